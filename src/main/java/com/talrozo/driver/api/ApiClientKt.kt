/*
 * Converts fields of Klaxon JsonObjects into typed Kotlin values, dates, numbers and Locations,
 * and lets coroutines wait on OkHttp calls. The not-null readers throw ParseException when a field
 * reads as null. The optional date readers instead return null for a missing or empty field, and
 * log any parse failure rather than throwing it. Date text is read with fixed patterns, either
 * kept as written or converted from UTC to the device zone.
 */
package com.talrozo.driver.api

import android.location.Location
import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.zenvevik.core.util.LOG
import net.zenvevik.core.util.locationFor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The ThreeTen formatters and the SimpleDateFormat helpers both use this pattern, so text read by
 * one can be re-parsed by the other.
 */
private const val DATE_TIME_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss"
private val DATE_TIME_FORMAT = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_STRING)
private val DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd")
/**
 * The Z letter expects an offset without a colon, such as +0000, directly after the seconds.
 */
private val ZONE_DATE_TIME_FORMAT =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())

const val NOT_SAVE_GRAPHQL = 1000
const val NOT_SAVE_OFFLINE_EVENTS = 2000

const val CODE_USER_INVALIDATED = "E004"
const val CODE_ORDER_NOT_AVAILABLE = "E037"
const val INVALID_AMOUNT = "E098"
const val DRIVER_ACCOUNT_SUSPENDED = "E155"
const val CODE_ORDER_LOCATION_OUTSIDE_RANGE_PICKUP = "E091"
const val CODE_ORDER_LOCATION_OUTSIDE_RANGE_DROPOFF = "E092"
const val CODE_UNKNOWN = "E000"
const val REDIRECT_TO_PR = "REDIRECT_TO_PR"
const val ACTION_REDIRECT_TO_PR = "ACTION_REDIRECT_TO_PR"
const val DRIVER_NOT_COMPLIANT_FOR_ORDER = "E152"
const val NOT_ENOUGH_CREDIT = "E106"
const val PAYOUT_NOT_POSSIBLE = "E107"

fun JsonObject.stringNotNull(fieldName: String) =
    string(fieldName) ?: throw ParseException("null value in $fieldName")

fun JsonObject.stringOrEmpty(fieldName: String) = string(fieldName) ?: ""

fun JsonObject.intNotNull(fieldName: String) =
    int(fieldName) ?: throw ParseException("null value in $fieldName")

fun JsonObject.longNotNull(fieldName: String) =
    long(fieldName) ?: throw ParseException("null value in $fieldName")

fun JsonObject.boolNotNull(fieldName: String) =
    boolean(fieldName) ?: throw ParseException("null value in $fieldName")

fun JsonObject.doubleNotNull(fieldName: String) =
    double(fieldName) ?: throw ParseException("null value in $fieldName")

/**
 * No conversion happens here: the wall-clock text is only labelled as UTC.
 */
fun JsonObject.date(fieldName: String): ZonedDateTime =
    ZonedDateTime.of(LocalDateTime.from(DATE_TIME_FORMAT.parse(stringNotNull(fieldName))), ZoneOffset.UTC)

/**
 * A new SimpleDateFormat is built on each call because that class is not thread-safe. The text is
 * read as UTC, and unparseable text throws from parse.
 */
fun String.toDateUTC(): Date {
    val currentUTCDateTimeFormat = SimpleDateFormat(DATE_TIME_FORMAT_STRING, Locale.getDefault())
    currentUTCDateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
    return currentUTCDateTimeFormat.parse(this)
}

fun Date.formatToTimeZoneLocal(): String {
    val sdf = SimpleDateFormat(DATE_TIME_FORMAT_STRING, Locale.getDefault())
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(this)
}

/**
 * The text makes a round trip: it is read as a UTC instant, formatted in the device's default
 * zone, then parsed again. A value of 10:00:00 on a device at UTC+2 therefore yields 12:00:00.
 */
fun JsonObject.localDateTimeZoneLocal(fieldName: String): LocalDateTime =
    LocalDateTime.from(DATE_TIME_FORMAT.parse(stringNotNull(fieldName).toDateUTC().formatToTimeZoneLocal()))

fun JsonObject.localDateTime(fieldName: String): LocalDateTime =
    LocalDateTime.from(DATE_TIME_FORMAT.parse(stringNotNull(fieldName)))

/**
 * A missing or empty field returns null, and a malformed value also ends as null after being
 * logged.
 */
fun JsonObject.dateTime(fieldName: String): LocalDateTime? {
    if (string(fieldName).isNullOrEmpty()) return null

    var dateTime: LocalDateTime? = null
    try {
        dateTime = LocalDateTime.from(DATE_TIME_FORMAT.parse(stringNotNull(fieldName)))
    } catch (e: Exception) {
        LOG.e(e)
    }
    return dateTime
}

fun JsonObject.zonedDateTime(fieldName: String): ZonedDateTime =
    ZonedDateTime.parse(stringNotNull(fieldName), ZONE_DATE_TIME_FORMAT)

