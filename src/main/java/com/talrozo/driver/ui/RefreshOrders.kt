/*
 * Reloads the view model's order state in one suspend call. It fetches available orders, derives
 * category filters, and puts dedicated widgets first with the rest sorted by publish time. It then
 * applies filtering and optional sorting. Active orders are rebuilt next: when offline, the single
 * assigned priority item is revalidated and cleared once delivered; when online, fetched active
 * orders are split into priority and queue groups by deliveryAllowed. Cached order entries in
 * storage are finally pruned to those matching the first active group.
 */
package com.talrozo.driver.ui

import com.google.gson.Gson
import com.talrozo.driver.R
import com.talrozo.driver.models.OrderCached
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.models.SortOption
import com.talrozo.driver.ui.orders.lists.BatchItemViewModel
import com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel
import com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel
import com.talrozo.driver.ui.orders.lists.OrderItemViewModel
import com.talrozo.driver.ui.orders.lists.toViewModel

import kotlinx.coroutines.rx2.await

/**
 * Extension function to refresh the view model's available and active orders.
 */
internal suspend fun MainViewModel.refreshOrders() {

    // The Rx stream is collected and awaited, so a failing service call throws here before any
    // view model state changes.
    val availableOrders =
        ordersService.getAvailableOrders()
            .map { it.toViewModel(context, storage) }
            .toList()
            .await()

    // Retrieve list of order category filters from available orders.
    val tmpAvailableCategories =
        availableOrders.filterNot {
            // Batches are skipped here because they carry several categories, which are gathered
            // separately below.
            it is BatchItemViewModel
        }.map { it.category }
            .filter { it.isNotEmpty() }

    val tmpAvailableBatchCategories =
        availableOrders.filterIsInstance<BatchItemViewModel>()
            .map { it.categories }
            .filter { it.isNotEmpty() }
            .flatten()

    // Single-order and batch categories are merged without duplicates; for example,
    // ["Food","Food"] and ["Food","Retail"] yield {"Food","Retail"}.
    val allCategories =
        setOf(tmpAvailableCategories, tmpAvailableBatchCategories)
            .flatten().toSet()

    // Filters are built only on the first refresh, so categories that appear later are not added.
    if (displayedFilters.isEmpty()) {
        // "All" comes first, then one entry per category; the flag is true only for the last
        // category, so {A,B} gives All(false), A(false), B(true).
        displayedFilters = listOf(
            OrderFilterItemViewModel(
                "All",
                false
            )
        ) + allCategories.mapIndexed { idx, i ->
            OrderFilterItemViewModel(
                i,
                idx == allCategories.size - 1
            )
        }.toMutableList()
        // Every displayed filter starts active, and toList gives activeFilters its own list.
        activeFilters = displayedFilters.toList()
    }

    // Override available orders array by putting dedicated order widgets first,
    // then the remaining orders sorted by published time ascending.
    this.availableOrders =
        listOf(
            availableOrders.filterIsInstance<DedicatedOrderWidgetItemViewModel>(),
            availableOrders.filterNot {
                // Dedicated widgets keep the service's order; only the remaining orders are
                // sorted.
                it is DedicatedOrderWidgetItemViewModel
            }.sortedBy { it.publishTime }
        ).flatten()

    // Apply category filters, then sort available orders if a sort option has been set.
    filterAvailableOrders()
    // Sorting runs after filtering; the Boolean selects closest-location sorting over any other
    // non-NONE option.
    if (sortOption != SortOption.NONE) sortAvailableOrders(sortOption == SortOption.CLOSEST_LOCATION)

    // If driver not online, revalidate assigned order(s) to update availability
    if (!ordersService.isOnline()) {

        if (activeOrders.isNotEmpty()) {

            // When offline, the queue group is dropped and only the priority group is kept.
            activeOrders = activeOrders.filterKeys { it == context.getString(R.string.order_priority) }
            // Only the first priority item is checked; a missing group gives null, which falls to
            // the else branch.
            val assignedItem = activeOrders[context.getString(R.string.order_priority)]?.get(0)

            when (assignedItem) {
                is BatchItemViewModel -> {
                    val validatingBatch = ordersService.getBatch(
                        assignedItem.id,
                        true,
                        assignedItem.batch.orders.map { it.id }
                    ).await()

                    val updatedBatch = validatingBatch.orders.filter {
                        it.status == OrderStatus.ORDER_DELIVERED
                    }

                    // The assignment clears only when every batched order is delivered; with 2 of
                    // 3 delivered it stays.
                    if (updatedBatch.size == assignedItem.batch.orders.size) {
                        activeOrders = emptyMap()
                    }
                }
                is OrderItemViewModel -> {
                    val validatingOrder =
                        ordersService.getOrder(assignedItem.id, "")
                            .await()
                    if (validatingOrder.status == OrderStatus.ORDER_DELIVERED) activeOrders =
                        emptyMap()
                }
                else -> {}
            }
        }

    } else {
        // Group active orders into priority and queue by whether delivery is allowed
        val updatedActiveOrders = ordersService.getActiveOrders()
            .map { it.toViewModel(context, storage) }
            .toList()
            .await()

        // Priority is inserted first, and empty groups are removed so that first() below always
        // sees a non-empty group.
        activeOrders =
            mapOf(
                context.getString(R.string.order_priority) to updatedActiveOrders.filter { it.deliveryAllowed },
                context.getString(R.string.order_queue) to updatedActiveOrders.filterNot { it.deliveryAllowed }
            ).filter { it.value.isNotEmpty() }
    }

    // If there are active orders, keep only the cached entries that belong to the first active group
    if (activeOrders.isNotEmpty() && storage["orderStorage"] != null) {
        val orderTempStorage = arrayListOf<OrderCached>()
        // Priority is used if it exists, otherwise the queue group.
        activeOrders.values.first().forEach { order ->
            when (order) {
                is OrderItemViewModel ->
                    orderTempStorage.addAll(getOrderStorage().filter { it.orderId == order.id })
                is BatchItemViewModel ->
                    order.batch.orders.forEach { batchedOrder ->
                        orderTempStorage.addAll(getOrderStorage().filter { it.orderId == batchedOrder.id })
                    }
                else -> {}
            }
        }

        // The stored JSON is overwritten, so entries for orders outside this group are discarded.
        storage["orderStorage"] = Gson().toJson(orderTempStorage)
    }

}
