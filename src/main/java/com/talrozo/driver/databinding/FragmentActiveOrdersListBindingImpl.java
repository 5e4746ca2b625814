/*
 * Implements the active-orders binding by recording which inputs changed as bits in mDirtyFlags
 * and then pushing only the affected values into the views on the next rebind. setHost,
 * setViewModel and property-change callbacks routed through onFieldChange OR bits into the set.
 * executeBindings then swaps the set to zero under the lock and tests it against a mask for each
 * view. The host supplies the item layout selector and the click target for the grouped recycler.
 * The view model supplies the order map, the count shown as plural text and the busy flag that
 * drives the refresh spinner.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.progresslayouts.ProgressFrameLayout;
import net.zenvevik.ui.views.ExTextView;

@SuppressWarnings("unchecked")
public class FragmentActiveOrdersListBindingImpl extends FragmentActiveOrdersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is located by resource id, and it goes to slot 4. Slots 0 to 3 hold the
        // other views the constructor reads from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final ProgressFrameLayout progressFrame;
    @NonNull
    private final ExTextView textView;
    /**
     * Created on the first rebind that has a non-null host and reused afterwards, so the recycler
     * keeps getting the same listener object across rebinds.
     */
    private OnItemClickedListenerImpl hostItemClickListener;

    /**
     * Bit meanings: 0x1 host, 0x2 view model, 0x4 host item layout selector, 0x8 order count, 0x10
     * busy, 0x20 order map, 0x40 full invalidation. The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentActiveOrdersListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActiveOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots: slot 0 for the host and slot 1 for the view model. These
        // match the indices that updateRegistration uses and that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.progressFrame = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        // The tags on these views are cleared, while setRootTag marks the root so a later bind on
        // it can find this binding.
        this.progressFrame.setTag(null);
        this.textView = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.textView.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x40 alone forces every view to
                // update, because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the id to setHost or setViewModel, and returns false for any other id so the
        // caller can tell the variable is not declared by this layout.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment Host) {
        // Moves the change listener from the previous host to this one at slot 0, so its later
        // property changes reach onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        // The rebind is queued and not run here, so several setter calls made before it runs are
        // handled in one executeBindings pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.MainViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment Host, int fieldId) {
        // Field id 0 is the all-properties notification, so it is treated the same as assigning a
        // new host.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // host.itemLayoutSelector
        if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.MainViewModel ViewModel, int fieldId) {
        // Same all-properties case for the view model, which marks every view-model-derived view
        // through bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.activeOrdersCount
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.busy
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.activeOrders
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activeOrdersCountText = null;
        com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment Host = mHost;
        java.util.Map activeOrders = null;
        boolean viewModelBusy = false;
        int viewModelActiveOrdersCount = 0;
        OnItemClickedListenerImpl itemClickListener = null;
        com.talrozo.driver.ui.MainViewModel viewModel = mViewModel;
        net.zenvevik.autobind.adapters.ItemLayoutSelector HostItemLayoutSelector = null;

        // 0x67 covers host, view model, selector, order map and full invalidation, the same mask
        // as the recycler call below. That call needs the listener and the selector every time it
        // runs, even when only the map changed. With a null host, both stay null.
        if ((dirtyFlags & 0x67L) != 0) {

                if (Host != null) {
                    if (this.hostItemClickListener == null) {
                        this.hostItemClickListener = new OnItemClickedListenerImpl();
                    }
                    itemClickListener = this.hostItemClickListener.setValue(Host);

                    // read host::getItemLayoutSelector()
                    HostItemLayoutSelector = Host.getItemLayoutSelector();
                }
        }
        // For example, a count change sets only 0x8. Since 0x8 & 0x4a is non-zero, this block and
        // setText run. Since 0x8 & 0x67 and 0x8 & 0x52 are both zero, the recycler and spinner are
        // left untouched.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeOrdersCount
                    viewModelActiveOrdersCount = viewModel.getActiveOrdersCount();
                }
                textView.getResources().getQuantityString(R.plurals.active_order_count, viewModelActiveOrdersCount, java.lang.Integer.valueOf(viewModelActiveOrdersCount));
                // With a null view model the count stays 0, so the plural form chosen for zero is
                // shown.
                activeOrdersCountText = textView.getResources().getQuantityString(R.plurals.active_order_count, viewModelActiveOrdersCount, java.lang.Integer.valueOf(viewModelActiveOrdersCount));
        }
        if ((dirtyFlags & 0x67L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeOrders
                    activeOrders = viewModel.getActiveOrders();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, activeOrdersCountText);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // The map, selector, listener and category layout are passed together, so a change to
            // any one of them rebuilds the whole recycler setup.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupGroupedRecyclerBinding(this.recycler, activeOrders, HostItemLayoutSelector, R.layout.item_active_order_category, itemClickListener, null, null, 0, null, 0, true);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A null view model leaves viewModelBusy false, which stops the spinner.
            this.refreshLayout.setRefreshing(viewModelBusy);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment value;
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the recycler gets no listener instead of one
            // that has no fragment to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View arg0, java.lang.Object arg1,int arg2) {
            // Passes all three arguments unchanged to the fragment stored by the most recent
            // setValue.
            this.value.onItemClicked(arg0, arg1,arg2); 
        }
    }
}
