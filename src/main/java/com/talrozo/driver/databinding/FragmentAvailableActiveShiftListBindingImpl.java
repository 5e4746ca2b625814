/*
 * Implements the shift-list binding, which fills two grouped recyclers and two refresh spinners
 * from one host fragment and one MainViewModel. The setters and property-change callbacks routed
 * through onFieldChange OR bits into mDirtyFlags. executeBindings swaps the set to zero under the
 * lock and rebinds only the views whose mask overlaps it, so a change to one shift map leaves the
 * other recycler alone. The host provides the shared item layout selector and click target for
 * both lists, and the busy flag drives both spinners together.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.progresslayouts.ProgressFrameLayout;

@SuppressWarnings("unchecked")
public class FragmentAvailableActiveShiftListBindingImpl extends FragmentAvailableActiveShiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views with no bound values are found by id and placed at slots 5 to 9, while slots
        // 0 to 4 hold the bound views. This is why mapBindings is asked for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.talrozo.partner.R.id.txt_title, 6);
        sViewsWithIds.put(R.id.area_no_available_shifts, 7);
        sViewsWithIds.put(R.id.btn_sign_me_up, 8);
        sViewsWithIds.put(R.id.btn_learn_more, 9);
    }
    // views
    @NonNull
    private final ProgressFrameLayout progressFrame;
    /**
     * Created on the first rebind that has a host and reused afterwards. Both recyclers receive
     * this same instance.
     */
    private OnItemClickedListenerImpl hostItemClickListener;

    /**
     * Bit meanings: 0x1 host, 0x2 view model, 0x4 host item layout selector, 0x8 busy, 0x10 active
     * shifts, 0x20 available shifts, 0x40 full invalidation. These differ from the orders
     * binding's order, so masks cannot be copied between the two.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentAvailableActiveShiftListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableActiveShiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, 0 for the host and 1 for the view model, to match
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            );
        this.progressFrame = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.progressFrame.setTag(null);
        this.recyclerActive.setTag(null);
        this.recyclerAvailable.setTag(null);
        this.refreshLayoutActive.setTag(null);
        this.refreshLayoutAvailable.setTag(null);
        setRootTag(root);
        // Queues a first full bind so both lists and spinners are set even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass, because every mask in executeBindings includes
                // it.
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
        // Returns false for ids other than the host and view model variables, so the caller can
        // detect an undeclared variable.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment Host) {
        // Moves the change listener from the old host to this one at slot 0, so its later selector
        // changes reach onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        // The rebind is queued, so setting host and view model back to back leads to a single
        // executeBindings pass.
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
                return onChangeHost((com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment Host, int fieldId) {
        // Field id 0 is the all-properties notification and is handled like a new host.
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
        // Same all-properties case for the view model, which refreshes everything that depends on
        // bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.busy
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.activeShifts
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.availableShifts
        else if (fieldId == 21) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives mid-pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.util.List<com.talrozo.driver.models.GroupShift>> activeShifts = null;
        boolean viewModelBusy = false;
        com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment Host = mHost;
        OnItemClickedListenerImpl itemClickListener = null;
        com.talrozo.driver.ui.MainViewModel viewModel = mViewModel;
        net.zenvevik.autobind.adapters.ItemLayoutSelector HostItemLayoutSelector = null;
        java.util.Map<java.lang.String, java.util.List<com.talrozo.driver.models.GroupShift>> availableShifts = null;

        // 0x77 is the union of the two recycler masks, 0x57 and 0x67. This makes the listener and
        // selector ready whenever either list will be rebound. A null host leaves both null.
        if ((dirtyFlags & 0x77L) != 0) {

                if (Host != null) {
                    if (this.hostItemClickListener == null) {
                        this.hostItemClickListener = new OnItemClickedListenerImpl();
                    }
                    itemClickListener = this.hostItemClickListener.setValue(Host);

                    // read host::getItemLayoutSelector()
                    HostItemLayoutSelector = Host.getItemLayoutSelector();
                }
        }
        // 0x4a is view model, busy and full invalidation. For example, a busy change sets 0x8, and
        // 0x8 & 0x4a is non-zero while 0x8 & 0x57 and 0x8 & 0x67 are zero, so only the spinners
        // are touched.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
        }
        // For example, a change to available shifts sets 0x20. Since 0x20 & 0x67 is non-zero and
        // 0x20 & 0x57 is zero, only recyclerAvailable is rebuilt.
        if ((dirtyFlags & 0x67L) != 0) {

                if (viewModel != null) {
                    // read viewModel.availableShifts
                    availableShifts = viewModel.getAvailableShifts();
                }
        }
        // 0x57 matches 0x67 except that it swaps the available-shifts bit for the active-shifts
        // bit 0x10, keeping the two lists independent.
        if ((dirtyFlags & 0x57L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeShifts
                    activeShifts = viewModel.getActiveShifts();
                }
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // Unlike the orders list, the host itself is passed as an extra argument here. Both
            // recyclers share the selector, listener and category layout and differ only in their
            // map.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupGroupedRecyclerBinding(this.recyclerActive, activeShifts, HostItemLayoutSelector, R.layout.item_active_available_shift_category, itemClickListener, Host, null, 0, null, 0, true);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupGroupedRecyclerBinding(this.recyclerAvailable, availableShifts, HostItemLayoutSelector, R.layout.item_active_available_shift_category, itemClickListener, Host, null, 0, null, 0, true);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Both spinners follow one busy flag, so they show or hide progress together. A null
            // view model leaves the flag false and stops both.
            this.refreshLayoutActive.setRefreshing(viewModelBusy);
            this.refreshLayoutAvailable.setRefreshing(viewModelBusy);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        private com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment value;
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so neither recycler is given a listener with no
            // fragment to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View arg0, java.lang.Object arg1,int arg2) {
            // Passes all three arguments unchanged to the fragment stored by the latest setValue,
            // whichever list the click came from.
            this.value.onItemClicked(arg0, arg1,arg2); 
        }
    }
}
