/*
 * Backs the login screen. Login and password reset call UserService and await its Rx results
 * inside managed coroutines: login emits Unit on success, and reset sets a bindable flag. The view
 * model also exposes the current API option, switches it and then triggers a process restart, and
 * stores custom base and GraphQL endpoint URLs in user data storage.
 */
package com.talrozo.driver.ui.auth

import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.services.ApiOption
import com.talrozo.driver.services.ApiUrlProvider
import com.talrozo.driver.services.CUSTOM_JOBS_URL
import com.talrozo.driver.services.CUSTOM_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.CUSTOM_URL
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.ProcessPhoenix
import kotlinx.coroutines.rx2.await
import net.zenvevik.base.AppState
import net.zenvevik.core.binding.notifyChange

class LoginViewModel(
    private val userService: UserService,
    private val apiUrlProvider: ApiUrlProvider,
    private val userDataStorage: UserDataStorage
) : BaseViewModel<Unit>() {
    fun login(email: String, password: String) {
        // emit(Unit) is reached only when await returns without throwing, so only a successful
        // login produces an event.
        execManaged(isQuiet = true) {
            userService.login(email = email, password = password).await()
            emit(Unit)
        }
    }

    // 82 is the data-binding id notified when this property changes
    @get:Bindable
    var forgotPasswordEmailSent: Boolean by notifyChange(false, BR.forgotPasswordEmailSent)

    fun resetPassword(email: String) {
        loadManaged {
            userService.resetPassword(email).await()
            forgotPasswordEmailSent = true
        }
    }

    @Bindable
    fun getCurrentApiOption(): String = apiUrlProvider.currentApiOption

    @get:Bindable
    var canChooseApi: Boolean = false

    fun updateApiOption(option: ApiOption) {
        apiUrlProvider.updateApiOption(option)
        ProcessPhoenix.triggerRebirth(AppState.applicationContext)
    }

    fun updateUrlGraphQl(url: String, urlGraphql: String) {
        // url must be non-empty, because last() throws NoSuchElementException otherwise. A
        // trailing '/' is added when missing, so "host" is stored as "host/".
        if (url.last() != '/') userDataStorage.set(CUSTOM_URL, url + "/")
        else userDataStorage.set(CUSTOM_URL, url)
        // Exactly one '/' separates the base from each path, so "h" and "h/" both yield
        // "h/ppup2/jobs/graphql".
        if (urlGraphql.last() == '/') {
            userDataStorage.set(CUSTOM_ORDER_FULFILLMENT_URL, urlGraphql + "ppup2/order_fulfillment/graphql")
            userDataStorage.set(CUSTOM_JOBS_URL, urlGraphql + "ppup2/jobs/graphql")
        } else {
            userDataStorage.set(CUSTOM_ORDER_FULFILLMENT_URL, urlGraphql + "/ppup2/order_fulfillment/graphql")
            userDataStorage.set(CUSTOM_JOBS_URL, urlGraphql + "/ppup2/jobs/graphql")
        }
    }
}
