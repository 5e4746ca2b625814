/*
 * Confirms the pickup behind a loader. When the code list is empty, the loader gets the
 * pickup-confirmed title as its message. Otherwise the message is null and
 * PickupConfirmLoaderAction decides whether to show the confirmation dialog.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.content.Context
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.ui.dialogs.showLoaderFor

internal class PickupConfirmClickListener(
    internal val fragment: BatchBarcodeScanningFragment,
    internal val hasPackagesType: List<PackageCode>,
    internal val contextTemp: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireContext().showLoaderFor(
            viewModel = fragment.viewModel,
            message = if (hasPackagesType.isEmpty()) {
                fragment.getString(R.string.dialog_pickup_confirmed_title)
            } else {
                null
            },
            onFinishShowMessage = PickupConfirmLoaderAction(this@PickupConfirmClickListener)
        )
        // The loader is set up before markChecked runs, so its finish action is registered before
        // the request starts.
        fragment.viewModel.markChecked(fragment.viewModel.currentPackagesPickupPoint)
    }
}
