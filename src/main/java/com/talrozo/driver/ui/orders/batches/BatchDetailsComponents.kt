package com.talrozo.driver.ui.orders.batches

/**
 * What a batch point row (item_batch_point) reaches through its delegate: the details screen for
 * the call and packages buttons, and the flow's view model for the current point and the online
 * state.
 */
class BatchDetailsComponents(
    val fragment: BatchDetailsFragment,
    val viewModel: BatchFlowViewModel
)
