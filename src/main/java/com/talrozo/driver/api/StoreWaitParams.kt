/*
 * Sets the request's type parameter to store_wait and holds no state.
 */
package com.talrozo.driver.api

import kotlin.Unit

internal object StoreWaitParams : (ApiClient.ParamsBuilder) -> Unit {
  override fun invoke(builder: ApiClient.ParamsBuilder) {
    builder.value("type", "store_wait")
  }
}
