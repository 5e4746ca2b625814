/*
 * Holds a from and a to date in the fragment, edited through DatePickerDialog and shown as text,
 * plus radio buttons for where the statement goes and its format. Download checks the range and
 * sends ISO dates to the view model. Its events then either hand the returned URL to the system
 * DownloadManager or report the e-mail as sent; both replace the form with a success panel.
 */
package com.talrozo.driver.ui.balance.downloadStatement

import android.app.DatePickerDialog
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentDownloadStatementBinding
import com.talrozo.driver.models.DownloadEvent
import com.talrozo.driver.ui.base.BaseFragment
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.hideKeyboard
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A statement of the transactions between two dates, as CSV or PDF, downloaded (through the
 * system's download manager) or sent to the account's email.
 */
class DownloadStatementFragment : BaseFragment<FragmentDownloadStatementBinding, DownloadStatementViewModel>() {

    override val layoutId = R.layout.fragment_download_statement

    /**
     * Month abbreviation, day without padding and a four-digit year, used only for what the fields
     * show.
     */
    private val shownFormat = DateTimeFormatter.ofPattern("MMM d, yyyy")
    /**
     * yyyy-MM-dd, the form the dates are sent in.
     */
    private val sentFormat = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * From the first of the current month to today, until other dates are picked.
     */
    private var from = LocalDate.now().withDayOfMonth(1)
    /**
     * Kept in the fragment, not the view model, so a recreated fragment starts from the defaults
     * again.
     */
    private var to = LocalDate.now()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnBack.root.setOnClickListener { findNavController().popBackStack() }
        // Each picker writes its result back into its own field through the lambda.
        binding.etDateFrom.setOnClickListener { pickDate(binding.etDateFrom, from) { from = it } }
        binding.etDateTo.setOnClickListener { pickDate(binding.etDateTo, to) { to = it } }
        binding.etDateFrom.setText(from.format(shownFormat))
        binding.etDateTo.setText(to.format(shownFormat))
        binding.btnDownload.root.setOnClickListener { download(it) }

        // Events that arrive once the fragment is no longer added are dropped, since handling them
        // needs the context and the binding.
        viewModel.addEventHandler(this) { event ->
            if (isAdded) onViewModelEvent(event)
        }
    }

    /**
     * The dialog opens on the date currently held.
     */
    private fun pickDate(field: EditText, date: LocalDate, picked: (LocalDate) -> Unit) {
        // The dialog counts months from 0, LocalDate from 1.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val chosen = LocalDate.of(year, month + 1, day)
            picked(chosen)
            field.setText(chosen.format(shownFormat))
        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    private fun download(view: View) {
        hideKeyboard(view)
        // Equal dates pass, since isAfter is false for them, so a one-day statement is allowed.
        if (from.isAfter(to)) {
            toast(getString(R.string.download_statement_dates_error))
            return
        }
        // With neither e-mail nor PDF checked the choices fall back to download and CSV.
        val destination = if (binding.rbEmail.isChecked) "email" else "download"
        val format = if (binding.rbPdf.isChecked) "pdf" else "csv"
        viewModel.downloadStatement(destination, format, from.format(sentFormat), to.format(sentFormat))
    }

    private fun onViewModelEvent(event: DownloadEvent) {
        when (event) {
            DownloadEvent.DOWNLOAD_COMPLETED -> {
                // The view model's url is expected to be set by the time this event comes.
                val url = Uri.parse(viewModel.url)
                // The URL's last path segment becomes the file name and title; a URL without a
                // path gets "statement".
                val name = url.lastPathSegment ?: "statement"
                val request = DownloadManager.Request(url)
                    .setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS, name)
                requireContext().getSystemService(DownloadManager::class.java).enqueue(request)
                // The spinner is hidden here once the download is queued.
                viewModel.hideSpinner()
                showDone(getString(R.string.download_statement_downloading))
            }
            DownloadEvent.TRANSACTION_BY_EMAIL_COMPLETED -> showDone(getString(R.string.download_statement_email_sent))
        }
    }

    /**
     * The form and the button are hidden, so only the success message stays on screen.
     */
    private fun showDone(message: String) {
        binding.tvMessage.text = message
        binding.vSuccess.visibility = View.VISIBLE
        binding.vContainer.visibility = View.GONE
        binding.btnDownload.root.visibility = View.GONE
    }
}
