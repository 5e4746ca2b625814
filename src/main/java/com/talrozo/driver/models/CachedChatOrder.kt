/*
 * Pairs an order id with a chat id; the companion holds table and column name strings.
 */
package com.talrozo.driver.models

data class CachedChatOrder(
    val orderId: String,
    val chatId: String
) {
    companion object {
        const val TABLE_CACHED_CHAT_ORDER = "cachedChatOrder"
        const val KEY_CHAT_ID = "chatId"
        const val KEY_ORDER_ID = "orderId"
    }
}
