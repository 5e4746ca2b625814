/*
 * Sends POST requests to the app's backend and turns their JSON replies into results or typed
 * exceptions. Callers describe parameters through the ParamsBuilder DSL; call() adds the stored
 * credentials and device fields, then picks a JSON or form body depending on whether nesting was
 * used. After the request it maps failing HTTP codes, and bodies whose status is not "success", to
 * exception types. A non-empty redirect_to in a successful reply is broadcast locally before the
 * caller's response mapper runs.
 */
package com.talrozo.driver.api

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import com.talrozo.driver.models.CompliancePharmacyInfo
import com.talrozo.driver.storage.UserDataStorage
import java.util.Locale
import javax.inject.Named
import net.zenvevik.core.util.getAppVersionCode
import net.zenvevik.core.util.getAppVersionName
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

class ApiClient(
    @Named("BASE_URL") private val baseUrl: String,
    @Named("API_KEY") private val apiKey: String,
    private val context: Context,
    private val storage: UserDataStorage,
    private val klaxon: Klaxon,
    private val okHttpClient: OkHttpClient
) {

    /**
     * Read once per client instance and attached to every request.
     */
    private val versionName = getAppVersionName(context)
    private val versionCode = getAppVersionCode(context)

    class ParamsBuilder {
        val values = mutableMapOf<String, Any>()
        // Set by obj() or array() and read by call() to choose JSON over form encoding; for
        // example, value("a", "1") alone gives the form body a=1, while any obj() gives JSON.
        var nested = false

        fun obj(name: String, block: ParamsBuilder.() -> Unit) {
            nested = true
            val builder = ParamsBuilder()
            builder.block()
            values[name] = builder.values
        }

        fun array(name: String, block: ArrayBuilder.() -> Unit) {
            nested = true
            val builder = ArrayBuilder()
            builder.block()
            values[name] = builder.values
        }

        // A null string is skipped rather than stored, so the key is simply absent from the
        // request.
        fun value(name: String, value: String?) {
            if (value != null)
            values[name] = value
        }

        // Each value() overload assigns into a map, so a repeated name keeps only the last value.
        fun value(name: String, value: Number) {
            values[name] = value
        }

        fun value(name: String, value: Boolean) {
            values[name] = value
        }

        class ArrayBuilder {
            val values = mutableListOf<Any>()

            fun emmit(value: String) {
                values += value
            }

            fun emmit(value: Number) {
                values += value
            }

            fun emmit(value: Boolean) {
                values += value
            }

            /**
             * Each object element gets its own fresh ParamsBuilder, and only that builder's values
             * map is kept.
             */
            fun emmit(block: ParamsBuilder.() -> Unit) {
                val builder = ParamsBuilder()
                builder.block()
                values += builder.values
            }
        }
    }

    /**
     * Runs the request for its side effects and checks only, throwing the same exceptions as the
     * generic overload and discarding the parsed reply.
     */
    suspend fun call(
        endpoint: String,
        params: ParamsBuilder.() -> Unit = {}
    ) {
        call(endpoint, params) { }
    }

    suspend fun <T> call(
        endpoint: String,
        params: ParamsBuilder.() -> Unit = {},
        response: (JsonObject) -> T
    ): T {
        val builder = ParamsBuilder()
        builder.params()
        val values = builder.values


        // Stored token, email and user id are filled in only when the caller left them unset, so
        // an explicit parameter wins; the stored user_id is sent under the key driver_id.
        if (values["token"] == null) {
            storage["token"]?.let { values["token"] = it }
        }

        if (values["email"] == null) {
            storage["email"]?.let { values["email"] = it }
        }

        if (values["driver_id"] == null) {
            storage["user_id"]?.let { values["driver_id"] = it }
        }


        // These device fields are written after the caller's params, so they overwrite any caller
        // value with the same key.
        values.let { map ->
            map["device_os"] = "Android"
            map["device_os_version"] = Build.VERSION.RELEASE
            map["device"] = "${Build.BRAND} ${Build.MODEL}"
            map["device_app_version"] = "$versionName"
            map["device_app_version_no"] = versionCode
            // The short zone name is formatted with Locale.US so it does not depend on the device
            // language.
            map["device_timezone"] = ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.US)
        }

        val body = if (builder.nested) {
            RequestBody.create("application/json".toMediaType(), klaxon.toJsonString(values))
        } else {
            val formBuilder = FormBody.Builder()
            // Form encoding flattens every value with toString(), which is only meaningful because
            // nested is false and no value here is a map or list.
            values.forEach { (name, value) ->
                formBuilder.add(name, value.toString())
            }
            formBuilder.build()
        }

        // Any endpoint starting with "http" is used as is; otherwise one slash joins the two
        // parts, so base "api/" and endpoint "/orders" give "api/orders".
        val url = if (endpoint.startsWith("http")) {
            endpoint
        } else {
            "${baseUrl.trimEnd('/')}/${endpoint.trimStart('/')}"
        }

        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Authorization", "Basic $apiKey")
            .build()

        val call = okHttpClient.newCall(request)
        // Suspends until OkHttp delivers the response.
        val httpResponse = call.await()
        if (!httpResponse.isSuccessful) {

            // A failing response with no body at all becomes an HttpCodeException carrying the
            // status code and message.
            val errorString = httpResponse.body?.string() ?: throw HttpCodeException(
                httpResponse.code,
                httpResponse.message
            )

            if (errorString.startsWith("{")) {
                val errorJson = klaxon.parseJsonObject(errorString.reader())

                // The first matching branch wins, and each check reads error_code again from the
                // parsed object.
                val error = when {
                    // A failing HTTP code whose body still says success is reported as a plain
                    // HTTP error.
                    errorJson.string("status") == "success" -> {
                        HttpCodeException(
                            httpResponse.code,
                            httpResponse.message
                        )
                    }
                    errorJson.string("error_code") == CODE_USER_INVALIDATED -> {
                        UserInvalidatedApiException()
                    }
                    errorJson.string("error_code") == CODE_ORDER_NOT_AVAILABLE -> {
                        OrderNotAvailableException(errorJson.string("error_code"), errorJson.string("error_message"))
                    }
                    errorJson.string("error_code") == CODE_ORDER_LOCATION_OUTSIDE_RANGE_PICKUP || errorJson.string("error_code") == CODE_ORDER_LOCATION_OUTSIDE_RANGE_DROPOFF -> {
                        LocationOutsideRangeException(errorJson.string("error_code"), errorJson.string("error_message"))
                    }
                    errorJson.string("error_code") == INVALID_AMOUNT || errorJson.string("error_code") == NOT_ENOUGH_CREDIT || errorJson.string("error_code") == PAYOUT_NOT_POSSIBLE -> {
                        PayMeNowException(errorJson.string("error_code")!!, errorJson.string("error_message") ?: "")
                    }
                    errorJson.string("error_code") == DRIVER_ACCOUNT_SUSPENDED -> {
                        DriverAccountSuspendedException(errorJson.string("error_code")!!, errorJson.string("error_message"))
                    }
                    // Any code other than DRIVER_NOT_COMPLIANT_FOR_ORDER becomes a
                    // GenericApiException, so the else branch is reached only for that code.
                    errorJson.string("error_code") != DRIVER_NOT_COMPLIANT_FOR_ORDER -> {
                        GenericApiException(errorJson.string("error_code"), errorJson.string("error_message"))
                    }
                    else -> {
                        // The key is looked up exactly as spelled, and when the object is absent
                        // every CompliancePharmacyInfo field is null.
                        val additionalInfo = errorJson.obj("aditional_info")
                        NotCompliantForOrderException(
                            errorJson.string("error_code"),
                            CompliancePharmacyInfo(
                                additionalInfo?.string("url"),
                                additionalInfo?.string("title"),
                                additionalInfo?.string("message"),
                                additionalInfo?.string(""),
                                additionalInfo?.string("bttn_cancel")
                            ), errorJson.string("error_message")
                        )
                    }
                }

                throw error
            } else {
                throw HttpCodeException(
                    httpResponse.code,
                    httpResponse.message
                )
            }

        }

        // use closes the response body once the JSON has been read.
        val json = httpResponse.body!!.use {
            klaxon.parseJsonObject(it.charStream())
        }
        // A missing status counts as failure too, so a 2xx reply must say "success" explicitly to
        // reach the mapper.
        if (json.string("status") != "success") {
            val error = when {
                json.string("error_code") == CODE_USER_INVALIDATED -> {
                    UserInvalidatedApiException()
                }
                json.string("error_code") == CODE_ORDER_NOT_AVAILABLE -> {
                    OrderNotAvailableException(json.string("error_code"), json.string("error_message"))
                }
                else -> GenericApiException(json.string("error_code"), json.string("error_message"))
            }
            throw error
        }

        // The broadcast is sent only for a non-null, non-empty value, and it goes out before
        // response(json) runs, so it is sent even if the mapper later throws.
        json.string("redirect_to")?.takeIf { it.isNotEmpty() }?.let { redirectTo ->

            val intent = Intent("ACTION_REDIRECT_TO_PR")
            intent.putExtra("REDIRECT_TO_PR", json.string("redirect_to") ?: "")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
        return response(json)
    }

}
