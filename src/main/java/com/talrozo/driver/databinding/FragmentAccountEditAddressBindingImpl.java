/*
 * Drives the edit-address screen from an AccountEditAddressViewModel. The save button's visibility
 * follows addressChanged, the address field shows the displayed address, and the scroll view shows
 * loading while the model is loading or working. setViewModel and the view model's property
 * changes set bits in mDirtyFlags, and executeBindings takes a snapshot of those bits and
 * refreshes only the views they affect. The host fragment is stored, but no expression in
 * executeBindings reads it.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.account.AccountEditAddressViewModel;

public class FragmentAccountEditAddressBindingImpl extends FragmentAccountEditAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar and text input layout have ids but no expressions, so they take slots 4 and
        // 5, after the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_input_layout_address, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;

    /**
     * Bit 0x1 marks the host, 0x2 the view model, 0x4 property 114, 0x8 property 196, 0x10
     * property 61, 0x20 property 12, and 0x40 a full rebind. Bits 0x80 and 0x100 are only set on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.btnSave.setTag(null);
        this.etAddress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so the next pass refreshes all three bound outputs.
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
        // Id 98 selects the host and id 195 the view model; any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.account.AccountEditAddressFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((AccountEditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.account.AccountEditAddressFragment Host) {
        // Only stores the reference: it registers no listener, sets no dirty bit and requests no
        // rebind.
        this.mHost = Host;
    }
    @Override
    public void setViewModel(@Nullable AccountEditAddressViewModel ViewModel) {
        // Listener slot 1 follows the current view model, so its property changes reach
        // onChangeViewModel.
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
                return onChangeHost((com.talrozo.driver.ui.account.AccountEditAddressFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((AccountEditAddressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets bit 0x1, and no mask in executeBindings includes that bit, so such a change
     * refreshes no view.
     */
    private boolean onChangeHost(com.talrozo.driver.ui.account.AccountEditAddressFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Maps changed property ids of the view model to dirty flag bits
    private boolean onChangeViewModel(AccountEditAddressViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 196) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDisplayedAddress = null;
        boolean viewModelAddressChanged = false;
        boolean viewModelLoading = false;
        boolean viewModelWorking = false;
        boolean viewModelLoading_viewModelWorking = false;
        com.talrozo.driver.ui.account.AccountEditAddressViewModel viewModel = mViewModel;

        // 0x7e covers every bit except the host bit 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x4eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Sets a branch bit on the local copy only: 0x100 when loading is true, which
                // settles the result without reading working, or 0x80 when loading is false, which
                // enables the working read below.
                if((dirtyFlags & 0x4eL) != 0) {
                    // viewModel.working is only read while not loading
                    if(viewModelLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDisplayedAddress()
                    viewModelGetDisplayedAddress = viewModel.getDisplayedAddress();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressChanged
                    viewModelAddressChanged = viewModel.getAddressChanged();
                }
            }
        }

        // If the view model is null, loading stays false, so 0x80 is set and working stays false,
        // and the scroll view is given false.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.working
                    viewModelWorking = viewModel.getWorking();
                }
        }
        if((dirtyFlags & 0x4eL) != 0) {
            // read viewModel.loading ? true : viewModel.working
            viewModelLoading_viewModelWorking = viewModelLoading ? true : viewModelWorking;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The save button receives addressChanged, which is false when the view model is null.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSave, viewModelAddressChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Only bits 0x2, 0x10 and 0x40 rewrite the field, so changes to the other properties
            // leave its text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelGetDisplayedAddress);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            // For example, loading false and working true set bit 0x80, working is read as true,
            // and setLoading(true) is applied; loading true gives true without reading working.
            this.mboundView1.setLoading(viewModelLoading_viewModelWorking);
        }
    }
}
