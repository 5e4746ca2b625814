/*
 * Holds the birthday for the personal information step and submits registration. The birthday is
 * kept as a yyyy-MM-dd string that notifies bindings when it changes. completeRegistration saves
 * payment details, waits for registration to complete and then emits ACCOUNT_COMPLETED.
 */
package com.talrozo.driver.ui.auth.register

import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class PersonalInformationViewModel(private val registerService: RegisterService) : BaseViewModel<AccountCompletionEvent>() {

    private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    @get:Bindable var birthday: String? by notifyChange(null, BR.birthday)

    fun updateBirthday(birthday: LocalDate) {
        // For example, 5 March 1990 is stored as "1990-03-05".
        this.birthday = dateTimeFormat.format(birthday)
    }

    fun completeRegistration(socialSecurity: String) {
        execManaged {
            // birthday is still null here if no date was picked.
            registerService.savePaymentInfo(birthday, socialSecurity)
            registerService.completeRegistration().await()
            // The event is emitted only if both service calls above finish without throwing.
            emit(AccountCompletionEvent.ACCOUNT_COMPLETED)
        }
    }
}
