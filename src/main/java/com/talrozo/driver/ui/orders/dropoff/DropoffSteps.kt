package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderStepFragment

/**
 * The checks of a dropoff, in the order they are taken.
 */
enum class DropoffStep { PIN_CODE, VERIFY, AGE, PACKAGES, PHOTO }

/**
 * Opens the first check of the dropoff after done (all of them when done is null) that the point
 * needs and that is not satisfied yet; with none left, the dropoff is confirmed (the point is
 * checked, or the order delivered at its last point).
 */
internal fun OrderStepFragment<*>.continueDropoff(done: DropoffStep? = null) {
    val point = viewModel.nextPoint ?: return
    val data = viewModel.activePointData
    val after = done?.ordinal ?: -1
    fun needs(step: DropoffStep, required: Boolean) = step.ordinal > after && required
    when {
        needs(DropoffStep.PIN_CODE, point.requirePinCode) -> host.navigateTo(OrderPinCodeFragment())
        needs(DropoffStep.VERIFY, (point.requireIdScan || point.requireSignature) && data.signatureImage == null) ->
            host.navigateTo(OrderDropoffVerifyFragment())
        needs(DropoffStep.AGE, point.requireMinimumAge && !point.requireIdScan) -> host.navigateTo(AgeConfirmationFragment())
        needs(DropoffStep.PACKAGES, point.requirePackageScan && data.packageStates?.any { it.state == "0" } == true) ->
            host.navigateTo(OrderPackagesDropoffFragment())
        needs(DropoffStep.PHOTO, point.requirePhotoProof && data.photoProofPath == null) ->
            host.navigateTo(OrderPhotoConfirmationFragment())
        else -> {
            requireContext().showLoaderFor(viewModel, getString(R.string.dialog_delivery_confirmed_title))
            viewModel.markChecked()
        }
    }
}
