/*
 * Looks up the ten views of fragment_batch_details. It hands nine of them to the base type, keeps
 * the root progress layout and binds that root's loading state to the view model's busy value.
 * setViewModel registers the model as observed field 0, so its property changes arrive in
 * onFieldChange; setHost only stores the fragment. Both setters mark a dirty bit, notify their
 * property id and request a rebind. executeBindings then snapshots and clears the bits under the
 * lock before it decides whether the loading state needs resetting.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Binds fragment_batch_details to a BatchFlowViewModel: the root shows the progress state while the
 * model is busy. The points container is filled by the host.
 */
public class FragmentBatchDetailsBindingImpl extends FragmentBatchDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 9 of the ten-slot array built by mapBindings. Slot 0 is the
        // root ProgressLinearLayout, which has no id entry.
        sViewsWithIds.put(R.id.tv_payout_display, 1);
        sViewsWithIds.put(R.id.ll_payout_display_base_rate, 2);
        sViewsWithIds.put(R.id.tv_payout_display_base_rate, 3);
        sViewsWithIds.put(R.id.container_points, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_return, 6);
        sViewsWithIds.put(R.id.btn_issues_delivery_allowed, 7);
        sViewsWithIds.put(R.id.btn_request_delivery, 8);
        sViewsWithIds.put(R.id.btn_issues, 9);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;

    public FragmentBatchDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: continue
        // (5), issues (9), issues delivery allowed (7), request delivery (8), return (6), then the
        // points container (4), the base-rate row (2) and the two payout texts (1, 3).
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies inside the loading mask 0xe, so the first pass sets the loading
        // state even before a model exists.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 selects the host and 195 the view model. Any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.BatchDetailsFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.BatchDetailsFragment Host) {
        // The host is stored but not registered for changes, so changes inside it never trigger a
        // rebind.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Registers this model as observed field 0 and drops the listener on any earlier model, so
        // changes to its properties reach onChangeViewModel.
        updateRegistration(0, ViewModel);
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
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // _all is treated as a new model and marks bit 0x2, which the loading mask includes.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.batches.BatchDetailsFragment host = mHost;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        // Mask 0xe is bits 0x2, 0x4 and 0x8. setHost alone leaves only 0x1, and 0x1 & 0xe is 0, so
        // a new host leaves the loading state untouched. A new model, a busy change or
        // invalidateAll each reset it.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model counts as not busy, so loading is switched off rather than left as it
            // was.
            this.mboundView0.setLoading(viewModel != null && viewModel.getBusy());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): null
    flag mapping end*/
}
