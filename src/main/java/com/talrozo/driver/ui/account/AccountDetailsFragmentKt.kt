package com.talrozo.driver.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentAccountDetailsBinding
import com.talrozo.driver.ui.base.BaseFragment
import com.talrozo.driver.ui.navDelegate
import net.zenvevik.picker.PhotoPicker

/**
 * Request code used to match the picker's result; keep it unique.
 */
private const val PICKER_REQ_CODE = 145

/**
 * The driver's profile: photo, name, rating, e-mail, phone, home address and licence number, each
 * editable field opening its own edit screen; tapping the photo picks a new one from the gallery
 * and uploads it. Log out is offered here too.
 */
class AccountDetailsFragment : BaseFragment<FragmentAccountDetailsBinding, AccountDetailsViewModel>() {

    override val layoutId = R.layout.fragment_account_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navDelegate?.openMenu() }
        binding.ivEditPhone.setOnClickListener(AccountEditPhoneClickListener)
        binding.ivEditAddress.setOnClickListener(AccountEditAddressClickListener)
        binding.ivEditLicenseNumber.setOnClickListener(AccountEditDriverLicenseClickListener)
        binding.btnLogout.setOnClickListener(LogoutClickListener(this))
        binding.civProfile.setOnClickListener {
            startActivityForResult(
                PhotoPicker.Builder(requireContext())
                    .maxWidth(1280)
                    .maxHeight(1280)
                    .pickerMode(PhotoPicker.MODE_GALLERY)
                    .build(), PICKER_REQ_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picture = data?.data
        if (requestCode == PICKER_REQ_CODE && resultCode == Activity.RESULT_OK && picture != null) {
            viewModel.updateProfileImage(picture.toString())
        }
    }
}
