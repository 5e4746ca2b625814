/*
 * Asks the backend to start a call with the client for one order and reports success as an Rx
 * Single. The current API option picks the gateway. The stored email and token go in the query
 * string, and an empty JSON body is posted with the API key in a Basic header. A non-2xx status
 * raises HttpCodeException, and a body whose error field is 1 raises ClientCallException.
 * Otherwise the Single emits true.
 */
package com.talrozo.driver.api

import com.beust.klaxon.Klaxon
import com.talrozo.driver.services.ApiOption
import com.talrozo.driver.services.ApiUrlProvider
import com.talrozo.driver.services.CUSTOM_URL
import com.talrozo.driver.storage.UserDataStorage
import io.reactivex.Single
import java.net.URLEncoder
import javax.inject.Named
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ContactApi(
  private val httpClient: OkHttpClient,
  @Named("API_KEY") private val apiKey: String,
  private val klaxon: Klaxon,
  private val storage: UserDataStorage,
  private val apiUrlProvider: ApiUrlProvider
) {
  fun callClient(orderId: String): Single<Boolean> = rxSingle {
    // PROD has its gateway, CUSTOM the one beside the custom server; any other option sends the
    // call to the QA gateway.
    val apiEndpoint = if (apiUrlProvider.currentApiOption == ApiOption.PROD.toString())
      "https://prod.example/gateway/chat/call"
    else if (apiUrlProvider.currentApiOption == ApiOption.CUSTOM.toString())
      "${storage.get(CUSTOM_URL) ?: CUSTOM_URL}gateway/chat/call"
    else
      "https://qa.example/gateway/chat/call"
    // The email is URL-encoded but the token is inserted as stored, and a missing value shows up
    // in the query as the text null.
    val request = Request.Builder()
      .url("$apiEndpoint/$orderId/" +
        "?email=${storage.get("email")?.let { URLEncoder.encode(it, "UTF-8") }}" +
        "&token=${storage.get("token")}"
    )
      .post("{}".toRequestBody("application/json".toMediaTypeOrNull()))
      .addHeader("Authorization", "Basic $apiKey")
      .build()
    val response = httpClient.newCall(request).await()
    if (!response.isSuccessful) {
      // The body is not read on this path, so it is closed here to release the connection.
      response.close()
      throw HttpCodeException(response.code, response.message)
    }
    val responseJson = response.body!!.use { klaxon.parseJsonObject(it.charStream()) }
    // Only an error value of exactly 1 fails, so a missing field or any other number counts as
    // success.
    if (responseJson.int("error") == 1) {
      throw ClientCallException(
        responseJson.intNotNull("error").toString(),
        responseJson.string("error_messsage")
      )
    }
    return@rxSingle true
  }
}
