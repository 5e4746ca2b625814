/*
 * Sends an address plus bank account and routing numbers to "merchant/update" as string
 * parameters, unvalidated, ignoring the response.
 */
package com.talrozo.driver.api

import kotlinx.coroutines.coroutineScope

suspend fun updatePaymentMethod(client: ApiClient, address: String, locality: String, zipCode: String, region: String, accountNumber: String, routingNumber: String) =
        coroutineScope {
            client.call("merchant/update", {
                value("account_address", address)
                value("account_locality", locality)
                value("account_zipcode", zipCode)
                value("account_region", region)
                // Account fields use the shorter acc_ keys, unlike the account_ address keys.
                value("acc_number", accountNumber)
                value("acc_routing", routingNumber)
            }) { }
        }
