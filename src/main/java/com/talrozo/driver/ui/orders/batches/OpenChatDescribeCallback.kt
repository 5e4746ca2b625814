/*
 * Reacts to the result of an earlier describe step and, on success, attaches the same params to a
 * chat conversation. It picks the conversation by chatId: if chatId is absent, it opens a new one;
 * otherwise it opens the one with that id. The describeConversation call runs inside
 * model.execManaged only after the open callback fires, so opening always comes before describing.
 * All outcomes, at every stage, are only printed.
 */
package com.talrozo.driver.ui.orders.batches

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.Dranebex

/**
 * После описания клиента открывает новый или существующий разговор
 * и передаёт в него параметры.
 */
internal class OpenChatDescribeCallback(
    val model: BatchFlowViewModel,
    val chatId:String?,
    val params: Map<String, Any>,
): (KusResult<Boolean>) -> Unit {

    override fun invoke(resultDescribe: KusResult<Boolean>) {
        when (resultDescribe) {
            is KusResult.Success -> {
               println(resultDescribe.dataOrNull)

                // A null chatId and an empty one both take the new-conversation path, so "" never
                // reaches openConversationWithId.
                if (chatId==null||chatId.isEmpty()) {

                    Dranebex.instance.openNewConversation { result: KusResult<KusConversation> ->
                        model.execManaged {
                            // The id comes from the conversation just opened; when that result
                            // carries no data, describeConversation is still called, with an empty
                            // string as the id.
                            Dranebex.instance.describeConversation(
                                result.dataOrNull?.id ?: "",
                                params
                            ) { result: KusResult<Boolean> ->
                                when (result) {
                                    is KusResult.Success -> {
                                        println(result.dataOrNull)

                                    }
                                    is KusResult.Error -> {
                                        println(result.exception.localizedMessage)
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // The open result is ignored, so params are described on chatId whatever that
                    // result was.
                    Dranebex.instance.openConversationWithId(
                        chatId
                    ) { _: KusResult<KusConversation> ->
                        model.execManaged {
                            Dranebex.instance.describeConversation(
                                chatId,
                                params
                            ) { result: KusResult<Boolean> ->
                                when (result) {
                                    is KusResult.Success -> {
                                        println(result.dataOrNull)

                                    }
                                    is KusResult.Error -> {
                                        println(result.exception.localizedMessage)
                                    }
                                }

                            }
                        }
                    }
                }

            }
            is KusResult.Error -> {
              // An error in the earlier describe step ends the flow: no conversation is opened or
              // described.
              println(resultDescribe.exception.localizedMessage)
            }
        }
    }
}
