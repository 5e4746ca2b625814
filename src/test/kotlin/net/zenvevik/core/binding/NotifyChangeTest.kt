/*
 * Records the property ids that notifyChange-backed properties report. Setting allDay on an
 * AvailabilityViewModel reports BR.allDay, then BR.preview. Setting startTime on its firstInterval
 * reports only BR.startTimeString, and only to the interval, not to the day. Receipt's property,
 * declared without an id, reports BR.tipNoticeVisible, the BR id with the same name. Each
 * observable gets its own recorder from notificationsOf.
 */
package net.zenvevik.core.binding

import android.app.Application
import androidx.databinding.Observable
import com.talrozo.driver.BR
import com.talrozo.driver.models.Availability
import com.talrozo.driver.models.AvailabilityInterval
import com.talrozo.driver.ui.schedule.AvailabilityViewModel
import net.zenvevik.base.ItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyChangeTest {

    /** Declared like OrderReceiptViewModel's tipNoticeVisible: no id given. */
    class Receipt : ItemViewModel() {
        /**
         * Only an initial value is given, so the id has to come from the property's name.
         */
        var tipNoticeVisible by notifyChange(false)
    }

    /**
     * Returns a live list that fills in as callbacks fire, in notification order.
     */
    private fun notificationsOf(observable: Observable): MutableList<Int> {
        val ids = mutableListOf<Int>()
        observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                ids += propertyId
            }
        })
        return ids
    }

    @Test
    fun givenIdsAreNotifiedExactlyAndWithoutIdsThePropertyNameIsLookedUpInBr() {
        val interval = AvailabilityInterval(LocalTime.of(9, 0), LocalTime.of(12, 0))
        val day = AvailabilityViewModel(RuntimeEnvironment.getApplication(), Availability("monday", interval, interval, true, true))
        val dayIds = notificationsOf(day)
        val intervalIds = notificationsOf(day.firstInterval)
        val receipt = Receipt()
        val receiptIds = notificationsOf(receipt)

        day.allDay = false
        day.firstInterval.startTime = LocalTime.of(8, 0)
        receipt.tipNoticeVisible = true

        // The day's list has no interval id, so the interval change at the start time is not
        // forwarded to the day.
        assertEquals(listOf(BR.allDay, BR.preview), dayIds)
        assertEquals(listOf(BR.startTimeString), intervalIds)
        assertEquals(listOf(BR.tipNoticeVisible), receiptIds)
        // Besides notifying, the delegate stores the new value.
        assertEquals(true, receipt.tipNoticeVisible)
    }
}
