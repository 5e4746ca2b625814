/*
 * An action that does nothing when invoked, for callbacks needing no response.
 */
package com.talrozo.driver.ui.orders

object NoOpAction : () -> Unit {

  override fun invoke() {

  }
}
