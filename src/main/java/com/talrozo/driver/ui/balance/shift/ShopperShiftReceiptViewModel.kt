/*
 * Loads one shift through ShiftService and copies its job into bindable properties: id, completion
 * flag, payout, an InfoShift with formatted date and time text, and a pickup Location.
 * SHIFT_LOADED is emitted only after all of these are set, so observers of that event can read
 * finished values. sendReceipt runs its block through execManaged and emits SHIFT_RECEIPT_SENT.
 */
package com.talrozo.driver.ui.balance.shift

import android.content.Context
import android.location.Location

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.models.InfoShift
import com.talrozo.driver.services.ShiftService
import com.talrozo.driver.ui.base.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.locationFor

class ShopperShiftReceiptViewModel constructor(private val context: Context, private val shiftService: ShiftService) : BaseViewModel<ShopperShiftReceiptEvent>() {

    @get:Bindable
    var id: String by notifyChange("", BR.id)
        private set

    @get:Bindable
    var hasCompleted: Boolean by notifyChange(false, BR.hasCompleted)
        private set

    @get:Bindable
    var payout: String by notifyChange("", BR.payout)
        private set

    @get:Bindable
    var info: InfoShift? by notifyChange(null, BR.info)
        private set

    @get:Bindable
    var location: Location? by notifyChange(null, BR.location)
        private set

    fun loadShift(shiftId: String) {
        execManaged {
            // The numeric shift id is the last "-" separated part of the shift id
            val index = shiftId.split("-").last().toInt()

            val shift = shiftService.getShift(index, false).await()

            id = shiftId
            // This is true only when the job status equals 3. Missing data or a missing job gives
            // false.
            hasCompleted = shift.data?.job()?.status() == 3
            // A missing payout becomes the text "null", because toString on a null value returns
            // that string.
            payout = shift.data?.job()?.payout().toString()

            // Missing start or end times fall back to epoch 0.
            val time_start = Date(shift.data?.job()?.time_start()?.toLong() ?: 0)
            val time_end = Date(shift.data?.job()?.time_end()?.toLong() ?: 0)

            // All three formatters use GMT and the US locale, so the output does not depend on the
            // device zone. For example, the time text can read "09:30AM - 05:00PM".
            val timeformat = SimpleDateFormat("hh:mma", Locale.US)
            timeformat.timeZone = TimeZone.getTimeZone("GMT")
            val dateformat = SimpleDateFormat("EEEE, LLLL dd", Locale.US)
            dateformat.timeZone = TimeZone.getTimeZone("GMT")
            val dayformat = SimpleDateFormat("EEEE", Locale.US)
            dayformat.timeZone = TimeZone.getTimeZone("GMT")

            var brand_name = shift.data?.job()?.brand_name().toString()
            var address = shift.data?.job()?.address().toString()
            val date = dateformat.format(time_start)
            val day = dayformat.format(time_start)
            val time = timeformat.format(time_start) + " - " + timeformat.format(time_end)
            val orderCode = shift.data?.job()?.job_id().toString()

            // `id` was set to the full shiftId just above, so InfoShift gets that value and not
            // the numeric index.
            info = InfoShift(id, brand_name, address, date, time, day, jobId = orderCode)

            // pickup_location is "lat,lng"
            val coordinates = shift.data?.job()?.pickup_location()?.split(",")
            val lat = coordinates?.first()?.toDouble() ?: 0.0
            val lng = coordinates?.last()?.toDouble() ?: 0.0

            location = lat.locationFor(lng)

            // This repeats notification for every bindable property once all of them hold their
            // new values.
            notifyChange(BR.id)
            notifyChange(BR.hasCompleted)
            notifyChange(BR.payout)
            notifyChange(BR.info)
            notifyChange(BR.location)
            emit(ShopperShiftReceiptEvent.SHIFT_LOADED)
        }
    }

    fun sendReceipt(email: String) {
        execManaged {
            // TODO: send the receipt to the passed mail
            emit(ShopperShiftReceiptEvent.SHIFT_RECEIPT_SENT)
        }
    }

}
