/*
 * Shows the receipt for one order. onCreate reads the required "orderId" argument and asks the
 * view model to load that order. onViewCreated then wires the toolbar: back pops the navigation
 * stack, and the menu opens the send-receipt modal in the child fragment manager.
 */
package com.talrozo.driver.ui.balance.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderReceiptBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.tomergoldst.tooltips.ToolTipsManager
import net.zenvevik.core.util.hideKeyboard

class OrderReceiptFragment() : BaseFragment<FragmentOrderReceiptBinding, OrderReceiptViewModel>() {
    override val layoutId = R.layout.fragment_order_receipt

    private lateinit var toolTipsManager: ToolTipsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolTipsManager = ToolTipsManager()
        // The !! throws if the arguments or the key are missing. Loading here, not in
        // onViewCreated, runs once per fragment instance rather than on each view recreation.
        val orderId = arguments?.let {
            it.getString("orderId")
        }!!

        viewModel.loadOrder(orderId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { v ->
            hideKeyboard(v)
            v.findNavController().popBackStack()
        }
        binding.toolbar.inflateMenu(R.menu.menu_order_receipt)
        // Any menu item opens the modal, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { showModal(OrderSendReceiptFragment()); true }

        // Events are received but not acted upon on this screen
        viewModel.addEventHandler(this) { report ->
            if (isAdded) {
                // This cast throws ClassCastException for any report that is not an
                // OrderReceiptEvent.
                report as OrderReceiptEvent
            }
        }
    }

    /**
     * replace swaps out whatever modal_container holds, so only one modal is shown at a time.
     */
    fun showModal(fragment: Fragment) {
        this.childFragmentManager
            .beginTransaction()
            .replace(R.id.modal_container, fragment)
            .commit()
    }

    /**
     * commitAllowingStateLoss lets the removal run after state is saved, where commit would throw.
     */
    fun closeModal(fragment: Fragment) {
        this.childFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
