/*
 * Sets up the two buttons of the compliance alert. The positive button goes from the home screen
 * to the pharmacy compliance screen and passes the compliance URL as the "url" argument. The
 * negative button only dismisses the dialog.
 */
package com.talrozo.driver.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.models.CompliancePharmacyInfo
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.dialogs.AlertDialogBuilder

internal class ComplianceAlert(
    private val owner: NotCompliantErrorHandler,
    private val additionalInfo: CompliancePharmacyInfo?
) : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.positiveButton(additionalInfo?.btnStart ?: "")
        {
            // Navigation uses the fragment of the owning error handler, so it follows that
            // fragment's current navigation state.
            owner.fragment.findNavController().safeNavigate(R.id.action_homeFragment_to_pharmacyComplianceFragment,
                bundleOf("url" to (additionalInfo?.url ?: "")))
        }
        builder.negativeButton(additionalInfo?.btnCancel ?: "", CancelDismissListener)
    }
}
