/*
 * Keeps the account details screen in step with an AccountDetailsViewModel and the account object
 * it exposes. The view model is watched in listener slot 1 and its current account in slot 0, and
 * each change they report sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears those bits under the lock, reads only the values whose bits are set, and
 * pushes them into the profile image, the text fields, the progress views and the scroll view.
 * invalidateAll sets bit 0x20, which every read mask includes, so the first pass after
 * construction fills every view.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.account.AccountDetailsViewModel;
import com.talrozo.driver.ui.account.AccountViewModel;

public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 11 to 15 of the bindings array;
     * slots 0 to 10 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btn_logout, 12);
        sViewsWithIds.put(R.id.iv_edit_phone, 13);
        sViewsWithIds.put(R.id.iv_edit_address, 14);
        sViewsWithIds.put(R.id.iv_edit_license_number, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Bit 0x1 marks the account, 0x2 the view model as a whole, and 0x4, 0x8 and 0x10 the view
     * model properties 114, 146 and 196. Starting at all ones is replaced right away by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up 16 views under root, one more than the highest slot index 15, and passes the array
     * to the private constructor.
     */
    public FragmentAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields: slot 0 for the account and slot 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.zenvevik.ui.views.ExTextView) bindings[12]
            , (net.zenvevik.ui.views.CircleImageView) bindings[2]
            , (net.zenvevik.ui.views.ExEditText) bindings[9]
            , (net.zenvevik.ui.views.ExEditText) bindings[7]
            , (net.zenvevik.ui.views.ExEditText) bindings[10]
            , (net.zenvevik.ui.views.ExEditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (net.zenvevik.ui.views.ExTextView) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            );
        // Each bound view's lookup tag is cleared once it has been stored in a field.
        this.civProfile.setTag(null);
        this.etAddress.setTag(null);
        this.etEmailAddress.setTag(null);
        this.etLicenseNumber.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every read and apply mask in executeBindings, so the next pass reads
                // and applies every value.
                mDirtyFlags = 0x20L;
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
        // Only variable id 195 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not set.
        if (195 == variableId) {
            setViewModel((AccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountDetailsViewModel ViewModel) {
        // Moves listener slot 1 to the new view model, so that only its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every read mask, so a new view model refreshes every view, including
            // the fields of the account it exposes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((com.talrozo.driver.ui.account.AccountViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.account.AccountDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with id 0, which the data binding library uses for all properties at
     * once, marks the account dirty. A single-property change on the account returns false.
     */
    private boolean onChangeViewModelAccount(com.talrozo.driver.ui.account.AccountViewModel ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Maps changed property ids of the view model to dirty flag bits
    private boolean onChangeViewModel(com.talrozo.driver.ui.account.AccountDetailsViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountName = null;
        java.lang.String viewModelAccountRating = null;
        java.lang.String viewModelAccountAddress = null;
        java.lang.String viewModelProfileImage = null;
        boolean viewModelWorking = false;
        java.lang.String viewModelAccountPhone = null;
        AccountViewModel viewModelAccount = null;
        com.talrozo.driver.ui.account.AccountDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountEmail = null;
        boolean viewModelProfileImageSelectedBoolean = false;
        java.lang.String viewModelAccountLicenseNumber = null;
        boolean viewModelLoading = false;
        boolean viewModelNotWorking = false;

        // 0x3f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x26 combines the view model bit 0x2, bit 0x4 from property 114 and the
            // full-rebind bit 0x20.
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Points listener slot 0 at the account now returned, or clears it when the
                    // view model or account is null, so that later changes to that account are
                    // seen.
                    updateRegistration(0, viewModelAccount);


                if ((dirtyFlags & 0x23L) != 0) {
                    // With no account, all six strings stay null and the text fields are set to
                    // null.
                    if (viewModelAccount != null) {
                        // read viewModel.account.email
                        viewModelAccountEmail = viewModelAccount.getEmail();
                        // read viewModel.account.licenseNumber
                        viewModelAccountLicenseNumber = viewModelAccount.getLicenseNumber();
                        // read viewModel.account.phone
                        viewModelAccountPhone = viewModelAccount.getPhone();
                        // read viewModel.account.rating
                        viewModelAccountRating = viewModelAccount.getRating();
                        // read viewModel.account.name
                        viewModelAccountName = viewModelAccount.getName();
                        // read viewModel.account.address
                        viewModelAccountAddress = viewModelAccount.getAddress();
                    }
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.getProfileImage();
                    }


                    // selected when a profile image is set
                    viewModelProfileImageSelectedBoolean = ((viewModelProfileImage) != (null));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.working
                        viewModelWorking = viewModel.getWorking();
                    }


                    // read !viewModel.working
                    viewModelNotWorking = !viewModelWorking;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs only for bits 0x2, 0x8 or 0x20. For example, a change to property 146 sets only
            // 0x8, so this block runs while the account text block under mask 0x23 is skipped. The
            // ph_avatar drawable is passed along with the URL.
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.civProfile, viewModelProfileImage, getDrawableFromResource(this.civProfile, R.drawable.ph_avatar), false);
            this.mboundView4.setSelected(viewModelProfileImageSelectedBoolean);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAccountAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, viewModelAccountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLicenseNumber, viewModelAccountLicenseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelAccountPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, viewModelAccountRating);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The progress bar and the image view get opposite values: working true makes the
            // progress bar visible and the image view not.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, viewModelWorking);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, viewModelNotWorking);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Loading drives the scroll view's loading state separately from working.
            this.scrollView.setLoading(viewModelLoading);
        }
    }
}
