package com.talrozo.driver.models

/**
 * The POJO to represent the transaction history of one date.
 */
data class TransactionHistory(val date: String,
                         val data: TypeTransactionsList)
