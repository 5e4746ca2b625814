/*
 * Runs a step-by-step agreement screen. On construction it fetches the driver agreements, shows
 * the entry at currentStep through bindable fields, and emits TERMS_RECEIVED. Changing the step
 * reloads those fields. Accepting or ignoring an agreement calls the service, assigns the user
 * role on the last entry, and emits AGREEMENT_HANDLED.
 */
package com.talrozo.driver.ui.auth.register

import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.models.DriverAgreement
import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange

class TermsViewModel(private val registerService: RegisterService)
  : BaseViewModel<TermsEvent>() {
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

  var driverAgreements: List<DriverAgreement>? = null

  /**
   * Set by loadAgreement, and read by acceptAgreement and ignoreAgreement to decide whether to
   * call setUserRole.
   */
  var atLastStep: Boolean = false
  var currentStep: Int = 0

  init {
    loadDriverAgreements()
  }

  private fun loadDriverAgreements() {
    loadManaged {
      driverAgreements = registerService.loadDriverAgreements().await()

      // The first step is shown and TERMS_RECEIVED is emitted only when the service returned a
      // non-null list.
      driverAgreements?.let {
        loadAgreement(currentStep)
        emit(TermsEvent.TERMS_RECEIVED)
      }
    }
  }

  fun increaseCurrentStep() {
    driverAgreements?.let {
      currentStep++
      loadAgreement(currentStep)
    }
  }

  fun decreaseCurrentStep() {
    driverAgreements?.let {
      currentStep--
      loadAgreement(currentStep)
    }
  }

  private fun loadAgreement(position: Int) {
    driverAgreements?.let { driverAgreementsList ->
      atLastStep = (position == driverAgreementsList.size - 1)
      mandatory = driverAgreementsList[position].mandatory

      if (driverAgreementsList[position].checkRequired) {
        checkValidationEnabled = true
        validation = driverAgreementsList[position].agreementCheckInfo?.checkBoxText
        checkWarningTitle = driverAgreementsList[position].agreementCheckInfo?.checkboxWarningTitle ?: ""
        checkWarningMessage = driverAgreementsList[position].agreementCheckInfo?.checkboxWarningSubtitle ?: ""
      } else {
        // When no check is required, only the flag is cleared, so the validation and warning texts
        // keep their values from an earlier step.
        checkValidationEnabled = false
      }
      action = driverAgreementsList[position].action
    }
  }

  fun acceptAgreement(agreementId: String) {
    execManaged {
      registerService.acceptAgreement(agreementId).await()

      // The driver role is assigned once the last agreement is accepted
      if (atLastStep) {
        registerService.setUserRole().await()
      }

      emit(TermsEvent.AGREEMENT_HANDLED)
    }
  }

  fun ignoreAgreement(agreementId: String) {
    // A mandatory agreement is not reported as ignored: the event is emitted without any service
    // call or role assignment.
    if (mandatory) {
      emit(TermsEvent.AGREEMENT_HANDLED)
    } else {
      execManaged {
        registerService.ignoreAgreement(agreementId).await()

        if (atLastStep) {
          registerService.setUserRole().await()
        }

        emit(TermsEvent.AGREEMENT_HANDLED)
      }
    }
  }
}
