/*
 * Binds the package confirmation screen so that the loading layout follows the view model's busy
 * flag; the spinners, buttons and title are only exposed as view references. setViewModel
 * registers the model in slot 1 and sets a dirty bit, and property callbacks set further bits.
 * executeBindings snapshots the bits and calls setLoading when any relevant bit is set. setHost
 * only stores the fragment.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentOrderPackageConfirmationBindingImpl extends FragmentOrderPackageConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Five views are found by id and mapped to slots 1 to 5,
        // leaving slot 0 for the loading layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_packages, 1);
        sViewsWithIds.put(R.id.drp_number_packages, 2);
        sViewsWithIds.put(R.id.drp_compartment, 3);
        sViewsWithIds.put(R.id.btn_issues, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;

    public FragmentOrderPackageConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPackageConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the host in onFieldChange and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, replacing the all-ones initial flags with the 0x8
        // all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks all bindings, and the only mask in executeBindings, 0xe, includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 98 routes to setHost and id 195 to setViewModel; any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.OrderBasePackageFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.OrderBasePackageFragment Host) {
        // Only stores the host: no bit is set, no rebind is scheduled, and executeBindings reads
        // nothing from it.
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Slot 1 listens to the new model so its busy changes reach onChangeViewModel; bit 0x2
        // makes the next pass re-read busy.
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
                return onChangeHost((com.talrozo.driver.ui.orders.OrderBasePackageFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.OrderBasePackageFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets the viewModel bit 0x2 and fieldId 35 sets the busy bit 0x4; both fall inside
     * mask 0xe, so either one leads to setLoading being called.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass mark the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        boolean viewModelBusy = false;

        // 0xe is viewModel, busy and all, so a host bit 0x1 alone causes no view update. With no
        // view model, busy is false.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }

        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes busy to the loading layout's setLoading.
            this.mboundView0.setLoading(viewModelBusy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.busy
    flag mapping end*/
}
