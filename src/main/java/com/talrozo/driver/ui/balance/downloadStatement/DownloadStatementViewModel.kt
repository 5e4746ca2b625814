/*
 * Backs the statement-download screen. On construction it loads the account email for display.
 * downloadStatement asks the payments service for a statement. For the "email" destination it only
 * emits a completion event. For any other destination it stores the returned url, turns the
 * spinner on and emits DOWNLOAD_COMPLETED. Turning the spinner off is left to hideSpinner.
 */
package com.talrozo.driver.ui.balance.downloadStatement

import android.content.Context
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.models.DownloadEvent
import com.talrozo.driver.services.PaymentsService
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange

class DownloadStatementViewModel(
    private val context: Context,
    private val paymentsService: PaymentsService,
    private val userService: UserService
) : BaseViewModel<DownloadEvent>() {

    // numeric arguments are the data binding field ids
    @get:Bindable
    var email by notifyChange<String?>(null, BR.email)
        private set

    @get:Bindable
    var url by notifyChange("", BR.url)
        private set

    @get:Bindable
    var showSpinner by notifyChange(false, BR.showSpinner)
        private set

    init {
        loadEmail()
    }

    fun hideSpinner() {
        showSpinner = false
        notifyPropertyChanged(BR.showSpinner)
    }

    private fun loadEmail() {
        // The token from startLoading is passed back to doneLoading inside the doOnce callback,
        // which ends this load.
        val token = state.startLoading()

        disposables += userService.getOrCreateAccountRelay()
            .mainThread()
            .doOnce { state.doneLoading(token) }
            .subscribe {
                // Only a UserInfo emission sets the email. Until one arrives, email stays null.
                if (it is UserInfo) {
                    email = "Email - ${it.account.email}"
                }
            }
    }

    fun downloadStatement(destination: String, format: String, from: String, to: String) {
        loadManaged {
            val url = paymentsService.sentDownloadStatement(destination, format, from, to).await()
            if (destination == "email") {
                emit(DownloadEvent.TRANSACTION_BY_EMAIL_COMPLETED)
            } else {
                showSpinner = true
                notifyPropertyChanged(BR.showSpinner)
                // The qualifier is needed because the local val url shadows the bindable property.
                this@DownloadStatementViewModel.url = url
                emit(DownloadEvent.DOWNLOAD_COMPLETED)
            }
        }
    }
}
