/*
 * Fills in the alert dialog shown for a batch that needs pharmacy compliance. The positive button,
 * labelled from btnStart, navigates to the compliance screen with the info's url in the bundle.
 * The negative button, labelled from btnCancel, dismisses the dialog.
 */
package com.talrozo.driver.ui.orders.batches

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.models.CompliancePharmacyInfo
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.dialogs.AlertDialogBuilder

internal class AvailableBatchErrorDialogBuilder(
    private val batchFragment: AvailableBatchDetailsFragment,
    private val additionalInfo: CompliancePharmacyInfo?
) : (AlertDialogBuilder) -> Unit {

    override fun invoke(builder: AlertDialogBuilder) {
        // A null info gives empty button labels and an empty url.
        builder.positiveButton(additionalInfo?.btnStart ?: "") {
            batchFragment.findNavController().safeNavigate(
                R.id.action_availableBatchDetailsFragment_to_pharmacyComplianceFragment,
                bundleOf("url" to (additionalInfo?.url ?: ""))
            )
        }
        builder.negativeButton(additionalInfo?.btnCancel ?: "") { it.dismiss() }
    }
}
