/*
 * Binds the available-orders layout to a host fragment and a MainViewModel, feeding two
 * RecyclerViews and a SwipeRefreshLayout. setHost and setViewModel store their object, register it
 * for property-change observation, set a dirty bit and request a rebind, while onFieldChange turns
 * each observed property id into its own bit. executeBindings later takes and clears the bits
 * under the lock, reads only the values whose bits are set, and pushes them to the views. Two
 * small listener classes forward row clicks to the host, and the layout callback gives every
 * filter row the same layout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentAvailableOrdersListBindingImpl extends FragmentAvailableOrdersListBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawer_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_sort, 6);
        sViewsWithIds.put(R.id.btn_filter, 7);
        sViewsWithIds.put(R.id.toolbar_filters, 8);
        sViewsWithIds.put(R.id.btn_confirm_filters, 9);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout progressLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView filtersRecycler;
    // listeners
    private OnItemClickedListenerImpl orderClickListener;
    private OnItemClickedListenerImpl1 filterClickListener;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40, a bit that
     * every mask in executeBindings contains, so the first pass updates every bound view.
     */
    private long mDirtyFlags = -1L;

    public FragmentAvailableOrdersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for the host and slot 1 for the view model,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.progressLayout = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        // Clearing the tag once the view has been located leaves the view's tag free for other
        // use.
        this.progressLayout.setTag(null);
        this.filtersRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.filtersRecycler.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.itemLayoutCallback = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags: 0x40 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that no mask in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 98 and 195 return false, so the caller can tell that this binding did not
        // take the variable.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment Host) {
        // Registering slot 0 first makes later property changes of the new host reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set during a
            // pass survives for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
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
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment Host, int fieldId) {
        // A whole-object change sets the same bit as replacing the host, so every view that
        // depends on the host is refreshed.
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.MainViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means each bit is handled exactly once, even if
        // another change arrives while the views are being updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment Host = mHost;
        com.talrozo.driver.ui.MainViewModel ViewModel = mViewModel;
        java.util.List<com.talrozo.driver.ui.orders.lists.BaseOrderItemViewModel> viewModelDisplayedAvailableOrders = null;
        net.zenvevik.autobind.adapters.ItemLayoutSelector hostAvailableOrdersItemLayoutSelector = null;
        boolean viewModelBusy = false;
        OnItemClickedListenerImpl hostAvailableOrdersClickListenerForRecyclerkttSetValuerecyclerOptBoolean1false = null;
        java.util.List viewModelDisplayedFilters = null;
        OnItemClickedListenerImpl1 hostFiltersClickListenerForRecyclerkttSetValuerecyclerOptBoolean1false = null;

        // 0x57 is 0x40 | 0x10 | 0x4 | 0x2 | 0x1: full invalidation, view-model property 62, host
        // property 107, a new view model or a new host.
        if ((dirtyFlags & 0x57L) != 0) {


                // With no host, the click listener and the layout selector stay null and are
                // passed to the adapter as null.
                if (Host != null) {
                    // The listener object is created on first use and then reused; setValue points
                    // it at the current host and hands back that same object.
                    hostAvailableOrdersClickListenerForRecyclerkttSetValuerecyclerOptBoolean1false = ((orderClickListener == null) ? (orderClickListener = new OnItemClickedListenerImpl()) : orderClickListener).setValue(Host);
                    // read host.itemLayoutSelector
                    hostAvailableOrdersItemLayoutSelector = Host.getItemLayoutSelector();
                }
                if (ViewModel != null) {
                    // read viewModel.displayedAvailableOrders
                    viewModelDisplayedAvailableOrders = ViewModel.getDisplayedAvailableOrders();
                }
        }
        // 0x63 is 0x40 | 0x20 | 0x2 | 0x1: full invalidation, view-model property 64, a new view
        // model or a new host.
        if ((dirtyFlags & 0x63L) != 0) {


                if (Host != null) {
                    hostFiltersClickListenerForRecyclerkttSetValuerecyclerOptBoolean1false = ((filterClickListener == null) ? (filterClickListener = new OnItemClickedListenerImpl1()) : filterClickListener).setValue(Host);
                }
                if (ViewModel != null) {
                    // read viewModel.displayedFilters
                    viewModelDisplayedFilters = ViewModel.getDisplayedFilters();
                }
        }
        // 0x4a is 0x40 | 0x8 | 0x2. Example: the view model notifies property 35, so dirtyFlags is
        // 0x8; 0x8 & 0x57 and 0x8 & 0x63 are both 0, and only this block and the setRefreshing
        // call run.
        if ((dirtyFlags & 0x4aL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = ViewModel.getBusy();
                }
        }
        // The view writes reuse the read masks, so a view is touched only when its value was just
        // computed; a missing view model leaves the list null and busy false.
        if ((dirtyFlags & 0x63L) != 0) {
            // The filter list uses this binding's own layout callback, while the orders list below
            // uses the selector supplied by the host.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.filtersRecycler, viewModelDisplayedFilters, this.itemLayoutCallback, hostFiltersClickListenerForRecyclerkttSetValuerecyclerOptBoolean1false, null, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelDisplayedAvailableOrders, hostAvailableOrdersItemLayoutSelector, hostAvailableOrdersClickListenerForRecyclerkttSetValuerecyclerOptBoolean1false, null, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.refreshLayout.setRefreshing(viewModelBusy);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment value;
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment value) {
            this.value = value;
            // A null host yields a null listener, so the adapter gets no listener rather than one
            // whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Forwards the row's view, item and position unchanged to the host's onItemClicked.
            this.value.onItemClicked(view, item, position);
        }
    }
    public static class OnItemClickedListenerImpl1 implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment value;
        public OnItemClickedListenerImpl1 setValue(com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            // Same forwarding as the class above, but it calls the host's onFilterClicked.
            this.value.onFilterClicked(view, item, position);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {
        // every filter item uses the same layout
        return R.layout.item_order_filter;
    }
}
