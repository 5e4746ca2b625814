/*
 * Loads the driver's license from the user's account into bindable fields, lets the expiration
 * date be edited, and sends the edited license back to the user service. On construction,
 * loadDriverLicense subscribes to the account relay and fills the photo, number, formatted date
 * and state index, then emits LICENSE_LOADED. updateDriverLicense parses the date with the same
 * shared pattern, re-encodes the current photo as JPEG Base64 off the main thread, calls the
 * service and emits UPDATE_SUCCESS.
 */
package com.talrozo.driver.ui.account

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.databinding.Bindable
import com.bumptech.glide.Glide
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.ui.account.AccountEditDriverLicenseEvent.LICENSE_LOADED
import com.talrozo.driver.ui.account.AccountEditDriverLicenseEvent.UPDATE_SUCCESS
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class AccountEditDriverLicenseViewModel(
        private val context: Context,
        private val userService: UserService
) :
        BaseViewModel<AccountEditDriverLicenseEvent>() {

    /**
     * Display and parsing share this pattern, so a day 5, month 3 date shows as "05/03/" plus the
     * four-digit year and parses back unchanged.
     */
    private val dateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * selectedStateIndex is a position in this array; indexOf gives -1 when the account's state
     * code is not listed.
     */
    private val stateCodes = context.resources.getStringArray(R.array.state_codes)

    @get:Bindable
    var optionsChanged: Boolean by notifyChange(false, BR.optionsChanged)

    @get:Bindable
    var licensePhoto: String? by notifyChange(null, BR.licensePhoto)

    @get:Bindable
    var licenseNumber: String? by notifyChange(null, BR.licenseNumber)
        private set

    @get:Bindable
    var licenseDate: String? by notifyChange(null, BR.licenseDate)
        private set

    @get:Bindable
    var selectedStateIndex: Int by notifyChange(0, BR.selectedStateIndex)
        private set

    init {
        loadDriverLicense()
    }

    private fun loadDriverLicense() {
        // doOnce ends this loading session on the first emission only, even if that value is not a
        // UserInfo.
        val sid = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
                .mainThread()
                .doOnce { state.doneLoading(sid) }
                .subscribe {
                    if (it is UserInfo) {
                        it.account.driver.license.apply {
                            licensePhoto = picture
                            licenseNumber = number
                            licenseDate = dateTimeFormat.format(expiration)
                            selectedStateIndex = stateCodes.indexOf(state)
                        }

                        emit(LICENSE_LOADED)
                    }
                }
    }

    fun updateExpirationDate(localDate: LocalDate) {
        licenseDate = dateTimeFormat.format(localDate)
        optionsChanged = true
    }

    /**
     * stateIndex must lie within stateCodes, and expirationDate must match the dd/MM/yyyy pattern,
     * or the lookup or parse throws.
     */
    fun updateDriverLicense(vinNumber: String, number: String, expirationDate: String, stateIndex: Int) {
            execManaged {
                val stateCode = stateCodes[stateIndex]
                val date = LocalDate.parse(expirationDate, dateTimeFormat)
                // Glide's submit().get() blocks until the bitmap is ready, so it runs on the IO
                // dispatcher; compression uses JPEG quality 60.
                val encodedPhoto = async(Dispatchers.IO) {
                    val bitmap = Glide.with(context).asBitmap().load(licensePhoto).submit().get()
                    ByteArrayOutputStream().use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                        Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                    }
                }.await()

                userService.updateDriverLicense(vinNumber, number, stateCode, encodedPhoto, date).await()
                // The changed flag is cleared only after the service call has completed.
                optionsChanged = false
                emit(UPDATE_SUCCESS)
            }
    }

}