fun JsonObject.localDate(fieldName: String): LocalDate? {
    if (string(fieldName).isNullOrEmpty()) return null

    var date: LocalDate? = null
    try {
        date = LocalDate.from(DATE_FORMAT.parse(stringNotNull(fieldName)))
    } catch (e: Exception) {
        LOG.e(e)
    }
    return date
}

/**
 * The field holds an hour offset as numeric text. A value of "5.5" becomes 19800 seconds, giving
 * UTC+05:30. ofTotalSeconds throws for offsets beyond eighteen hours.
 */
fun JsonObject.zoneId(fieldName: String): ZoneId =
    ZoneId.ofOffset("UTC", ZoneOffset.ofTotalSeconds((stringToDouble(fieldName) * 3600).toInt()))

/**
 * The number argument is spliced into the format as the precision. With Locale.US, 1234.5 fixed
 * "2" gives "1,234.50". Those grouping commas are what the readers below strip back out.
 */
fun Double.fixed(number: String) =
    Formatter(StringBuilder(), Locale.US).format("%,." + number + "f", this).toString()

/**
 * The same as value.fixed(number), in the call form TransferDataViewModel uses.
 */
@JvmName("fixedValue")
fun fixed(value: Double, number: String) = value.fixed(number)

/**
 * The value is uppercased before lookup, so "active" matches ACTIVE. An unknown name throws
 * IllegalArgumentException.
 */
inline fun <reified T : Enum<T>> JsonObject.enumValue(fieldName: String): T =
    enumValueOf(stringNotNull(fieldName).uppercase())

/**
 * Commas are removed before parsing, so "1,234.5" becomes 1234.5. Text that is not numeric throws
 * NumberFormatException.
 */
fun JsonObject.stringToDouble(fieldName: String) = string(fieldName)?.let { it.replace(",", "").toDouble() }
    ?: throw ParseException("null value in $fieldName")

fun JsonObject.stringToInt(fieldName: String) =
    string(fieldName)?.toInt() ?: throw ParseException("null value in $fieldName")

fun JsonObject.objNotNull(fieldName: String) = obj(fieldName) ?: throw ParseException("null value in $fieldName")

fun <T> JsonObject.arrayNotNull(fieldName: String): JsonArray<T> =
    array<T>(fieldName) ?: throw ParseException("null value in $fieldName")

/**
 * The common case: an array of objects.
 */
@JvmName("objectArrayNotNull")
fun JsonObject.arrayNotNull(fieldName: String): JsonArray<JsonObject> = arrayNotNull<JsonObject>(fieldName)

/**
 * Only the integer 1 gives true, while a missing field gives false.
 */
fun JsonObject.intToBool(fieldName: String) = int(fieldName) == 1

/**
 * The comparison is case-sensitive, so "TRUE" gives false.
 */
fun JsonObject.stringToBool(fieldName: String): Boolean {
    val boolValue = string(fieldName)
    return boolValue == "true" || boolValue == "1"
}

/**
 * Numbers may arrive either as JSON numbers or as comma-grouped text. A null or missing value,
 * like any other type, throws.
 */
fun JsonObject.stringOrIntToFloat(fieldName: String) = when (val value = get(fieldName)) {
    is String -> value.replace(",", "").toFloat()
    is Int -> value.toFloat()
    is Double -> value.toFloat()
    is Float -> value
    else -> throw ParseException("null value in $fieldName")
}

fun JsonObject.stringOrIntToDouble(fieldName: String) = when (val value = get(fieldName)) {
    is String -> value.replace(",", "").toDouble()
    is Int -> value.toDouble()
    is Double -> value
    else -> throw ParseException("null value in $fieldName")
}

/**
 * Unlike stringOrIntToDouble, a missing or unsupported value yields 0.0 instead of throwing.
 */
fun JsonObject.stringOrIntToDoubleOrZero(fieldName: String) = when (val value = get(fieldName)) {
    is String -> value.replace(",", "").toDouble()
    is Int -> value.toDouble()
    is Double -> value
    else -> 0.0
}

/**
 * An empty string gives null. Otherwise the first two comma-separated parts go to locationFor in
 * order, and text with no comma throws an index error.
 */
fun JsonObject.stringToLocation(fieldName: String): Location? {
    return string(fieldName)?.let {
        if (it.isNotEmpty()) {
            it.split(",").let { n ->
                locationFor(n[0].toDouble(), n[1].toDouble())
            }
        } else null
    }
}

/**
 * The function suspends until OkHttp answers. onResponse fires for any received response, whatever
 * its HTTP status, so callers must check the status and close the Response. Network failures
 * resume with the IOException.
 */
suspend fun Call.await(): Response {

    return suspendCancellableCoroutine { cont ->
        this.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                cont.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (cont.isCancelled) return
                cont.resumeWithException(e)
            }
        })

        // Cancelling the coroutine cancels the underlying HTTP call. Any error thrown by cancel is
        // swallowed, so it cannot escape the cancellation handler.
        cont.invokeOnCancellation {
            if (cont.isCancelled) {
                try {
                    cancel()
                } catch (ex: Throwable) {
                    //Ignore cancel exception
                }
            }
        }
    }
}
