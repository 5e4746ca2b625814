/*
 * Collects a driver's sign-up data across several screens and sends it to the registration API in
 * separate calls. The save methods only keep values in memory. register, addAccountAddress and
 * completeRegistration read whatever has been saved so far and send an empty string or 0.0 for
 * anything missing, so they should run after the matching save calls. register stores the returned
 * session data in UserDataStorage, and completeRegistration marks the user registered and reloads
 * the account through UserService. As a singleton, this state is shared by every caller and
 * nothing here clears it.
 */
package com.talrozo.driver.services

import com.onesignal.OneSignal
import com.talrozo.driver.api.LoginResponse
import com.talrozo.driver.api.RegisterApi
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.models.DriverAgreement
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.util.subscribeOnIo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class RegisterService constructor(
        private val registerApi: RegisterApi,
        private val userService: UserService,
        private val userDataStorage: UserDataStorage
) {

    /**
     * Public for reading but written only by saveUserDetails; setUserRole and register send an
     * empty string while it is null.
     */
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    private var email: String? = null
    private var password: String? = null
    private var phoneNumber: String? = null
    private var socialSecurity: String? = null
    private var birthday: String? = null
    /**
     * Written by both saveUserDetails and saveAddress, so whichever ran last wins; register,
     * addAccountAddress and completeRegistration each read its fields separately.
     */
    private var accountAddress: AccountAddress? = null

    /**
     * Filled only by saveLicenseDetails and read only by completeRegistration;
     * addDriverLicenseInfo sends its own arguments and ignores these fields.
     */
    private var licenseNumber: String? = null
    private var licenseState: String? = null
    private var licensePicture: String? = null
    private var licenseExpiration: String? = null

    fun saveUserDetails(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            accountAddress: AccountAddress
    ) {
        this.firstName = firstName
        this.lastName = lastName
        this.email = email
        this.password = password
        this.accountAddress = accountAddress
    }

    fun savePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun saveAddress(address: AccountAddress) {
        this.accountAddress = address
    }

    /**
     * A null birthday is allowed here and goes out as an empty string in completeRegistration.
     */
    fun savePaymentInfo(birthday: String?, socialSecurity: String) {
        this.birthday = birthday
        this.socialSecurity = socialSecurity
    }

    fun loadDriverAgreements(): Single<List<DriverAgreement>> =
            registerApi.getDriverAgreements().subscribeOnIo()

    /**
     * Sends today's local date as zero-padded month/day/four-digit year and the terms flag as the
     * literal string "true". A name that was never saved is sent as an empty string.
     */
    fun setUserRole(): Completable {
        val noFirstName = if (firstName == null) "" else firstName!!
        val noLastName = if (lastName == null) "" else lastName!!
        val terms = "true"
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val date = formatter.format(currentDate)
        return registerApi.setUserRole(1, noFirstName, noLastName, date, terms).subscribeOnIo()
    }

    /**
     * ignoreAgreement and acceptAgreement share sendAgreementAction and differ only in passing 0
     * or 1; reject and acceptPending use their own endpoints.
     */
    @Suppress("unused")
    fun ignoreAgreement(agreementId: String): Completable =
            registerApi.sendAgreementAction(agreementId, 0).subscribeOnIo()

    @Suppress("unused")
    fun rejectAgreement(agreementId: String): Completable =
            registerApi.sendRejectAgreement(agreementId).subscribeOnIo()

    @Suppress("unused")
    fun acceptAgreement(agreementId: String): Completable =
            registerApi.sendAgreementAction(agreementId, 1).subscribeOnIo()

    @Suppress("unused")
    fun acceptPendingAgreement(agreementId: String): Completable =
            registerApi.acceptPendingAgreement(agreementId).subscribeOnIo()

    /**
     * Reads the push user id and token from OneSignal's device state at call time; with no device
     * state, the user id is sent as an empty string and the token as null.
     */
    fun register(): Single<LoginResponse> {
        val device = OneSignal.getDeviceState()
        val pushUserId: String = device?.userId ?: ""
        val pushToken: String? = device?.pushToken
        return register(
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                email = email ?: "",
                password = password ?: "",
                phoneNumber = phoneNumber ?: "",
                pushUserId = pushUserId,
                pushToken = pushToken
        )
    }

    /**
     * Flattens the saved address into four strings, with empty strings when no address was saved.
     * doOnSuccess runs before downstream subscribers receive the response, so the session data is
     * already stored when they react.
     */
    private fun register(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            phoneNumber: String,
            pushUserId: String,
            pushToken: String?
    ): Single<LoginResponse> {
        val street = accountAddress?.address ?: ""
        val city = accountAddress?.locality ?: ""
        val zipCode = accountAddress?.zipCode ?: ""
        val state = accountAddress?.region ?: ""
        return registerApi.register(
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                phoneNumber = phoneNumber,
                pushUserId = pushUserId,
                pushToken = pushToken,
                address = street,
                locality = city,
                region = state,
                zipCode = zipCode
        )
                .subscribeOnIo()
                .doOnSuccess { response: LoginResponse ->
                    userDataStorage.set("token", response.token)
                    // ShiftService reads the "email" and "user_id" keys back for every job call
                    // and parses user_id with toInt, so it has to be integer text.
                    userDataStorage.set("email", response.email)
                    userDataStorage.set("user_id", response.userId)
                }
    }

    /**
     * With no saved address or location, this sends 0.0, 0.0 and an empty string. ignoreElement
     * drops the API's value and keeps only success or failure.
     */
    fun addAccountAddress(): Completable {
        val lat = accountAddress?.location?.latitude ?: 0.0
        val long = accountAddress?.location?.longitude ?: 0.0
        val address = accountAddress?.displayAddress
        return registerApi.addDriverAddress(lat, long, address ?: "").subscribeOnIo()
                .ignoreElement()
    }

    /**
     * Only stores the values for completeRegistration; nothing is sent.
     */
    fun saveLicenseDetails(
            licenseNumber: String,
            licenseState: String,
            licensePicture: String,
            licenseExpiration: String
    ) {
        this.licenseNumber = licenseNumber
        this.licenseExpiration = licenseExpiration
        this.licenseState = licenseState
        this.licensePicture = licensePicture
    }

    /**
     * Sends the given values directly, independent of what saveLicenseDetails stored.
     */
    fun addDriverLicenseInfo(
            licenseNumber: String,
            licenseState: String,
            licensePicture: String,
            licenseExpiration: String
    ): Completable =
            registerApi.addDriverLicenseInfo(
                    licenseNumber,
                    licenseState,
                    licensePicture,
                    licenseExpiration
            ).subscribeOnIo().ignoreElement()

    /**
     * On success, UserService is told registration is complete before reloadAccount runs. The
     * Completable finishes only when the reload does, so a reload error fails the whole chain even
     * though the server call succeeded.
     */
    fun completeRegistration(): Completable {
        val ssn = socialSecurity ?: ""
        val street = accountAddress?.address ?: ""
        val city = accountAddress?.locality ?: ""
        val zipCode = accountAddress?.zipCode ?: ""
        val state = accountAddress?.region ?: ""
        val driverLicenseNumber = licenseNumber ?: ""
        val driverLicenseExpiration = licenseExpiration ?: ""
        val driverLicenseState = licenseState ?: ""
        val driverLicensePicture = licensePicture ?: ""
        val birthday = birthday ?: ""
        return registerApi.completeRegistration(
                ssn,
                street,
                city,
                zipCode,
                state,
                driverLicenseNumber,
                driverLicenseExpiration,
                driverLicenseState,
                driverLicensePicture,
                birthday
        )
                .subscribeOnIo()
                .doOnSuccess { userService.completeRegistration() }
                .flatMapCompletable { userService.reloadAccount() }
    }
}
