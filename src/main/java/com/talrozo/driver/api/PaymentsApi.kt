/*
 * Wraps the driver's payment endpoints as RxJava Singles. Each method runs a suspending
 * client.call inside rxSingle, passing an endpoint path, a params builder and a lambda that turns
 * the JSON response into a model or a plain value. The Single emits whatever that lambda returns,
 * and an error from the call or the parser reaches the subscriber as an error. The methods share
 * only the injected ApiClient and hold no state of their own, so they can be called in any order.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.FeeValues
import com.talrozo.driver.models.LabelType
import com.talrozo.driver.models.Transaction
import com.talrozo.driver.models.UserBalance
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class PaymentsApi(
    private val client: ApiClient
) {

    /**
     * Every balance field comes from the response's content object, while the fee minimum and
     * maximum come from a nested fee object that is looked up again for each of the two values.
     */
    fun getBalance(): Single<UserBalance> = rxSingle {
        client.call("user/balance", {}) { response ->
            val content = response.objNotNull("content")
            UserBalance(
                balance = content.stringOrIntToDouble("balance"),
                balancePending = content.stringOrIntToDouble("balance_pending"),
                instantPayout = content.intNotNull("instant_payout"),
                instantPayoutNaBy = content.intNotNull("instant_payout_na_by"),
                payoutMinimumAmount = content.stringOrIntToDouble("payout_minimum_amount"),
                payoutMaximumAmount = content.stringOrIntToDouble("payout_maximum_amount"),
                nextPayoutTime = content.localDateTimeZoneLocal("next_payout_time"),
                fee = FeeValues(
                    min = content.objNotNull("fee").stringOrIntToDouble( "min"),
                    max =content.objNotNull("fee").stringOrIntToDouble( "max")
                ),
                stripeError = content.boolNotNull("stripe_error")

            )
        }
    }

    /**
     * The amount is sent as given, and the emitted fee is read from content through
     * stringOrIntToDouble.
     */
    fun getPayoutFee(amount : Float) : Single<Double> = rxSingle {
        client.call(
            endpoint = "user/payout_fees",
            params = {
                value("amount", amount)
            }
        ) { response ->
            response.objNotNull("content").stringOrIntToDouble("fee")
        }
    }

    /**
     * Emits the top-level app_review value as the server sent it, or false when that key is absent
     * or null, so subscribers receive an untyped Any and must check its type themselves.
     */
    fun transferAmount(amount : Float) : Single<Any> = rxSingle {
        client.call(
            endpoint = "user/payout",
            params = {
                value("amount", amount)
            }
        ) { response ->
            response["app_review"] ?: false
        }
    }

    fun getPayouts(page: Int): Single<List<Transaction>> = rxSingle {
        val pageSize = 15
        // With 15 rows per page, page 0 skips nothing and page 2 asks the server to skip 30 and
        // take 15.
        val skip = pageSize * page
        client.call(
            "user/orders_payments/",
            params = {
                value("take", pageSize)
                value("skip", skip)
            },
            response = { response ->
                val data = response.arrayNotNull("data")
                data.map { jsonobject ->
                    Transaction(
                            type = jsonobject.stringNotNull("type"),
                            orderId = jsonobject.stringNotNull("order_id"),
                            amount = jsonobject.stringOrIntToDouble("amount"),
                            balance = jsonobject.stringOrIntToDoubleOrZero("balance"),
                            datetime = jsonobject.localDateTimeZoneLocal("event_time"),
                            companyLogoUrl = jsonobject.string("company_logo_url"),
                            isBatched = jsonobject.stringOrEmpty("is_batched"),
                            label = LabelType(
                                text = jsonobject.objNotNull("label").stringNotNull("text"),
                                textColor = jsonobject.objNotNull("label").stringNotNull("text_color"),
                                backgroundColor = jsonobject.objNotNull("label").stringNotNull("background_color")
                            )
                    )
                }
            }
        )
    }

    /**
     * The destination goes out as the type parameter and also decides which field of content is
     * read back.
     */
    fun sentDownloadStatement(destination : String, format: String,from : String,to : String) : Single<String> = rxSingle {
        client.call(
                endpoint = "user/download_statement/",
                params = {
                    value("type", destination)
                    value("format", format)
                    value("from", from)
                    value("to", to)
                }
        ) { item ->
            // Email delivery reports only whether the mail went out; otherwise a download link is returned
            if(destination == "email"){
                // The boolean becomes the text true or false so both branches fit the
                // Single<String> result.
                item.objNotNull("content").boolNotNull("email_sent").toString()
            } else{
                item.objNotNull("content").stringNotNull("download_url")
            }
        }
    }

}
