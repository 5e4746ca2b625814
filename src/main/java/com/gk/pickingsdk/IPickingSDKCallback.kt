package com.gk.pickingsdk

/**
 * Called from the "closeSDK" channel handler, after the Flutter activity has been finished.
 */
interface IPickingSDKCallback {

  /**
   * The Picking SDK has been closed without completing the picking.
   */
  fun onPickingSDKClosedBeforeCompletion()

  /**
   * The Picking SDK has been closed after completing the picking.
   */
  fun onPickingSDKClosedAfterCompletion()
}
