/*
 * Abstract binding for the agreements registration layout. It exposes the layout's id-bearing
 * views as public final fields and keeps the AgreementsViewModel in mViewModel. Static inflate and
 * bind factories create it for R.layout.fragment_register_agreements. Overloads without a
 * component forward to those taking DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or bind. The view fields are assigned once in the constructor.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class FragmentRegisterAgreementsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAgree;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etLastName;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutLastName;
    /**
     * This observable property is read through getViewModel and written by the subclass's
     * setViewModel.
     */
    @Bindable
    protected com.talrozo.driver.ui.auth.register.AgreementsViewModel mViewModel;

    /**
     * The view arguments must come in the order of the fields above. _localFieldCount tells the
     * base class how many observable slots to allocate.
     */
    protected FragmentRegisterAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSubmit
        , androidx.appcompat.widget.AppCompatCheckBox cbAgree
        , com.google.android.material.textfield.TextInputEditText etDate
        , com.google.android.material.textfield.TextInputEditText etFirstName
        , com.google.android.material.textfield.TextInputEditText etLastName
        , android.widget.ImageView ivBack
        , com.google.android.material.textfield.TextInputLayout textInputLayoutDate
        , com.google.android.material.textfield.TextInputLayout textInputLayoutFirstName
        , com.google.android.material.textfield.TextInputLayout textInputLayoutLastName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAgree = cbAgree;
        this.etDate = etDate;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.ivBack = ivBack;
        this.textInputLayoutDate = textInputLayoutDate;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.textInputLayoutLastName = textInputLayoutLastName;
    }

    /**
     * The concrete binding stores the model, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.AgreementsViewModel viewModel);

    @Nullable
    public com.talrozo.driver.ui.auth.register.AgreementsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterAgreementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterAgreementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterAgreementsBinding>inflateInternal(inflater, R.layout.fragment_register_agreements, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterAgreementsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterAgreementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentRegisterAgreementsBinding>inflateInternal(inflater, R.layout.fragment_register_agreements, null, false, component);
    }
    @NonNull
    public static FragmentRegisterAgreementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterAgreementsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only if that view came from
        // fragment_register_agreements.
        return (FragmentRegisterAgreementsBinding)bind(component, view, R.layout.fragment_register_agreements);
    }
}
