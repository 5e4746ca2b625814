/*
 * Runs the drop-off verification step for an order as a dialog the user cannot cancel. Depending
 * on the next point's flags, it sends the driver to an ID scanner, checks the scanned document,
 * and collects the recipient's name and signature. Shared state lives in the view model's
 * activePointData: the raw scan, the parsed scan result, the signature bitmap and the collector
 * name. View model events drive the flow: ID_SCAN_LOADED validates the scan, ID_SCAN_FAIL backs
 * out, and FAILURE_REASONS_LOADED may offer a failure report. Each exit path removes this dialog's
 * event handlers and dismisses it, then calls at most one of onConfirm, onIssues or onBack.
 */
package com.talrozo.driver.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlKeys
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult
import com.talrozo.driver.R
import com.talrozo.driver.models.DocumentCaptureModeType
import com.talrozo.driver.models.FailReason
import com.talrozo.driver.models.IdScanResult
import com.talrozo.driver.models.SelectedIdType
import com.talrozo.driver.ui.orders.OrderEvent
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import net.zenvevik.ui.views.ExEditText
import net.zenvevik.ui.views.ExImageView
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * openIdScanner runs whenever an ID scan is required and none is stored. onIssues receives the
 * problem kind ("underage", "invalid" or "selfid"), the scan mode ("mrtd", "usdl" or empty), then
 * the birth and expiry dates as strings, which read "null" when a date is missing.
 */
