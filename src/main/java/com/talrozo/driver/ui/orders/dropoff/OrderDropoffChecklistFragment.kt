/*
 * Runs the drop-off checklist screen for one order, using an OrderFlowViewModel obtained through
 * activityViewModel. onViewCreated binds the layout first, then attaches the view-state and
 * picked-drop-off observers, then wires the click listeners. The view-state observer redraws the
 * ETA, location labels, package list, scan button and PIN on every emission, and switches to a
 * completed layout once the order or delivery state is finished. The overflow card requests camera
 * permission, fades its colour and opens a menu whose entries depend on the product type. Scan
 * results come back through ScanResultHandler, which hands the barcode to the view model when
 * idle.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.base.scheduleWhenIdle
import net.zenvevik.core.util.browse
import timber.log.Timber

/**
 * Request code that onActivityForResult matches for barcode scan results.
 */
private const val REQ_ID_SCAN = 1001
/**
 * Request code for the multi-select help picker; onActivityForResult handles it in the same branch
 * as PICKER_REQ_CODE_BUILDING.
 */
private const val PICKER_REQ_CODE_DELIVERY = 145
/**
 * Request code for the single-select cancel-reason picker.
 */
private const val PICKER_REQ_CODE_BUILDING = 146
/**
 * Passed to requestPermissions each time the overflow card is tapped.
 */
internal const val REQUEST_CAMERA_PERMISSION = 1

/**
 * Replaces whatever is in container `view` with a checklist for orderId and adds an unnamed
 * back-stack entry, so Back returns to the previous screen.
 */
fun FragmentManager.showOrderDropoffChecklist(view: Int, orderId: String) {
    commit {
        addToBackStack(null)
        replace(view, OrderDropoffChecklistFragment.newInstance(orderId))
    }
}

