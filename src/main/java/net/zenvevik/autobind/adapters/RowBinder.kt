package net.zenvevik.autobind.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates and binds the rows of the bound lists (recycler and plain view groups alike).
 *
 * A row layout may declare the variables `item` (the element it shows), `delegate` (the object
 * that handles its actions) and `onClick` (a View.OnClickListener). Variables the layout does not
 * declare are skipped.
 */
internal object RowBinder {

    /**
     * Inflates [layoutId] for [parent] without attaching it. The binding is null for a layout that
     * has no data binding. The row binding follows the lifecycle owner of the binding around
     * [parent], if there is one.
     */
    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): Pair<ViewDataBinding?, View> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        if (binding == null) {
            return null to inflater.inflate(layoutId, parent, false)
        }
        DataBindingUtil.findBinding<ViewDataBinding>(parent)?.lifecycleOwner?.let {
            binding.lifecycleOwner = it
        }
        return binding to binding.root
    }

    /**
     * Binds [item], [delegate] (when not null) and [onClick] to the row and runs the binding at
     * once, so the row is measured with its data.
     *
     * When the layout has no `onClick` variable, [onClick] goes to the row's root view instead.
     * [rootClickSet] tells whether an earlier call did that; the listener is then replaced or
     * cleared. Returns whether the root view now carries [onClick].
     */
    fun bind(
        binding: ViewDataBinding?,
        root: View,
        item: Any?,
        delegate: Any?,
        onClick: View.OnClickListener?,
        rootClickSet: Boolean = false
    ): Boolean {
        var clickBound = false
        if (binding != null) {
            binding.setVariable(BR.item, item)
            if (delegate != null) {
                binding.setVariable(BR.delegate, delegate)
            }
            clickBound = binding.setVariable(BR.onClick, onClick)
            binding.executePendingBindings()
        }
        if (!clickBound && (onClick != null || rootClickSet)) {
            root.setOnClickListener(onClick)
            if (onClick == null) {
                root.isClickable = false
            }
            return onClick != null
        }
        return false
    }
}
