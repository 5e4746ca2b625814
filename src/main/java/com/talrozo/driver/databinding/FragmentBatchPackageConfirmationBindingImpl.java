/*
 * Implements the package confirmation binding. Five views with ids, plus the root, are mapped into
 * a six-slot array, and the only data-driven update shows the root's progress state from the view
 * model's busy flag. setViewModel and changes to view-model property 35 set dirty bits, and
 * requestRebind leads to executeBindings. executeBindings snapshots the bits and calls setLoading
 * when any of them touch the busy mask. The host reference is stored but drives no view.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBatchPackageConfirmationBindingImpl extends FragmentBatchPackageConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five ids map to slots 1 to 5, and slot 0 is the root,
        // found by its layout tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrozo.driver.R.id.title_packages, 1);
        sViewsWithIds.put(com.talrozo.driver.R.id.drp_number_packages, 2);
        sViewsWithIds.put(com.talrozo.driver.R.id.drp_compartment, 3);
        sViewsWithIds.put(com.talrozo.driver.R.id.btn_issues, 4);
        sViewsWithIds.put(com.talrozo.driver.R.id.btn_continue, 5);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;

    /**
     * mapBindings fills the six slots; the private constructor casts them in the order the base
     * constructor expects.
     */
    public FragmentBatchPackageConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPackageConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the host and 1 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root gets this binding as its tag. invalidateAll then sets 0x8 in place of the
        // all-ones initial value, so the first pass applies busy.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside mask 0xe, so a full invalidation re-reads busy on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts variable ids 98 (host) and 195 (view model); any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no listener is registered and no dirty bit is set, so changing
     * the host does not schedule a rebind.
     */
    public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Host) {
        this.mHost = Host;
    }
    /**
     * Registers the view model at slot 1, marks 0x2 and requests a rebind. 0x2 is in mask 0xe, so
     * busy is re-read, or left false when the argument is null.
     */
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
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
                return onChangeHost((com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A host change sets 0x1, which lies outside mask 0xe, so it alters no view.
     */
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Host, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all maps to 0x2 and property 35 maps to 0x4; other ids return false.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: property 35 fires, so the flags become 0x4. Since 0x4 & 0xe is nonzero, busy is
     * read and passed to setLoading. A host-only change (0x1) skips both blocks and leaves the
     * root unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelBusy = false;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if (((dirtyFlags & 0xeL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setLoading(viewModelBusy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
