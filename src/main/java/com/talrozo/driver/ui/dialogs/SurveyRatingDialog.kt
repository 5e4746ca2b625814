/*
 * Asks the user for a rating from a list of survey items, sends the chosen item's text to the view
 * model and then runs the given callback. Back presses and outside taps are disabled, and any
 * dismissal without a choice reports "No".
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ListView
import com.talrozo.driver.R
import com.talrozo.driver.ui.MainViewModel
import com.talrozo.driver.ui.balance.transfer.TransferViewModel
import com.talrozo.driver.ui.base.BaseViewModel

class SurveyRatingDialog(
    context: Context,
    val viewModel: BaseViewModel<*>,
    private val function: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_survey_rating)

        val surveyLv: ListView = findViewById(R.id.lst_survey)
        // Set before the item click dismisses the dialog, so the dismiss listener does not send a
        // second review.
        var isDismissItemClickListener = false

        surveyLv.setOnItemClickListener { _, _, position, _ ->
            sendAnnouncementReview(position)
            isDismissItemClickListener = true
            this.dismiss()
        }

        setOnDismissListener {
            if (!isDismissItemClickListener) {
                sendAnnouncementReview(-1)
            }
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun sendAnnouncementReview(position: Int) {

        // Position -1 marks a dismissal without a choice and maps to "No"; position 2, for
        // example, picks the third string of items_survey_rating.
        val buttonTitle = if (position == -1) "No" else {
            val array = context.resources.getStringArray(R.array.items_survey_rating)
            array.toList()[position]
        }

        // Only MainViewModel and TransferViewModel receive the review; for any other view model
        // nothing is sent, but function still runs.
        when (viewModel) {
            is MainViewModel -> viewModel.sendAnnouncementReview(buttonTitle)
            is TransferViewModel -> viewModel.sendAnnouncementReview(buttonTitle)
        }
        function()
    }
}

fun Context.showSurveyRating(viewModel: BaseViewModel<*>, function: () -> Unit) {
    SurveyRatingDialog(this, viewModel, function).show()
}
