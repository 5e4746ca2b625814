/*
 * Supplies the injector with the two HTTP clients, the API key, the three backend base URLs and
 * one shared JSON parser. The three URL providers each call apiOption on the storage they are
 * given and pick the matching constant from the services package for that option. Only CUSTOM
 * reads a URL out of storage; every other option maps to a fixed constant. The providers take
 * storage as a parameter, so the injector must be able to supply a UserDataStorage before any of
 * them is called.
 */
package com.talrozo.driver.api

import com.beust.klaxon.Klaxon
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.talrozo.driver.BuildConfig
import com.talrozo.driver.services.ApiOption
import com.talrozo.driver.services.CUSTOM_JOBS_URL
import com.talrozo.driver.services.CUSTOM_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.CUSTOM_URL
import com.talrozo.driver.services.DEV_JOBS_URL
import com.talrozo.driver.services.DEV_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.DEV_URL
import com.talrozo.driver.services.KEY_API_OPTION
import com.talrozo.driver.services.NEW_QA_JOBS_URL
import com.talrozo.driver.services.NEW_QA_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.NEW_QA_URL
import com.talrozo.driver.services.PROD_JOBS_URL
import com.talrozo.driver.services.PROD_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.PROD_URL
import com.talrozo.driver.services.QA_JOBS_URL
import com.talrozo.driver.services.QA_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.QA_URL
import com.talrozo.driver.services.STG_JOBS_URL
import com.talrozo.driver.services.STG_ORDER_FULFILLMENT_URL
import com.talrozo.driver.services.STG_URL
import com.talrozo.driver.storage.UserDataStorage
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Providers of the network layer for the injector. The URLs follow the ApiOption stored by
 * ApiUrlProvider (QA when none), read once per process: a change takes effect after the restart
 * that LoginViewModel triggers. For CUSTOM they are the URLs LoginViewModel.updateUrlGraphQl
 * stored under the CUSTOM_* keys.
 */
class ApiModule(private val chuckerInterceptor: ChuckerInterceptor) {

    /**
     * The general client sends every request through the Chucker interceptor passed to the
     * constructor; connect and read each give up after 30 seconds.
     */
    @Singleton
    fun httpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(chuckerInterceptor)
        .build()

    /**
     * The GraphQL client is qualified by HTTP_CLIENT_GQL so injection points can ask for it
     * instead of the unnamed client; it has the same 30-second timeouts but no interceptor, so its
     * calls do not go through Chucker.
     */
    @Singleton
    @Named("HTTP_CLIENT_GQL")
    fun httpClientGql(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Named("API_KEY")
    fun apiKey(): String = BuildConfig.API_KEY

    /**
     * Example: the stored option string "STG" makes apiOption return ApiOption.STG, and this
     * provider returns STG_URL.
     */
    @Named("BASE_URL")
    fun baseUrl(storage: UserDataStorage): String = when (apiOption(storage)) {
        ApiOption.QA -> QA_URL
        ApiOption.NEW_QA -> NEW_QA_URL
        ApiOption.DEV -> DEV_URL
        ApiOption.STG -> STG_URL
        ApiOption.PROD -> PROD_URL
        // When storage.get gives null for the CUSTOM_URL key, the elvis operator returns the
        // CUSTOM_URL constant itself.
        ApiOption.CUSTOM -> storage.get(CUSTOM_URL) ?: CUSTOM_URL
    }

    @Named("JOBS_URL")
    fun jobsUrl(storage: UserDataStorage): String = when (apiOption(storage)) {
        ApiOption.QA -> QA_JOBS_URL
        ApiOption.NEW_QA -> NEW_QA_JOBS_URL
        ApiOption.DEV -> DEV_JOBS_URL
        ApiOption.STG -> STG_JOBS_URL
        ApiOption.PROD -> PROD_JOBS_URL
        ApiOption.CUSTOM -> storage.get(CUSTOM_JOBS_URL) ?: CUSTOM_JOBS_URL
    }

    @Named("ORDER_FULFILLMENT_URL")
    fun orderFulfillmentUrl(storage: UserDataStorage): String = when (apiOption(storage)) {
        ApiOption.QA -> QA_ORDER_FULFILLMENT_URL
        ApiOption.NEW_QA -> NEW_QA_ORDER_FULFILLMENT_URL
        ApiOption.DEV -> DEV_ORDER_FULFILLMENT_URL
        ApiOption.STG -> STG_ORDER_FULFILLMENT_URL
        ApiOption.PROD -> PROD_ORDER_FULFILLMENT_URL
        ApiOption.CUSTOM -> storage.get(CUSTOM_ORDER_FULFILLMENT_URL) ?: CUSTOM_ORDER_FULFILLMENT_URL
    }

    @Singleton
    fun klaxon(): Klaxon = Klaxon()

    /**
     * Compares the stored string with each constant's toString() and takes the first match; a
     * null, empty or unmatched stored value falls back to QA, so every provider above has an
     * option to branch on.
     */
    private fun apiOption(storage: UserDataStorage): ApiOption =
        ApiOption.values().firstOrNull { it.toString() == storage.get(KEY_API_OPTION) } ?: ApiOption.QA
}