class OrderDropoffVerifyDialog(
    context: Context,
    val viewModel: OrderFlowViewModel,
    val selectIdType: SelectedIdType,
    val openIdScanner: () -> Unit,
    val onConfirm: () -> Unit,
    val onIssues: (String, String, String, String) -> Unit,
    val onBack: () -> Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    /**
     * Chooses the popup title once failure reasons load: EXPIRED picks the expired title, any
     * other value picks the underage title, and null shows no popup at all.
     */
    private var idState: InvalidIdDialog? = null
    /**
     * Set when the dialog is rebuilt from saved state, so the initial nextStep is not run again
     * and the scanner is not reopened.
     */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel and outside-touch disabled, the dialog can only close through the handled
        // paths, and each of those unregisters its handlers.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_order_dropoff_verify)
        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val etFullName = findViewById<ExEditText>(R.id.et_full_name)
        val ivSignature = findViewById<ExImageView>(R.id.iv_signature)
        btnClose.setOnClickListener {
            // Clearing the stored scan means nextStep asks for a new scan the next time this step
            // starts.
            viewModel.removeAllHandlers(this)
            viewModel.activePointData.idScanResult = null
            dismiss()
        }
        restored = savedInstanceState != null
        // The loaded reasons reach this dialog only through the FAILURE_REASONS_LOADED event
        // handled below.
        viewModel.loadFailureReasons()
        viewModel.addEventHandler(this, {
            if (it == OrderEvent.FAILURE_REASONS_LOADED) {
                // If no reason carries this slug, nothing is shown, whatever idState holds.
                val expiredReasons = viewModel.failReasons?.firstOrNull {
                    it.slug == "expired-id-no-id"
                }
                if (expiredReasons != null && idState != null) {
                    if (idState == InvalidIdDialog.EXPIRED) {
                        val expiredTitle = context.getString(R.string.order_scan_id_expired_title)
                        showFailedAttemptPopup(expiredTitle, expiredReasons)
                    } else {
                        val expiredTitle = context.getString(R.string.order_scan_id_recipient_underage_title)
                        showFailedAttemptPopup(expiredTitle, expiredReasons)
                    }
                }
            }
            if (it == OrderEvent.ID_SCAN_LOADED) {
                handleScanResult()
            }
            // A failed scan unregisters the handlers, hands control back through onBack and closes
            // the dialog.
            if (it == OrderEvent.ID_SCAN_FAIL) {
                viewModel.removeAllHandlers(this)
                onBack.invoke()
                dismiss()
            }
        })
        if (!restored) {
            nextStep()
        }
        if (viewModel.activePointData.signatureImage != null)
            ivSignature.setImageBitmap(viewModel.activePointData.signatureImage)
        // The field is filled only while empty, so a name the user typed is never overwritten; the
        // order is last name, then first name.
        if (etFullName.value.isEmpty() && viewModel.activePointData.idScanResult != null) {
            etFullName.setText("${viewModel.activePointData.idScanResult?.lastName} ${viewModel.activePointData.idScanResult?.firstName}")
        }
        // checkState wires the continue button first, and setupSignaturePad then decides whether
        // the pad or the stored signature image is shown.
        checkState()
        setupSignaturePad()
    }

    private fun setupSignaturePad() {
        val requireIdScan = viewModel.nextPoint?.requireIdScan ?: false
        val requireSignature = viewModel.nextPoint?.requireSignature ?: false
        val btnClear = findViewById<ImageButton>(R.id.btn_clear)
        val signaturePad = findViewById<SignaturePad>(R.id.signature_pad)
        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        val ivSignature = findViewById<ExImageView>(R.id.iv_signature)

        // Because && binds tighter than ||, the pad is hidden when nothing is required or when a
        // signature is already stored.
        if (!requireIdScan && !requireSignature || viewModel.activePointData.signatureImage != null) {
            btnClear.visibility = View.GONE
            signaturePad.visibility = View.GONE
        } else {
            ivSignature.visibility = View.GONE
            // The button is dimmed only as a visual cue until onSigned fires, and clearing the pad
            // dims it again. Clicks are still handled, and checkState ignores them while the pad
            // is empty.
            btnContinue.alpha = 0.6f
            btnClear.setOnClickListener {
                signaturePad.clear()
            }
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                override fun onClear() {
                    btnContinue.alpha = 0.6f
                }

                override fun onSigned() {
                    btnContinue.alpha = 1f
                }
            })
        }
    }

    private fun checkState() {
        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        val etFullName = findViewById<ExEditText>(R.id.et_full_name)
        val signaturePad = findViewById<SignaturePad>(R.id.signature_pad)
        val requireIdScan = viewModel.nextPoint?.requireIdScan ?: false
        val requireSignature = viewModel.nextPoint?.requireSignature ?: false
        btnContinue.text = context.getString(
            if (requireIdScan && viewModel.activePointData.idScanResult == null) {
                R.string.btn_order_continue_id
            } else {
                R.string.generic_continue
            }
        )
        btnContinue.setOnClickListener {
            // A recipient name is checked first, before any scanner launch or signature save.
            if (!etFullName.isValid()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.order_recipient_name_required),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (requireIdScan && viewModel.activePointData.idScanResult == null) {
                openIdScanner.invoke()
            } else {
                // When neither a scan nor a signature is required, the click does nothing here. On
                // first creation, nextStep has already confirmed and dismissed in that case.
                if (!requireIdScan && !requireSignature)
                    return@setOnClickListener
                if (signaturePad.isEmpty)
                    return@setOnClickListener
                // An existing signature is kept as it is. The collector name is stored only
                // together with a newly captured signature.
                if (viewModel.activePointData.signatureImage == null) {
                    if (!signaturePad.isEmpty) {
                        viewModel.activePointData.signatureImage =
                            signaturePad.signatureBitmap
                        viewModel.activePointData.collectorName = etFullName.value
                    }
                }
                if (viewModel.activePointData.signatureImage != null) {
                    viewModel.removeAllHandlers(this)
                    dismiss()
                    onConfirm()
                }
            }
        }
    }

    private fun nextStep() {
        val requireIdScan = viewModel.nextPoint?.requireIdScan ?: false
        val requireSignature = viewModel.nextPoint?.requireSignature ?: false
        // Checks run in order: a missing required scan opens the scanner; nothing required
        // confirms at once; a stored signature confirms; anything else shows the signature pad.
        if (requireIdScan && viewModel.activePointData.idScanResult == null) {
            openIdScanner.invoke()
        } else if (!(requireIdScan || requireSignature)) {
            viewModel.removeAllHandlers(this)
            dismiss()
            onConfirm()
        } else if (viewModel.activePointData.signatureImage != null) {
            viewModel.removeAllHandlers(this)
            dismiss()
            onConfirm()
        } else
            setupSignaturePad()
    }

    private fun handleScanResult() {
        val etFullName = findViewById<ExEditText>(R.id.et_full_name)
        var dob: LocalDate? = null
        var expiryDateOfIDCard: LocalDate? = null
        var mode = ""
        // Any other scan type leaves mode empty and both dates null, so only the name check below
        // can reject it.
        when (viewModel.activePointData.idScanResultPrimitive) {
            is MrtdRecognizer -> {
                mode = "mrtd"
                // If the MRZ date is unreadable, dob stays null and the age check is skipped.
                dob = (viewModel.activePointData.idScanResultPrimitive as MrtdRecognizer).result.mrzResult.dateOfBirth.date?.let {
                    LocalDate.of(it.year, it.month, it.day)
                }
                expiryDateOfIDCard = (viewModel.activePointData.idScanResultPrimitive as MrtdRecognizer).result.mrzResult.dateOfExpiry.date?.let {
                    LocalDate.of(it.year, it.month, it.day)
                }
                viewModel.activePointData.idScanResult = parseMrtdResult(
                    (viewModel.activePointData.idScanResultPrimitive as MrtdRecognizer).result.mrzResult
                )
            }
            is UsdlRecognizer -> {
                mode = "usdl"
                // Dates are read as month, day and four-digit year with no separators.
                // Any other layout is handled like a failed scan.
                try {
                val formatter = DateTimeFormatter.ofPattern("MMddyyyy")
                dob = LocalDate.parse(
                    (viewModel.activePointData.idScanResultPrimitive as UsdlRecognizer).result.getField(
                        UsdlKeys.DateOfBirth
                    ), formatter
                )
                expiryDateOfIDCard = LocalDate.parse(
                    (viewModel.activePointData.idScanResultPrimitive as UsdlRecognizer).result.getField(
                        UsdlKeys.DocumentExpirationDate
                    ), formatter
                )
                // parseUsdlResult parses the same two dates again. This call sits inside the try,
                // so a bad date there also takes the onBack path.
                viewModel.activePointData.idScanResult = parseUsdlResult(
                    (viewModel.activePointData.idScanResultPrimitive as UsdlRecognizer).result
                )
                } catch (e: DateTimeParseException) {
                    viewModel.removeAllHandlers(this)
                    onBack.invoke()
                    dismiss()
                    return
                }
            }
        }

        if (etFullName.value.isEmpty() && viewModel.activePointData.idScanResult != null) {
            etFullName.setText(
                "${viewModel.activePointData.idScanResult?.lastName} ${viewModel.activePointData.idScanResult?.firstName}"
            )
        }
        // Only the first failing check applies, in the order underage, expired, then name match.
        // Each failure clears the scan result, so the next attempt asks for a new scan.
        if (dob != null && isBelowMinimumAge(
                dob
            )
        ) {
            viewModel.activePointData.idScanResult = null
            viewModel.removeAllHandlers(this)
            dismiss()
            onIssues(
                "underage", mode, dob.toString(), expiryDateOfIDCard.toString()
            )
        } else if (
            expiryDateOfIDCard != null && isIDCardExpired(expiryDateOfIDCard)
        ) {
            viewModel.activePointData.idScanResult = null
            viewModel.removeAllHandlers(this)
            dismiss()
            onIssues(
                "invalid", mode, dob.toString(), expiryDateOfIDCard.toString()
            )
        } else if (isInvalidName()) {
            viewModel.activePointData.idScanResult = null
            viewModel.removeAllHandlers(this)
            dismiss()
            onIssues(
                "selfid", mode, dob.toString(), expiryDateOfIDCard.toString()
            )
        } else {
            // Handlers are removed before nextStep, which either confirms and dismisses or shows
            // the signature pad for the driver to finish.
            viewModel.removeAllHandlers(this)
            checkState()
            nextStep()
        }
    }

    private fun parseMrtdResult(mrzResult: MrzResult): IdScanResult {
        val dateOfBirth = mrzResult.dateOfBirth.date?.let {
            LocalDate.of(it.year, it.month, it.day)
        }
        val expiryDate = mrzResult.dateOfExpiry.date?.let {
            LocalDate.of(it.year, it.month, it.day)
        }

        // In the MRZ, primaryId holds the family name and secondaryId holds the given names, so
        // they map to lastName and firstName.
        return IdScanResult(
            firstName = mrzResult.secondaryId,
            lastName = mrzResult.primaryId,
            dateOfBirth = dateOfBirth,
            dateOfExpiry = expiryDate,
            documentNumber = mrzResult.documentNumber,
            documentType = "mrtd",
            selectedIdType = selectIdType,
            documentCaptureMode = DocumentCaptureModeType.SCAN,
            state = "",
            raw = mrzResult.mrzText,
        )
    }

    private fun parseUsdlResult(usdlResult: UsdlRecognizer.Result): IdScanResult {
        val formatter = DateTimeFormatter.ofPattern("MMddyyyy")
        // Both fields are expected as eight digits, month first, then day, then year; any other
        // layout throws DateTimeParseException.
        val dateOfBirth: LocalDate = LocalDate.parse(usdlResult.getField(UsdlKeys.DateOfBirth), formatter)
        val expiryDate: LocalDate = LocalDate.parse(usdlResult.getField(UsdlKeys.DocumentExpirationDate), formatter)

        return IdScanResult(
            firstName = usdlResult.getField(UsdlKeys.CustomerFirstName),
            lastName = usdlResult.getField(UsdlKeys.CustomerFamilyName),
            dateOfBirth = dateOfBirth,
            dateOfExpiry = expiryDate,
            documentNumber = usdlResult.getField(UsdlKeys.CustomerIdNumber),
            documentType = "usdl",
            selectedIdType = selectIdType,
            documentCaptureMode = DocumentCaptureModeType.SCAN,
            state = "",
            raw = usdlResult.rawStringData
        )
    }

    private fun isBelowMinimumAge(dateOfBirth: LocalDate): Boolean {
        // The age limit applies only when the point requires an ID scan or sets a positive minimum
        // age; otherwise the check always passes.
        if (viewModel.nextPoint?.requireIdScan == true || (viewModel.nextPoint?.requiredMinimumAge != null && viewModel.nextPoint?.requiredMinimumAge!! > 0)) {
            val minimumAgeRequired: Int =
                if (viewModel.nextPoint?.requiredMinimumAge == 0) {
                    21
                } else {
                    viewModel.nextPoint?.requiredMinimumAge ?: 21
                }
            val minimumCorrectDateOfBirth: LocalDate =
                LocalDate.now().minusYears(minimumAgeRequired.toLong())
            // Example with a limit of 21: a person born exactly 21 years before today gives equal
            // dates, so they are not below the limit. A person born one day later is below it.
            return minimumCorrectDateOfBirth < dateOfBirth
        }
        return false
    }

    private fun getAge(dateOfBirth: LocalDate): String {
        val currentDate = LocalDate.now()
        val age = currentDate.year - dateOfBirth.year
        return age.toString()
    }

    private fun isIDCardExpired(dateOfExpiry: LocalDate): Boolean {
        val currentDate = LocalDate.now()
        // The comparison is strict, so an ID that expires today still counts as valid.
        return currentDate > dateOfExpiry
    }

    private fun showFailedAttemptPopup(displayedReason: String, failReason: FailReason) {
        val confirmTitle = context.getString(R.string.dialog_failed_attempt_title)
        val confirmMessage = context.getString(
            R.string.dialog_failed_attempt_message, displayedReason
        )
        val yesString = context.getString(R.string.alert_yes)
        val noString = context.getString(R.string.alert_no)
        // Yes reports the failure with the reason's id and shows a loader tied to the view model;
        // both Yes and No unregister the handlers and close this dialog without calling any
        // callback.
        context.showConfirm(
            confirmTitle,
            confirmMessage,
            yesString,
            noString,
            onConfirm = {
                viewModel.reportFailure(failReason.id)
                context.showLoaderFor(
                    viewModel,
                    context.getString(R.string.order_reported_failed_attempt)
                )
                viewModel.removeAllHandlers(this)
                dismiss()
            }, onCancel = {
                viewModel.removeAllHandlers(this)
                dismiss()
            })
    }

    // True when every word of the account name matches the scanned first or last name
    private fun isInvalidName(): Boolean {
        // All three names are lowercased, so matching ignores case; a missing scan name never
        // equals any word.
        val fullName = viewModel.account?.name?.toLowerCase()
        val firstName = viewModel.activePointData.idScanResult?.firstName?.toLowerCase()
        val secondName = viewModel.activePointData.idScanResult?.lastName?.toLowerCase()
        return fullName?.split(" ").let {
            var result = 0
            it?.forEach { word ->
                if (word == firstName || word == secondName) {
                    result += 1
                }
            }
            // Example: account "Ana Lee" with scanned first name "ana" and last name "lee" gives 2
            // matches out of 2 words, so it returns true. Account "Ana Maria Lee" gives 2 out of
            // 3, so it returns false.
            result >= it!!.size
        }
    }
}
