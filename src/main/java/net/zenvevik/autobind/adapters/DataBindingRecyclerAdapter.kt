package net.zenvevik.autobind.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.recycler.EndlessPageLoader

/**
 * One row of a bound recycler list.
 *
 * @param position the index of [item] in its list (in its group for grouped lists); -1 for rows
 * that are not list items
 */
internal class BindingRow(
    val kind: Int,
    val item: Any?,
    @LayoutRes val layoutId: Int,
    val position: Int = -1
)

/**
 * The adapter behind [RecyclerDataBindingAdapters]. It is created once per RecyclerView and
 * updated on every rebind: rows are compared with DiffUtil, so rows whose item stays the same
 * instance keep their views.
 *
 * The view type of a row is its layout id.
 */
internal class DataBindingRecyclerAdapter : RecyclerView.Adapter<DataBindingRecyclerAdapter.Holder>() {

    companion object {
        const val KIND_HEADER = 0
        const val KIND_GROUP = 1
        const val KIND_ITEM = 2
        const val KIND_FOOTER = 3
    }

    private var rows: List<BindingRow> = emptyList()

    private var clickListener: OnItemClickedListener<Any?>? = null

    private var delegate: Any? = null

    private var endless = false

    /**
     * Set when the next page was asked for; cleared when the items change or a Boolean footer
     * (the "loading more" flag) turns false, i.e. when that request is over.
     */
    private var pageRequested = false

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                requestNextPage()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun update(
        newRows: List<BindingRow>,
        click: OnItemClickedListener<*>?,
        delegate: Any?,
        endless: Boolean
    ) {
        val oldRows = rows
        val delegateChanged = delegate !== this.delegate
        clickListener = click as OnItemClickedListener<Any?>?
        this.delegate = delegate
        this.endless = endless
        val itemsChanged = oldRows.filter { it.kind == KIND_ITEM }.map { it.item } !=
            newRows.filter { it.kind == KIND_ITEM }.map { it.item }
        val footerDone = newRows.lastOrNull()?.let { it.kind == KIND_FOOTER && it.item == false } ?: false
        if (itemsChanged || footerDone) {
            pageRequested = false
        }
        rows = newRows
        if (delegateChanged) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldRows.size

            override fun getNewListSize() = newRows.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldRows[oldPosition]
                val new = newRows[newPosition]
                return old.kind == new.kind && old.layoutId == new.layoutId &&
                    (old.item === new.item || old.item == new.item)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldRows[oldPosition]
                val new = newRows[newPosition]
                // An equal but different item instance is bound again, so the row shows and
                // observes the current one.
                return old.item === new.item && old.position == new.position
            }
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val (binding, view) = RowBinder.inflate(parent, viewType)
        return Holder(binding, view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.row = row
        val onClick = if (row.kind == KIND_ITEM && clickListener != null) holder.clickListener else null
        holder.rootClickSet = RowBinder.bind(holder.binding, holder.itemView, row.item, delegate, onClick, holder.rootClickSet)
        if (row.kind == KIND_ITEM && rows.lastOrNull { it.kind == KIND_ITEM } === row) {
            requestNextPage()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    /**
     * Asks the page loader of an endless list for its next page, once per page. The request is
     * posted, because it may change the list while the RecyclerView is laying out.
     */
    private fun requestNextPage() {
        val view = recyclerView ?: return
        if (!endless || pageRequested || rows.none { it.kind == KIND_ITEM }) {
            return
        }
        val loader = findPageLoader(view) ?: return
        if (!loader.hasMorePages) {
            return
        }
        pageRequested = true
        view.post { loader.loadNextPage() }
    }

    /**
     * The loader is the delegate, else the fragment that shows the list, else that fragment's
     * view model.
     */
    private fun findPageLoader(view: View): EndlessPageLoader? {
        (delegate as? EndlessPageLoader)?.let { return it }
        val fragment: Fragment = try {
            FragmentManager.findFragment(view)
        } catch (e: IllegalStateException) {
            return null
        }
        return fragment as? EndlessPageLoader
            ?: (fragment as? CoreFragment<*, *>)?.viewModel as? EndlessPageLoader
    }

    inner class Holder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view) {

        var row: BindingRow? = null

        /**
         * Whether [clickListener] sits on the root view (for layouts without an onClick variable).
         */
        var rootClickSet = false

        /**
         * Reads the row and the adapter's listener at click time, so it stays valid across rebinds.
         */
        val clickListener = View.OnClickListener { clicked ->
            val current = row
            if (current != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                this@DataBindingRecyclerAdapter.clickListener?.onItemClicked(clicked, current.item, current.position)
            }
        }
    }
}
