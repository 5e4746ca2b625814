/*
 * Adapts a list of strings to dropdown rows and shows only the entries that its prefix filter
 * matched. displayedItems starts empty, so getCount is zero until a filter pass with a non-empty
 * query publishes matches. getView, getItem and getCount all read that list. The filter computes
 * matches off the UI thread, and publishResults swaps them in on the UI thread.
 */
package com.talrozo.driver.ui.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.talrozo.driver.R

class VehicleArrayAdapter(
    private val context: Context,
    private val items: List<String>
) : BaseAdapter(), Filterable {

    private var displayedItems: List<String> = emptyList()

    override fun getView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
        // Reuses the recycled row when one is given, otherwise inflates the support library's
        // simple dropdown row.
        val view = cnvtView ?: LayoutInflater.from(context)
            .inflate(R.layout.support_simple_spinner_dropdown_item, prnt, false)
        val item = getItem(position).toString()
        view.findViewById<TextView>(android.R.id.text1).text = item
        return view
    }

    override fun getItem(position: Int): Any {
        return displayedItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return displayedItems.size
    }

    override fun getFilter(): Filter {
        return modelFilter
    }

    private val modelFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResutls = FilterResults()
            if (null != charSequence && charSequence.isNotEmpty()) {
                // Matches prefixes case-insensitively, so the query "to" keeps "Toyota" but drops
                // "Auto".
                val filteredItems = items.filter { it.startsWith(charSequence, true) }
                filterResutls.values = filteredItems
                filterResutls.count = filteredItems.size
            }
            return filterResutls
        }

        override fun publishResults(cs: CharSequence?, fr: FilterResults?) {
            // A null or empty query, or one with no matches, leaves count at zero, so
            // displayedItems keeps its previous contents.
            if (fr != null && fr.count > 0) {
                displayedItems = fr.values as List<String>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
