/*
 * Runs recipient verification for a batch's active dropoff point: nextStep opens the ID scanner,
 * confirms at once or prepares the signature pad, and the continue button applies the same rules
 * after user input. Scan outcomes arrive as BatchEvent values from the shared BatchFlowViewModel;
 * handleScanResult parses them and routes rejected scans to onIssues. Scan result, signature and
 * collector name live in viewModel.activePointData, so onCreate prefills from them. Each path that
 * dismisses the dialog first removes its handlers.
 */
package com.talrozo.driver.ui.orders.batches.dropoff.dialogs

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
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.batches.BatchEvent
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import net.zenvevik.ui.views.ExEditText
import net.zenvevik.ui.views.ExImageView
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.util.Locale

/**
 * handleScanResult passes onIssues a reason word, the scan kind, then the birth and expiry dates
 * as text.
 */
fun Context.showBatchDropoffVerifyDialog(
    viewModel: BatchFlowViewModel,
    selectIdType: SelectedIdType,
    openIdScanner: () -> Unit,
    onConfirm: () -> Unit,
    onIssues: (orderId: String, selectedIdType: String, idNumberScan: String, action: String) -> Unit,
    onBack: () -> Unit
) {
    BatchDropoffVerifyDialog(this, viewModel, selectIdType, openIdScanner, onConfirm, onIssues, onBack).show()
}

