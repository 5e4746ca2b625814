/*
 * Binds a BatchFlowViewModel to the drop-off verification screen. It shows the next order's id,
 * toggles the signature image and its label on the next point's requireSignature flag, and drives
 * the root layout's loading state from busy. The view model, its next point and its next order are
 * observed in slots 2, 0 and 1. Their changes set dirty bits in onFieldChange, and executeBindings
 * then reads and writes only the affected groups. There is no included layout, and no derived bits
 * beyond the five listed in the flag mapping.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentBatchDropoffVerifyBindingImpl extends FragmentBatchDropoffVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout, so no include table is needed.
        sIncludes = null;
        // The full-name field and both buttons are found by id in slots 4 to 6. The signature
        // image and the text views carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_full_name, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_issues, 6);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public FragmentBatchDropoffVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDropoffVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order: 5 continue, 6 issues, 4 full name, 3
        // signature. Slot 3 is filled by tag and is therefore not listed in sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (net.zenvevik.ui.views.ExEditText) bindings[4]
            , (net.zenvevik.ui.views.ExImageView) bindings[3]
            );
        // Among the base-class views, only the signature image was found by tag, so only its tag
        // is cleared.
        this.ivSignature.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the first-time bit 0x10. It overlaps masks 0x15, 0x16 and 0x1c, so
                // the first pass fills every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Moves observation in slot 2 to the new view model. Bit 0x4 then refreshes all three view
        // groups on the next pass.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNextOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Field id 0 means the whole next point changed, so its group is dirtied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelNextOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // Field id 0 dirties all view-model-dependent groups. busy, nextOrder and nextPoint each
        // dirty only their own group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // busy
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nextOrder
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nextPoint
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is swapped out under the lock. Bits set while views are being updated stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextPointRequireSignature = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelNextOrder = null;
        java.lang.String viewModelNextOrderOrderId = null;
        boolean viewModelBusy = false;
        boolean viewModelNextPointRequireSignatureInvViewModelNextPointRequireSignature = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is next point, view model and first time. A null view model or point leaves
            // requireSignature false.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
                // Re-registering slot 0 makes observation follow the current next point. A null
                // point stops it.
                updateRegistration(0, viewModelNextPoint);

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.requireSignature
                    viewModelNextPointRequireSignature = viewModelNextPoint.getRequireSignature();
                }
                // read !viewModel.nextPoint.requireSignature
                viewModelNextPointRequireSignatureInvViewModelNextPointRequireSignature = !viewModelNextPointRequireSignature;
            }
            // 0x16 is next order, view model and first time. A null order leaves the id null,
            // which is then written as the text.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextOrder
                    viewModelNextOrder = viewModel.getNextOrder();
                }
                updateRegistration(1, viewModelNextOrder);

                if (viewModelNextOrder != null) {
                    // read viewModel.nextOrder.orderId
                    viewModelNextOrderOrderId = viewModelNextOrder.getOrderId();
                }
            }
            // 0x1c is view model, busy and first time. With a null view model, busy defaults to
            // false.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Both views receive the same inverted flag. When requireSignature is false the value
            // is true, so the signature image and mboundView2 are made invisible together.
            net.zenvevik.core.binding.BindingAdapters.setInvisible(this.ivSignature, viewModelNextPointRequireSignatureInvViewModelNextPointRequireSignature);
            net.zenvevik.core.binding.BindingAdapters.setInvisible(this.mboundView2, viewModelNextPointRequireSignatureInvViewModelNextPointRequireSignature);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The root layout shows its loading state while the view model reports busy.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNextOrderOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPoint
        flag 1 (0x2L): viewModel.nextOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.busy
        flag 4 (0x10L): firstTime
    flag mapping end*/
}
