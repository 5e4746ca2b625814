/*
 * Runs the dropoff checklist, which has eight numbered steps that index
 * viewModel.dropoffChecklist. Card taps either flip a step, open a sub-screen for verification or
 * package scans, or launch the photo picker. Picker results and spinner choices mark steps 5 to 7.
 * Continue looks for the first unchecked required step and fades its card. When no step is
 * missing, it shows a loader and calls markChecked. The issues button opens a menu built from the
 * same fail and cancel conditions as the age screen.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentBatchDropoffChecklistBinding
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.BatchStepFragment
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.picker.PhotoPicker

/**
 * The request codes tell the two photo results apart in onActivityResult: building photos check
 * step 6 and delivery photos check step 5.
 */
private const val PICKER_REQ_CODE_BUILDING: Int = 146
private const val PICKER_REQ_CODE_DELIVERY: Int = 145

private const val REQ_ID_SCAN = 1001

/**
 * Request code for camera permission.
 */
const val REQUEST_CAMERA_PERMISSION = 1

/**
 * The dropoff checklist: confirm the address, verify the recipient (PIN, ID or signature, or age
 * when the point asks for it), check the packages, read the instructions and leave the items;
 * with photo proof also a photo of the delivery and of the building and where the items were
 * left. Continue completes the dropoff once every shown step is checked.
 */
class BatchDropoffChecklistFragment : BatchStepFragment<FragmentBatchDropoffChecklistBinding>() {

    override val layoutId = R.layout.fragment_batch_dropoff_checklist

    /**
     * The photo proof steps 5, 6 and 7 are shown and required only when this is true.
     */
    private val photoProof: Boolean
        get() = viewModel.nextOrder?.requirePhotoProof == true

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        binding.delegate = this
        // Step 1's visibility must match requiredSteps, or Continue could ask for a step the
        // driver cannot see.
        binding.btnVerifyCustomer.root.visibility = if (viewModel.isVerifyCustomerViewShown) View.VISIBLE else View.GONE
        binding.containerPhotoProof.visibility = if (photoProof) View.VISIBLE else View.GONE
        binding.btnChooseLocation.root.visibility = if (photoProof) View.VISIBLE else View.GONE

        // Steps 0, 3 and 4 have no sub-screen, so a tap just flips them.
        binding.btnConfirmAddress.root.setOnClickListener { toggleStep(0) }
        binding.btnVerifyCustomer.root.setOnClickListener { verifyCustomer() }
        binding.btnCheckPackages.root.setOnClickListener { checkPackages() }
        binding.btnInstructions.root.setOnClickListener { toggleStep(3) }
        binding.btnLeaveItems.root.setOnClickListener { toggleStep(4) }
        binding.btnPhotoDelivery.root.setOnClickListener { takePhoto(PICKER_REQ_CODE_DELIVERY) }
        binding.btnPhotoBuilding.root.setOnClickListener { takePhoto(PICKER_REQ_CODE_BUILDING) }

