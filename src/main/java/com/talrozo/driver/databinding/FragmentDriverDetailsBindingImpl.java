/*
 * Drives the driver-details screen from a DriverDetailsViewModel. The save button's visibility
 * follows the model's optionsChanged value, and the progress layout shows loading while the model
 * is loading or working. setViewModel and property callbacks only mark bits in mDirtyFlags.
 * executeBindings then takes those bits, reads the properties they select and updates the two
 * views. There are no included layouts, so all pending state lives in this one binding.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentDriverDetailsBindingImpl extends FragmentDriverDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar, tab layout and view pager are found by id into slots 3 to 5. Slots 0 to 2 hold
        // the root, progress layout and save button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;

    public FragmentDriverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDriverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: the view model, at id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10. That bit lies in both masks 0x19 and 0x17,
        // so the first pass reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Any id other than 195 returns false without changing the binding.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.driver.DriverDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.driver.DriverDetailsViewModel ViewModel) {
        // Uses local field 0, the only one, so the model's callbacks route to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model (0x1), while ids 114, 196 and 129 mark the single
     * properties 0x2, 0x4 and 0x8. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a change arriving during this pass queue a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionsChanged = false;
        boolean viewModelLoading = false;
        com.talrozo.driver.ui.driver.DriverDetailsViewModel viewModel = mViewModel;
        boolean viewModelWorking = false;
        boolean loadingOrWorking = false;

        // Mask 0x19 is the model, optionsChanged or a full invalidation, so a change to loading or
        // working alone skips the button.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOptionsChanged()
                    optionsChanged = viewModel.getOptionsChanged();
                }
        }
        // Mask 0x17 is the model, loading, working or a full invalidation, any of which recomputes
        // the progress state.
        if ((dirtyFlags & 0x17L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
            // the working state is only read while not loading
            if (viewModelLoading) {
                // These two bits exist only in the local copy and decide whether working is read
                // below.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // Example: loading false adds 0x20, so working is read and a true value gives
        // setLoading(true). If loading is true, the read is skipped and the result is true anyway.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getWorking()
                    viewModelWorking = viewModel.getWorking();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            loadingOrWorking = viewModelLoading ? true : viewModelWorking;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model, optionsChanged stays false and that false is passed to setVisible.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSave, optionsChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.mboundView1.setLoading(loadingOrWorking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.working
        flag 3 (0x8L): viewModel.optionsChanged
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading is false
        flag 6 (0x40L): viewModel.loading is true
    flag mapping end*/
}
