/*
 * Handles the continue button. It marks the current pickup point checked and shows a loader tied
 * to the view model. The loader shows the pickup-confirmed title only when no order in the batch
 * has a groceries package type. Batches with groceries get the confirmation dialog instead, when
 * the loader finishes, and only if no pickup point in any order is still unchecked.
 */
package com.talrozo.driver.ui.orders.batches

import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackagesType
import com.talrozo.driver.models.PointType
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.dialogs.showPickupConfirmed

internal class UpdateStateClickListener(
    private val fragment: BatchPickupPackagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val groceries: Array<String> =
            fragment.viewModel.batch?.orders?.flatMap { it.order.packageTypes.toList() }
                ?.filter { it == PackagesType.GROCERIES.toString() }.orEmpty().toTypedArray()
        fragment.requireContext().showLoaderFor(
            fragment.viewModel,
            message = if (groceries.isEmpty()) fragment.getString(R.string.dialog_pickup_confirmed_title) else null,
            onFinishShowMessage = {
                // Confirm only once every pickup point of the batch has been checked
                fragment.viewModel.batch?.orders?.flatMap { it.order.points }
                    ?.filter { it.type == PointType.PICKUP && !it.checked }.orEmpty()
                    .let {
                        if (groceries.isNotEmpty() && it.isEmpty()) {
                            fragment.requireContext().showPickupConfirmed()
                        }
                    }
            }
        )
        // This is called after the loader is set up, so the unchecked-point check sees point
        // states at callback time, not at click time.
        fragment.viewModel.markChecked(fragment.viewModel.currentPackagesPickupPoint)
    }
}
