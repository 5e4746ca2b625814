/*
 * Holds the state of the registration user info screen: the address resolved through geocoding,
 * the address text bound to the layout, and the SMS verification code. updateAddress must run
 * before saveUserDetails, which reads the stored address with !!. updateZipCode changes only an
 * address that is already set. sendVerificationSms creates a code, sends it, then emits
 * VERIFICATION_CODE_SENT, and the event handler then reads code.
 */
package com.talrozo.driver.ui.auth.register

import android.content.Context
import android.location.Location

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.services.GeocodingInfo
import com.talrozo.driver.services.GeocodingService
import com.talrozo.driver.services.RegisterService
import com.talrozo.driver.services.TwilioService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.mainThread

import java.security.SecureRandom

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange

class UserInfoViewModel(private val context: Context,
                        private val registerService: RegisterService,
                        private val geocodingService: GeocodingService,
                        private val twilioService: TwilioService) : BaseViewModel<UserInfoEvent>() {

    // 61 is the data binding id of displayedAddress
    @get:Bindable
    var displayedAddress: String by notifyChange("", BR.displayedAddress)

    /**
     * Null until updateAddress is called; updateZipCode leaves a null address null.
     */
    private var address: AccountAddress? = null

    /**
     * Stays 0 until the first send; the event handler reads it after VERIFICATION_CODE_SENT.
     */
    var code: Int = 0

    private val secureRandom = SecureRandom()

    /**
     * stateCodes and states are parallel arrays: the name at index i maps to the code at that same
     * index.
     */
    private val stateCodes: Array<String> = context.resources.getStringArray(R.array.state_codes)
    private val states: Array<String> = context.resources.getStringArray(R.array.state_names)

    suspend fun getGeocodingInfo(address: String): GeocodingInfo {
        // Suspends until the Rx source emits; an error is thrown to the caller, and the click
        // listener catches it.
        return geocodingService.getGeocodingInfo(address).await()
    }

    fun updateAddress(
        displayAddress: String,
        address: String,
        zipCode: String,
        locality: String,
        region: String,
        location: Location) {
        displayedAddress = displayAddress
        // The region is stored as a state code when the geocoded name is found in states.
        this.address = AccountAddress(
                displayAddress = displayAddress,
                id = -1,
                address = address,
                zipCode = zipCode,
                locality = locality,
                region = getStateCodeForRegion(region),
                location = location)
    }

    /**
     * Swaps in a copy of the address that carries the new zip; does nothing while no address is
     * set.
     */
    fun updateZipCode(zipCode: String) {
        address = address?.let {
            AccountAddress(
                    id = it.id,
                    displayAddress = it.displayAddress,
                    address = it.address,
                    zipCode = zipCode,
                    locality = it.locality,
                    region = getStateCodeForRegion(it.region),
                    location = it.location)
        }
    }

    /**
     * If region equals states[3], this returns stateCodes[3]; if there is no match, region is
     * returned unchanged, so a value that is already a code passes through.
     */
    private fun getStateCodeForRegion(region: String): String {
        val index = states.indexOf(region)
        return if (index == -1) region else stateCodes[index]
    }

    /**
     * Precondition: updateAddress must have run first, or the !! throws NullPointerException.
     */
    fun saveUserDetails(firstName: String, lastName: String, email: String, password: String) {
        registerService.saveUserDetails(
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                accountAddress = address!!
        )
    }

    fun sendVerificationSms(prefix: String, phoneNumber: String) {
        execManaged {
            // nextInt(9000) yields 0 to 8999, so the code falls between 1000 and 9999 and always
            // has four digits. It is stored before sending so it is ready when the event is
            // handled.
            code = 1000 + secureRandom.nextInt(9000)
            twilioService.sendSmsCodeVerification(code, prefix, phoneNumber).mainThread().await()
            // Reached only if the send completes without throwing.
            emit(UserInfoEvent.VERIFICATION_CODE_SENT)
        }
    }
}
