/*
 * Single-value event emitted once the agreements form is submitted.
 */
package com.talrozo.driver.ui.auth.register

enum class AgreementsEvent {
    AGREEMENTS_SENT
}
