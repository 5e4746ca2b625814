/*
 * Receives a KusResult holding an optional KusAssistant and does nothing with it.
 */
package com.talrozo.driver.ui.orders

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant

object OpenChatAssistantCallback : (KusResult<KusAssistant?>) -> Unit {
	override fun invoke(assistantResult: KusResult<KusAssistant?>) {
	}
}
