/*
 * Sets up process-wide services when the application starts: HTTP inspection with Chucker,
 * time-zone data, dependency injection, the Microblink license, OneSignal push, Dranebex chat,
 * Places and a network-synced clock. The Chucker interceptor is made first because the injector's
 * ApiModule takes it, and the injector must exist before ViewModelBinding.init uses it. Other code
 * reaches the injector through Context.injector and reads the time from the top-level kronosClock,
 * which only this file can assign. In the ProcessPhoenix process onCreate returns at once, so none
 * of these fields are set there.
 */
package com.talrozo.driver

import android.app.Application
import android.content.Context
import android.util.Log
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.android.libraries.places.api.Places
import com.jakewharton.threetenabp.AndroidThreeTen
import com.dranebex.ui.Dranebex
import com.dranebex.ui.DranebexOptions
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import com.microblink.MicroblinkSDK
import com.onesignal.OneSignal
import com.talrozo.driver.api.ApiModule
import com.talrozo.driver.push.NotificationOpenedHandler
import com.talrozo.driver.push.NotificationReceivedHandler
import com.talrozo.driver.ui.AppNavigationObserver
import com.talrozo.driver.util.ProcessPhoenix
import io.reactivex.plugins.RxJavaPlugins
import net.zenvevik.base.ViewModelBinding
import net.zenvevik.base.init
import net.zenvevik.photon.Injector

/**
 * Reading this before onCreate reaches its assignment, or in the ProcessPhoenix process, throws
 * UninitializedPropertyAccessException.
 */
lateinit var kronosClock: KronosClock
    private set

/**
 * Goes through applicationContext, so an Activity or Service context works too; it throws
 * ClassCastException if the application object is not App.
 */
val Context.injector: Injector get() = (applicationContext as App).injector

class App : Application() {

    /**
     * Internal so AppExceptionHandler can report crashes into it; it is assigned first in
     * onCreate, before the interceptor that shares it.
     */
    internal lateinit var chuckerCollector: ChuckerCollector
    lateinit var injector: Injector

    lateinit var navigationObserver: AppNavigationObserver

    override fun onCreate() {
        super.onCreate()

        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        RxJavaPlugins.setErrorHandler {
            // Disable app crash on unhandled rx exceptions.
        }
        chuckerCollector = ChuckerCollector(this)
        val chuckerInterceptor =
            ChuckerInterceptor(
                this,
                chuckerCollector
            )

        AndroidThreeTen.init(this)
        injector = Injector.with(AppModule(this), ApiModule(chuckerInterceptor))

        ViewModelBinding.init(injector)
        MicroblinkSDK.setLicenseFile("MB_com.talrozo.partner_BlinkID_Android_2020-04-27.mblic", this)


        // The same chat assistant id is used for both flavors; only the token passed to
        // Dranebex.init changes.
        val assistantIdForChat = baseContext.getString(R.string.dranebex_assistant_id_order_flow)

        val dranebexOptionsBuilder = DranebexOptions.Builder()
            .setChatAssistantId(assistantIdForChat)

        // Only the OneSignal app id and the Dranebex key differ between flavors; the handlers are
        // registered after initWithContext in both branches.
        if (BuildConfig.FLAVOR == "dev"){

            OneSignal.initWithContext(this)
            OneSignal.setAppId("YOUR_ONESIGNAL_DEV_APP_ID")
            // The foreground handler runs for notifications that arrive while the app is open; the
            // opened handler runs when the user taps one.
            OneSignal.setNotificationWillShowInForegroundHandler(
                NotificationReceivedHandler(
                    this
                )
            )
            OneSignal.setNotificationOpenedHandler(
                NotificationOpenedHandler(
                    this
                )
            )

            val key = baseContext.getString(R.string.dranebex_sandbox)
            // The trailing callback only logs the result, with the flavor as the message under
            // DranebexTag.
            Dranebex.init(this, token = key, dranebexOptionsBuilder.build()) {
                println("Dranebex is initialized ${it.dataOrNull}")
                Log.i("DranebexTag", "dev")
            }
        } else {

        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.setNotificationWillShowInForegroundHandler(
            NotificationReceivedHandler(
                this
            )
        )
        OneSignal.setNotificationOpenedHandler(
            NotificationOpenedHandler(
                this
            )
        )

        val key = baseContext.getString(R.string.dranebex_key)
        Dranebex.init(this, token = key, dranebexOptionsBuilder.build()) {
            println("Dranebex is initialized ${it.dataOrNull}")
            Log.i("DranebexTag", "prod")
        }
        }


        Places.initialize(this, "YOUR_PLACES_API_KEY")


        navigationObserver = AppNavigationObserver(this)

        // Start syncing the shared Kronos clock with network time
        val ctx = applicationContext
        kronosClock = AndroidClockFactory.createKronosClock(ctx)
        // The sync runs in the background, so onCreate does not wait on the network.
        kronosClock.syncInBackground()
    }
}
