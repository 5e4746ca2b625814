/*
 * Driver account calls on an ApiClient: top-level suspend functions build a request for a
 * "user/..." endpoint, and UserApi wraps them as RxJava Single or Completable values through
 * rxSingle and rxCompletable. Nothing is sent until a subscriber arrives. The account property
 * reads three endpoints in a fixed order and merges their JSON into one Account, logging and
 * defaulting a few optional fields instead of failing. Availability times leave through
 * availabilityTimeFormatter and return through the more lenient localTimeFormatter, so the times
 * this code writes can be read back.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import com.talrozo.driver.models.Account
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.models.AnnouncementResponse
import com.talrozo.driver.models.Area
import com.talrozo.driver.models.Availability
import com.talrozo.driver.models.AvailabilityInterval
import com.talrozo.driver.models.Driver
import com.talrozo.driver.models.DriverSettings
import com.talrozo.driver.models.License
import com.talrozo.driver.models.PackageType
import com.talrozo.driver.models.PaymentMethod
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.models.Qualification
import com.talrozo.driver.models.VehicleDetails
import com.talrozo.driver.models.VehicleType

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

import javax.inject.Singleton

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import net.zenvevik.core.util.LOG
import net.zenvevik.core.util.locationFor

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Shares the announcements_response endpoint with sendAnnouncementReview; the two calls differ
 * only in the keys they supply, here the announcement id and the event name.
 */
suspend fun sendAnnouncementEvent(client: ApiClient, id: String, event: String) {
    client.call(endpoint = "user/announcements_response") {
        value("in_app_id", id)
        value("event", event)
    }
}

/**
 * Supplies only the review answer, with no in_app_id, on the same endpoint as
 * sendAnnouncementEvent.
 */
suspend fun sendAnnouncementReview(client: ApiClient, appReviewResponse: String) {
    client.call(endpoint = "user/announcements_response") {
        value("app_review_response", appReviewResponse)
    }
}

suspend fun resetPassword(client: ApiClient, email: String) {
    client.call(endpoint = "user/resetpass") {
        value("email", email)
    }
}

suspend fun setVehicleActive(client: ApiClient, id: String) {
    // The empty trailing block discards the response body, so the function returns Unit once the
    // call completes.
    client.call(endpoint = "user/change_primary_vehicle", params = { value("primary_vehicle_id", id) }) {}
}

/**
 * The parameter order (region, zipCode, locality, address) differs from UserApi.updateAddress,
 * which reorders its arguments before calling this.
 */
suspend fun updateAddress(client: ApiClient, 
    displayAddress: String,
    region: String,
    zipCode: String,
    locality: String,
    address: String,
    latitude: Double,
    longitude: Double
) {
    // Keys are renamed for the server: region goes as "state", locality as "city". Coordinates are
    // joined as one string, so 40.7 and -74.0 become "40.7,-74.0".
    client.call(
        endpoint = "user/update_home_address",
        params = {
            value("address_display", displayAddress)
            value("state", region)
            value("zipcode", zipCode)
            value("city", locality)
            value("address", address)
            value("coords", "$latitude,$longitude")
        }) {
    }
}

/**
 * Builds one nested object per Availability keyed by its day, so two entries with the same day
 * write the same key twice.
 */
suspend fun updateAvailability(client: ApiClient, availability: List<Availability>) {
    client.call(
        endpoint = "user/update_availability",
        params = {
            // One nested object per day, each holding both time intervals as [start, end] arrays
            availability.forEach {
                obj(it.day) {
                    array("interval_1") {
                        // Times use "hh:mm a" with Locale.US, so 9:05 becomes "09:05 AM" and 17:30
                        // becomes "05:30 PM".
                        emmit(availabilityTimeFormatter.format(it.firstInterval.startTime))
                        emmit(availabilityTimeFormatter.format(it.firstInterval.endTime))
                    }
                    array("interval_2") {
                        emmit(availabilityTimeFormatter.format(it.secondInterval.startTime))
                        emmit(availabilityTimeFormatter.format(it.secondInterval.endTime))
                    }
                    value("active", it.active)
                    value("all_day", it.allDay)
                }
            }
        }) {
    }
}

