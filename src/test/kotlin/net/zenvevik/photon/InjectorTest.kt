/*
 * Checks how Injector builds objects from a plain module class. Module functions act as providers,
 * and @Named picks among them by name. A @Singleton provider runs once per injector. A class such
 * as Endpoint is built anew on every get, but its dependencies are shared within the same
 * injector. A second injector over the same module gets its own ApiUrlProvider.
 */
package net.zenvevik.photon

import android.app.Application
import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.services.ApiUrlProvider
import com.talrozo.driver.storage.UserDataStorage
import javax.inject.Named
import javax.inject.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InjectorTest {

    class TestModule(private val app: Application) {
        var baseUrlBuilt = 0

        fun context(): Context = app

        @Singleton
        @Named("BASE_URL")
        fun baseUrl(urls: ApiUrlProvider): String {
            // Counts calls, so the test can show the singleton is built once.
            baseUrlBuilt++
            return "http://127.0.0.1:9/" + urls.currentApiOption
        }

        @Named("DRANEBEX_MENU_ASSISTANT_ID")
        fun menuAssistantId(): Int = R.string.app_name
    }

    /** Consumes the graph the way ApiClient and MenuViewModel do: @Named constructor parameters. */
    class Endpoint(
        @Named("BASE_URL") val baseUrl: String,
        @Named("DRANEBEX_MENU_ASSISTANT_ID") val assistantId: Int,
        val urls: ApiUrlProvider
    )

    @Test
    fun singletonsAndNamedValuesAreBuiltOncePerInjector() {
        val module = TestModule(RuntimeEnvironment.getApplication())
        val injector = Injector.with(module)

        val first = injector.get<Endpoint>()
        val second = injector.get<Endpoint>()

        /**
         * Endpoint has no scope, so each get builds a new one, while the ApiUrlProvider inside
         * both is the same instance.
         */
        assertNotSame(first, second)
        assertSame(first.urls, second.urls)
        assertSame(first.urls, injector.get<ApiUrlProvider>())
        /**
         * The reified get and the Class-taking get reach the same instance.
         */
        assertSame(injector.get<UserDataStorage>(), injector.get(UserDataStorage::class.java))
        /**
         * The expected string shows that currentApiOption reads "QA" for a fresh ApiUrlProvider
         * here.
         */
        assertEquals("http://127.0.0.1:9/QA", first.baseUrl)
        assertSame(first.baseUrl, second.baseUrl)
        assertEquals(1, module.baseUrlBuilt)
        assertEquals(R.string.app_name, first.assistantId)
        /**
         * Singletons belong to the injector, not the module: a second injector over the same
         * module builds its own.
         */
        assertNotSame(injector.get<ApiUrlProvider>(), Injector.with(module).get<ApiUrlProvider>())
    }
}
