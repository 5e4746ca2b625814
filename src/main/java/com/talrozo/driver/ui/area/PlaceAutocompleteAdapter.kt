package com.talrozo.driver.ui.area

import android.content.Context
import android.location.Geocoder
import android.widget.ArrayAdapter
import android.widget.Filter
import com.talrozo.driver.R
import java.util.Locale

/**
 * Address suggestions for an address field: the typed text is looked up with the device's
 * Geocoder (Locale.US, as GeocodingService), up to five matches.
 */
class PlaceAutocompleteAdapter(context: Context) :
    ArrayAdapter<PlaceViewModel>(context, R.layout.item_spinner, android.R.id.text1) {

    private val geocoder = Geocoder(context, Locale.US)

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // Filtering runs on a worker thread, so the blocking lookup is allowed here.
            @Suppress("DEPRECATION")
            val places = if (query.length < 3) emptyList() else runCatching { geocoder.getFromLocationName(query, 5) }.getOrNull()
                .orEmpty().filter { it.maxAddressLineIndex >= 0 }.map { PlaceViewModel(it.getAddressLine(0)) }
            return FilterResults().apply {
                values = places
                count = places.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            clear()
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<PlaceViewModel>)?.let { addAll(it) }
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as? PlaceViewModel)?.address ?: ""
    }

    override fun getFilter(): Filter = filter
}
