/*
 * Binds the working-schedule screen: a save button, a progress layout and a recycler view are
 * driven by a host fragment and a view model. Setters and observed property changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose masks overlap them. The host sits in observation slot 0 and the
 * view model in slot 1, so their change callbacks come back through onFieldChange with those slot
 * numbers. Every recycler row uses one item layout, supplied through the layout-selector callback
 * this class implements.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentWorkingScheduleBindingImpl extends FragmentWorkingScheduleBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by its resource id, into slot 4; the other bound views are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback46;

    public FragmentWorkingScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into five slots, one per bound view: 0 frame, 1 progress
        // layout, 2 recycler, 3 save button, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWorkingScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the host (slot 0) and view model (slot
        // 1) registrations.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone already reaches every view
                // update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observed property between passes, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 98 and 195 are the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns this layout has no such variable.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.schedule.WorkingScheduleFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.schedule.WorkingScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.schedule.WorkingScheduleFragment Host) {
        // Re-points observation slot 0 at the new host before the field is replaced.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is only in the 0x2b mask, so a new host reruns only the recycler setup, the
            // one place that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.schedule.WorkingScheduleViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new view model refreshes the button, the
            // progress state and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which object changed; unknown slots return false and schedule no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.schedule.WorkingScheduleFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.schedule.WorkingScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.schedule.WorkingScheduleFragment Host, int fieldId) {
        // Field id 0 is the library's id for a change to all properties; returning true asks the
        // base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.schedule.WorkingScheduleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one host and one view
        // model.
        com.talrozo.driver.ui.schedule.WorkingScheduleFragment Host = mHost;
        java.util.List availabilityGet = null;
        com.talrozo.driver.ui.schedule.WorkingScheduleViewModel ViewModel = mViewModel;
        boolean optionsChangedGet = false;
        boolean loadingGet = false;

        // 0x32 is invalidate-all, view model or optionsChanged; with no view model the button gets
        // false.
        if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getOptionsChanged()
                optionsChangedGet = false;
            if((dirtyFlags & 0x32L) != 0) {
                if(ViewModel != null) {
                    // read viewModel.getOptionsChanged()
                    optionsChangedGet = ViewModel.getOptionsChanged();
                }
            }
        }
        // 0x26 is invalidate-all, view model or loading; a null view model yields false.
        if ((dirtyFlags & 0x26L) != 0) {

                // read viewModel.getLoading()
                loadingGet = false;
            if((dirtyFlags & 0x26L) != 0) {
                if(ViewModel != null) {
                    // read viewModel.getLoading()
                    loadingGet = ViewModel.getLoading();
                }
            }
        }
        // 0x2b is invalidate-all, view model, availability or host; the host is included because
        // it is passed to the recycler setup below. A null view model gives a null list.
        if ((dirtyFlags & 0x2bL) != 0) {

                // read viewModel.getAvailability()
                availabilityGet = null;
            if((dirtyFlags & 0x2bL) != 0) {
                if(ViewModel != null) {
                    // read viewModel.getAvailability()
                    availabilityGet = ViewModel.getAvailability();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSave, optionsChangedGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView1.setLoading(loadingGet);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Passes the list, the layout selector and the host; the remaining arguments are fixed
            // null, zero and false values.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, availabilityGet, mCallback46, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, Host, null, 0, null, 0, false);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int attributeId, Object item) {
        return R.layout.item_working_schedule;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.availability
        flag 4 (0x10L): viewModel.optionsChanged
        flag 5 (0x20L): null
    flag mapping end*/
}