/**
 * Optional sections let parsing accept "9:05 AM", "09:05 AM" or 24-hour "17:30:00". This covers
 * the "hh:mm a" strings written by updateAvailability, plus the other two shapes.
 */
internal val localTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("[h:mm a][hh:mm a][HH:mm:ss]", Locale.US)
/**
 * Fixed two-digit, 12-hour pattern used only for outgoing availability; Locale.US keeps the AM/PM
 * markers in English whatever the device locale.
 */
internal val availabilityTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)

/**
 * Adapts the suspend calls to RxJava for the rest of the app; it holds no state beyond the client
 * and Klaxon instance passed in.
 */
@Singleton
class UserApi(
        private val client: ApiClient,
        private val klaxon: Klaxon
) {

    // Each read of the getter creates a new Single, and each subscription repeats all three
    // requests in sequence inside one coroutine. Any exception not caught below ends the Single
    // with an error.
    val account: Single<Account>
        get() = rxSingle {
            // The `{ it }` blocks return each parsed response unchanged, so its fields can be read
            // below.
            val accountResult = client.call("user/get", {}) { it }
            val driverInfoResult = client.call("merchant/get", {}) { it }
            val driverSettings = client.call("user/get_driver_settings", {}) { it }

            val userData = accountResult.objNotNull("userdata")
            val paymentInfo = accountResult.objNotNull("payment_info")
            val driverInfo = paymentInfo.objNotNull("driver")
            // Missing area_1_gps falls back to location (0, 0). The radius keeps only leading
            // digits, so "25 mi" gives 25, while a value starting with a non-digit leaves an empty
            // string that toInt rejects.
            val areaInfo = accountResult.objNotNull("area_info")
            // A failure reading availability_info is logged and treated as absent, so the account
            // still loads with an empty availability list.
            val availabilityInfo: JsonObject? = try {
                accountResult.objNotNull("availability_info")
            } catch (e: Exception) {
                LOG.error(e) { e.message.toString() }
                null
            }
            val paymentConnectInfo = driverInfoResult.objNotNull("payment_connect")

            val paymentType = paymentConnectInfo.stringNotNull("type")

            // Only the two listed type strings mean a missing payment setup; any other value,
            // including an unexpected one, counts as REGISTERED.
            val paymentState = when (paymentType) {
                "register" -> PaymentMethodState.NOT_REGISTERED
                "register_mandatory" -> PaymentMethodState.NO_PAYMENT_METHOD
                else -> PaymentMethodState.REGISTERED
            }

            // The phone has its spaces removed, so "555 123 4567" becomes "5551234567". The status
            // is upper-cased before valueOf, and an unknown status throws. Both displayAddress and
            // address are filled from account_address.
            Account(
                    id = userData.longNotNull("account_id"),
                    email = userData.stringNotNull("email"),
                    picture = userData.string("account_picture")?.let {
                        // A picture URL ending in "account.png" is stored as null, the same as no
                        // picture.
                        if (it.endsWith("account.png")) null
                        else it
                    },
                    firstName = userData.stringOrEmpty("first_name"),
                    lastName = userData.stringOrEmpty("last_name"),
                    phone = userData.stringOrEmpty("phone_local").replace(" ", ""),
                    accountStatus = AccountStatus.valueOf(userData.stringNotNull("account_status").uppercase()),
                    address = AccountAddress(
                            id = paymentInfo.longNotNull("address_id"),
                            displayAddress = paymentInfo.stringNotNull("account_address"),
                            address = paymentInfo.stringNotNull("account_address"),
                            zipCode = paymentInfo.stringNotNull("account_zipcode"),
                            region = paymentInfo.stringNotNull("account_region"),
                            locality = paymentInfo.stringNotNull("account_locality"),
                            location = paymentInfo.stringToLocation("account_address_gps")
                    ),
                    driver = Driver(
                            license = License(
                                    number = driverInfo.stringOrEmpty("license_number"),
                                    expiration = driverInfo.localDate("license_expiration") ?: LocalDate.MIN,
                                    state = driverInfo.stringOrEmpty("license_state"),
                                    picture = driverInfo.string("license_picture")?.let {
                                        // Same rule as the account picture. A missing license
                                        // expiration becomes LocalDate.MIN rather than null.
                                        if (it.endsWith("account.png")) null
                                        else it
                                    }
                            ),
                            rating = driverInfoResult.stringOrIntToDouble("driver_rating_decimal"),
                            settings = DriverSettings(
                                    qualifications = driverSettings.arrayNotNull<JsonObject>("qualifications").map {
                                        // Qualifications, trucks and package types share one
                                        // shape: setting_value is read as a flag, and setting_key
                                        // and setting_index identify the entry.
                                        Qualification(
                                                name = it.stringNotNull("setting_name"),
                                                enabled = it.intToBool("setting_value"),
                                                key = it.intNotNull("setting_key"),
                                                index = it.intNotNull("setting_index")
                                        )
                                    },
                                    vehicleTypes = driverSettings.arrayNotNull<JsonObject>("trucks").map {
                                        VehicleType(
                                                name = it.stringNotNull("setting_name"),
                                                enabled = it.intToBool("setting_value"),
                                                key = it.intNotNull("setting_key"),
                                                index = it.intNotNull("setting_index")
                                        )
                                    },
                                    packageTypes = driverSettings.arrayNotNull<JsonObject>("package_type").map {
                                        PackageType(
                                                name = it.stringNotNull("setting_name"),
                                                enabled = it.intToBool("setting_value"),
                                                key = it.intNotNull("setting_key"),
                                                index = it.intNotNull("setting_index")
                                        )
                                    }
                            ),
                            accountNumber = driverInfo.stringOrEmpty("acc_number"),
                            routingNumber = driverInfo.stringOrEmpty("acc_routing"),
                            payment = PaymentMethod(
                                    paymentConnectInfo.stringNotNull("url"),
                                    paymentState
                            )
                    ),
                    area = Area(
                            type = areaInfo.intNotNull("area_type"),
                            location = areaInfo.stringToLocation("area_1_gps") ?: locationFor(0.0, 0.0),
                            // only the leading digits form the radius
                            radius = areaInfo.stringNotNull("area_1_radius").takeWhile { it.isDigit() }.toInt()
                    ),
                    availability = availabilityInfo?.let { info ->
                        info.map { (day, value) ->
                            val dayInfo = value as JsonObject
                            // Each day key of availability_info maps to an object holding two
                            // [start, end] string arrays. For example, ["09:00 AM", "05:00 PM"]
                            // parses to 09:00 and 17:00. A day value that is not a JsonObject
                            // fails the cast and errors the whole Single, since only the
                            // objNotNull read above is guarded.
                            Availability(
                                    day = day,
                                    firstInterval = AvailabilityInterval(
                                            startTime = LocalTime.parse(dayInfo.arrayNotNull<String>("interval_1")[0] as CharSequence, localTimeFormatter),
                                            endTime = LocalTime.parse(dayInfo.arrayNotNull<String>("interval_1")[1] as CharSequence, localTimeFormatter)
                                    ),
                                    secondInterval = AvailabilityInterval(
                                            startTime = LocalTime.parse(dayInfo.arrayNotNull<String>("interval_2")[0] as CharSequence, localTimeFormatter),
                                            endTime = LocalTime.parse(dayInfo.arrayNotNull<String>("interval_2")[1] as CharSequence, localTimeFormatter)
                                    ),
                                    active = dayInfo.boolNotNull("active"),
                                    allDay = dayInfo.boolNotNull("all_day")
                            )
                        }.toList()
                    } ?: listOf(),
                    vehicleDetails = accountResult.array<JsonObject>("has_vehicles")?.map {
                        // A missing has_vehicles array yields an empty list. The "primary" flag
                        // becomes active, the same flag that setVehicleActive changes on the
                        // server.
                        VehicleDetails(
                                id = it.stringNotNull("id"),
                                carType = it.stringOrEmpty("type"),
                                manufacturer = it.stringOrEmpty("make"),
                                model = try {
                                    // If reading the model throws, the error is logged and
                                    // "Unknown" is used, so one bad vehicle does not fail the
                                    // account.
                                    it.stringOrEmpty("model")
                                } catch (e: Exception) {
                                    LOG.error(e) { e.message.toString() }
                                    "Unknown"
                                },
                                color = it.stringOrEmpty("color"),
                                state = it.stringOrEmpty("registration_state"),
                                licensePlateNumber = it.stringOrEmpty("license_plate"),
                                active = it.boolNotNull("primary")
                        )
                    } ?: listOf()
            )
        }

    // Each wrapper below delegates to a suspend call and emits Unit when that call completes; a
    // request error reaches the subscriber as onError.
    fun updatePhone(phone: String): Single<Unit> = rxSingle { updatePhone(client, phone) }

    // Arguments are reordered here to match the top-level updateAddress signature.
    fun updateAddress(displayAddress: String, address: String, locality: String, region: String, zipCode: String, latitude: Double, longitude: Double): Single<Unit> = rxSingle {
        updateAddress(client, displayAddress, region, zipCode, locality, address, latitude, longitude)
    }

    fun updateDriverSettings(settings: List<Pair<String, String>>): Single<Unit> = rxSingle { updateDriverSettings(client, settings) }

    fun updateDriverArea(type: Int, latitude: Double, longitude: Double, address: String, radius: Int): Single<Unit> = rxSingle { updateDriverArea(client, type, latitude, longitude, address, radius) }

    fun updateAvailability(availability: List<Availability>): Single<Unit> = rxSingle { updateAvailability(client, availability) }

    fun updateProfileImage(image: String): Single<Unit> = rxSingle { updateProfileImage(client, image) }

    // vinNumber is first here but is passed fifth, after picture, in the delegated call.
    fun updateDriverLicense(vinNumber: String, number: String, stateCode: String, picture: String, expirationDate: String): Single<Unit> = rxSingle { updateDriverLicense(client, number, stateCode, picture, vinNumber, expirationDate) }

    fun updatePaymentMethod(address: String, locality: String, zipCode: String, region: String, accountNumber: String, routingNumber: String): Single<Unit> = rxSingle { updatePaymentMethod(client, address, locality, zipCode, region, accountNumber, routingNumber) }

    // Adding and deleting vehicles go through ApiClient extension functions instead of top-level
    // functions in this file.
    fun addVehicle(carType: String, manufacturer: String, model: String, color: String, state: String, licensePlateNumber: String): Single<Unit> = rxSingle { client.sendAddVehicle(carType, manufacturer, model, color, state, licensePlateNumber) }

    fun deleteVehicle(id: String): Single<Unit> = rxSingle { client.sendDeleteVehicle(id) }

    fun setVehicleActive(id: String): Single<Unit> = rxSingle { setVehicleActive(client, id) }

    fun updateVehicleDetails(vehicleId: String, carType: String, manufacturer: String, model: String, color: String, state: String, licensePlateNumber: String): Single<Unit> = rxSingle {
        updateVehicleDetails(client, vehicleId, carType, manufacturer, model, color, state, licensePlateNumber)
    }

    // Returns Completable rather than Single<Unit>, so subscribers get only completion or error.
    fun resetPassword(email: String): Completable = rxCompletable { resetPassword(client, email) }

    fun logout(token: String, email: String, driverId: String): Single<Unit> = rxSingle { client.sendLogout(token, email, driverId) }

    fun getAnnouncements(): Single<AnnouncementResponse> = rxSingle {
        // Unlike the other reads, the response is handed to AnnouncementResponseParser rather than
        // read field by field here.
        client.call("user/announcements", {}, AnnouncementResponseParser)
    }

    // Completable like resetPassword; the server's reply is not passed to the caller.
    fun sendAnnouncementEvent(id: String, event: String): Completable = rxCompletable { sendAnnouncementEvent(client, id, event) }

    fun sendAnnouncementReview(appReviewResponse: String): Completable = rxCompletable { sendAnnouncementReview(client, appReviewResponse) }

    // Sends the user id together with the new push token through the top-level updatePushToken.
    fun updatePushToken(userId: String, pushToken: String): Single<Unit> = rxSingle { updatePushToken(client, userId, pushToken) }
}
