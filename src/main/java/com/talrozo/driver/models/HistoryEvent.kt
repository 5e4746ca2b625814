/*
 * Lists history event kinds; the only kind is payout completion.
 */
package com.talrozo.driver.models

enum class HistoryEvent
{
    PAYOUT_COMPLETE;
}