class BatchDropoffVerifyDialog(
	context: Context,
	val viewModel: BatchFlowViewModel,
	val selectIdType: SelectedIdType,
	val openIdScanner: () -> Unit,
	val onConfirm: () -> Unit,
	val onIssues: (String, String, String, String) -> Unit,
	val onBack: () -> Unit
): Dialog(context, R.style.AppTheme_DialogNoFrame) {
	/**
	 * Read only when failure reasons load; while it is null, no failed-attempt popup is shown.
	 */
	private var idState: InvalidIdDialog? = null
	private val idExpirationFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

	private var restored = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(R.layout.dialog_order_dropoff_verify)

		val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
		val etFullName = findViewById<ExEditText>(R.id.et_full_name)
		val ivSignature = findViewById<ExImageView>(R.id.iv_signature)

		// Closing also drops the stored scan result, so the next open asks for a new scan when one
		// is required.
		btnClose.setOnClickListener {
			viewModel.removeAllHandlers(this@BatchDropoffVerifyDialog)
			viewModel.activePointData.idScanResult = null

			this.dismiss()
		}

		// On re-creation nextStep is skipped, so its scanner launch or automatic confirm is not
		// repeated.
		restored = savedInstanceState != null

		viewModel.loadFailureReasons()

		// Registered before nextStep runs: a loaded scan goes to handleScanResult, and a failed
		// one sends the driver back through onBack.
		viewModel.addEventHandler(this) {
			if (it == BatchEvent.FAILURE_REASONS_LOADED) {
				val reason = viewModel.failReasons?.firstOrNull { r -> r.slug == "expired-id-no-id" }

				// The popup needs the "expired-id-no-id" reason and a set idState; otherwise the
				// event is ignored.
				if (reason != null && idState != null) {
					if (idState == InvalidIdDialog.EXPIRED) {
						showFailedAttemptPopup(context.getString(R.string.order_scan_id_expired_title), reason)
					}
					else {
						showFailedAttemptPopup(context.getString(R.string.order_scan_id_recipient_underage_title), reason)
					}
				}
			}
			if (it == BatchEvent.ID_SCAN_LOADED) {
				handleScanResult()
			}
			if (it == BatchEvent.ID_SCAN_FAIL) {
				viewModel.removeAllHandlers(this)
				onBack()
				this.dismiss()
			}
		}

		if (!restored) {
			nextStep()
		}

		if (viewModel.activePointData.signatureImage != null) {
			ivSignature.setImageBitmap(viewModel.activePointData.signatureImage)
		}
		// Prefilled as last name then first name, and only into an empty field, so typed text is
		// kept.
		if (etFullName.value.isEmpty() && viewModel.activePointData.idScanResult != null) {
			etFullName.setText("${viewModel.activePointData.idScanResult?.lastName} ${viewModel.activePointData.idScanResult?.firstName}")
		}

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

		// The pad is shown only when a scan or signature is required and none is stored yet.
		if ((requireIdScan || requireSignature) && viewModel.activePointData.signatureImage == null) {
			ivSignature.visibility = View.GONE

			// Dimming is only visual; the button stays clickable and its handler checks the pad
			// itself.
			btnContinue.alpha = 0.6F

			btnClear.setOnClickListener {
				signaturePad.clear()
			}

			signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
				override fun onStartSigning() { }

				override fun onSigned() {
					btnContinue.alpha = 1F
				}

				override fun onClear() {
					btnContinue.alpha = 0.6F
				}
			})
		}
		else {
			btnClear.visibility = View.GONE
			signaturePad.visibility = View.GONE
		}
	}

	private fun checkState() {
		val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
		val etFullName = findViewById<ExEditText>(R.id.et_full_name)
		val signaturePad = findViewById<SignaturePad>(R.id.signature_pad)

		val requireIdScan = viewModel.nextPoint?.requireIdScan ?: false
		val requireSignature = viewModel.nextPoint?.requireSignature ?: false

		// The label asks for an ID until a scan result is stored; handleScanResult calls
		// checkState again to refresh it.
		btnContinue.text = context.getString(
			if (requireIdScan && viewModel.activePointData.idScanResult == null) R.string.btn_order_continue_id else R.string.generic_continue
		)

		btnContinue.setOnClickListener {
			// A valid recipient name is required before any other step, even when neither scan nor
			// signature is needed.
			if (!etFullName.isValid()) {
				Toast.makeText(context, context.getString(R.string.order_recipient_name_required), Toast.LENGTH_SHORT).show()
				return@setOnClickListener
			}

			if (requireIdScan && viewModel.activePointData.idScanResult == null) {
				openIdScanner()
			}
			else if (requireIdScan || requireSignature) {
				// An empty pad leaves the dialog open with no message.
				if (!signaturePad.isEmpty) {
					// A signature stored earlier is kept; the pad and name are copied only when
					// none exists, so collectorName is set only together with a new signature.
					if (viewModel.activePointData.signatureImage == null) {
						if (!signaturePad.isEmpty) {
							viewModel.activePointData.signatureImage = signaturePad.signatureBitmap
							viewModel.activePointData.collectorName = etFullName.value
						}
					}

					if (viewModel.activePointData.signatureImage != null) {
						viewModel.removeAllHandlers(this@BatchDropoffVerifyDialog)
						this@BatchDropoffVerifyDialog.dismiss()
						onConfirm()
					}
				}
			}
		}
	}

    /**
     * Chooses the step without user input: an outstanding required scan opens the scanner; if a
     * scan or signature is required, a stored signature confirms at once, else the pad is
     * prepared; otherwise it confirms straight away.
     */
    private fun nextStep() {
		val requireIdScan = viewModel.nextPoint?.requireIdScan ?: false
		val requireSignature = viewModel.nextPoint?.requireSignature ?: false

        if (requireIdScan && viewModel.activePointData.idScanResult == null) {
			openIdScanner()
        }
        else if (requireIdScan || requireSignature) {
			if (viewModel.activePointData.signatureImage != null) {
				viewModel.removeAllHandlers(this)
				this@BatchDropoffVerifyDialog.dismiss()
				onConfirm()
			}
			else {
				setupSignaturePad()
			}
        }
		else {
			viewModel.removeAllHandlers(this)

			this@BatchDropoffVerifyDialog.dismiss()
			onConfirm()
		}
    }

    /**
     * Parses the stored recognizer, prefills the name, then checks age, expiry and name in that
     * order; the first failure clears the result and calls onIssues, while a pass moves on via
     * nextStep.
     */
    private fun handleScanResult() {
		val etFullName = findViewById<ExEditText>(R.id.et_full_name)

		var age: LocalDate? = null
		var idExpiration: LocalDate? = null
		var type: String = ""

		val result = viewModel.activePointData.idScanResultPrimitive
		if (result is MrtdRecognizer) {
			age = result.result.mrzResult.dateOfBirth
				.date?.let { LocalDate.of(it.year, it.month, it.day) }
			idExpiration = result.result.mrzResult.dateOfExpiry
				.date?.let { LocalDate.of(it.year, it.month, it.day) }

			viewModel.activePointData.idScanResult = parseMrtdResult(result.result.mrzResult)
			type = "mrtd"
		}
		else if (result is UsdlRecognizer) {
			// USDL dates are eight digits, month, day, year; a field of another shape is handled
			// like a failed scan.
			val formatter = DateTimeFormatter.ofPattern("MMddyyyy")

			try {
			age = LocalDate.parse(result.result.getField(UsdlKeys.DateOfBirth), formatter)
			idExpiration = LocalDate.parse(result.result.getField(UsdlKeys.DocumentExpirationDate), formatter)

			// Runs only after both dates parsed, so the second parse inside parseUsdlResult sees
			// the same valid fields.
			viewModel.activePointData.idScanResult = parseUsdlResult(result.result)
			} catch (e: DateTimeParseException) {
				viewModel.removeAllHandlers(this)
				onBack()
				this.dismiss()
				return
			}
			type = "usdl"
		}

		if (etFullName.value.isEmpty() && viewModel.activePointData.idScanResult != null) {
			etFullName.setText("${viewModel.activePointData.idScanResult?.lastName} ${viewModel.activePointData.idScanResult?.firstName}")
		}

        // Underage wins over expiry when both fail; a recognizer of neither kind leaves type empty
        // and both dates null, so only the name check applies.
        if (age != null && isBelowMinimumAge(age)) {
			viewModel.activePointData.idScanResult = null
			viewModel.removeAllHandlers(this)
			this@BatchDropoffVerifyDialog.dismiss()
			onIssues.invoke("underage", type, age.toString(), idExpiration.toString())
        }
		else if (idExpiration != null && isIDCardExpired(idExpiration)) {
			viewModel.activePointData.idScanResult = null
			viewModel.removeAllHandlers(this)
			this@BatchDropoffVerifyDialog.dismiss()
			// Dates are passed through toString, so a date that was not read arrives as the text
			// "null".
			onIssues.invoke("invalid", type, age.toString(), idExpiration.toString())
		}
		else if (isInvalidName()) {
			viewModel.activePointData.idScanResult = null
			viewModel.removeAllHandlers(this)
			this@BatchDropoffVerifyDialog.dismiss()
			onIssues.invoke("selfid", type, age.toString(), idExpiration.toString())
		}
        else {
			viewModel.removeAllHandlers(this)

			checkState()
			nextStep()
        }
    }

	/**
	 * The MRZ primary id becomes the last name and the secondary id the first name.
	 */
	private fun parseMrtdResult(result: MrzResult): IdScanResult {
		return IdScanResult(
			firstName = result.secondaryId,
			lastName = result.primaryId,
			dateOfBirth = result.dateOfBirth.date?.let { LocalDate.of(it.year, it.month, it.day) },
			dateOfExpiry = result.dateOfExpiry.date?.let { LocalDate.of(it.year, it.month, it.day) },
			documentNumber = result.documentNumber,
			documentType = "mrtd",
			selectedIdType = selectIdType,
			documentCaptureMode = DocumentCaptureModeType.SCAN,
			state = "",
			raw = result.mrzText
		)
	}

	private fun parseUsdlResult(result: UsdlRecognizer.Result): IdScanResult {
		val formatter = DateTimeFormatter.ofPattern("MMddyyyy")

		return IdScanResult(
			dateOfBirth = LocalDate.parse(result.getField(UsdlKeys.DateOfBirth), formatter),
			dateOfExpiry = LocalDate.parse(result.getField(UsdlKeys.DocumentExpirationDate), formatter),
			firstName = result.getField(UsdlKeys.CustomerFirstName),
			lastName = result.getField(UsdlKeys.CustomerFamilyName),
			state = "",
			documentNumber = result.getField(UsdlKeys.CustomerIdNumber),
			documentType = "usdl",
			selectedIdType = selectIdType,
			documentCaptureMode = DocumentCaptureModeType.SCAN,
			raw = result.rawStringData
		)
	}

    private fun isBelowMinimumAge(dateOfBirth: LocalDate): Boolean {
		// Skips the check only when no scan is required and no positive minimum age is set; when a
		// scan is required, age is checked even if no minimum is set.
		if (!(viewModel.nextPoint?.requireIdScan ?: false) && (viewModel.nextPoint?.requiredMinimumAge == null || viewModel.nextPoint?.requiredMinimumAge!! <= 0)) {
			return false
		}

		// A missing or zero minimum age falls back to 21
		val minimumAge = viewModel.nextPoint?.requiredMinimumAge?.takeIf { it != 0 } ?: 21

		// Below age means born after the date exactly minimumAge years ago; a birth on that date
		// compares as 0 and passes, e.g. with 21, a holder whose 21st birthday is today is old
		// enough.
		return LocalDate.now().minusYears(minimumAge.toLong()).compareTo(dateOfBirth) < 0
    }

    private fun getAge(dateOfBirth: LocalDate): String {
		val today = LocalDate.now()
		return (today.year - dateOfBirth.year).toString()
    }

    private fun isIDCardExpired(dateOfExpiry: LocalDate): Boolean {
		// Expired only after the expiry day; an ID expiring today passes.
		return LocalDate.now().compareTo(dateOfExpiry) > 0
    }

	/**
	 * Asks whether to report a failed attempt with the given reason; yes reports failReason.id and
	 * shows a loader bound to the view model, and both answers remove this dialog's handlers and
	 * dismiss it.
	 */
	private fun showFailedAttemptPopup(displayedReason: String, failReason: FailReason) {
		val context = context

		val title = context.getString(R.string.dialog_failed_attempt_title)
		val message = context.getString(R.string.dialog_failed_attempt_message, displayedReason)
		val yes = context.getString(R.string.alert_yes)
		val no = context.getString(R.string.alert_no)

		context.showConfirm(
			title,
			message,
			yes,
			no,
			onConfirm = {
				viewModel.reportFailure(failReason.id)

				context.showLoaderFor(viewModel, context.getString(R.string.order_reported_failed_attempt))

				viewModel.removeAllHandlers(this@BatchDropoffVerifyDialog)
				this@BatchDropoffVerifyDialog.dismiss()
			},
			onCancel = {
				viewModel.removeAllHandlers(this@BatchDropoffVerifyDialog)
				this@BatchDropoffVerifyDialog.dismiss()
			}
		)
	}

	// True when every word of the account name matches the scanned first or last name
	private fun isInvalidName(): Boolean {
		// Names are lowercased with the device locale, and each space-separated account word must
		// equal a scanned name exactly; e.g. account "x y z" with scanned first "x" and last "z"
		// matches 2 of 3 words, so this returns false.
		val accountName = viewModel.account?.name?.lowercase(Locale.getDefault())
		val firstNameFromScan = viewModel.activePointData.idScanResult?.firstName?.lowercase(Locale.getDefault())
		val lastNameFromScan = viewModel.activePointData.idScanResult?.lastName?.lowercase(Locale.getDefault())

		val accountNameSplit = accountName?.split(" ")
		var matchedNameCount = 0

		accountNameSplit?.forEach { part ->
			if (part == firstNameFromScan || part == lastNameFromScan) {
				matchedNameCount++
			}
		}

		return matchedNameCount >= accountNameSplit!!.size
	}
}
