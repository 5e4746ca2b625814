/*
 * Maps an InfoShift into read-only display fields for one shift list row.
 */
package com.talrozo.driver.ui.shift.lists

import com.talrozo.driver.models.InfoShift

import net.zenvevik.base.ItemViewModel

class ShiftItemViewModel(shift: InfoShift) : ItemViewModel() {

    val id = shift.id

    val title: String = shift.type

    val priceDisplay: String = shift.payout

    val time = shift.time

    val day = shift.day

    /**
     * Residence "R" with address "A" gives pickupAddress "R, A"; an empty residence leaves only
     * "A".
     */
    private val residence: String = if (shift.residence.isNotEmpty()) "${shift.residence}, " else ""

    val pickupAddress = "${residence}${shift.address}"
}
