/*
 * Shows the packages of a drop-off point and drives the failure-reason flow through an
 * OrderFlowViewModel. Package states from activePointData fill a grid, and the overflow menu can
 * mark pending packages or contact the client. A picker result with RESULT_OK is written to
 * failureReason, whose observer calls checkState. checkState asks the view model to classify the
 * point and opens one MissingReasonDialog for success or for a missing reason. The view-state
 * observer switches the labels between photo mode and the package list.
 */
package com.talrozo.driver.ui.orders.dropoff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.dialogs.MenuDialog
import net.zenvevik.core.util.browse

/**
 * Passed to picker; onActivityForResult in this fragment does not compare the request code.
 */
private const val PICKER_REQ_CODE = 145

/**
 * Like the checklist helper, but with custom enter and exit animators.
 */
fun FragmentManager.showOrderDropoffPackages(view: Int, orderId: String) {
    commit {
        setCustomAnimations(R.animator.fragment_disabled_enter_tl, R.animator.fragment_disabled_exit_br)
        addToBackStack(null)
        replace(view, OrderDropoffPackagesFragment.newInstance(orderId))
    }
}

class OrderDropoffPackagesFragment : Fragment(R.layout.fragment_order_dropoff_packages),
    ActivityForResultProvider {

    companion object {
        fun newInstance(orderId: String) = OrderDropoffPackagesFragment().apply {
            arguments = orderIdBundle(orderId)
        }
    }

    private val viewModel by activityViewModel<OrderFlowViewModel>()

    /**
     * Holds at most one dialog; checkState dismisses the old one before replacing it.
     */
    private var missingDialog: MissingReasonDialog? = null
    private lateinit var listAdapter: PackageStateAdapter
    private lateinit var binding: FragmentOrderDropoffPackagesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOrderDropoffPackagesBinding.bind(view)

        // Single-select picker over viewModel.failureReasons; the choice returns through
        // onActivityForResult.
        binding.requestRedeliveryButton.setOnClickListener {
            picker(
                requestCode = PICKER_REQ_CODE,
                selection = SelectionMode.SINGLE,
                options = viewModel.failureReasons,
                titleRes = R.string.failure_reason_title,
                positiveRes = R.string.btn_submit,
            )
        }

        // The expansion state lives in the view model, not in this fragment.
        binding.packageListHideButton.setOnClickListener {
            viewModel.updatePackageListExpanded(false)
        }

        binding.packageListShowTextView.setOnClickListener {
            viewModel.updatePackageListExpanded(true)
        }

        binding.droppedOffPackageGridRecycler.run {
            // Column count follows the package count, with 0 when there are no states.
            setUpGridCols(viewModel.activePointData.packageStates?.size ?: 0)
            listAdapter = PackageStateAdapter(this, viewModel)
            adapter = listAdapter
        }

        binding.contactButtonOverflow.setOnClickListener {
            MenuDialog(requireContext()).apply {
                addButton(R.string.btn_order_mark_all_short) {
                    // Each state equal to "0" becomes "4" in both activePointData and the view
                    // model, with a UI refresh per package. For example, states "0", "2", "0"
                    // cause two rounds of three calls. checkState then runs once, even when there
                    // are no states.
                    viewModel.activePointData.packageStates?.let { states ->
                        states.filter { it.state == "0" }.forEach {
                            viewModel.activePointData.updatePackageState(it.code, "4")
                            viewModel.updatePackageState(it.code, "4")
                            viewModel.updatePackageStateUi()
                        }
                    }

                    checkState()
                }

                addButton(R.string.btn_order_contact) {
                    viewModel.run {
                        val (blocked, accountId) = accountBlocked()
                        if (blocked) {
                            context.showAccountBlocked(accountId, ContactNoOp)
                        } else {
                            requireContext().showLoaderFor(this)

                            val addedClientToChat = validateOpenChat()

                            if (!addedClientToChat) {
                                browse(context.getString(R.string.contact_point_pickup_link_zendesk))
                            }
                        }
                    }
                }

                show()
            }
        }

        // The final checkState evaluates the point right away, without waiting for a failureReason
        // emission.
        viewModel.run {
            failureReason.observe(viewLifecycleOwner) {
                checkState()
            }
            viewState.observe(viewLifecycleOwner, viewStateObserver)

            checkState()
        }
    }

    /**
     * The view model chooses which callback runs and passes a description d. Both paths require
     * packageStates to be non-null because of !!.
     */
    fun checkState() = viewModel.checkPackagedPointState(
        onAllSuccess = { d ->
            binding.requestRedeliveryButton.text = getString(R.string.point_pickup_success)

            missingDialog?.dismiss()
            missingDialog = MissingReasonDialog(
                context = requireContext(),
                succeeded = true,
                packages = viewModel.activePointData.packageStates!!,
                onFinish = {
                    binding.run {
                        // On finishing the success dialog, the list views are hidden, the
                        // checkmark is shown, the button is re-enabled, and then the drop-off
                        // proceeds.
                        visibleElseHide(requestRedeliveryButton)
                        goneElseHide(packageStateRecycler)
                        goneElseHide(packageListHideButton)
                        goneElseHide(packageListTitle)
                        visibleElseHide(orderDropoffPackageCheckmark)

                        requestRedeliveryButton.run {
                            isEnabled = true
                            text = getString(R.string.point_pickup_success)
                        }
                    }
                    viewModel.proceedDropoff()
                },
            ).apply {
                description = d
            }

            missingDialog?.show()
        },
        onMissingReason = { d ->
            binding.requestRedeliveryButton.run {
                // The missing-reason path re-enables the button with the redelivery label before
                // showing its dialog.
                isEnabled = true
                text = getString(R.string.btn_order_request_redelivery)
            }

            missingDialog?.dismiss()
            missingDialog = MissingReasonDialog(
                context = requireContext(),
                succeeded = false,
                packages = viewModel.activePointData.packageStates!!,
                onProceed = {
                    viewModel.proceedDropoff()
                },
            ).apply {
                description = d
            }
            missingDialog?.show()
        },
    )

    /**
     * A true photoProgress pushes the guideline to 100% and shows the photo label. False or null
     * shows the translated order state, which is null when orderState is null, together with the
     * package labels.
     */
    private val viewStateObserver = Observer<OrderFlowViewModel.ViewState> { payload ->
        binding.run {
            when (payload.photoProgress) {
                true -> {
                    taskListGuideline.setGuidelinePercent(1f)
                    packageListShowTextView.text = getString(R.string.text_photo)
                }
                else -> {
                    packageListShowTextView.text = payload.orderState?.translatedOrderStateInfo(requireContext())
                    orderDropoffPackageOrders.updateSecondaryPrimaryPaddedLabels(
                        primaryLabel = packageList(),
                        secondaryLabel = packageListExpandActionLabel(),
                        secondaryDescription = packageListHideActionLabel(),
                    )
                }
            }
        }
    }

    /**
     * Only RESULT_OK stores PICKER_RESULT into failureReason, which in turn triggers checkState
     * through its observer; every other result is ignored.
     */
    override fun onActivityForResult(code: Int, result: Int, intent: Intent?) {
        when (result) {
            Activity.RESULT_OK -> viewModel.failureReason.value = PICKER_RESULT
        }
    }

    /**
     * No-op callback for showAccountBlocked in the contact entry.
     */
    private object ContactNoOp : () -> Unit {
        override fun invoke() {}
    }
}
