/*
 * Wraps the authentication endpoints of ApiClient as RxJava Singles. Each method runs client.call
 * inside rxSingle and passes three things: an endpoint path, a block that adds request fields
 * through value, and a mapper that turns the response JSON into the returned model. Login reads
 * its fields from a nested userdata object. The token check reads status and role from the top
 * level and also builds the driver agreement list. The class holds no state beyond the client, so
 * its calls need no particular order, and any exception thrown by the client or a mapper becomes
 * the Single's error.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.models.AgreementCheckInfo
import com.talrozo.driver.models.DriverAgreement
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import net.zenvevik.core.util.orTrue

class AuthApi(private val client: ApiClient) {

    /**
     * Sends the email and password with the two OneSignal identifiers, plus auth_type and
     * device_type as fixed values, so callers cannot choose another login type or platform.
     */
    fun emailLogin(
        email: String,
        password: String,
        oneSignalUserId: String,
        oneSignalPushToken: String
    ): Single<LoginResponse> = rxSingle {
        client.call("user/login", {
            value("auth_type", 1)
            value("email", email)
            value("authpass", password)
            value("device_type", "ANDROID")
            value("provider_id", oneSignalUserId)
            value("device_token", oneSignalPushToken)
        }) { json ->
            val userData = json.objNotNull("userdata")
            // account_status is upper-cased before AccountStatus.valueOf, so a value matching no
            // constant name throws and fails the login. A missing service_area counts as true, and
            // a missing dranebex_token becomes an empty string.
            LoginResponse(
                    userId = userData.stringNotNull("account_id"),
                    token = userData.stringNotNull("token"),
                    email = userData.stringNotNull("email"),
                    accountStatus = userData.stringNotNull("account_status").uppercase()
                        .let(AccountStatus::valueOf),
                    userRole = userData.stringToInt("account_role"),
                    hasServiceArea = userData.boolean("service_area").orTrue(),
                    dranebexToken = userData.string("dranebex_token") ?: ""
            )
        }
    }

    /**
     * If either the content object or the dranebex_token inside it is absent, the Single emits an
     * empty string rather than failing.
     */
    fun getDranebexToken(): Single<String> = rxSingle {
        client.call("user/dranebex_token", {}) {
            it.obj("content")?.string("dranebex_token") ?: ""
        }
    }

    fun validateToken(): Single<AccountInfo> = rxSingle {
        client.call("user/authenticated", {}) {
            // Parses account_status the same way as login does, so an unknown status fails
            // validation. If the agreements array is absent, agreements is null, not an empty
            // list. Each entry gets AgreementCheckInfo only when it has a nested agreement object;
            // otherwise it is built from the same top-level fields with agreementCheckInfo null.
            AccountInfo(
                    status = it.stringNotNull("account_status").uppercase().let(AccountStatus::valueOf),
                    userRole = it.stringToInt("account_role"),
                    agreements = it.array<JsonObject>("agreements")?.map { agreementJson ->
                        agreementJson.obj("agreement")?.let { checkJson ->
                            DriverAgreement(
                                    id = agreementJson.stringNotNull("agreement_id"),
                                    link = agreementJson.stringNotNull("link"),
                                    title = agreementJson.stringNotNull("title"),
                                    checkRequired = agreementJson.boolNotNull("check_required"),
                                    mandatory = agreementJson.boolNotNull("is_mandatory"),
                                    action = agreementJson.stringNotNull("action_title"),
                                    agreementCheckInfo = AgreementCheckInfo(
                                            checkBoxText = checkJson.stringNotNull("checkbox_text"),
                                            checkboxWarningTitle = checkJson.stringNotNull("agreement_title"),
                                            checkboxWarningSubtitle = checkJson.stringNotNull("agreement_subtitle")
                                    )
                            )
                        } ?: DriverAgreement(
                                id = agreementJson.stringNotNull("agreement_id"),
                                link = agreementJson.stringNotNull("link"),
                                title = agreementJson.stringNotNull("title"),
                                checkRequired = agreementJson.boolNotNull("check_required"),
                                mandatory = agreementJson.boolNotNull("is_mandatory"),
                                action = agreementJson.stringNotNull("action_title"),
                                agreementCheckInfo = null
                        )
                    },
                    hasServiceArea = it.boolean("service_area").orTrue()
            )
        }
    }

    /**
     * The mapper ignores the response body. The Single succeeds with Unit whenever client.call
     * returns, and errors only when the call itself throws.
     */
    fun verifyPassword(password: String): Single<Unit> = rxSingle {
        client.call("user/verify_password", {
            value("password", password)
        }) {}
    }

}
