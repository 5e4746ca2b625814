package net.zenvevik.autobind.adapters

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.zenvevik.autobind.adapters.DataBindingRecyclerAdapter.Companion.KIND_FOOTER
import net.zenvevik.autobind.adapters.DataBindingRecyclerAdapter.Companion.KIND_GROUP
import net.zenvevik.autobind.adapters.DataBindingRecyclerAdapter.Companion.KIND_HEADER
import net.zenvevik.autobind.adapters.DataBindingRecyclerAdapter.Companion.KIND_ITEM

/**
 * Fills a RecyclerView from a list through data binding. The bindings call these on every change;
 * the RecyclerView keeps one adapter, which is updated in place.
 *
 * Every row inflates a data-binding layout and gets `item`, plus `delegate` when one is given.
 * Item rows also get the click: through the layout's `onClick` variable, or on the row's root
 * view when the layout has none.
 */
object RecyclerDataBindingAdapters {

    /**
     * @param items the items, each shown with the layout [layoutSelector] picks for it; null
     * shows no items
     * @param header shown first with [headerLayout], when that is not 0
     * @param footer shown last with [footerLayout], when that is not 0
     * @param endless whether the list is paged: when its last item comes into view, the
     * [net.zenvevik.core.recycler.EndlessPageLoader] (the delegate, the fragment or the
     * fragment's view model) is asked for the next page
     */
    @JvmStatic
    fun setupRecyclerBinding(
        recyclerView: RecyclerView,
        items: List<*>?,
        layoutSelector: ItemLayoutSelector?,
        onItemClicked: OnItemClickedListener<*>?,
        delegate: Any?,
        header: Any?,
        @LayoutRes headerLayout: Int,
        footer: Any?,
        @LayoutRes footerLayout: Int,
        endless: Boolean
    ) {
        val rows = ArrayList<BindingRow>()
        if (headerLayout != 0) {
            rows += BindingRow(KIND_HEADER, header, headerLayout)
        }
        if (layoutSelector != null && items != null) {
            items.forEachIndexed { index, item ->
                rows += BindingRow(KIND_ITEM, item, layoutSelector.getItemLayout(item), index)
            }
        }
        if (footerLayout != 0) {
            rows += BindingRow(KIND_FOOTER, footer, footerLayout)
        }
        adapterOf(recyclerView).update(rows, onItemClicked, delegate, endless)
    }

    /**
     * Like [setupRecyclerBinding], for items in groups: each group starts with a row of
     * [groupLayout] whose `item` is the group's key, followed by the group's items.
     */
    @JvmStatic
    fun setupGroupedRecyclerBinding(
        recyclerView: RecyclerView,
        groups: Map<*, List<*>>?,
        layoutSelector: ItemLayoutSelector?,
        @LayoutRes groupLayout: Int,
        onItemClicked: OnItemClickedListener<*>?,
        delegate: Any?,
        header: Any?,
        @LayoutRes headerLayout: Int,
        footer: Any?,
        @LayoutRes footerLayout: Int,
        endless: Boolean
    ) {
        val rows = ArrayList<BindingRow>()
        if (headerLayout != 0) {
            rows += BindingRow(KIND_HEADER, header, headerLayout)
        }
        if (layoutSelector != null && groups != null) {
            for ((key, items) in groups) {
                if (groupLayout != 0) {
                    rows += BindingRow(KIND_GROUP, key, groupLayout)
                }
                items?.forEachIndexed { index, item ->
                    rows += BindingRow(KIND_ITEM, item, layoutSelector.getItemLayout(item), index)
                }
            }
        }
        if (footerLayout != 0) {
            rows += BindingRow(KIND_FOOTER, footer, footerLayout)
        }
        adapterOf(recyclerView).update(rows, onItemClicked, delegate, endless)
    }

    private fun adapterOf(recyclerView: RecyclerView): DataBindingRecyclerAdapter {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        return recyclerView.adapter as? DataBindingRecyclerAdapter
            ?: DataBindingRecyclerAdapter().also { recyclerView.adapter = it }
    }
}