class OrderDropoffChecklistFragment : Fragment(R.layout.fragment_order_dropoff_checklist),
    ActivityForResultProvider {

    companion object {

        /**
         * The order id travels in the fragment arguments, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(orderId: String) = OrderDropoffChecklistFragment().apply {
            arguments = orderIdBundle(orderId)
        }
    }

    /**
     * The packages fragment below uses the same activityViewModel delegate for OrderFlowViewModel.
     */
    private val viewModel by activityViewModel<OrderFlowViewModel>()

    /**
     * Built on first use and then reused for every scanner launch.
     */
    private val barcodeScanResultHandler by lazy { ScanResultHandler(this@OrderDropoffChecklistFragment) }

    /**
     * Called once from onViewCreated after binding is assigned; orderDropoffPackageOrders also
     * gets its listener here.
     */
    private fun setUpClickListeners(
        btnDoorCloser: MaterialCardView,
        btnScan: MaterialCardView,
        btnOverflow: MaterialCardView,
    ) {
        btnOverflow.apply {
            setOnClickListener {
                // Permission is requested on every tap, before the menu opens; the result goes to
                // the activity and is not awaited here.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION,
                )
                val listener = AnimationUpdateListener(btnOverflow)

                // Fade the button from grey to the disabled grey, redrawing it on every frame
                ValueAnimator.ofArgb(
                    context.getColor(R.color.colorGrey),
                    context.getColor(R.color.colorDisabledGrey),
                ).apply {
                    duration = 2000 // animation duration in milliseconds
                    interpolator = LinearInterpolator()
                    addUpdateListener(listener)
                    // setPressed resolves to the overflow card, so its pressed state is cleared
                    // once the two-second fade ends.
                    doOnEnd { setPressed(false) }
                    start()
                }

                // A new menu is built on each tap. The contact entry is always added first,
                // followed by entries chosen from the active order.
                MenuDialog(context).apply {
                    addButton(R.string.btn_order_contact) {
                        viewModel.run {
                            // A blocked account gets the blocked dialog with a no-op callback.
                            // Otherwise a loader is shown for the view model and the chat is
                            // tried; if validateOpenChat returns false, the contact link string is
                            // opened instead.
                            val (blocked, accountId) = accountBlocked()
                            if (blocked) {
                                context.showAccountBlocked(accountId, IssuesOptionsNoOp)
                            } else {
                                requireContext().showLoaderFor(this)

                                val addedClientToChat = viewModel.validateOpenChat()

                                if (!addedClientToChat) {
                                    browse(context.getString(R.string.contact_point_pickup_link_zendesk))
                                }
                            }
                        }
                    }
                    // Delivery-type products get a help picker and a cancel picker. Every other
                    // product gets a single "contact recipient" entry.
                    viewModel.activeOrder.apply {
                        val isStandard = product.isDeliveryType
                        if (isStandard) {
                            addButton(R.string.btn_order_request_help) {
                                picker(
                                    requestCode = PICKER_REQ_CODE_DELIVERY,
                                    selection = SelectionMode.MULTI,
                                    options = property_issue_options,
                                )
                            }
                            // The label depends on the number of cancel reasons: three reasons
                            // gives btn_order_request_cancel, one or zero gives btn_order_cancel.
                            addButton(
                                textRes = when (cancelReasons.size > 1) {
                                    true -> R.string.btn_order_request_cancel
                                    else -> R.string.btn_order_cancel
                                },
                            ) {
                                picker(
                                    requestCode = PICKER_REQ_CODE_BUILDING,
                                    selection = SelectionMode.SINGLE,
                                    options = cancelReasons,
                                    titleRes = R.string.cancel_order_title,
                                    positiveRes = R.string.btn_cancel_order,
                                )
                            }
                        } else {
                            addButton(R.string.btn_order_contact_recipient) {
                                viewModel.sendAction(
                                    requireContext(),
                                    3,
                                    1,
                                )
                            }
                        }
                    }
                    // Shown only after all entries are added, so the menu opens complete.
                    show()
                }
            }
        }

        orderDropoffPackageOrders.setOnClickListener {
            // Toggles the flag that the view-state observer reads when it decides the visibility
            // of the package grid.
            packageListExpanded = !packageListExpanded
        }

        btnScan.setOnClickListener {
            // Opens the scanner on the back camera with auto-rotate; scanned text goes to
            // barcodeScanResultHandler.
            zxingLauncher().launch(
                autoRotate = true,
                cameraId = CameraId.BACK,
                prompt = getString(R.string.camera_open_hint),
                toolbarTitle = getString(R.string.camera_open_label),
                resultHandler = barcodeScanResultHandler,
            )
        }

        btnDoorCloser.setOnClickListener { maybeSubmitOnBackgroundScope() }
    }

    /**
     * Reads both the emitted ViewState and viewModel.activePointData, so the screen mixes values
     * from the two sources. It runs again on every emission and rebuilds labels and adapters each
     * time.
     */
    private val viewStateObserver = Observer<OrderFlowViewModel.ViewState> { viewState ->
        binding.run {
            // Builds the completed layout: collapses the package list, sets the delivered labels,
            // greys the door-close card, then calls visibleElseHide on doorCloseSection and
            // goneElseHide on dropoffInstructions.
            fun setComplete() {
                packageListExpanded = false
                orderDropoffPackageOrders.updateSecondaryPrimaryPaddedLabels(
                    R.string.text_order_delivered,
                    R.string.text_click_here_to_view_details,
                    R.string.text_click_here_to_view_details,
                )
                doorCloseLayout.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDisabledGrey,
                    ),
                )
                doorCloseSection.visibleElseHide()
                dropoffInstructions.goneElseHide()
            }

            val passedTime = this@OrderDropoffChecklistFragment.viewModel.activePointData.passedTime
            // Registers the touch handler again on every emission.
            bottomGuideline.onScreenTouch { maybeSubmitViewModelPrior() }

            val point = viewState.point
            val packagePickupVerification = this@OrderDropoffChecklistFragment.viewModel.activePointData.dropOffVerificationType
            val packageVerificationInfo = packageVerificationInfo(packagePickupVerification)

            val finalizationTimeout = viewState.finalizationTimeout
            val pinCode = viewState.pinCode
            val isBarcode = packagePickupVerification == PackagePickupVerification.BARCODE
            // passedTime takes priority and point.time is the fallback. Integer division drops the
            // remainder, so 125999 ms becomes 125 seconds.
            val remainingMs = passedTime?.toLong() ?: point.time
            val remainingSeconds = (remainingMs / 1000).toInt()

            // The order state wins when present, otherwise the delivery state is used. Either
            // finished value selects the completed layout; any other value, including null, draws
            // the in-progress layout.
            when (viewState.orderState?.state ?: point.delivery?.state) {
                OrderState.FINISHED, Delivery.STATE_FINISHED -> setComplete()
                else -> {
                    dropoffLocationEta.setTextTime(remainingSeconds)

                    orderDropoffLocation.apply {
                        // Options exist only for barcode verification with more than one package
                        // state and a blank location text. For example, three states with blank
                        // text yield options, while one state or null states yield null.
                        val updateLocationTextOptions = when (packagePickupVerification) {
                            PackagePickupVerification.BARCODE -> {

                                val packageState = this@OrderDropoffChecklistFragment.viewModel
                                    .activePointData.packageStates

                                DimLabelsOptions(
                                    nameLabel = packageState?.size.packagesDropffList(),
                                ).takeIf { packageState?.size ?: 0 > 1 }
                            }
                            else -> null
                        }?.takeIf { text.isBlank() }

                        // Called even when the options are null, since the receiver is nullable.
                        updateLocationTextOptions.updateLocationText(
                            packagePickupVerification,
                            packageVerificationInfo,
                            point,
                        )
                    }

                    orderDropoffLocationSecondary.goneElseHide()
                    // The jump-to-point text is written only when no finalization timeout is set
                    // or it is zero; otherwise the previous text stays.
                    if (finalizationTimeout == null || finalizationTimeout == 0L)
                        orderDropoffLocationSecondary.text = jumpToPoint(point.orderNumber)

                    // The size falls back to 0 when there are no package states. goneElseHide
                    // receives true for barcode verification, and the expand and hide callbacks
                    // keep packageListExpanded in sync.
                    orderDropoffPackageOrders.apply {
                        val shouldHide = packagePickupVerification == PackagePickupVerification.BARCODE

                        updateContent(
                            size = this@OrderDropoffChecklistFragment.viewModel.activePointData.packageStates?.size ?: 0,
                        )
                        goneElseHide(shouldHide)
                        updateExpandedState(
                            onExpand = { packageListExpanded = true },
                            onHide = { packageListExpanded = false },
                        )
                    }

                    // With barcode verification the grid is rebuilt with a new adapter and a
                    // column count equal to the package count, but only when the states are
                    // non-empty. Other verification types instead retitle the task from
                    // packageVerificationInfo.
                    when (packagePickupVerification) {
                        PackagePickupVerification.BARCODE -> {
                            btnScan.goneElseHide()

                            autoScanDbgText?.goneElseHide()

                            this@OrderDropoffChecklistFragment.viewModel.activePointData.packageStates?.toDoIfNotEmptyOrElse(
                                branch = {
                                    packageStateRecycler.run {
                                        setUpGridCols(size)
                                        adapter = PackageStateAdapter(this, this@OrderDropoffChecklistFragment.viewModel)
                                        goneElseHide(packageListExpanded)
                                    }
                                },
                            )
                        }

                        else -> {
                            sectionOrderComplete.goneElseHide()
                            orderDropoffTaskTitle.updateTextIf(getString(packageVerificationInfo.res))
                        }
                    }

                    if (pinCode is String) {
                        // Places the first character on its own line above the rest, so "4821" is
                        // shown as "4" over "821".
                        droppedOffPin.text = "${pinCode.first()}\n${pinCode.substring(1)}"
                    }
                }
            }

            // Runs in both layouts. The verification label goes on the scan button for barcode and
            // on the continue button otherwise.
            when (true) {
                isBarcode -> btnScan.updateTextIf(text = getString(packageVerificationInfo.res))
                else -> btnContinue.updateTextIf(text = getString(packageVerificationInfo.res))
            }
        }
    }

    /**
     * Assigned in onViewCreated before any observer or listener dereferences it.
     */
    private lateinit var binding: FragmentOrderDropoffChecklistBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOrderDropoffChecklistBinding.bind(view)

        viewModel.viewState.observe(viewLifecycleOwner, viewStateObserver)
        // pickedDropoffObserver is created on this first access; navFlowViewModel is not touched
        // until the observer actually fires.
        viewModel.pickedDropoffLiveData.observe(viewLifecycleOwner, pickedDropoffObserver)

        binding.run {
            setUpClickListeners(
                btnDoorCloser = doorCloseLayout,
                btnScan = btnScan,
                btnOverflow = contactButtonOverflow,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // May be null if the view state has not emitted yet.
        val viewState = viewModel.viewState.value

        commitNow { viewModel.handleSplitScreen(viewState) }
    }

    /**
     * Only logs: scan results log the barcode value, both picker codes log the picker result, and
     * any other code is ignored.
     */
    override fun onActivityForResult(
        code: Int,
        result: Int,
        intent: Intent?,
    ) = when (code) {
        REQ_ID_SCAN -> Timber.d("Barcode scanned: ${intent.barcodeValue}")
        PICKER_REQ_CODE_DELIVERY, PICKER_REQ_CODE_BUILDING -> Timber.d("Picker finished $PICKER_RESULT")
        else -> Unit
    }

    /**
     * On first access this reads viewModel.navFlowViewModel, which must then be non-null or !!
     * throws. It calls showKeyboard and switchToDropOffPickup(false), writes the same instance
     * back and returns it. Because of lazy, these calls happen only once per fragment instance.
     */
    private val navFlowViewModel by lazy {
        viewModel.run {
            this.navFlowViewModel = navFlowViewModel!!.apply {
                showKeyboard()
                switchToDropOffPickup(false)
            }
            navFlowViewModel!!
        }
    }

    /**
     * Reading this triggers the navFlowViewModel setup above if it has not run yet.
     */
    private val dropoffActionsViewModel by lazy {
        navFlowViewModel.dropoffActionsViewModel
    }

    /**
     * The Boolean value is ignored. Each emission removes the three observers before re-adding
     * them, so repeated emissions do not stack duplicate observers on viewLifecycleOwner.
     */
    private val pickedDropoffObserver by lazy {
        Observer<Boolean> {
            dropoffActionsViewModel.run {
                minimizeCamera.removeObservers(viewLifecycleOwner)
                minimizeCamera.observe(viewLifecycleOwner) { bottomSheetContainerLayout.goneElseHide(it) }

                expandCamera.removeObservers(viewLifecycleOwner)
                // Each expand event passes camera navigation to lifecycle() for
                // Lifecycle.Event.ON_STOP and starts that listener.
                expandCamera.observe(viewLifecycleOwner) {
                    lifecycle(Lifecycle.Event.ON_STOP) {
                        findNavController().navToCamera()
                    }.startListener()
                }

                dropoffActionsViewModel.pickerSubmitScanLiveData.removeObservers(viewLifecycleOwner)
                dropoffActionsViewModel.pickerSubmitScanLiveData.observe(viewLifecycleOwner) {
                }
            }
        }
    }

    /**
     * The when has only an else branch, so every view gets the same rule: the primary colour while
     * focused and white otherwise, applied as valueTextInput's hint colour.
     */
    private val barcodeKeyboardListener by lazy {
        View.OnFocusChangeListener { v, hasFocus ->
            when (v.id) {
                else -> if (hasFocus) (requireContext().getColor(R.color.colorPrimary))
                else requireContext().getColor(R.color.colorWhite)
            }.run { valueTextInput.defaultHintTextColor = ColorStateList.valueOf(this) }
        }
    }

    /**
     * Forwards the result to the actions view model first, then reads noBarcodePermission from it.
     */
    private val permissionResultObserver by lazy {
        Observer<Int?> {
            dropoffActionsViewModel.let { viewModel ->
                viewModel.updatePermissionResultLiveData(it)

                binding.run {
                    if (viewModel.noBarcodePermission) {
                        cameraXPreviewView.apply {
                            permissionPrompt.visibleElseHide()
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // A height of 0 with a dimension ratio lets ConstraintLayout
                                // derive the height from the width: a 1080 px wide preview gets
                                // 1080 × 1080 / 1440 = 810 px.
                                height = 0
                                dimensionRatio = "1440:1080"
                            }
                        }
                    } else {
                        cameraXPreviewView.permissionPrompt.visibleElseHide()
                    }
                }
            }
        }
    }

    /**
     * Applies the animated colour to the card and invalidates it, so it is redrawn on each
     * animation frame.
     */
    private inner class AnimationUpdateListener(private val btnToAnimate: MaterialCardView) :
        ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animator: ValueAnimator) {
            btnToAnimate.setCardBackgroundColor(animator.animatedValue as Int)
            btnToAnimate.invalidate()
        }
    }

    /**
     * Callback for showAccountBlocked when nothing should follow; as an object, one instance is
     * shared.
     */
    private object IssuesOptionsNoOp : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Shows a confirmation that names the order id; cancelOrder runs only if the user confirms.
     */
    private inner class ConfirmCancelAction(
        private val orderId: String,
        private val dialog: MenuDialog,
    ) : () -> Unit {

        override fun invoke() {
            requireContext().apply {
                showConfirm(
                    title = getString(R.string.dialog_order_cancel_title),
                    message = getString(R.string.order_cancelled_message, orderId),
                    onConfirm = { viewModel.cancelOrder() },
                )
            }
        }
    }

    /**
     * Same contact flow as the menu's contact entry, but the blocked dialog and the link use the
     * context of the given dialog.
     */
    private inner class ShowIssuesOptionsAction(
        private val dialog: MenuDialog,
    ) : () -> Unit {

        override fun invoke() {
            viewModel.run {
                val (blocked, accountId) = accountBlocked()
                if (blocked) {
                    dialog.context.showAccountBlocked(accountId, IssuesOptionsNoOp)
                } else {
                    requireContext().showLoaderFor(this@run)

                    val addedClientToChat = validateOpenChat()

                    if (!addedClientToChat) {
                        browse(dialog.context.getString(R.string.contact_point_pickup_link_zendesk))
                    }
                }
            }
        }
    }

    /**
     * A nested class keeps an explicit fragment reference and can still read its private
     * viewModel. Each scan defers setResultStringPackageScan through scheduleWhenIdle.
     */
    private class ScanResultHandler(
        private val fragment: OrderDropoffChecklistFragment,
    ) : (String) -> Unit {

        override fun invoke(it: String) {
            fragment.scheduleWhenIdle(fragment.viewModel) {
                fragment.viewModel.run {
                    setResultStringPackageScan(it)
                }
            }
        }
    }
}
