/*
 * Reacts to a describe result by opening a chat: a new conversation when there is no chat id, or
 * the conversation with that id. It passes itself to the follow-up callback, which reads
 * viewModel, chatId and params from it.
 */
package com.talrozo.driver.ui.orders

import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex

class OpenChatCallback(
	val viewModel: OrderFlowViewModel,
	val chatId: String?,
	val params: MutableMap<String, String>
): (KusResult<Boolean?>) -> Unit {
	
	override fun invoke(describeResult: KusResult<Boolean?>) {
		if (describeResult is KusResult.Success) {
			println(describeResult.dataOrNull)
			// Null and empty ids both start a new conversation, which lets the
			// existing-conversation callback assume chatId is non-null.
			if (chatId.isNullOrEmpty()) {
				Dranebex.getInstance().openNewConversation(callback = OpenChatNewConversationCallback(this))
			} else {
				Dranebex.getInstance().openConversationWithId(chatId, OpenChatExistingConversationCallback(this))
			}
		} else if (describeResult is KusResult.Error) {
			println(describeResult.exception.localizedMessage)
		}
	}
}
