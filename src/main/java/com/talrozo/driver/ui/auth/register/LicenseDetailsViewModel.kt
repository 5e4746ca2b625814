/*
 * Holds the licence screen's bindable expiry date and photo path and saves the licence. Setting
 * either property notifies the binding. saveLicenseDetails makes two register service calls in a
 * row and awaits the second. Only after both does it emit DRIVER_LICENSE_UPDATED, which sends the
 * fragment on.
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

class LicenseDetailsViewModel(
    private val registerService: RegisterService
) : BaseViewModel<RegisterLicenseEvent>() {

    @get:Bindable
    var expirationDate by notifyChange<String?>(null, BR.expirationDate)

    @get:Bindable
    var licensePicture by notifyChange<String?>(null, BR.licensePicture)

    /**
     * MM and dd are zero-padded, so month 3 and day 5 are written as 03 and 05.
     */
    private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    fun updateExpirationDate(localDate: LocalDate) {
        expirationDate = dateTimeFormat.format(localDate)
    }

    fun saveLicenseDetails(licenseNumber: String,
                           licenseExpiration: String,
                           licenseState: String,
                           licensePicture: String) {
        execManaged {
            registerService.saveLicenseDetails(licenseNumber, licenseState, licensePicture, licenseExpiration)
            // Awaiting the Rx result holds the event back until this call has finished; if it
            // throws, no event is emitted.
            registerService.addDriverLicenseInfo(licenseNumber, licenseState, licensePicture, licenseExpiration)
                    .await()
            emit(RegisterLicenseEvent.DRIVER_LICENSE_UPDATED)
        }
    }
}
