package com.talrozo.driver.ui.orders

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.models.CompliancePharmacyInfo
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.dialogs.AlertDialogBuilder

/**
 * This is a general error message which comes from pharmacy which
 * tells driver to get some information from the pharmacy.
 */
class ComplianceErrorDialogBuilder(private val fragment:AvailableOrderDetailsFragment, private val additionalInfo: CompliancePharmacyInfo?) : (AlertDialogBuilder) -> Unit {

    /**
     * A null additionalInfo gives empty button labels and an empty url.
     */
    override fun invoke(builder: AlertDialogBuilder) = with(builder) {
        positiveButton(additionalInfo?.btnStart ?: "") {
            // The url travels as the "url" bundle argument of the compliance screen.
            fragment.findNavController().safeNavigate(
                    R.id.action_availableOrderDetailsFragment_to_pharmacyComplianceFragment,
                    bundleOf("url" to (additionalInfo?.url ?: ""))
            )
        }
        negativeButton(additionalInfo?.btnCancel ?: "") {
            // Cancel only dismisses the dialog and leaves the order screen as it is.
            it.dismiss()
        }
    }
}
