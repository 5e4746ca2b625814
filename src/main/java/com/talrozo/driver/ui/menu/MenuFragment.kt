/*
 * Drives the side menu. onViewCreated wires each button to a handler, and every handler hides the
 * keyboard, does its action, then closes the menu through getNavDelegate(). Handlers that open a
 * screen first pop the back stack to homeFragment, keeping it, and then fire an action that starts
 * at home, so menu screens replace each other instead of stacking. All of them except the account
 * screen run only when viewModel.accountActivated is true, and otherwise show a toast. The view
 * model answers through MenuEvent values, which onViewModelEvent handles.
 */
package com.talrozo.driver.ui.menu

import android.os.Bundle
import android.view.View

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentMenuBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.getNavDelegate
import com.talrozo.driver.util.safeNavigate

import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.browse
import net.zenvevik.core.util.hideKeyboard

class MenuFragment : BaseFragment<FragmentMenuBinding, MenuViewModel>() {

    /**
     * Bindable property that starts as an empty string; the notifyChange delegate is given
     * BR.selectedPath so that bindings on that id can be updated when it is set.
     */
    @get:Bindable
    var selectedPath: String by notifyChange("", BR.selectedPath)

    override val layoutId = R.layout.fragment_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.containerProfile.setOnClickListener { onAccountClicked(it) }
        binding.btnMap.setOnClickListener { onMapClicked(it) }
        binding.btnDriverDetails.setOnClickListener { onDriverDetailsClicked(it) }
        binding.btnWorkingArea.setOnClickListener { onWorkingAreaClicked(it) }
        binding.btnWorkingSchedule.setOnClickListener { onWorkingScheduleClicked(it) }
        binding.btnOrdersPayments.setOnClickListener { onOrderHistoryClicked(it) }
        binding.btnHelpCenter.setOnClickListener { onHelpCenterClicked(it) }
        binding.btnTerms.setOnClickListener { onTermsClicked(it) }
        binding.btnPrivacy.setOnClickListener { onPrivacyPolicyClicked(it) }
        binding.btnVehicleDetails.setOnClickListener { onVehicleDetailsClicked(it) }
        binding.btnChat.setOnClickListener { onChatClicked(it) }
        // The chat button is only ever shown here and never hidden, so its default visibility
        // comes from the layout; the Terms handler below uses the same check to pick its link.
        if (viewModel.validateShowChat()) {
            binding.btnChat.visibility = View.VISIBLE
        }

        // Events can arrive after the fragment is detached; the isAdded guard stops the handlers'
        // requireContext() calls from throwing in that case.
        viewModel.addEventHandler(this) { if (isAdded) onViewModelEvent(it) }
    }

    /**
     * Each MenuEvent maps to one reaction: a dialog with the view model's blocked message, a
     * browser page, or a toast.
     */
    private fun onViewModelEvent(event: MenuEvent) {
        when (event) {
            MenuEvent.ACCOUNT_BLOCKED_BD -> requireContext().showAccountBlocked(viewModel.blockedAccountMessage) {}
            MenuEvent.OPEN_HELP_CENTER -> browse("https://help.company.example/")
            MenuEvent.NOT_LOGGED_IN_DRANEBEX -> toast(requireContext().getString(R.string.dranebex_not_logged_in_message))
        }
    }

    private fun onAccountClicked(view: View) {
        hideKeyboard(view)
        // Popping to homeFragment with inclusive set to false removes every screen above home but
        // keeps home itself, so the home-based action below is valid wherever the menu was opened
        // from.
        getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
        getNavDelegate()?.navController?.safeNavigate(R.id.action_homeFragment_to_accountFragment)
        // The menu is closed last in every handler, after any navigation.
        getNavDelegate()?.closeMenu()
    }

    private fun onMapClicked(view: View) {
        hideKeyboard(view)
        // Map is the home screen itself, so popping back to it is the whole action.
        getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
        getNavDelegate()?.closeMenu()
    }

    private fun onDriverDetailsClicked(view: View) {
        hideKeyboard(view)

        // Gated screens need an activated account; otherwise only a toast is shown, with no
        // navigation, but the menu still closes below.
        if (viewModel.accountActivated) {
            getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
            getNavDelegate()?.navController?.safeNavigate(R.id.action_homeFragment_to_driverDetailsFragment)
        } else {
            toast(getString(R.string.menu_feature_not_available))
        }

        getNavDelegate()?.closeMenu()
    }

    private fun onWorkingAreaClicked(view: View) {
        hideKeyboard(view)

        if (viewModel.accountActivated) {
            getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
            getNavDelegate()?.navController?.safeNavigate(R.id.action_homeFragment_to_workingAreaFragment)
        } else {
            toast(getString(R.string.menu_feature_not_available))
        }

        getNavDelegate()?.closeMenu()
    }

    private fun onWorkingScheduleClicked(view: View) {
        hideKeyboard(view)

        if (viewModel.accountActivated) {
            getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
            getNavDelegate()?.navController?.safeNavigate(R.id.action_homeFragment_to_workingScheduleFragment)
        } else {
            toast(getString(R.string.menu_feature_not_available))
        }

        getNavDelegate()?.closeMenu()
    }

    private fun onOrderHistoryClicked(view: View) {
        hideKeyboard(view)

        if (viewModel.accountActivated) {
            getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
            getNavDelegate()?.navController?.safeNavigate(R.id.action_homeFragment_to_historyFragment)
        } else {
            toast(getString(R.string.menu_feature_not_available))
        }

        getNavDelegate()?.closeMenu()
    }

    private fun onVehicleDetailsClicked(view: View) {
        hideKeyboard(view)

        if (viewModel.accountActivated) {
            getNavDelegate()?.navController?.popBackStack(R.id.homeFragment, false)
            getNavDelegate()?.navController?.safeNavigate(R.id.action_homeFragment_to_vehiclesFragment)
        } else {
            toast(getString(R.string.menu_feature_not_available))
        }

        getNavDelegate()?.closeMenu()
    }

    private fun onHelpCenterClicked(view: View) {
        hideKeyboard(view)

        // The view model decides what happens here; its OPEN_HELP_CENTER event is what leads to
        // the browser call in onViewModelEvent.
        viewModel.openHelpCenter()

        getNavDelegate()?.closeMenu()
    }

    private fun onTermsClicked(view: View) {
        hideKeyboard(view)

        // The same check that shows the chat button decides which link resource is opened.
        if (viewModel.validateShowChat()) {
            requireContext().browse(
                requireContext().getString(R.string.contact_point_pickup_link)
            )
        } else {
            requireContext().browse(
                requireContext().getString(R.string.contact_point_pickup_link_zendesk)
            )
        }
        getNavDelegate()?.closeMenu()
    }

    private fun onPrivacyPolicyClicked(view: View) {
        hideKeyboard(view)

        requireContext().browse("https://company.example/privacy-policy")

        getNavDelegate()?.closeMenu()
    }

    private fun onChatClicked(view: View) {
        hideKeyboard(view)
        // Loader is shown before openDranebex() runs, so it is already up while that call works.
        requireContext().showLoaderFor(viewModel)
        // The view model can answer this call with NOT_LOGGED_IN_DRANEBEX, which onViewModelEvent
        // shows as a toast.
        viewModel.openDranebex()
        getNavDelegate()?.closeMenu()
    }
}
