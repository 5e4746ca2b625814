/*
 * Shows a short thanks toast, using the fragment of the SurveyRatingRequest that created it.
 */
package com.talrozo.driver.ui

import android.view.Gravity
import android.widget.Toast
import com.talrozo.driver.R

internal class ThanksToastAction(private val request: SurveyRatingRequest) : () -> Unit {
    override fun invoke() {
        Toast.makeText(request.fragment.requireContext(), request.fragment.requireContext().getString(R.string.label_thanks), Toast.LENGTH_SHORT).apply {
            // Gravity must be set before show() so the toast appears centred, with zero offsets.
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

}
