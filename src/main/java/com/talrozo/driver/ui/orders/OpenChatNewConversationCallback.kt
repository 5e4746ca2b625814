/*
 * After a new conversation opens, describes it inside the view model's execManaged, using the
 * parent's params and the opened conversation's id.
 */
package com.talrozo.driver.ui.orders

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

class OpenChatNewConversationCallback(private val parent: OpenChatCallback) : (KusResult<KusConversation?>) -> Unit {
	override fun invoke(conversationResult: KusResult<KusConversation?>) {
		parent.viewModel.execManaged {
			var conversationId = conversationResult.dataOrNull?.id
			// An error or a null conversation gives no id, and the fallback keeps
			// describeConversation running with a non-null id.
			if (conversationId == null) {
				conversationId = ""
			}
			Dranebex.getInstance().describeConversation(conversationId, parent.params, OpenChatNewConversationLogger)
		}
	}
}
