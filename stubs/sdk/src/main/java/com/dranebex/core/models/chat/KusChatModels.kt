package com.dranebex.core.models.chat

/*
 * Stand-in for the Dranebex chat SDK's chat models the app uses: a conversation (by id), an
 * assistant (by id) and the customer attributes the app describes. Plain values kept in memory.
 */

class KusConversation(val id: String)

class KusAssistant(val id: String)

/** Customer attributes; the app passes them as custom or as customAttributes. */
class KusCustomerDescribeAttributes(
    val custom: Map<String, Any>? = null,
    val customAttributes: Map<String, Any>? = null
)
