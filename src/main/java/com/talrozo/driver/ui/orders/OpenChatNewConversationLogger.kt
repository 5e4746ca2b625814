/*
 * Prints the describe outcome for a new conversation: the data on Success, the exception's
 * localized message on Error.
 */
package com.talrozo.driver.ui.orders

import com.dranebex.core.models.KusResult

object OpenChatNewConversationLogger : (KusResult<Boolean?>) -> Unit {
	override fun invoke(describeResult: KusResult<Boolean?>) {
		if (describeResult is KusResult.Success) {
			println(describeResult.dataOrNull)
		} else if (describeResult is KusResult.Error) {
			println(describeResult.exception.localizedMessage)
		}
	}
}
