/*
 * Binds the terms screen to two observables, a TermsFragment host and a TermsViewModel, through a
 * nine-bit dirty mask. Setters and change callbacks OR in bits. executeBindings snapshots the
 * mask, re-reads only the getters whose bits are set and pushes the values to the views. The
 * host's urlLoading goes to the inner frame's loading state; the view model's busy, action,
 * validation, mandatory and checkValidationEnabled go to the outer layout, continue button,
 * checkbox and text views. Every mask includes bit 0x100 from invalidateAll, so a full
 * invalidation refreshes every view.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;

public class FragmentRegisterTermsBindingImpl extends FragmentRegisterTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back image, the web view and the modal container are found by id, in slots 7 to
        // 9. Slots 0 to 6 hold the bound views, which fills the ten slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.modal_container, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;

    public FragmentRegisterTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, 0 for the host and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.webkit.WebView) bindings[8]
            );
        // These three views carry bindings, so their tags are cleared after mapping, just like the
        // private bound views below.
        this.btnContinue.setTag(null);
        this.btnNotInterested.setTag(null);
        this.cbAgree.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x100. Every mask in
                // executeBindings contains 0x100, so the first pass sets every bound view.
                mDirtyFlags = 0x100L;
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
        // Accepts id 98 for the host and id 195 for the view model, the same ids their setters
        // notify. Any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.auth.register.TermsFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.auth.register.TermsFragment Host) {
        // Slot 0 sends host change events to onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.TermsViewModel ViewModel) {
        // Slot 1 sends view model change events to onChangeViewModel.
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
                return onChangeHost((com.talrozo.driver.ui.auth.register.TermsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.TermsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, the same bit as setHost. Field 189 sets 0x4, which appears only in the
     * 0x105 mask, so it refreshes just the urlLoading step.
     */
    private boolean onChangeHost(com.talrozo.driver.ui.auth.register.TermsFragment Host, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each watched field id sets one bit, and exactly one inner read checks that bit. Field 35
     * sets 0x8 for busy, 40 sets 0x10 for checkValidationEnabled, 190 sets 0x20 for validation, 4
     * sets 0x40 for action, and 119 sets 0x80 for mandatory. BR._all sets 0x2, which every
     * view-model mask includes.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.TermsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // The mask is snapshotted and cleared under the lock, so a change during the pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean urlLoading = false;
        float btnContinueViewModelCheckValidationEnabledFloat1Float05 = 0f;
        boolean btnNotInterestedViewModelMandatoryNot = false;
        boolean cbAgreeViewModelCheckValidationEnabled = false;
        com.talrozo.driver.ui.auth.register.TermsFragment host = mHost;
        boolean viewModelMandatory = false;
        java.lang.String viewModelValidation = null;
        boolean viewModelBusy = false;
        com.talrozo.driver.ui.auth.register.TermsViewModel viewModel = mViewModel;
        java.lang.String viewModelAction = null;
        boolean viewModelCheckValidationEnabled = false;

        // This read runs on bit 0x1 (new host), 0x4 (host field 189) or 0x100. If the host is
        // null, urlLoading stays false.
        if ((dirtyFlags & 0x105L) != 0) {

                if (host != null) {
                    // read host.urlLoading
                    urlLoading = host.getUrlLoading();
                }
        }
        // 0x1fa is the union of every view-model mask, so this whole block is skipped when only
        // host bits are set.
        if ((dirtyFlags & 0x1faL) != 0) {


            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action
                        viewModelAction = viewModel.getAction();
                    }
            }
            // If checkValidationEnabled is true, the continue button gets alpha 1.0, setVisible
            // receives true for cbAgree and false for mboundView3. If it is false, the values are
            // 0.5, false and true. A null view model counts as false.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkValidationEnabled
                        viewModelCheckValidationEnabled = viewModel.getCheckValidationEnabled();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(viewModelCheckValidationEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.checkValidationEnabled ? 1.0f : 0.5f
                    btnContinueViewModelCheckValidationEnabledFloat1Float05 = ((viewModelCheckValidationEnabled) ? (1.0f) : (0.5f));
                    // read !viewModel.checkValidationEnabled
                    cbAgreeViewModelCheckValidationEnabled = !viewModelCheckValidationEnabled;
            }
            // If mandatory is false, setVisible receives true for btnNotInterested. mandatory is
            // also false by default when the view model is null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mandatory
                        viewModelMandatory = viewModel.getMandatory();
                    }


                    // read !viewModel.mandatory
                    btnNotInterestedViewModelMandatoryNot = !viewModelMandatory;
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validation
                        viewModelValidation = viewModel.getValidation();
                    }
            }
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // View.setAlpha exists only from API level 11, so the alpha is applied only when the
            // build SDK int is at least 11. The two setVisible calls run regardless.
            if (getBuildSdkInt() >= 11) {
                this.btnContinue.setAlpha(btnContinueViewModelCheckValidationEnabledFloat1Float05);
            }
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.cbAgree, viewModelCheckValidationEnabled);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, cbAgreeViewModelCheckValidationEnabled);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // If the view model is null, viewModelAction stays null, and that null is what the
            // button text receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, viewModelAction);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnNotInterested, btnNotInterestedViewModelMandatoryNot);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAgree, viewModelValidation);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // busy drives the outer ProgressLinearLayout and urlLoading drives the inner
            // ProgressFrameLayout, so each loading state is set on its own.
            this.mboundView1.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView2.setLoading(urlLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
