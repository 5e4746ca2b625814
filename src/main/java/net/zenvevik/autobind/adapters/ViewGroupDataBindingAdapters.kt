package net.zenvevik.autobind.adapters

import android.view.View
import android.view.ViewGroup

/**
 * Fills a plain ViewGroup (usually a vertical LinearLayout) with one bound child per item, for
 * short lists that scroll with their screen.
 */
object ViewGroupDataBindingAdapters {

    /**
     * Removes the container's children and adds one per item, inflated with the layout that
     * [layoutSelector] picks and bound with `item`, `delegate` (when given) and the click (as in
     * [RecyclerDataBindingAdapters]). A null list or selector leaves the container empty.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setupViewGroupBinding(
        container: ViewGroup,
        items: List<*>?,
        layoutSelector: ItemLayoutSelector?,
        onItemClicked: OnItemClickedListener<*>?,
        delegate: Any?
    ) {
        container.removeAllViews()
        if (items == null || layoutSelector == null) {
            return
        }
        val click = onItemClicked as OnItemClickedListener<Any?>?
        items.forEachIndexed { index, item ->
            val (binding, view) = RowBinder.inflate(container, layoutSelector.getItemLayout(item))
            val onClick = click?.let { listener -> View.OnClickListener { listener.onItemClicked(it, item, index) } }
            container.addView(view)
            RowBinder.bind(binding, view, item, delegate, onClick)
        }
    }
}
