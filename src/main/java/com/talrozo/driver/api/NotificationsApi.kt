/*
 * Fetches one page of notifications through ApiClient and maps each JSON entry to a Notification,
 * returned as an Rx Single. The page number is sent as page_no.
 */
package com.talrozo.driver.api

import com.beust.klaxon.JsonObject
import com.talrozo.driver.models.Notification
import com.talrozo.driver.models.NotificationAction
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class NotificationsApi(val client: ApiClient) {
  fun getNotifications(pageNumber: Int): Single<List<Notification>> = rxSingle {
    client.call(
      "notifications/get",
      params = {
        value("page_no", pageNumber)
      },
      response = {
        it.arrayNotNull<JsonObject>("notifications").map {
          // order_action is uppercased before valueOf, so text such as "foo" is looked up as FOO,
          // and an unknown name throws IllegalArgumentException.
          Notification(
            orderId = it.stringNotNull("order_id"),
            date = it.localDateTimeZoneLocal("order_date"),
            title = it.stringNotNull("order_title"),
            action = NotificationAction.valueOf(it.stringNotNull("order_action").uppercase())
          )
        }
      }
    )
  }
}
