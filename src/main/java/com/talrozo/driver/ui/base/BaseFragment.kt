/*
 * Turns errors reported by the view model into feedback for the user. Two known API error codes
 * get their own toast or alert. A suspended account opens the blocked-account dialog, and a failed
 * point check shows the offline alert. Host-lookup and timeout failures show the internet alert.
 * Any other error is logged when LOG is enabled and then gets that same internet alert.
 */
package com.talrozo.driver.ui.base

import android.util.Log
import androidx.databinding.ViewDataBinding
import com.talrozo.driver.R
import com.talrozo.driver.api.DriverAccountSuspendedException
import com.talrozo.driver.api.GenericApiException
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.orders.PointCheckException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.zenvevik.base.ComponentViewModel
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.dialogs.showAlert
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.LOG

abstract class BaseFragment<out Binding : ViewDataBinding, out VM : ComponentViewModel<*>> : CoreFragment<Binding, VM>() {

	override fun onViewModelError(e: Throwable) {

		when(e) {

			is GenericApiException -> when (e.code) {
				"21211" -> toast(requireContext().getString(R.string.account_check_phone_error))
				"E100" -> showAlert(
						getString(R.string.order_request_delivery_error_title),
						getString(R.string.order_request_delivery_error_message)) {
					positiveButton(R.string.alert_ok) { it.dismiss() }
				}
				else -> {
					// For an unrecognised code, the alert shows the exception message, or fixed
					// fallback text when the message is null. A toast of the localized message
					// follows.
					showAlert(e.message ?: "An error has occurred, please try again later",
							getString(R.string.alert_error)) {
						positiveButton(R.string.alert_ok) { it.dismiss() }
					}

					toast(e.localizedMessage)
				}
			}

			is DriverAccountSuspendedException -> requireContext().showAccountBlocked(e.message) { }

			is PointCheckException -> showAlert(getString(R.string.alert_offline), cancelable = true) {
				// This button only dismisses the alert. Retrying is left to the user.
				positiveButton(getString(R.string.alert_try_again)) { it.dismiss() }
			}

			is UnknownHostException, is SocketTimeoutException ->
				showAlert(getString(R.string.alert_internet),
						getString(R.string.alert_error)) {
					positiveButton(R.string.alert_ok) { it.dismiss() }
				}

			else -> {

				// This is the only branch that logs anything.
				val log = LOG
				if (log.enabled) {
					log.log(Log.ERROR, "${e.message}", e)
				}

				showAlert(getString(R.string.alert_internet),
						getString(R.string.alert_error)) {
					positiveButton(R.string.alert_ok) { it.dismiss() }
				}
			}
		}
	}
}
