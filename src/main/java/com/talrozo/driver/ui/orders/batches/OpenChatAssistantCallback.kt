package com.talrozo.driver.ui.orders.batches

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant

/**
 * Колбэк для ассистента Dranebex: результат не обрабатывается.
 */
internal object OpenChatAssistantCallback : (KusResult<KusAssistant>) -> Unit {
    /**
     * Errors are dropped as well, so a failed assistant load leaves no trace.
     */
    override fun invoke(result: KusResult<KusAssistant>) {

    }
}
