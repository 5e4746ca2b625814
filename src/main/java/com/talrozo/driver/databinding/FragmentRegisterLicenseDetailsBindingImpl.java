/*
 * Keeps the licence registration screen in step with a LicenseDetailsViewModel: the loading state
 * on the scroll container, the expiration date text, the state spinner and the licence image.
 * Setting the model, or a notification from it, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then updates each view whose mask overlaps those bits. The model sits in
 * observed slot 0, so its notifications arrive through onFieldChange. The spinner depends on no
 * model data and is filled only on a full refresh.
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
 * Binds fragment_register_license_details to a LicenseDetailsViewModel: progress state, the
 * expiration date, the state list and the licence photo.
 */
public class FragmentRegisterLicenseDetailsBindingImpl extends FragmentRegisterLicenseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are found by id; slots 1 to 4, which are the scroll container, the date
        // field, the spinner and the image, are located by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.text_input_layout_driver_license, 6);
        sViewsWithIds.put(R.id.et_driver_license, 7);
        sViewsWithIds.put(R.id.text_input_layout_date, 8);
        sViewsWithIds.put(R.id.container_upload_photo, 9);
        sViewsWithIds.put(R.id.tv_upload_overlay, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentRegisterLicenseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, from 0 for the root through 11 for the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterLicenseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the model. In the base constructor's order the arguments are slot
        // 11 button, 9 upload container, 2 date, 7 licence field, 5 back icon, 3 spinner, 8 date
        // layout, 6 licence layout and 10 overlay.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.talrozo.driver.ui.views.RoundedCornersLinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // etDate and spinnerState come from slots 2 and 3, which are located without an id, so
        // their tags are cleared here in the same way as the views kept in this class.
        this.etDate.setTag(null);
        this.spinnerState.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10, which every mask includes, so the first
        // pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // A model of another type throws ClassCastException; an unknown id returns false and
        // stores nothing.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel ViewModel) {
        // Moves observed slot 0 to the new model, so notifications from the previous one stop
        // arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the busy, date and picture masks but not the spinner's, so a new model
            // does not rerun setupSpinner.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model notifications to bits: _all gives 0x1, 35 gives 0x2, 74 gives 0x4 and 112 gives
     * 0x8, while other ids return false and request nothing. For example, id 74 sets 0x4; only the
     * date mask 0x15 overlaps it, so only the date text is reset.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel viewModel = mViewModel;
        // 0x13 is 0x10 | 0x2 | 0x1; a null model means not loading.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView1.setLoading(viewModel != null && viewModel.getBusy());
        }
        // 0x15 is 0x10 | 0x4 | 0x1; a null model passes null text to the date field.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, viewModel != null ? viewModel.getExpirationDate() : null);
        }
        // Only the full-refresh bit triggers this, so the spinner is built from item_spinner and
        // the state_names array on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerState, R.layout.item_spinner, null, this.spinnerState.getResources().getStringArray(R.array.state_names), null);
        }
        // 0x19 is 0x10 | 0x8 | 0x1; a null model passes a null picture to setImageUrl.
        if ((dirtyFlags & 0x19L) != 0) {
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.mboundView4, viewModel != null ? viewModel.getLicensePicture() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): viewModel.expirationDate
        flag 3 (0x8L): viewModel.licensePicture
        flag 4 (0x10L): null
    flag mapping end*/
}
