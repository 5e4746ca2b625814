/*
 * Outcomes of sending a return acknowledgement, emitted by the view model.
 */
package com.talrozo.driver.ui.orders.coldchain

enum class ColdChainEvent {
    ACKNOWLEDGEMENT_SUCCESS,
    ACKNOWLEDGEMENT_ERROR
}
