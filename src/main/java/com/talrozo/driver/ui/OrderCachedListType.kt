/*
 * Gives Gson a reified token for deserializing a list of OrderCached entries.
 */
package com.talrozo.driver.ui

import com.google.gson.reflect.TypeToken
import com.talrozo.driver.models.OrderCached

class OrderCachedListType : TypeToken<List<OrderCached>>()
