package com.talrozo.driver.ui.orders.dropoff

import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentSignatureBinding
import com.talrozo.driver.ui.orders.OrderStepFragment
import net.zenvevik.core.dialogs.toast

/**
 * The recipient signs on the pad; continue keeps the signature for the point and returns to the
 * step that asked for it.
 */
class SignatureFragment : OrderStepFragment<FragmentSignatureBinding>() {

    override val layoutId = R.layout.fragment_signature

    override fun setupUi() {
        binding.btnClear.setOnClickListener { binding.signaturePad.clear() }
        binding.btnContinue.setOnClickListener {
            if (binding.signaturePad.isEmpty) {
                toast(getString(R.string.order_recipient_name_required))
                return@setOnClickListener
            }
            viewModel.activePointData.signatureImage = binding.signaturePad.signatureBitmap
            host.onBackPressed()
        }
    }
}
