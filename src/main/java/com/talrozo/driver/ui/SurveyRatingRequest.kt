/*
 * Opens the survey rating dialog for the home view model, with ThanksToastAction as its follow-up.
 */
package com.talrozo.driver.ui

import com.talrozo.driver.ui.dialogs.showSurveyRating

internal class SurveyRatingRequest(val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireContext().showSurveyRating(fragment.viewModel, ThanksToastAction(this))
    }
}
