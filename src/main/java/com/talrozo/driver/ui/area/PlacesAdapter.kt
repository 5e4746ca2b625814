package com.talrozo.driver.ui.area

import android.content.Context
import android.location.Geocoder
import android.widget.ArrayAdapter
import android.widget.Filter
import java.io.IOException
import java.util.Locale

/**
 * The drop-down of an address field: up to five addresses the device's geocoder finds for the
 * text typed so far (three characters or more), as [PlaceViewModel] items.
 */
class PlacesAdapter(context: Context) :
    ArrayAdapter<PlaceViewModel>(context, android.R.layout.simple_dropdown_item_1line) {

    @Suppress("DEPRECATION")
    private val geocoder = Geocoder(context, Locale.US)

    private val places = ArrayList<PlaceViewModel>()

    override fun getCount(): Int = places.size

    override fun getItem(position: Int): PlaceViewModel = places[position]

    override fun getFilter(): Filter = object : Filter() {
        // Runs on the filter's worker thread, where the blocking geocoder may be called.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val found = if (query.length < 3) emptyList() else try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(query, 5).orEmpty()
                    .filter { it.maxAddressLineIndex >= 0 }
                    .map { PlaceViewModel(it.getAddressLine(0)) }
            } catch (e: IOException) {
                emptyList()
            }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            places.clear()
            @Suppress("UNCHECKED_CAST")
            (results.values as? List<PlaceViewModel>)?.let { places.addAll(it) }
            if (places.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? PlaceViewModel)?.address ?: ""
    }
}
