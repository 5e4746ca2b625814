/*
 * After the existing conversation opens, describes it inside the view model's execManaged, using
 * the parent's chat id and params.
 */
package com.talrozo.driver.ui.orders

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

class OpenChatExistingConversationCallback(private val parent: OpenChatCallback) : (KusResult<KusConversation?>) -> Unit {
	override fun invoke(conversationResult: KusResult<KusConversation?>) {
		// The conversation result is not read, so the describe call runs after success and error
		// alike.
		parent.viewModel.execManaged {
			// Only created when the parent's chat id is non-empty
			Dranebex.getInstance().describeConversation(parent.chatId!!, parent.params, OpenChatExistingConversationLogger)
		}
	}
}