        // The first entry of deliveryLocations is the heading, shown until the driver picks one of the others.
        binding.btnChooseLocation.spinnerLocations.adapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, viewModel.deliveryLocations)
        binding.btnChooseLocation.spinnerLocations.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the heading, so a real choice is shifted down one, and position 3
                // stores location 2.
                if (position == 0) return
                viewModel.setSelectedLocation(position - 1)
                // Picking any real location checks step 7, but choosing the heading again does not
                // uncheck it.
                viewModel.markCheckedStep(7)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // A null text is stored as an empty string.
        binding.btnChooseLocation.etNotes.doAfterTextChanged { viewModel.setLocationNotes(it?.toString().orEmpty()) }

        binding.btnIssues.setOnClickListener { showIssuesOptions() }
        binding.btnContinue.setOnClickListener { complete() }
    }

    private fun toggleStep(step: Int) {
        // Flips the current state, so a second tap unchecks the step.
        viewModel.markCheckedStep(step, !viewModel.dropoffChecklist[step].checked)
    }

    /**
     * The point's verification, when it asks for one; then the step is checked.
     */
    private fun verifyCustomer() {
        val point = viewModel.nextPoint ?: return
        when {
            // Only one verification runs, picked in this order: PIN first, then ID or signature,
            // then age. The branches apply only while step 1 is unchecked. Once it is checked, a
            // tap falls through to toggleStep and unchecks it.
            point.requirePinCode && !viewModel.dropoffChecklist[1].checked -> host.navigateTo(BatchDropoffPinCodeFragment())
            (point.requireIdScan || point.requireSignature) && !viewModel.dropoffChecklist[1].checked ->
                host.navigateTo(BatchDropoffVerifyFragment())
            point.requireMinimumAge && !viewModel.dropoffChecklist[1].checked -> host.navigateTo(BatchAgeConfirmationFragment())
            else -> toggleStep(1)
        }
    }

    /**
     * The order's packages are scanned on their own screen when the point asks for a scan.
     */
    private fun checkPackages() {
        val point = viewModel.nextPoint ?: return
        val orderId = viewModel.nextOrder?.orderId
        // A scan is needed only while step 2 is unchecked and an order id exists; otherwise the
        // tap flips the step.
        if (point.requirePackageScan && orderId != null && !viewModel.dropoffChecklist[2].checked) {
            viewModel.setCurrentPackagesOrderDropoff(orderId)
            // Orders with oneBarcodeScan get BatchDropoffPackagesFragment, and all others get
            // BatchPackagesDropoffFragment.
            host.navigateTo(if (viewModel.nextOrder?.oneBarcodeScan == true) BatchDropoffPackagesFragment() else BatchPackagesDropoffFragment())
        } else {
            toggleStep(2)
        }
    }

    private fun takePhoto(requestCode: Int) {
        // Photos are capped at 1280 by 1280 through the picker builder.
        val intent = PhotoPicker.Builder(requireContext())
            .maxHeight(1280)
            .maxWidth(1280)
            .pickerMode(2)
            .build()
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without a path change nothing, so the step stays unchecked.
        if (resultCode != Activity.RESULT_OK) return
        val path = data?.data?.path ?: return
        when (requestCode) {
            PICKER_REQ_CODE_DELIVERY -> {
                viewModel.setPhoto(path, true)
                viewModel.markCheckedStep(5)
            }
            PICKER_REQ_CODE_BUILDING -> {
                viewModel.setPhoto(path, false)
                viewModel.markCheckedStep(6)
            }
        }
    }

    /**
     * The steps this point shows, in order.
     */
    private fun requiredSteps(): List<Int> =
        listOf(0) + (if (viewModel.isVerifyCustomerViewShown) listOf(1) else listOf()) + listOf(2, 3, 4) +
            (if (photoProof) listOf(5, 6, 7) else listOf())

    private fun complete() {
        // Only the first missing step is highlighted. For example, if steps 2 and 5 are both
        // unchecked, only card 2 fades.
        val missing = requiredSteps().firstOrNull { !viewModel.dropoffChecklist[it].checked }
        if (missing != null) {
            stepCard(missing)?.let { highlight(it) }
            return
        }
        // The loader is bound to the view model before markChecked, so it tracks the completion
        // request.
        requireContext().showLoaderFor(viewModel, getString(R.string.dialog_delivery_confirmed_title))
        viewModel.markChecked()
    }

    private fun stepCard(step: Int): MaterialCardView? = when (step) {
        0 -> binding.btnConfirmAddress.root
        1 -> binding.btnVerifyCustomer.root
        2 -> binding.btnCheckPackages.root
        3 -> binding.btnInstructions.root
        4 -> binding.btnLeaveItems.root
        5 -> binding.btnPhotoDelivery.root
        6 -> binding.btnPhotoBuilding.root
        7 -> binding.btnChooseLocation.root
        else -> null
    } as? MaterialCardView

    /**
     * Fades the unchecked step's card from grey to the disabled grey, so the driver sees which step
     * is missing.
     */
    private fun highlight(card: MaterialCardView) {
        // The colour moves linearly over 2000 ms and is set on the card at each frame by the
        // second listener.
        ValueAnimator.ofArgb(requireContext().getColor(R.color.colorGrey), requireContext().getColor(R.color.colorDisabledGrey)).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener(BatchDropoffChecklistAnimatorListener(card))
            addUpdateListener { card.setCardBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }

    private fun showIssuesOptions() {
        val dialog = MenuDialog(requireContext())
        // The contact button is always present; the other two depend on the same checks used
        // before.
        dialog.addButton(R.string.btn_order_contact, IssuesOptionsChatAction(dialog, this, false))
        if (viewModel.nextPoint?.canFail == true && viewModel.failReasons != null) {
            dialog.addButton(R.string.btn_order_fail) { host.showModal(BatchFailPopupFragment()) }
        }
        val order = viewModel.nextOrder
        if (order?.cancelable == true) {
            // The order id is passed as the name that goes into the cancel message.
            dialog.addButton(R.string.btn_order_cancel, IssuesOptionsCancelAction(order.orderId, dialog, this, false))
        }
        dialog.show()
    }
}
