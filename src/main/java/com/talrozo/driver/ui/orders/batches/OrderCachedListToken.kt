/*
 * Keeps List<OrderCached> available at runtime, so Gson can rebuild lists of cached orders.
 */
package com.talrozo.driver.ui.orders.batches

import com.google.gson.reflect.TypeToken
import com.talrozo.driver.models.OrderCached

internal class OrderCachedListToken : TypeToken<List<OrderCached>>()
