/*
 * Lets a user enter an identity document's details by hand, checks them, and stores them on the
 * active point of an order or batch flow view model. onCreate sets the title and description for
 * the selected ID type and links the two date fields to a date picker. Continue stays blocked
 * until every field is filled. Continue then parses the dates and hands an IdScanResult to
 * setIdManually, which stores it and runs checkValidId. checkValidId runs the age, expiry and name
 * checks in that order. The first check that fails clears the stored result, dismisses the dialog
 * and calls onInvalidId with a reason code; if none fails, the dialog dismisses and calls
 * onConfirm.
 */
package com.talrozo.driver.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.talrozo.driver.R
import com.talrozo.driver.models.DocumentCaptureModeType
import com.talrozo.driver.models.IdScanResult
import com.talrozo.driver.models.SelectedIdType
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.util.BasicOnItemSelectedListener
import net.zenvevik.core.dialogs.toast
import net.zenvevik.ui.views.ExTextView
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * viewModel is untyped, and only BatchFlowViewModel and OrderFlowViewModel instances are acted on;
 * each is read for activePointData, nextPoint and account. onInvalidId receives a reason code
 * ("underage", "invalid" or "selfid"), an empty license string and both dates as strings.
 */
class IdFormDialog(
    context: Context,
    val type:SelectedIdType,
    val viewModel:Any?,
    val onConfirm:()->Unit,
    val onInvalidId:(
        reason:String,
        license:String?,
        dob:String,
        expiryDate:String
    )->Unit,
    val onBack:()->Unit
) : Dialog(context, R.style.AppTheme_DialogNoFrame) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With back-press and outside taps disabled, the dialog closes only through the back
        // button, the close button or the outcome of Continue.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_order_id_form)

        val btnClose = findViewById<MaterialCardView>(R.id.btn_close)
        val btnBack = findViewById<MaterialCardView>(R.id.btn_back)
        val btnContinue = findViewById<MaterialButton>(R.id.btn_continue)
        val txtTitle = findViewById<ExTextView>(R.id.txt_title)
        val txtDesc = findViewById<ExTextView>(R.id.txt_desc)
        val txtInputFirstName = findViewById<TextInputEditText>(R.id.input_first_name)
        val txtInputLastName = findViewById<TextInputEditText>(R.id.input_last_name)
        val txtInputBirthdate = findViewById<TextInputEditText>(R.id.input_birthday)

        // Dates reach these fields only through the picker, which writes them as yyyy-MM-dd;
        // Continue parses them with the same pattern.
        txtInputBirthdate.setOnClickListener{
            showDatePicker(txtInputBirthdate, true)
        }

        val txtInputIDNumber = findViewById<TextInputEditText>(R.id.txt_input_id_number)
        val txtInputExpirationDate = findViewById<TextInputEditText>(R.id.input_expiration_date)

        txtInputExpirationDate.setOnClickListener{
            showDatePicker(txtInputExpirationDate, false)
        }

        val stateList=context.resources.getStringArray(R.array.state_names).toMutableList()
        val statesDropDown = findViewById<AppCompatSpinner>(R.id.drp_states)
        val statesAdapter = ArrayAdapter(context, R.layout.dropdown_item, stateList)
        statesDropDown.setAdapter(statesAdapter)

        // The selection callback does nothing; the chosen state is read from the spinner only when
        // Continue is tapped.
        statesDropDown.onItemSelectedListener = BasicOnItemSelectedListener(
            R.color.text_light,
            R.color.text_dark) { _, _ ->
        }

        // Types not listed here keep whatever title and description the layout defines.
        when(type){
            SelectedIdType.PASSPORT -> {
                txtTitle.text=context.getString(R.string.order_requirement_id_passport)
                txtDesc.text=context.getString(R.string.order_requirement_id_passport_txt)
            }
            SelectedIdType.ID -> {
                txtTitle.text=context.getString(R.string.order_requirement_id_card)
                txtDesc.text=context.getString(R.string.order_requirement_id_card_txt)
            }
            SelectedIdType.DRIVER_LICENCE -> {
                txtTitle.text=context.getString(R.string.order_requirement_id_driver_licence)
                txtDesc.text=context.getString(R.string.order_requirement_id_driver_licence_txt)
            }
            SelectedIdType.VISA -> {
                txtTitle.text=context.getString(R.string.order_requirement_id_visa)
                txtDesc.text=context.getString(R.string.order_requirement_id_visa_txt)
            }
            else -> {}
        }

        // onBack runs before dismiss, so the caller can react while the dialog is still showing.
        btnBack.setOnClickListener {
            onBack()
            dismiss()
        }
        // Closing dismisses without calling onBack, onConfirm or onInvalidId, so the caller gets
        // no callback and nothing is stored.
        btnClose.setOnClickListener {
            dismiss()
        }
        btnContinue.setOnClickListener {
            val firstName=txtInputFirstName.text
            val lastName=txtInputLastName.text
            val birthday=txtInputBirthdate.text
            val idNumber=txtInputIDNumber.text
            val expirationDate=txtInputExpirationDate.text
            val state=statesDropDown.selectedItem
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // The checks run top to bottom. Only the first missing field gets a toast, and the
            // dialog stays open until every check passes.
            when {
                firstName.isNullOrBlank() -> {
                    toast(context,"Please introduce a first name")
                }
                lastName.isNullOrBlank() -> {
                    toast(context,"Please introduce a last name")
                }
                birthday.isNullOrBlank() -> {
                    toast(context,"Please select a birthday")
                }
                idNumber.isNullOrBlank() -> {
                    toast(context,"Please introduce an ID number")
                }
                expirationDate.isNullOrBlank() -> {
                    toast(context,"Please introduce an ID expiration date")
                }
                // A spinner entry equal to the literal "State" counts as no state chosen; any
                // other entry is accepted.
                state == "State" -> {
                    toast(context,"Please select a state")
                }
                else -> {
                    // Both fields hold picker output in yyyy-MM-dd, so parsing with the same
                    // pattern lines up with what showDatePicker wrote.
                    val parsedBirthdate = LocalDate.parse(birthday.toString(), formatter)
                    val parsedExpirationDate = LocalDate.parse(expirationDate.toString(), formatter)

                    // The arguments are positional. The two empty strings fill constructor slots
                    // that this form does not collect, and MANUAL records that the data was typed
                    // rather than scanned.
                    setIdManually(
                        IdScanResult(
                            firstName.toString(),
                            lastName.toString(),
                            parsedBirthdate,
                            parsedExpirationDate,
                            idNumber.toString(),
                            "",
                            type,
                            DocumentCaptureModeType.MANUAL,
                            state.toString(),
                            ""
                        )
                    )
                }
            }
        }
    }
    /**
     * The picker always opens on today's date, whatever the field already holds.
     */
    private fun showDatePicker(et: TextInputEditText, isBirthDate:Boolean) {
        val now = LocalDate.now()
        val formatter =  DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // DatePicker months are zero-based and LocalDate months one-based. Picking March gives
        // month 2, which is stored as 3, and the initial month is shifted the opposite way.
        val dpd = DatePickerDialog(
            context,
            { view, year, month, day ->
            et.setText(formatter.format(LocalDate.of(year, month+1, day)))
        }, now.year, now.monthValue-1, now.dayOfMonth)

        // Only birth dates are capped at today. An expiry date may be in the past; checkValidId
        // rejects it later.
        if(isBirthDate) {
            dpd.datePicker.maxDate = System.currentTimeMillis()
        }
        dpd.show()
    }


    /**
     * If viewModel is neither flow type, the result is dropped, no check runs and the dialog stays
     * open.
     */
    private fun setIdManually(idScanResult:IdScanResult){
        if(viewModel is BatchFlowViewModel) {
            viewModel.activePointData.idScanResult=idScanResult
            checkValidId(
                idScanResult.dateOfBirth,
                idScanResult.dateOfExpiry
            )
        }else if(viewModel is OrderFlowViewModel) {
            viewModel.activePointData.idScanResult=idScanResult
            checkValidId(
                idScanResult.dateOfBirth,
                idScanResult.dateOfExpiry
            )
        }
    }

    /**
     * Both branches follow the same sequence. Each failing check nulls the stored result first, so
     * the flow keeps no rejected ID, then dismisses and reports. The first failure returns, so at
     * most one callback fires.
     */
    private fun checkValidId(dateOfBirth:LocalDate?,dateOfExpiry:LocalDate?){
        if(viewModel is BatchFlowViewModel) {
            if (dateOfBirth != null){
                if(isBelowMinimumAge(dateOfBirth)){
                    viewModel.activePointData.idScanResult=null
                    dismiss()
                    onInvalidId(
                        "underage",
                        "",
                        dateOfBirth.toString(),
                        dateOfExpiry.toString()
                    )
                    return
                }
            }

            if (dateOfExpiry != null){
                if(isIDCardExpired(dateOfExpiry)){
                    viewModel.activePointData.idScanResult=null
                    dismiss()
                    onInvalidId(
                        "invalid",
                        "",
                        dateOfBirth.toString(),
                        dateOfExpiry.toString()
                    )
                    return
                }
            }

            // The name check reads the result back from the view model rather than from a
            // parameter, so it depends on setIdManually having stored it just before.
            if(isInvalidName(viewModel.activePointData.idScanResult)){
                viewModel.activePointData.idScanResult=null
                dismiss()
                onInvalidId(
                    "selfid",
                    "",
                    dateOfBirth.toString(),
                    dateOfExpiry.toString()
                )
            }else{
                dismiss()
                onConfirm()
            }
        }else if(viewModel is OrderFlowViewModel) {
            if (dateOfBirth != null){
                if(isBelowMinimumAge(dateOfBirth)){
                    viewModel.activePointData.idScanResult=null
                    dismiss()
                    onInvalidId(
                        "underage",
                        "",
                        dateOfBirth.toString(),
                        dateOfExpiry.toString()
                    )
                    return
                }
            }

            if (dateOfExpiry != null){
                if(isIDCardExpired(dateOfExpiry)){
                    viewModel.activePointData.idScanResult=null
                    dismiss()
                    onInvalidId(
                        "invalid",
                        "",
                        dateOfBirth.toString(),
                        dateOfExpiry.toString()
                    )
                    return
                }
            }

            if(isInvalidName(viewModel.activePointData.idScanResult)){
                viewModel.activePointData.idScanResult=null
                dismiss()
                onInvalidId(
                    "selfid",
                    "",
                    dateOfBirth.toString(),
                    dateOfExpiry.toString()
                )
            }else{
                dismiss()
                onConfirm()
            }
        }
    }

    /**
     * The minimum age comes from the view model's nextPoint. With no recognised view model, the
     * check never flags underage.
     */
    private fun isBelowMinimumAge(dateOfBirth: LocalDate): Boolean {
        val originPoint=when(viewModel){
            is BatchFlowViewModel -> viewModel.nextPoint
            is OrderFlowViewModel -> viewModel.nextPoint
            else -> return false
        }
        val requireMinimumAge=originPoint?.requiredMinimumAge

        // The age rule applies only if the point demands an ID scan or sets a positive minimum
        // age; otherwise any birth date passes.
        if(originPoint?.requireIdScan==true || (requireMinimumAge!=null && requireMinimumAge>0)){
            // a missing or zero minimum age falls back to 21
            val age: Int = requireMinimumAge?.takeIf { it != 0 }?:21
            // The cutoff is today minus the required years. With an age of 18, a birth date one
            // day after the cutoff is later than it, compareTo is negative and the ID is underage.
            // A birth date exactly on the cutoff compares as 0 and passes.
            return LocalDate.now().minusYears(age.toLong())
                .compareTo(dateOfBirth) < 0
        }
        return false
    }

    /**
     * The result is true when the ID's first and last names cover every word of the account name.
     * checkValidId treats that as the account holder presenting their own ID.
     */
    private fun isInvalidName(idScanResult:IdScanResult?):Boolean{
        val account=when(viewModel){
            is BatchFlowViewModel -> viewModel.account
            is OrderFlowViewModel -> viewModel.account
            else -> return false
        }

        var matchesCount = 0
        // Lowercasing both sides makes the match ignore case.
        val originName= account?.name?.lowercase(Locale.getDefault())
        val firstName=idScanResult?.firstName?.lowercase(Locale.getDefault())
        val lastName=idScanResult?.lastName?.lowercase(Locale.getDefault())
        // The split is on single spaces only. A double space leaves an empty word, which never
        // equals a non-blank name, so that account name never matches.
        val originNameList=originName?.split(" ")

        // Each account word counts once if it equals either ID name. For an account name of two
        // words that equal the first and last names, the count is 2, which reaches the size of 2,
        // so the function returns true. A third unmatched word leaves the count below 3, so it
        // returns false.
        originNameList?.forEach {
            if(it==firstName || it==lastName){
                matchesCount++
            }
        }

        return  matchesCount>=originNameList?.size!!
    }

    private fun isIDCardExpired(dateOfExpiry:LocalDate):Boolean{
        // Only a date strictly before today counts as expired; an ID that expires today still
        // passes.
        return LocalDate.now().compareTo(dateOfExpiry) > 0
    }
}
