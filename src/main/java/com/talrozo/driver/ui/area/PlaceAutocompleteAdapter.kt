package com.talrozo.driver.ui.area

import android.content.Context
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.talrozo.driver.R
import java.util.Locale

private const val MIN_QUERY_LENGTH = 3
private const val MAX_SUGGESTIONS = 5

/**
 * Address suggestions for an AutoCompleteTextView: the addresses the device geocoder finds for the
 * typed text, as PlaceViewModel items.
 */
class PlaceAutocompleteAdapter(private val context: Context) : BaseAdapter(), Filterable {

    @Suppress("DEPRECATION")
    private val geocoder = Geocoder(context, Locale.US)

    private var places: List<PlaceViewModel> = emptyList()

    override fun getCount() = places.size

    override fun getItem(position: Int): PlaceViewModel = places[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.support_simple_spinner_dropdown_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = getItem(position).address
        return view
    }

    override fun getFilter(): Filter = placesFilter

    private val placesFilter = object : Filter() {
        // Runs on the filter's worker thread, so the blocking geocoder call is allowed here.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val query = constraint?.toString()?.trim().orEmpty()
            if (query.length >= MIN_QUERY_LENGTH) {
                val found = try {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocationName(query, MAX_SUGGESTIONS).orEmpty()
                } catch (e: Exception) {
                    emptyList()
                }
                val suggestions = found.mapNotNull { address ->
                    if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
                }.distinct().map { PlaceViewModel(it) }
                results.values = suggestions
                results.count = suggestions.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            places = (results?.values as? List<PlaceViewModel>).orEmpty()
            if (places.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? PlaceViewModel)?.address ?: ""
    }
}
