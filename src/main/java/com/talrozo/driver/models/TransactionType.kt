/*
 * Enumerates the kinds of transaction, from payouts and fees to tips and shifts.
 */
package com.talrozo.driver.models

enum class TransactionType { PAYOUT, PAYOUT_FEE, DELIVERY, TIP, BONUS, SCHEDULED_PAYOUT, SHIFT, TIP_ADJUSTMENT }
