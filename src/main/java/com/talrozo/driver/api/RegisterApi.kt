/*
 * Wraps the driver sign-up and agreement endpoints of ApiClient as RxJava Single and Completable
 * values. Each method builds a coroutine with rxSingle or rxCompletable that runs one client.call,
 * passing an endpoint path and a block of named values. Where a result is needed, a further block
 * maps the JSON reply into models such as DriverAgreement or LoginResponse. These builders are
 * cold, so no request is made until the returned value is subscribed, and each subscription makes
 * a new request. Besides the injected client, the only state read is the device time zone, which
 * register sends.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.models.AgreementCheckInfo
import com.talrozo.driver.models.DriverAgreement
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import net.zenvevik.core.util.orTrue
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

@Singleton
class RegisterApi(
    private val client: ApiClient
) {

    /**
     * Short display name of the system time zone, with "GMT" replaced by "12:00 ".
     */
    private val timezone: String
        get() {
            // This getter runs on every access, so it reflects the default zone and locale at
            // request time. For example, a short name "GMT+03:00" becomes "12:00 +03:00", while a
            // name without "GMT", such as "PST", passes through unchanged.
            return ZoneId.systemDefault()
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                .replace("GMT", "12:00 ")
        }

    /**
     * Returns the driver agreements.
     */
    fun getDriverAgreements(): Single<List<DriverAgreement>> = rxSingle {
        // The params block is empty; all input comes from the reply's "driver_agreements" array,
        // mapped element by element in array order.
        client.call(endpoint = "merchant/driver_agreements", params = {}) { json ->
            json.arrayNotNull("driver_agreements").map {
                // The nested "agreement" object is optional per element, and its presence decides
                // whether checkbox details are built.
                val agreement = it.obj("agreement")
                when {
                    // Both branches read the same seven outer fields, so adding or renaming one
                    // must be done in both; only agreementCheckInfo differs, and it is null when
                    // "agreement" is absent.
                    agreement != null -> DriverAgreement(
                        id = it.stringNotNull("agreement_id"),
                        link = it.stringNotNull("link"),
                        title = it.stringNotNull("title"),
                        checkRequired = it.boolNotNull("check_required"),
                        mandatory = it.boolNotNull("is_mandatory"),
                        action = it.stringNotNull("action_title"),
                        agreementCheckInfo = AgreementCheckInfo(
                            agreement.stringNotNull("checkbox_text"),
                            agreement.stringNotNull("agreement_title"),
                            agreement.stringNotNull("agreement_subtitle")
                        )
                    )
                    else -> DriverAgreement(
                        id = it.stringNotNull("agreement_id"),
                        link = it.stringNotNull("link"),
                        title = it.stringNotNull("title"),
                        checkRequired = it.boolNotNull("check_required"),
                        mandatory = it.boolNotNull("is_mandatory"),
                        action = it.stringNotNull("action_title"),
                        agreementCheckInfo = null
                    )
                }
            }
        }
    }

    fun setUserRole(
        accountRole: Int,
        firstName: String,
        lastName: String,
        date: String,
        receiveReport: String
    ): Completable = rxCompletable {
        // The five arguments map one-to-one onto "account_role" and the four "screening_" keys;
        // the Completable completes once the call returns and errors if it throws.
        client.call(endpoint = "user/role", params = {
            value("account_role", accountRole)
            value("screening_first_name", firstName)
            value("screening_last_name", lastName)
            value("screening_date", date)
            value("screening_receive_report", receiveReport)
        })
    }

    fun sendAgreementAction(
        agreementId: String,
        action: Int
    ): Completable = rxCompletable {
        // The integer action is sent as "status" for the given agreement, unlike the reject and
        // accept calls below, which each use a fixed endpoint with only the id.
        client.call(endpoint = "user/update_agreement", params = {
            value("agreement_id", agreementId)
            value("status", action)
        })
    }

    fun sendRejectAgreement(
        agreementId: String
    ): Completable = rxCompletable {
        client.call(endpoint = "user/reject_agreement", params = {
            value("agreement_id", agreementId)
        })
    }

    fun acceptPendingAgreement(
        agreementId: String
    ): Completable = rxCompletable {
        client.call(endpoint = "user/accept_agreement", params = {
            value("agreement_id", agreementId)
        })
    }

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        pushToken: String?,
        pushUserId: String,
        address: String,
        locality: String,
        zipCode: String,
        region: String
    ): Single<LoginResponse> = rxSingle {
        // Several values are fixed rather than taken from arguments: auth_type 1, device_type
        // "ANDROID", an empty middle_name with no_middle_name "true", and the derived timezone.
        client.call(
            endpoint = "user/create",
            params = {
                value("auth_type", 1)
                value("device_type", "ANDROID")
                value("timezone", timezone)
                value("first_name", firstName)
                value("middle_name", "")
                value("last_name", lastName)
                value("no_middle_name", "true")
                value("email", email)
                value("authpass", password)
                value("phone", phoneNumber)
                value("device_token", pushToken)
                value("provider_id", pushUserId)
                value("account_address", address)
                value("account_locality", locality)
                value("account_zipcode", zipCode)
                value("account_region", region)
            },
            response = { json ->
                json.objNotNull("userdata").let {
                    // The status string is upper-cased with Locale.ROOT so that, for example,
                    // "pending" becomes "PENDING" on any device locale; Enum.valueOf then throws
                    // if no AccountStatus constant matches, which fails the Single. A missing
                    // "dranebex_token" becomes an empty string through orEmpty.
                    LoginResponse(
                        userId = it.stringNotNull("account_id"),
                        token = it.stringNotNull("token"),
                        email = it.stringNotNull("email"),
                        accountStatus = AccountStatus.valueOf(it.stringNotNull("account_status").toUpperCase(Locale.ROOT)),
                        userRole = it.intNotNull("account_role"),
                        hasServiceArea = it.boolean("service_area").orTrue(),
                        dranebexToken = it.string("dranebex_token").orEmpty()
                    )
                }
            }
        )
    }

    fun addDriverAddress(
        latitude: Double,
        longitude: Double,
        address: String
    ): Single<Unit> = rxSingle {
        client.call(endpoint = "area/add") {
            value("area_type", "1")
            // The coordinates are joined by Double.toString with a comma and no space, for example
            // 40.5 and -73.25 give "40.5,-73.25".
            value("area_1_gps", "$latitude,$longitude")
            value("area_1_street_address", address)
            // The area settings are constants: area_type "1" and a radius of 50 for the single
            // area_1 entry.
            value("area_1_radius", 50)
        }
    }

    fun addDriverLicenseInfo(
        licenseNumber: String,
        licenseState: String,
        licensePicture: String,
        licenseExpirationDate: String
    ): Single<Unit> = rxSingle {
        // Only the four license fields are set here; completeRegistration sends the same license
        // keys again together with the address and identity data.
        client.call(endpoint = "user/update") {
            value("license_number", licenseNumber)
            value("license_state", licenseState)
            value("license_expiration", licenseExpirationDate)
            value("license_picture", licensePicture)
        }
    }

    fun completeRegistration(
        socialSecurity: String,
        address: String,
        locality: String,
        zipCode: String,
        region: String,
        licenseNumber: String,
        licenseExpirationDate: String,
        licenseState: String,
        licensePicture: String,
        birthday: String
    ): Single<Unit> = rxSingle {
        // The trailing empty block ignores the reply body, so the Single only signals success or
        // failure. The area_type "1" and empty car_type are fixed values alongside the caller's
        // data.
        client.call(endpoint = "merchant/create", params = {
            value("acc_ssn", socialSecurity)
            value("account_address", address)
            value("account_locality", locality)
            value("account_zipcode", zipCode)
            value("account_region", region)
            value("area_type", "1")
            value("car_type", "")
            value("birthday", birthday)
            value("license_number", licenseNumber)
            value("license_expiration", licenseExpirationDate)
            value("license_state", licenseState)
            value("license_picture", licensePicture)
        }) {}
    }
}
