/*
 * Gson TypeToken that captures List<OrderCached>, so the generic type stays available at runtime.
 */
package com.talrozo.driver.ui.orders

import com.google.gson.reflect.TypeToken
import com.talrozo.driver.models.OrderCached

class OrderCachedListToken : TypeToken<List<OrderCached>>()
