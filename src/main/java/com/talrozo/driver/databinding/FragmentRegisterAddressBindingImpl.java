/*
 * Binds the home-address registration layout to a HomeAddressViewModel. The model's displayed
 * address fills the address field, its working state drives the scroll container's loading
 * indicator, and a fixed HTML title is set once. setViewModel and the property-change callbacks
 * routed through onFieldChange each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the views whose
 * bits are set. The flag word is shared between those callers and the rebind pass, so each access
 * to it is synchronized on this binding.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.register.HomeAddressViewModel;

public class FragmentRegisterAddressBindingImpl extends FragmentRegisterAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 4 to 6. Slots 0 to 3 hold the
        // root, the scroll container, the title view and the address field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.text_input_layout_address, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public FragmentRegisterAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one past the highest index used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields; only field 0, the view model,
        // is registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Once mapBindings has found the bound views, their tags are cleared because the
        // references now live in fields.
        this.etAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 3 (0x8). Both masks 0xd and 0xb
                // contain 0x8, so the next pass still reads and writes every value.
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
        // Only variable id 195 (viewModel) is accepted. Any other id returns false so the caller
        // knows this binding did not take it.
        boolean variableSet = true;
        // 195: viewModel
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.HomeAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.HomeAddressViewModel ViewModel) {
        // The new model is registered as observed local field 0 before it is stored, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.HomeAddressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed, so it is handled like a replaced model (0x1). Ids
     * 196 and 61 each map to one flag, and any other id returns false without marking anything
     * dirty.
     */
    private boolean onChangeViewModel(HomeAddressViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // viewModel.working
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // viewModel.displayedAddress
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
        java.lang.String viewModelDisplayedAddress = null;
        boolean viewModelWorking = false;
        com.talrozo.driver.ui.auth.register.HomeAddressViewModel viewModel = mViewModel;

        // 0xf covers all four flags; when none is set, no property is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8, so the address is re-read on model replacement, a
            // displayedAddress change or full invalidation. For example, a working-only change
            // gives 0x2, and 0x2 & 0xd = 0, so the address field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model the defaults, null text and false loading, are written
                // instead.
                if (viewModel != null) {
                    // read viewModel.displayedAddress
                    viewModelDisplayedAddress = viewModel.getDisplayedAddress();
                }
            }
            // 0xb = 0x1 | 0x2 | 0x8, the triggers for the working state.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.working
                    viewModelWorking = viewModel.getWorking();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelDisplayedAddress);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setLoading(viewModelWorking);
        }
        // The title depends on no variable, so it is written only on a pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, mboundView2.getResources().getString(R.string.register_address_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.working
        flag 2 (0x4L): viewModel.displayedAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
