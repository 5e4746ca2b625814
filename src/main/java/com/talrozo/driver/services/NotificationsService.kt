/*
 * Fetches one page of notifications from NotificationsApi. It applies subscribeOnIo and installs
 * userInvalidatedInterceptor under the key "user_invalidated".
 */
package com.talrozo.driver.services

import com.talrozo.driver.api.NotificationsApi
import com.talrozo.driver.models.Notification
import com.talrozo.driver.util.subscribeOnIo
import com.talrozo.driver.util.userInvalidatedInterceptor

import io.reactivex.Single

import javax.inject.Singleton

import net.zenvevik.core.rx.installInterceptor

@Singleton
class NotificationsService(private val notificationsApi: NotificationsApi) {

  /**
   * The page number goes to the API as given, without checks.
   */
  fun getNotifications(pageNumber: Int): Single<List<Notification>> =
    notificationsApi.getNotifications(pageNumber)
      .subscribeOnIo()
      .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
}
