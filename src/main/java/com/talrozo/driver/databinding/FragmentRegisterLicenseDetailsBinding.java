/*
 * Abstract binding for the license-details registration layout. It exposes the id-bearing views,
 * including the state spinner, upload container and overlay text, as public final fields. A
 * LicenseDetailsViewModel is held in mViewModel, and static inflate and bind factories create the
 * binding for R.layout.fragment_register_license_details. Overloads without a component forward to
 * those taking DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal
 * or bind. The view fields are assigned once in the constructor.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class FragmentRegisterLicenseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final com.talrozo.driver.ui.views.RoundedCornersLinearLayout containerUploadPhoto;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etDriverLicense;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerState;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDriverLicense;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvUploadOverlay;
    /**
     * Observable property read through getViewModel; it is null until a model is set.
     */
    @Bindable
    protected com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel mViewModel;

    /**
     * The view arguments must come in the order of the fields above. _localFieldCount tells the
     * base class how many observable slots to allocate.
     */
    protected FragmentRegisterLicenseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , com.talrozo.driver.ui.views.RoundedCornersLinearLayout containerUploadPhoto
        , com.google.android.material.textfield.TextInputEditText etDate
        , com.google.android.material.textfield.TextInputEditText etDriverLicense
        , android.widget.ImageView ivBack
        , androidx.appcompat.widget.AppCompatSpinner spinnerState
        , com.google.android.material.textfield.TextInputLayout textInputLayoutDate
        , com.google.android.material.textfield.TextInputLayout textInputLayoutDriverLicense
        , net.zenvevik.ui.views.ExTextView tvUploadOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.containerUploadPhoto = containerUploadPhoto;
        this.etDate = etDate;
        this.etDriverLicense = etDriverLicense;
        this.ivBack = ivBack;
        this.spinnerState = spinnerState;
        this.textInputLayoutDate = textInputLayoutDate;
        this.textInputLayoutDriverLicense = textInputLayoutDriverLicense;
        this.tvUploadOverlay = tvUploadOverlay;
    }

    /**
     * Left to the concrete binding for this layout.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel viewModel);

    @Nullable
    public com.talrozo.driver.ui.auth.register.LicenseDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterLicenseDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterLicenseDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterLicenseDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_license_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterLicenseDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterLicenseDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentRegisterLicenseDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_license_details, null, false, component);
    }
    @NonNull
    public static FragmentRegisterLicenseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterLicenseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; it must come from
        // fragment_register_license_details for the cast to hold.
        return (FragmentRegisterLicenseDetailsBinding)bind(component, view, R.layout.fragment_register_license_details);
    }
}
