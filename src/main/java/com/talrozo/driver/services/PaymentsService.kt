/*
 * Passes each PaymentsApi call through the same chain: subscribeOnIo, then installInterceptor with
 * userInvalidatedInterceptor and a per-call string key. The service keeps no state, so arguments
 * reach the API unchanged.
 */
package com.talrozo.driver.services

import com.talrozo.driver.api.PaymentsApi
import com.talrozo.driver.models.Transaction
import com.talrozo.driver.models.UserBalance
import com.talrozo.driver.util.subscribeOnIo
import com.talrozo.driver.util.userInvalidatedInterceptor

import io.reactivex.Single

import javax.inject.Singleton

import net.zenvevik.core.rx.installInterceptor

@Singleton
class PaymentsService(private val paymentsApi: PaymentsApi) {

  fun getBalance(): Single<UserBalance> =
    paymentsApi.getBalance()
      .subscribeOnIo()
      .installInterceptor(userInvalidatedInterceptor, "balance")

  fun getPayoutFee(amount: Float): Single<Double> =
    paymentsApi.getPayoutFee(amount)
      .subscribeOnIo()
      .installInterceptor(userInvalidatedInterceptor, "payout_fee")

  /**
   * The Any result type lets callers observe only success or error, not a typed body.
   */
  fun transferAmount(amount: Float): Single<Any> {
    return paymentsApi.transferAmount(amount)
      .subscribeOnIo()
      .installInterceptor(userInvalidatedInterceptor, "transfer_amount")
  }

  /**
   * The interceptor key here is "orders_payments" rather than one matching the method name.
   */
  fun getPayouts(page: Int): Single<List<Transaction>> {
    return paymentsApi.getPayouts(page)
      .subscribeOnIo()
      .installInterceptor(userInvalidatedInterceptor, "orders_payments")
  }

  /**
   * Destination, format and date range are forwarded as raw strings, with no parsing here.
   */
  fun sentDownloadStatement(
    destination: String,
    format: String,
    from: String,
    to: String
  ): Single<String> {
    return paymentsApi.sentDownloadStatement(destination, format, from, to)
      .subscribeOnIo()
      .installInterceptor(userInvalidatedInterceptor, "download_statement")
  }
}
