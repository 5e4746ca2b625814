/*
 * Keeps a group-shift list screen in step with two bound objects, a GroupShiftListFragment host
 * and a MainViewModel. Setters and change callbacks only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. The host supplies the two header texts and the recycler's layout selector
 * and click listener, and the view model supplies the recycler items and the swipe-refresh state.
 * invalidateAll runs at the end of construction, so the first pass writes every view.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;

public class FragmentGroupShiftListBindingImpl extends FragmentGroupShiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag; the toolbar lands in slot
        // 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    // variables
    private FragmentGroupShiftListBindingImpl.OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public FragmentGroupShiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 hold the bound views and slot 5 holds the
        // toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGroupShiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the host and slot 1 for the view
        // model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is the full-refresh bit and is in every mask that
                // executeBindings checks (0x37, 0x21, 0x2a), so all three view groups are written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 98 and 195 are accepted; any other id stores nothing and returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.shift.lists.GroupShiftListFragment) variable);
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
    public void setHost(@Nullable com.talrozo.driver.ui.shift.lists.GroupShiftListFragment Host) {
        // Registering slot 0 before the assignment routes later property changes of this host to
        // onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is in masks 0x37 and 0x21, so a new host redoes the header texts and the
            // recycler setup but leaves the refresh state alone.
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
            // Bit 0x2 is in masks 0x37 and 0x2a, so a new view model redoes the recycler items and
            // the refreshing state but not the header texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; an unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.shift.lists.GroupShiftListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.shift.lists.GroupShiftListFragment Host, int fieldId) {
        // Field id 0 is handled like a new host. Id 107 sets 0x4, which only mask 0x37 checks, so
        // it reruns the recycler setup without re-reading day or time.
        if (fieldId == 0) {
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
        // Id 0 is handled like a new view model. Id 35 sets 0x8, which only mask 0x2a checks
        // (refresh state), and id 48 sets 0x10, which only mask 0x37 checks (recycler). Other ids
        // return false.
        if (fieldId == 0) {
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
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so a change that arrives while views
        // are being written sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with a single host and
        // a single view model.
        com.talrozo.driver.ui.shift.lists.GroupShiftListFragment host = mHost;
        java.lang.String hostTime = null;
        java.lang.String hostDay = null;
        net.zenvevik.autobind.adapters.ItemLayoutSelector hostItemLayoutSelector = null;
        FragmentGroupShiftListBindingImpl.OnItemClickedListenerImpl hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        com.talrozo.driver.models.GroupShift viewModelCurrentGroupShifts = null;
        com.talrozo.driver.ui.MainViewModel viewModel = mViewModel;
        java.util.List<com.talrozo.driver.ui.shift.lists.ShiftItemViewModel> viewModelCurrentGroupShiftsRelatedShifts = null;
        boolean viewModelBusy = false;

        // For example, if only view-model field 48 changed, the flags are 0x10. 0x10 & 0x37 is
        // nonzero, while 0x10 & 0x21 and 0x10 & 0x2a are zero, so only the recycler is set up
        // again.
        if ((dirtyFlags & 0x37L) != 0) {

                // With a null host, the selector and the listener stay null. Otherwise one cached
                // listener object is reused and pointed at the current host through setValue.
                if (host != null) {
                    // read host::onItemClicked
                    hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = (((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new FragmentGroupShiftListBindingImpl.OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(host));
                    // read host.itemLayoutSelector
                    hostItemLayoutSelector = host.getItemLayoutSelector();
                }
            // Day and time are read only when the host itself changed or on a full refresh (0x21).
            if ((dirtyFlags & 0x21L) != 0) {

                    if (host != null) {
                        // read host.time
                        hostTime = host.getTime();
                        // read host.day
                        hostDay = host.getDay();
                    }
            }

                // A null view model and a null currentGroupShifts both leave the item list null.
                if (viewModel != null) {
                    // read viewModel.currentGroupShifts
                    viewModelCurrentGroupShifts = viewModel.getCurrentGroupShifts();
                }


                // read viewModel.currentGroupShifts.relatedShifts
                viewModelCurrentGroupShiftsRelatedShifts = (viewModelCurrentGroupShifts != null) ? viewModelCurrentGroupShifts.getRelatedShifts() : null;
        }
        // busy is read for a new view model, a field-35 change or a full refresh; with a null view
        // model it stays false, which turns the refresh indicator off.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, hostDay);
            TextViewBindingAdapter.setText(this.mboundView3, hostTime);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Passes the items, the layout selector and the click listener to the recycler
            // adapter; the remaining arguments are constants.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelCurrentGroupShiftsRelatedShifts, hostItemLayoutSelector, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, null, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.refreshLayout.setRefreshing(viewModelBusy);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        /**
         * The host that clicks go to; setValue replaces it on each rebind that reads the host.
         */
        private com.talrozo.driver.ui.shift.lists.GroupShiftListFragment value;
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.shift.lists.GroupShiftListFragment value) {
            this.value = value;
            // Returns null for a null host, so no listener without a target is handed to the
            // recycler.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object model, int position) {
            // Forwards the view, the clicked item and its position unchanged to the host.
            value.onItemClicked(view, model, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
