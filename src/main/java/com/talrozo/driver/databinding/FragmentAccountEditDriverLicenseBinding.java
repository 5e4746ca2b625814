/*
 * Declares the binding for the driver license edit layout: twelve view references, host fragment
 * and view model variables whose setters a subclass implements, and static factories that either
 * inflate the layout or bind to an existing view. Overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads forward a given component to
 * the base class's inflation or binding.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.account.AccountEditDriverLicenseFragment;
import com.talrozo.driver.ui.account.AccountEditDriverLicenseViewModel;
import com.talrozo.driver.ui.views.RoundedCornersLinearLayout;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentAccountEditDriverLicenseBinding extends ViewDataBinding {
    /**
     * Each view reference is final and set once by the constructor, so callers reach these views
     * directly without looking them up.
     */
    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final RoundedCornersLinearLayout containerDriverPhoto;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etLicenseNumber;

    @NonNull
    public final TextInputEditText etVin;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatSpinner spinnerState;

    @NonNull
    public final TextInputLayout textInputLayoutDate;

    @NonNull
    public final TextInputLayout textInputLayoutLicenseNumber;

    @NonNull
    public final TextInputLayout textInputLayoutVin;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ExTextView tvUploadOverlay;

    /**
     * Both variables start null and change only through the subclass setters; the getters below
     * return them as last set.
     */
    @Bindable
    protected AccountEditDriverLicenseFragment mHost;

    @Bindable
    protected AccountEditDriverLicenseViewModel mViewModel;

    /**
     * Takes the twelve views in field order and passes the local field count on to the base class,
     * which uses it as the number of observable objects it can watch.
     */
    protected FragmentAccountEditDriverLicenseBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, MaterialButton btnSave,
                                                      RoundedCornersLinearLayout containerDriverPhoto, TextInputEditText etDate,
                                                      TextInputEditText etLicenseNumber, TextInputEditText etVin, ScrollView scrollView,
                                                      AppCompatSpinner spinnerState, TextInputLayout textInputLayoutDate,
                                                      TextInputLayout textInputLayoutLicenseNumber, TextInputLayout textInputLayoutVin,
                                                      Toolbar toolbar, ExTextView tvUploadOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.containerDriverPhoto = containerDriverPhoto;
        this.etDate = etDate;
        this.etLicenseNumber = etLicenseNumber;
        this.etVin = etVin;
        this.scrollView = scrollView;
        this.spinnerState = spinnerState;
        this.textInputLayoutDate = textInputLayoutDate;
        this.textInputLayoutLicenseNumber = textInputLayoutLicenseNumber;
        this.textInputLayoutVin = textInputLayoutVin;
        this.toolbar = toolbar;
        this.tvUploadOverlay = tvUploadOverlay;
    }

    /**
     * The concrete binding implements this and decides whether setting the host marks anything
     * dirty.
     */
    public abstract void setHost(@Nullable AccountEditDriverLicenseFragment host);

    @Nullable
    public AccountEditDriverLicenseFragment getHost() {
        return mHost;
    }

    /**
     * The concrete binding implements this and decides which dirty bits a new view model sets and
     * whether it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable AccountEditDriverLicenseViewModel viewModel);

    @Nullable
    public AccountEditDriverLicenseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentAccountEditDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountEditDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_account_edit_driver_license through the base class with the
        // given component.
        return ViewDataBinding.<FragmentAccountEditDriverLicenseBinding>inflateInternal(inflater, R.layout.fragment_account_edit_driver_license, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent supplies layout parameters for
     * the root view.
     */
    @NonNull
    public static FragmentAccountEditDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountEditDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountEditDriverLicenseBinding>inflateInternal(inflater, R.layout.fragment_account_edit_driver_license, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAccountEditDriverLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountEditDriverLicenseBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The base class's result is cast to this binding type.
        return (FragmentAccountEditDriverLicenseBinding)bind(component, view, R.layout.fragment_account_edit_driver_license);
    }
}
