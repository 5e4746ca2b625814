/*
 * Holds helpers shared by the order row view models. toViewModel picks the row view model from the
 * item's concrete type, getDedicatedOption reads the oversize UI option from storage, and
 * getCategory renames "GM" to "GM Plus". getCategory changes the name only when the option is
 * "ui_option_2" and the package types include "Oversize".
 */
package com.talrozo.driver.ui.orders.lists

import android.content.Context

import com.talrozo.driver.models.BaseOrderItem
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.models.DedicatedOrderWidget
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.storage.UserDataStorage

fun BaseOrderItem.toViewModel(context: Context, storage: UserDataStorage? = null): BaseOrderItemViewModel =
    when (this) {
        is DedicatedOrderWidget -> DedicatedOrderWidgetItemViewModel(context, this, storage)
        is OrderInfo -> OrderItemViewModel(context, this, storage)
        is BatchInfo -> BatchItemViewModel(context, this, storage)
    }

fun getDedicatedOption(storage: UserDataStorage?, packageTypes: List<String>) =
    if (storage != null && packageTypes.contains("Oversize")) {
        // Any stored value other than the two known options, including a missing one, yields null.
        storage["KEY_GM_OVERSIZE"].let {
            when (it) {
                "ui_option_1", "ui_option_2" -> it
                else -> null
            }
        }
    } else
        null

fun getCategory(category: String, dedicatedOption: String?, packageTypes: List<String>) =
    if (category == "GM" && packageTypes.contains("Oversize") && dedicatedOption == "ui_option_2") "GM Plus" else category
