/*
 * Loads a batch by its order ids and exposes it, with its total payout, to data binding.
 */
package com.talrozo.driver.ui.orders.batches.dropoff

import android.content.Context
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.models.OrderStatus
import com.talrozo.driver.services.OrdersService
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.orders.batches.BatchViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.Logger
import net.zenvevik.core.util.orZero

class BatchUpdatedViewModel(private val context: Context, private val ordersService: OrdersService) : BaseViewModel<Unit>() {

    // Data binding ids notified when the batch changes
    @get:Bindable
    var batch: BatchViewModel? by notifyChange(null, BR.batch, BR.payout)
        private set

    /**
     * Sums payout over orders that are not canceled and gives 0 when batch is null; e.g. orders of
     * 10.0, 5.5 (canceled) and 4.5 give 14.5. It is recomputed on each read, so setting batch must
     * also notify BR.payout.
     */
    @get:Bindable
    val payout: Double get() = batch?.orders.orEmpty().filter { it.status != OrderStatus.ORDER_CANCELED }
            .sumByDouble { it.payout }.orZero()

    fun loadBatch(ids: String) {
        loadManaged {
            // The id string is split on "|||", so "a|||b" asks for orders a and b.
            batch = BatchViewModel(context, ordersService.getBatch("", true, ids.split("|||")).await())
            Logger.e("abcd")
        }
    }
}
