/*
 * Defines endpoint constants for each environment. Each ApiOption has one REST base URL ending in
 * a slash, and a pair of GraphQL endpoints for jobs and order fulfillment. The file also holds the
 * storage key for the chosen option.
 */
package com.talrozo.driver.services

const val QA_URL = "https://newqa.driverapp.example/ppu_api/v2/en/"
const val NEW_QA_URL = "https://qa.driverapp-net.example/ppu_api/v2/en/"
const val DEV_URL = "https://dev.driverapp-net.example/ppu_api/v2/en/"
const val STG_URL = "https://stg.driverapp-net.example/ppu_api/v2/en/"
const val PROD_URL = "https://driverapp.example/ppu_api/v2/en/"
/**
 * Holds the same string as QA_URL.
 */
const val CUSTOM_URL = "https://newqa.driverapp.example/ppu_api/v2/en/"

/**
 * ApiUrlProvider reads and writes the selected option's name under this key.
 */
const val KEY_API_OPTION = "api_option"

const val QA_JOBS_URL = "https://api-qa.driverapp.example/ppup2/jobs/graphql"
const val QA_ORDER_FULFILLMENT_URL = "https://api-qa.driverapp.example/ppup2/order_fulfillment/graphql"
const val NEW_QA_JOBS_URL = "https://api-qa.driverapp-net.example/ppup2/jobs/graphql"
const val NEW_QA_ORDER_FULFILLMENT_URL = "https://api-qa.driverapp-net.example/ppup2/order_fulfillment/graphql"
const val DEV_JOBS_URL = "https://api-dev.driverapp-net.example/ppup2/jobs/graphql"
const val DEV_ORDER_FULFILLMENT_URL = "https://api-dev.driverapp-net.example/ppup2/order_fulfillment/graphql"
const val STG_JOBS_URL = "https://api-stg.driverapp-net.example/ppup2/jobs/graphql"
const val STG_ORDER_FULFILLMENT_URL = "https://api-stg.driverapp-net.example/ppup2/order_fulfillment/graphql"
const val PROD_JOBS_URL = "https://api.driverapp.example/ppup2/jobs/graphql"
const val PROD_ORDER_FULFILLMENT_URL = "https://api.driverapp.example/ppup2/order_fulfillment/graphql"
/**
 * Unlike the other GraphQL constants, this pair holds only a relative path, with no scheme or
 * host.
 */
const val CUSTOM_JOBS_URL = "ppup2/jobs/graphql"
const val CUSTOM_ORDER_FULFILLMENT_URL = "ppup2/order_fulfillment/graphql"
