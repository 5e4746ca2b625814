/*
 * Click handler that calls showLoaderFor with the fragment's view model, an account-created
 * message and a callback that navigates to the account-created screen. Afterwards it refreshes
 * every bindable property on the view model.
 */
package com.talrozo.driver.ui.auth.register

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.util.safeNavigate

internal class NoServiceAreaAccountCreatedListener(private val fragment: NoServiceAreaFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // If the fragment has no activity, the loader and navigation are skipped, but the property
        // refresh below still runs.
        fragment.activity?.showLoaderFor(fragment.viewModel, fragment.requireContext().getString(R.string.register_enter_phone_account_created)) {
            fragment.findNavController().safeNavigate(NoServiceAreaFragmentDirections.actionNoServiceAreaToAccountCreated())
        }
        // 0 notifies all bindable properties
        fragment.viewModel.notifyPropertyChanged(BR._all)
    }
}
