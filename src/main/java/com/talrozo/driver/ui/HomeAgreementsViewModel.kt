/*
 * Holds the driver's pending agreements and the index of the one shown, and sends the driver's
 * answers to the server. Creating it starts the load at once. Each step change copies the fields
 * of the chosen agreement into bindable properties for the layout. Accept, reject and
 * non-mandatory ignore each await a registerService call, and then emit AGREEMENT_HANDLED, which
 * the fragment uses to advance.
 */
package com.talrozo.driver.ui

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.models.DriverAgreement
import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.base.BaseViewModel

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange

internal class HomeAgreementsViewModel(private val userService: UserService, private val registerService: RegisterService) : BaseViewModel<HomeAgreementsEvent>() {

    @get:Bindable
    var validation by notifyChange<String?>(null, BR.validation)
    @get:Bindable
    var checkValidationEnabled by notifyChange(false, BR.checkValidationEnabled)
    @get:Bindable
    var mandatory by notifyChange(true, BR.mandatory)
    @get:Bindable
    var checkWarningTitle by notifyChange("", BR.checkWarningTitle)
    @get:Bindable
    var checkWarningMessage by notifyChange("", BR.checkWarningMessage)
    @get:Bindable
    var action by notifyChange("", BR.action)
    @get:Bindable
    var hasConsentElectronicDelivery by notifyChange(false, BR.hasConsentElectronicDelivery)

    /**
     * This is the index into driverAgreements. increaseCurrentStep and decreaseCurrentStep move it
     * and refresh the bound fields together.
     */
    var currentStep = 0
    var atLastStep = false
    var driverAgreements : List<DriverAgreement>? = null

    init {
        loadDriverAgreements()
    }

    private fun loadDriverAgreements() {
        loadManaged {
            driverAgreements = userService.getAnnouncements().await().agreements
            driverAgreements?.let {
                // The fields for step 0 are set before the emit, so the fragment's handler sees
                // them filled in.
                loadAgreement(currentStep)
                emit(HomeAgreementsEvent.TERMS_RECEIVED)
            }
        }
    }

    fun increaseCurrentStep() {
        driverAgreements?.let {
            // The prefix increment passes the new value, so step 0 loads index 1. Only the
            // fragment's check in navigateToNextAgreement keeps the index within the list.
            loadAgreement(++currentStep)
        }
    }

    fun decreaseCurrentStep() {
        driverAgreements?.let {
            loadAgreement(--currentStep)
        }
    }

    private fun loadAgreement(position: Int) {
        // With 3 agreements, position 2 gives atLastStep true.
        atLastStep = position == driverAgreements!!.size - 1
        mandatory = driverAgreements!![position].mandatory
        // When no check is required, validation and the warning texts keep the values of the
        // earlier agreement. Only checkValidationEnabled is reset.
        if (driverAgreements!![position].checkRequired) {
            checkValidationEnabled = true
            validation = driverAgreements!![position].agreementCheckInfo?.checkBoxText
            checkWarningTitle = driverAgreements!![position].agreementCheckInfo?.checkboxWarningTitle ?: ""
            checkWarningMessage = driverAgreements!![position].agreementCheckInfo?.checkboxWarningSubtitle ?: ""
        } else checkValidationEnabled = false
        // This is true only for that exact agreement id.
        hasConsentElectronicDelivery = driverAgreements!![position].id == "e-consent-electronic-delivery"
        action = driverAgreements!![position].action
    }

    fun acceptAgreement(agreementId: String) {
        execManaged {
            registerService.acceptPendingAgreement(agreementId).await()
            emit(HomeAgreementsEvent.AGREEMENT_HANDLED)
        }
    }

    fun ignoreAgreement(agreementId: String) {
        // A mandatory agreement is marked handled without a server call, so the fragment just
        // moves on.
        if (mandatory)
            emit(HomeAgreementsEvent.AGREEMENT_HANDLED)
        else
            execManaged {
                registerService.ignoreAgreement(agreementId).await()
                emit(HomeAgreementsEvent.AGREEMENT_HANDLED)
            }
    }

    fun rejectAgreement(agreementId: String) {
        execManaged {
            registerService.rejectAgreement(agreementId).await()
            emit(HomeAgreementsEvent.AGREEMENT_HANDLED)
        }
    }
}
