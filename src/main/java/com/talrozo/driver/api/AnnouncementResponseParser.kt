/*
 * Turns the "content" object of a response into an AnnouncementResponse that holds a list of
 * messages with their buttons, a list of driver agreements, and several account flags and strings.
 * A list missing from content becomes an empty list, and optional flags and strings get defaults.
 * Each section looks "content" up again from the root instead of sharing one lookup.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.AgreementCheckInfo
import com.talrozo.driver.models.Announcement
import com.talrozo.driver.models.AnnouncementButton
import com.talrozo.driver.models.AnnouncementButtonType
import com.talrozo.driver.models.AnnouncementResponse
import com.talrozo.driver.models.DriverAgreement
import net.zenvevik.core.util.orFalse

object AnnouncementResponseParser : (JsonObject) -> AnnouncementResponse {
    override fun invoke(json: JsonObject): AnnouncementResponse {
        // A missing "messages" array gives an empty list through the elvis below. Each entry maps
        // one-to-one to an Announcement, in server order.
        val messages = json.objNotNull("content").array<JsonObject>("messages")?.let { jsonMessages ->
            jsonMessages.map { message ->
                Announcement(
                    id = message.stringNotNull("id"),
                    image = message.stringNotNull("cover_image"),
                    dismissible = message.boolNotNull("dismissible"),
                    dismissLabel = message.string("dismiss_label"),
                    title = message.stringNotNull("heading_title"),
                    message = message.stringNotNull("body_text"),
                    features = message.arrayNotNull<String>("features"),
                    buttons = message.arrayNotNull<JsonObject>("buttons").map { button ->
                        val buttonTypeString = button.stringNotNull("type")
                        // Only the exact string "url" marks a link button; every other type,
                        // unknown ones included, becomes an event button. Both url.android and
                        // event are read for every button, whatever its type.
                        val buttonType = when (buttonTypeString) {
                            "url" -> AnnouncementButtonType.URL
                            else -> AnnouncementButtonType.EVENT
                        }
                        AnnouncementButton(
                            type = buttonType,
                            label = button.stringNotNull("label"),
                            url = button.objNotNull("url").stringNotNull("android"),
                            event = button.stringNotNull("event")
                        )
                    }
                )
            }
        } ?: emptyList()

        // shopper_area and dranebex_token are optional. An absent token becomes "" through
        // orEmpty, so the result always carries a non-null token string.
        val isShopper = json.objNotNull("content").boolean("shopper_area").orFalse()
        val tokenAuthDranebex = json.objNotNull("content").string("dranebex_token").orEmpty()

        // Each agreement entry becomes a DriverAgreement. The two branches below differ only in
        // whether agreementCheckInfo is built.
        val agreements = json.objNotNull("content").array<JsonObject>("agreements")?.let { jsonAgreements ->
            jsonAgreements.map { agreement ->
                val jsonAgreementDetail = agreement.obj("agreement")
                // When the nested "agreement" object is present it becomes AgreementCheckInfo. Its
                // agreement_title and agreement_subtitle fill the checkbox warning fields, not the
                // agreement's main title.
                if (jsonAgreementDetail != null) {
                    DriverAgreement(
                        id = agreement.stringNotNull("agreement_id"),
                        link = agreement.stringNotNull("link"),
                        title = agreement.stringNotNull("title"),
                        checkRequired = agreement.boolNotNull("check_required"),
                        mandatory = agreement.boolNotNull("is_mandatory"),
                        action = agreement.stringNotNull("action_title"),
                        agreementCheckInfo = AgreementCheckInfo(
                            checkBoxText = jsonAgreementDetail.stringNotNull("checkbox_text"),
                            checkboxWarningTitle = jsonAgreementDetail.stringNotNull("agreement_title"),
                            checkboxWarningSubtitle = jsonAgreementDetail.stringNotNull("agreement_subtitle")
                        ),
                        expiryDate = agreement.localDateTime("agree_pending_expire")
                    )
                } else {
                    // Without a nested agreement object the check info is null. All other fields,
                    // the optional expiry included, are read the same way.
                    DriverAgreement(
                        id = agreement.stringNotNull("agreement_id"),
                        link = agreement.stringNotNull("link"),
                        title = agreement.stringNotNull("title"),
                        checkRequired = agreement.boolNotNull("check_required"),
                        mandatory = agreement.boolNotNull("is_mandatory"),
                        action = agreement.stringNotNull("action_title"),
                        agreementCheckInfo = null,
                        expiryDate = agreement.localDateTime("agree_pending_expire")
                    )
                }
            }
        } ?: emptyList()

        val pushIdRefresh = json.objNotNull("content").boolean("push_id_refresh").orFalse()

        // Screening fields are optional, and a missing blocked_by_screening_text becomes an empty
        // message.
        val blockedByScreening = json.objNotNull("content").boolean("blocked_by_screening").orFalse()
        val blockedByScreeningText = json.objNotNull("content").string("blocked_by_screening_text").orEmpty()

        // Result names differ from the JSON keys: messages become announcements, push_id_refresh
        // becomes shouldUpdatePushToken and blocked_by_screening becomes isBlockedAccount.
        return AnnouncementResponse(
            announcements = messages,
            agreements = agreements,
            shouldUpdatePushToken = pushIdRefresh,
            shopperArea = isShopper,
            dranebexToken = tokenAuthDranebex,
            isBlockedAccount = blockedByScreening,
            blockedAccountMessage = blockedByScreeningText
        )
    }

}
