/*
 * Keeps the pickup-verify screen in step with an OrderFlowViewModel: the signature image and the
 * text view mboundView1 follow the next point's requireSignature flag, and the root layout's
 * loading state follows busy. Setting the view model, or a change reported through onFieldChange,
 * only sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads the values whose masks match and re-registers the next point it
 * found. The name field and both buttons are only exposed; no values are bound to them.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentOrderPickupVerifyBindingImpl extends FragmentOrderPickupVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 3 to 5; slot 2, the signature
        // image, is a bound view and is found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_full_name, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
        sViewsWithIds.put(R.id.btn_issues, 5);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderPickupVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 text view, 2 signature image, 3 name field, and 4 and 5 the
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPickupVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching onFieldChange: 0 for the next point and 1
        // for the view model. bindings[4] becomes btnContinue and bindings[5] becomes btnIssues,
        // following base-constructor order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (net.zenvevik.ui.views.ExEditText) bindings[3]
            , (net.zenvevik.ui.views.ExImageView) bindings[2]
            );
        // ivSignature is both a public field and a bound view, so its lookup tag is cleared like
        // those of the private views.
        this.ivSignature.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xe, so this single bit rebinds every view.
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
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Slot 1 now observes the new view model; bit 0x2 lies in both masks, so both the
        // signature visibility and busy are re-read.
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
        // Each handler returns true only when it set a bit, which tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // Field id 0 is the library's id for a change to all properties. Property 35 affects only
        // busy (0x4) and 124 only the next point (0x1), so a 35 change leaves the signature views
        // as they were.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock lets a change that arrives during this pass set new
        // bits for another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean invisibleSignatureInvisibleViewModelNextPointRequireSignatureBoolean0 = false;
        boolean viewModelNextPointRequireSignature = false;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        boolean viewModelBusy = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.nextPoint
                    if (viewModel != null) {
                        viewModelNextPoint = viewModel.getNextPoint();
                    }
                    // Moves the next-point listener to the object just read, or drops it when
                    // there is none.
                    updateRegistration(0, viewModelNextPoint);


                    // read viewModel.nextPoint != null ? viewModel.nextPoint.requireSignature : false
                    if (viewModelNextPoint != null) {
                        viewModelNextPointRequireSignature = viewModelNextPoint.getRequireSignature();
                    }


                    // read !(viewModel.nextPoint != null ? viewModel.nextPoint.requireSignature : false)
                    invisibleSignatureInvisibleViewModelNextPointRequireSignatureBoolean0 = !(viewModelNextPointRequireSignature);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.busy
                    if (viewModel != null) {
                        viewModelBusy = viewModel.getBusy();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The image and the text view always receive the same flag, so their visibility
            // changes together.
            net.zenvevik.core.binding.BindingAdapters.setInvisible(this.ivSignature, invisibleSignatureInvisibleViewModelNextPointRequireSignatureBoolean0);
            net.zenvevik.core.binding.BindingAdapters.setInvisible(this.mboundView1, invisibleSignatureInvisibleViewModelNextPointRequireSignatureBoolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The root layout's loading state follows busy, which is false when there is no view
            // model.
            this.mboundView0.setLoading(viewModelBusy);
        }
    }

}
