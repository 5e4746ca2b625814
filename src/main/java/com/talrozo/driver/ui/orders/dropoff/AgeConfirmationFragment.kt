/*
 * Asks the driver to tick a confirmation of the recipient's age before the dropoff moves on to its
 * next check.
 */
package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentOrderAgeConfirmationBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import com.talrozo.driver.ui.orders.showContactMenu
import net.zenvevik.core.dialogs.toast

/**
 * The driver confirms the recipient is at least the point's minimum age (21 when none is set)
 * before the dropoff continues.
 */
class AgeConfirmationFragment : OrderStepFragment<FragmentOrderAgeConfirmationBinding>() {

    override val layoutId = R.layout.fragment_order_age_confirmation

    override fun setupUi() {
        host.setToolbarTitle(getString(R.string.order_point_dropoff))
        binding.btnContinue.setOnClickListener {
            if (binding.cbConfirm.isChecked) {
                // Marks the age check as done, so continueDropoff looks for the next needed check
                // from the package scan on.
                continueDropoff(DropoffStep.AGE)
            } else {
                // A minimum age of 0, or no next point, falls back to 21; for example,
                // requiredMinimumAge 18 shows 18 and 0 shows 21.
                val age = viewModel.nextPoint?.requiredMinimumAge?.takeIf { it != 0 } ?: 21
                toast(getString(R.string.batch_dropoff_confirm_age, age))
            }
        }
        binding.btnIssues.setOnClickListener { showContactMenu() }
    }
}
