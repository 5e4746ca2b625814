package com.talrozo.driver.models

import com.talrozo.driver.ui.balance.TransactionHistoryViewModel

/**
 * Transactions split into a pending and a cleared list.
 */
data class TypeTransactionsList(val pendingList: List<TransactionHistoryViewModel>,
                                val clearedList: List<TransactionHistoryViewModel>)
