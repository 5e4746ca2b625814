/*
 * Wraps two Apollo GraphQL clients, one for the jobs service and one for the order fulfillment
 * service, in suspend functions that turn Apollo's callback API into coroutine results. Both
 * clients send their requests through one OkHttp client, whose interceptor adds the stored token
 * and an app version header. Each call resumes with the response, or fails with an ApolloException
 * built from the first GraphQL error. Its catch block then turns any ApolloException into a
 * GenericApiException by parsing the exception message as a JSON error body. The offline event
 * upload differs in two ways: it lets network failures through unchanged, and it uses its own
 * fallback code.
 */
package com.talrozo.driver.api

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.beust.klaxon.Klaxon
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.pod.SaveOfflineEventsMutation
import com.talrozo.driver.pod.SavePodMutation
import com.talrozo.driver.storage.UserDataStorage
import java.io.StringReader
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * A class simplifies GraphQL client related functionalities.
 */
class ApolloClient(
    @Named("ORDER_FULFILLMENT_URL") private val orderFulfillmentUrl: String,
    @Named("JOBS_URL") private val jobsUrl: String,
    @Named("HTTP_CLIENT_GQL") private val okHttpClientGql: OkHttpClient,
    private val context: Context,
    private val storage: UserDataStorage,
    private val klaxon: Klaxon
) {
    /**
     * Reads the token from storage on every request, so a token saved or changed later is used
     * without rebuilding the clients. With no stored token, the Authorization header is sent as an
     * empty string.
     */
    private class AuthorizationInterceptor(val storage: UserDataStorage) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response = chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", storage.get("token") ?: "")
                .addHeader("app_version", "1.20.6")
                .build()
        )
    }

    /**
     * Built from the injected client, so it keeps that client's settings while the injected
     * instance gets no interceptor. Both Apollo clients below share it, so both services receive
     * the same headers.
     */
    private val httpClient: OkHttpClient = okHttpClientGql.newBuilder()
        .addInterceptor(AuthorizationInterceptor(storage))
        .build()

    /**
     * A client for Jobs backend GraphQL service
     */
    private val apolloClientJobs: com.apollographql.apollo.ApolloClient = com.apollographql.apollo.ApolloClient.builder()
        .serverUrl(jobsUrl)
        .okHttpClient(httpClient)
        .build()

    /**
     * A client for order fulfillment backend GraphQL service
     */
    private val apolloClientOrderFulfillment: com.apollographql.apollo.ApolloClient = com.apollographql.apollo.ApolloClient.builder()
        .serverUrl(orderFulfillmentUrl)
        .okHttpClient(httpClient)
        .build()

    /**
     * A wrapper method to perform GraphQL mutations related to shift handling
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> mutationShift(mutation: Mutation<D, T, V>):
            Response<T> = try {
        // suspendCoroutine suspends until one of the callbacks resumes the continuation. An
        // exception passed to resumeWithException is rethrown at this point, which is how GraphQL
        // errors reach the catch below.
        suspendCoroutine { continuation ->
            apolloClientJobs
                .mutate(mutation)
                .enqueue(object : ApolloCall.Callback<T>() {
                    override fun onResponse(response: Response<T>) {
                        // A response with GraphQL errors becomes a failure that carries only the
                        // first error's message; any further errors are dropped.
                        if (response.hasErrors()) {
                            response.errors?.first()?.let {
                                continuation.resumeWithException(
                                    ApolloException(it.message)
                                )
                            }
                        } else {
                            continuation.resume(response)
                        }
                    }

                    // Transport, parsing and other Apollo failures arrive here and take the same
                    // catch path as GraphQL errors.
                    override fun onFailure(e: ApolloException) {
                        return continuation.resumeWithException(e)
                    }
                })
        }
    } catch (e: ApolloException) {
        // The exception message may carry the server's JSON error body
        val error = try {
            // If the message is not valid JSON, parsing throws and the catch below raises code
            // 1000 with the raw message. Example: the message
            // {"status":"fail","error_code":"E7","error_message":"Shift closed"} gives
            // GenericApiException("E7", "Shift closed").
            val json = klaxon.parseJsonObject(StringReader(e.message))
            // A missing status counts as not success, so a body with only error_code and
            // error_message still uses them. A body whose status is success falls through to code
            // 1000 with the whole message.
            if (json != null && json.string("status") != "success") {
                GenericApiException(json.string("error_code"), json.string("error_message"))
            } else {
                GenericApiException(1000.toString(), e.message)
            }
        } catch (parseError: Exception) {
            // Thrown directly from the catch, so a parse error is replaced rather than wrapped.
            throw GenericApiException(1000.toString(), e.message)
        }
        throw error
    }

    /**
     * A wrapper method to perform GraphQL queries related to shift handling
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> queryShift(query: Query<D, T, V>):
            Response<T> = try {
        // Same flow as mutationShift, but it runs query on the jobs client; errors map to
        // GenericApiException in the same way.
        suspendCoroutine { continuation ->
            apolloClientJobs
                .query(query)
                .enqueue(object : ApolloCall.Callback<T>() {
                    override fun onResponse(response: Response<T>) {
                        if (response.hasErrors()) {
                            response.errors?.first()?.let {
                                continuation.resumeWithException(
                                    ApolloException(it.message)
                                )
                            }
                        } else {
                            continuation.resume(response)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        return continuation.resumeWithException(e)
                    }
                })
        }
    } catch (e: ApolloException) {
        // The exception message may carry the server's JSON error body
        val error = try {
            val json = klaxon.parseJsonObject(StringReader(e.message))
            if (json != null && json.string("status") != "success") {
                GenericApiException(json.string("error_code"), json.string("error_message"))
            } else {
                GenericApiException(1000.toString(), e.message)
            }
        } catch (parseError: Exception) {
            throw GenericApiException(1000.toString(), e.message)
        }
        throw error
    }

    /**
     * Sends a proof-of-delivery mutation to the order fulfillment service and maps the savePod
     * result to a ResponsePod.
     */
    suspend fun savePodGraphql(mutation: SavePodMutation): ResponsePod =
        try {
            suspendCoroutine { continuation ->
                apolloClientOrderFulfillment
                    .mutate(mutation)
                    .enqueue(object : ApolloCall.Callback<SavePodMutation.Data>() {
                        override fun onResponse(response: Response<SavePodMutation.Data>) {
                            if (response.hasErrors()) {
                                response.errors?.first()?.let {
                                    continuation.resumeWithException(
                                        ApolloException(it.message)
                                    )
                                }
                            } else {
                                // These defaults stand when data or savePod is null, so a response
                                // without a result resumes with id 0 and empty URLs instead of
                                // failing.
                                var resultPod = ResponsePod(0,"","")
                                response.data?.savePod()?.let {
                                    // Each field falls back on its own: an absent id gives 0 and
                                    // an absent URL gives an empty string, while fields that are
                                    // present are kept.
                                    resultPod = ResponsePod(
                                        it.id()?.toInt() ?: 0,
                                        it.pod_package_url()?: "",
                                        it.pod_house_number_url()?: ""
                                    )
                                }
                                continuation.resume(resultPod)
                            }
                        }

                        override fun onFailure(e: ApolloException) {
                            return continuation.resumeWithException(e)
                        }
                    })
            }
        } catch (e: ApolloException) {
            // The exception message may carry the server's JSON error body
            val error = try {
                // Same error mapping as the shift calls, with 1000 as the fallback code.
                val json = klaxon.parseJsonObject(StringReader(e.message))
                if (json != null && json.string("status") != "success") {
                    GenericApiException(json.string("error_code"), json.string("error_message"))
                } else {
                    GenericApiException(1000.toString(), e.message)
                }
            } catch (parseError: Exception) {
                throw GenericApiException(1000.toString(), e.message)
            }
            throw error
        }

    /**
     * Uploads a serialized batch of offline events and returns the status reported by
     * saveOfflineEvents.
     */
    suspend fun saveOfflineGraphql(data: String): Int {
        try {
            return suspendCoroutine { continuation ->
                apolloClientOrderFulfillment
                    .mutate(SaveOfflineEventsMutation( storage.get("token") ?: "", data))
                    .enqueue(object : ApolloCall.Callback<SaveOfflineEventsMutation.Data>() {
                        override fun onResponse(response: Response<SaveOfflineEventsMutation.Data>) {
                            if (response.hasErrors()) {
                                response.errors?.first()?.let {
                                    continuation.resumeWithException(
                                        ApolloException(it.message)
                                    )
                                }
                            } else {
                                // A null data or saveOfflineEvents field resumes with 0.
                                val status = response.data?.saveOfflineEvents()?.status() ?: 0
                                continuation.resume(status)
                            }
                        }

                        override fun onFailure(e: ApolloException) {
                            return continuation.resumeWithException(e)
                        }
                    })
            }
        } catch (e: ApolloException) {
            // A failure to reach the server stays as it is, so the queued events are kept for the
            // next try; only the server's answers become GenericApiException.
            if (e is ApolloNetworkException) throw e
            // The exception message may carry the server's JSON error body
            val error = try {
                // Unlike the other calls, the fallback code here is 2000. It is used both for a
                // message that is not JSON and for a body whose status is success.
                val json = klaxon.parseJsonObject(StringReader(e.message))
                if (json != null && json.string("status") != "success") {
                    GenericApiException(json.string("error_code"), json.string("error_message"))
                } else {
                    GenericApiException(2000.toString(), e.message)
                }
            } catch (parseError: Exception) {
                throw GenericApiException(2000.toString(), e.message)
            }
            throw error
        }
    }
}
