/*
 * Binds the phone-edit layout to an AccountEditPhoneFragment host and an
 * AccountEditPhoneViewModel, observing them as local fields 0 and 1 so their notifications set
 * bits in mDirtyFlags. executeBindings reads host.requirePassword to choose which of two
 * containers is visible, and fills the phone field and the save button's visibility from the view
 * model. The scroll view's loading state follows loading, or working when loading is false. Two
 * extra bits, 0x100 and 0x200, are set only on the pass's local copy of the flags to record which
 * branch of that conditional applies.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentAccountEditPhoneBindingImpl extends FragmentAccountEditPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views that no expression writes are mapped to slots 6–14, after tagged slots 0–5;
        // mapBindings fills 15 slots in all.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.text_input_layout_prefix, 8);
        sViewsWithIds.put(R.id.et_prefix, 9);
        sViewsWithIds.put(R.id.text_input_layout_phone, 10);
        sViewsWithIds.put(R.id.text_input_layout_password, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.btn_verify, 13);
        sViewsWithIds.put(R.id.modal_container, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These two containers always get opposite visibility, driven by host.requirePassword.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentAccountEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 (btnSave), 3 (etPhone) and 1 (scrollView) hold views that expressions write. The
        // other base-class views come from the id map.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            );
        // Views located by tag, including scrollView held by the base class, have their tags reset
        // once their slots are filled.
        this.btnSave.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 stands for no property but is in every apply mask, so setting it alone
                // rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 left by invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without side effects, and a wrong object type for a known id
        // fails at the cast.
        boolean variableSet = true;
        // host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.account.AccountEditPhoneFragment) variable);
        }
        // viewModel
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.account.AccountEditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.account.AccountEditPhoneFragment Host) {
        // The host is observed in slot 0, so its requirePassword notifications reach onChangeHost
        // and update the two containers.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.account.AccountEditPhoneViewModel ViewModel) {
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
        // localFieldId 0 is the host and 1 is the view model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.account.AccountEditPhoneFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.account.AccountEditPhoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.account.AccountEditPhoneFragment Host, int fieldId) {
        // _all
        if (fieldId == 0) {
            // A notification for all host properties sets 0x1, which is part of mask 0x85.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // requirePassword
        else if (fieldId == 150) {
            // requirePassword sets 0x4, which only mask 0x85 contains, so only the two containers
            // are updated.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.account.AccountEditPhoneViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            // Bit 0x2 is in every view-model mask, so this refreshes the phone text, the save
            // button and the loading state.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loading
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // working
        else if (fieldId == 196) {
            // working sets 0x10, which is in mask 0x9a, so loading is read again and the combined
            // value is recomputed even when working turns out not to matter.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // phone
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phoneChanged
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognised property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so changes arriving mid-pass set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null host, requirePassword stays false, which shows container 2 and hides
        // container 5. With a null view model, the phone text is null, the save button is hidden
        // and the scroll view is not loading.
        boolean loadingWorking = false;
        java.lang.String viewModelPhone = null;
        com.talrozo.driver.ui.account.AccountEditPhoneFragment host = mHost;
        com.talrozo.driver.ui.account.AccountEditPhoneViewModel viewModel = mViewModel;
        boolean hostRequirePasswordNot = false;
        boolean viewModelPhoneChanged = false;
        boolean viewModelWorking = false;
        boolean hostRequirePassword = false;
        boolean loading = false;

        // 0x85 = host 0x1 | requirePassword 0x4 | full-pass 0x80.
        if ((dirtyFlags & 0x85L) != 0) {



            // The negation is computed once from the same read, so the two containers below never
            // share a visibility.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (host != null) {
                        // read host.requirePassword
                        hostRequirePassword = host.getRequirePassword();
                    }


                    // read !(host.requirePassword)
                    hostRequirePasswordNot = !(hostRequirePassword);
            }
        }
        // 0xfa is the union of all view-model masks, so host-only changes skip these reads.
        if ((dirtyFlags & 0xfaL) != 0) {


            if ((dirtyFlags & 0x9aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                // The chosen branch is recorded only in the local dirtyFlags: loading true sets
                // 0x200 and false sets 0x100. These bits are never written back to mDirtyFlags, so
                // they last only for this pass.
                if((dirtyFlags & 0x9aL) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneChanged
                        viewModelPhoneChanged = viewModel.getPhoneChanged();
                    }
            }
        }

        // viewModel.working is only read when not loading
        if ((dirtyFlags & 0x100L) != 0) {

                // Only the 0x100 path reads working, so while loading is true, working keeps its
                // default of false and its getter is not called.
                if (viewModel != null) {
                    // read viewModel.working
                    viewModelWorking = viewModel.getWorking();
                }
        }

        // With loading false and working true, 0x100 is set, working reads true and the result is
        // true. With loading true, 0x200 is set and the result is true without working being read.
        if ((dirtyFlags & 0x9aL) != 0) {

                // read loading ? true : viewModel.working
                loadingWorking = ((loading) ? (true) : (viewModelWorking));
        }
        // Apply masks mirror the read masks, so each view is written only in a pass where its
        // source was just read.
        if ((dirtyFlags & 0xc2L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSave, viewModelPhoneChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
        }
        // Container 2 follows !requirePassword and container 5 follows requirePassword.
        if ((dirtyFlags & 0x85L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, hostRequirePasswordNot);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, hostRequirePassword);
        }
        // The scroll view shows loading while either loading or working is true.
        if ((dirtyFlags & 0x9aL) != 0) {

            this.scrollView.setLoading(loadingWorking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): host.requirePassword
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.working
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.phoneChanged
        flag 7 (0x80L): null
        flag 8 (0x100L): loading ? true : viewModel.working == false
        flag 9 (0x200L): loading ? true : viewModel.working == true
    flag mapping end*/
}
