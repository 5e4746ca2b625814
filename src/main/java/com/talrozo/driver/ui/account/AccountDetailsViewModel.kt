/*
 * Holds the bindable account and profile photo for the account details screen, fed by the user
 * service's account relay from construction on. Picking a photo first shows the picked URI, then
 * decodes it, compresses it to JPEG, Base64-encodes it and uploads it.
 */
package com.talrozo.driver.ui.account

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.databinding.Bindable
import com.bumptech.glide.Glide
import com.talrozo.driver.BR
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange

class AccountDetailsViewModel(
        private val context: Context,
        private val userService: UserService
) : BaseViewModel<AccountEvent>() {

    // second argument is the binding property id
    @get:Bindable
    var account by notifyChange<AccountViewModel?>(null, BR.account)
        /**
         * Written only from relay emissions.
         */
        private set
    @get:Bindable
    var profileImage by notifyChange<String?>(null, BR.profileImage)

    init {
        setupProfileSubscription()
    }

    private fun setupProfileSubscription() {
        // The loading state opened here is closed through doOnce on the relay stream.
        val token = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
                .mainThread()
                .doOnce { state.doneLoading(token) }
                .subscribe {
                    // Other emission types leave both fields unchanged.
                    if (it is UserInfo) {
                        this.account = AccountViewModel(it.account)
                        // Each later emission replaces profileImage, including a URI set by
                        // updateProfileImage.
                        this.profileImage = account?.picture
                    }
                }
    }

    fun updateProfileImage(imageUri: String) {
        this.profileImage = imageUri
        execManaged {
            // Glide's submit().get() blocks until the bitmap loads, so it runs on the IO
            // dispatcher.
            val encodedPhoto = async(Dispatchers.IO) {
                Glide.with(context)
                        .asBitmap()
                        .load(imageUri)
                        .submit()
                        .get()
                        .run {
                            ByteArrayOutputStream().use {
                                // Quality 60 of 100; Base64.DEFAULT also breaks the output into
                                // lines.
                                compress(Bitmap.CompressFormat.JPEG, 60, it)
                                Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
                            }
                        }
            }.await()
            // Starts only after encoding finishes.
            userService.updateProfileImage(encodedPhoto).await()
        }
    }

    fun logout() = userService.logout()
}
