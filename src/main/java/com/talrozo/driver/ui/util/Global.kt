/*
 * Formats order fields for display: payout amounts, status labels, batch suffixes and distances.
 * Missing or placeholder inputs give an empty string or a blank label, and PENDING and CANCELED
 * are matched case-insensitively by uppercasing with Locale.ROOT.
 */
package com.talrozo.driver.ui.util

import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.models.LabelTypeViewModel
import com.talrozo.driver.models.TypeOrderReceipt
import java.util.Locale

class Global() {
    fun getMoney(attribute: String?, context: Context): String {
        // Example: "0.00" or null gives ""; "pending" gives "Pending"; "12.50" is inserted into
        // the payout string resource. Only the first letter is titlecased, so "PENDING" stays as
        // is.
        return if (attribute != "0.00" && !attribute.isNullOrEmpty()) {
            if (attribute
                            .uppercase(Locale.ROOT) == TypeOrderReceipt.PENDING.name
            )
                attribute.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                            Locale.ROOT
                    ) else it.toString()
                }
            else context.getString(
                    R.string.label_generic_payout_string,
                    attribute
            )
        } else {
            ""
        }
    }

    fun getLabelType(status: String, basePay: String): LabelTypeViewModel {
        // A pending basePay wins over any status, so status "canceled" with basePay "pending"
        // yields the PENDING label; other inputs get an empty name with zero values.
        return if (basePay.uppercase(Locale.ROOT) == TypeOrderReceipt.PENDING.name ||
                status.uppercase(Locale.ROOT) == TypeOrderReceipt.PENDING.name
        ) {
            LabelTypeViewModel(TypeOrderReceipt.PENDING.name, -5987164, -986896)
        } else if (status.uppercase(Locale.ROOT) == TypeOrderReceipt.CANCELED.name) {
            LabelTypeViewModel(TypeOrderReceipt.CANCELED.name, -2146243, -203035)
        } else {
            LabelTypeViewModel("", 0, 0)
        }
    }

    fun getLabelIsBatch(orderId: String, format: String): String {
        // Orders whose id contains "GK" are batch orders and get a "(Batch)" suffix
        try {
            if (orderId.contains("GK")) {
                return "$format (Batch)"
            }
        } catch (error: Exception) {

        }
        return format
    }

    fun getDistance(distance: String?): String {
        // "n/a" counts as no distance and is blanked like null or empty.
        return if (distance != null && distance.isNotEmpty() && distance != "n/a") {
            distance
        } else {
            ""
        }
    }
}
