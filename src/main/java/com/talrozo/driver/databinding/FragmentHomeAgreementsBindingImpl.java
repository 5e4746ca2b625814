/*
 * Drives the home agreements screen from a HomeAgreementsFragment host and a
 * HomeAgreementsViewModel. The host's URL-loading state toggles one loading overlay. The view
 * model sets the continue button's label and opacity, the agree checkbox's text and visibility,
 * the not-interested button's label and visibility, and a busy overlay. Setters and observed
 * property changes OR one bit each into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and updates only the groups whose masks intersect them. Bit 0x200,
 * set by invalidateAll during construction, is part of every mask.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentHomeAgreementsBindingImpl extends FragmentHomeAgreementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views take part in no binding expression; they are found by id and placed in
        // slots 7 to 9.
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.modal_container, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 shows the view model's busy state, mboundView2 the host's URL loading, and
     * mboundView3 is shown in place of the checkbox when validation is off.
     */
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;

    public FragmentHomeAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 to 6 hold the bound views and 7 to 9 hold the id-located ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by index: button 5, text view
        // 6, checkbox 4, container 9, progress bar 7, web view 8.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        // Only views that carry bindings have their mapping tags cleared; the id-located views are
        // not touched.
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
                // 0x200 is contained in all seven masks (0x205, 0x282, 0x20a, 0x242, 0x212, 0x302,
                // 0x222), so a full pass rewrites every bound view.
                mDirtyFlags = 0x200L;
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
        // Ids 98 and 195 select the host and the view model; any other id stores nothing and
        // returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.HomeAgreementsFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.HomeAgreementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.HomeAgreementsFragment Host) {
        // Slot 0 routes host property changes to onChangeHost. The new-host bit 0x1 is only in
        // mask 0x205, so only the URL-loading overlay is refreshed.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.HomeAgreementsViewModel ViewModel) {
        // 0x2 is in every view-model mask, so a new view model re-reads all six view-model
        // properties.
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
                return onChangeHost((com.talrozo.driver.ui.HomeAgreementsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.HomeAgreementsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.HomeAgreementsFragment Host, int fieldId) {
        // Host field 189 sets 0x4, which is also only in 0x205; any other host field id is
        // ignored.
        if (fieldId == 0) {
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
    private boolean onChangeViewModel(com.talrozo.driver.ui.HomeAgreementsViewModel ViewModel, int fieldId) {
        // Each recognised id sets one bit that exactly one mask checks: 35 sets 0x8 (busy
        // overlay), 40 sets 0x10 (continue opacity and the checkbox/text visibility pair), 190
        // sets 0x20 (checkbox text), 4 sets 0x40 (continue label), 87 sets 0x80 (not-interested
        // label) and 119 sets 0x100 (not-interested visibility).
        if (fieldId == 0) {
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
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and reset under the lock, so a change that lands mid-pass queues
        // another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0f, null) are what the views receive when the host or the view
        // model is null.
        com.talrozo.driver.ui.HomeAgreementsFragment host = mHost;
        boolean hostUrlLoading = false;
        com.talrozo.driver.ui.HomeAgreementsViewModel viewModel = mViewModel;
        boolean viewModelCheckValidationEnabled = false;
        float viewModelCheckValidationEnabled1fF05F = 0f;
        boolean viewModelCheckValidationEnabledViewModelCheckValidationEnabled = false;
        java.lang.String viewModelValidation = null;
        boolean viewModelBusy = false;
        boolean viewModelMandatory = false;
        boolean viewModelMandatoryViewModelMandatory = false;
        java.lang.String viewModelAction = null;
        boolean viewModelHasConsentElectronicDelivery = false;
        java.lang.String btnNotInterestedViewModelHasConsentElectronicDeliveryBtnDeclineEDeliveryBtnNotInterestedAndroidStringRegisterTermsBtnNotInterested = null;

        if ((dirtyFlags & 0x205L) != 0) {

                if (host != null) {
                    // read host.urlLoading
                    hostUrlLoading = host.getUrlLoading();
                }
        }
        // The label is loaded from string resources through the button's own Resources. With a
        // null view model the flag is false, so the not-interested string is shown.
        if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasConsentElectronicDelivery
                    viewModelHasConsentElectronicDelivery = viewModel.getHasConsentElectronicDelivery();
                }
            if((dirtyFlags & 0x282L) != 0) {
                if(viewModelHasConsentElectronicDelivery) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read viewModel.hasConsentElectronicDelivery ? @string/register_terms_btn_decline_e_delivery : @string/register_terms_btn_not_interested
                    btnNotInterestedViewModelHasConsentElectronicDeliveryBtnDeclineEDeliveryBtnNotInterestedAndroidStringRegisterTermsBtnNotInterested = ((viewModelHasConsentElectronicDelivery) ? (btnNotInterested.getResources().getString(R.string.register_terms_btn_decline_e_delivery)) : (btnNotInterested.getResources().getString(R.string.register_terms_btn_not_interested)));
        }
        // With a null view model busy stays false, so the busy overlay stops loading.
        if ((dirtyFlags & 0x20aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
        }
        if ((dirtyFlags & 0x242L) != 0) {

                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                }
        }
        // If checkValidationEnabled is false, the continue button gets alpha 0.5, cbAgree is
        // hidden and mboundView3 is shown. If it is true, alpha is 1, cbAgree is shown and
        // mboundView3 is hidden, so exactly one of the two is visible.
        if ((dirtyFlags & 0x212L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkValidationEnabled
                    viewModelCheckValidationEnabled = viewModel.getCheckValidationEnabled();
                }
            if((dirtyFlags & 0x212L) != 0) {
                if(viewModelCheckValidationEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.checkValidationEnabled ? 1f : .5f
                viewModelCheckValidationEnabled1fF05F = ((viewModelCheckValidationEnabled) ? (1f) : (.5f));
                // read !viewModel.checkValidationEnabled
                viewModelCheckValidationEnabledViewModelCheckValidationEnabled = !viewModelCheckValidationEnabled;
        }
        // The not-interested button is shown only when mandatory is false; a null view model
        // counts as not mandatory, so the button is shown.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mandatory
                    viewModelMandatory = viewModel.getMandatory();
                }


                // read !viewModel.mandatory
                viewModelMandatoryViewModelMandatory = !viewModelMandatory;
        }
        if ((dirtyFlags & 0x222L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validation
                    viewModelValidation = viewModel.getValidation();
                }
        }
        // Alpha is written only on API level 11 or later, while both visibility calls run on every
        // level.
        if ((dirtyFlags & 0x212L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.btnContinue.setAlpha(viewModelCheckValidationEnabled1fF05F);
            }

            BindingAdapters.setVisible(this.cbAgree, viewModelCheckValidationEnabled);
            BindingAdapters.setVisible(this.mboundView3, viewModelCheckValidationEnabledViewModelCheckValidationEnabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The label is the view model's action string as is, or null when there is no view
            // model.
            TextViewBindingAdapter.setText(this.btnContinue, viewModelAction);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.btnNotInterested, btnNotInterestedViewModelHasConsentElectronicDeliveryBtnDeclineEDeliveryBtnNotInterestedAndroidStringRegisterTermsBtnNotInterested);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BindingAdapters.setVisible(this.btnNotInterested, viewModelMandatoryViewModelMandatory);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.cbAgree, viewModelValidation);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.mboundView1.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // This overlay follows the host and has its own mask, 0x205, separate from the
            // view-model busy overlay above.
            this.mboundView2.setLoading(hostUrlLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
