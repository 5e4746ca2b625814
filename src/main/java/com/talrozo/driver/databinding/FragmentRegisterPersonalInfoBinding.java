/*
 * Holds typed references to the views of the personal-info registration layout and a slot for its
 * view model, and offers static factories that inflate the layout or bind an existing root. Every
 * factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_register_personal_info. The concrete subclass then fills the final fields
 * through the protected constructor. Callers hand over the model with setViewModel, which the
 * subclass implements to register for changes and schedule a rebind; getViewModel only reads the
 * stored field.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Base type for fragment_register_personal_info. It exposes the birthday and security number fields
 * and the continue button, and holds the view model that the subclass binds.
 */
public abstract class FragmentRegisterPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etBirthday;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etSecurityNumber;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutBirthday;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSecurityNumber;
    /**
     * Written only by the subclass's setViewModel. Null is allowed, and the subclass then binds
     * "not loading" and a null birthday.
     */
    @Bindable
    protected com.talrozo.driver.ui.auth.register.PersonalInformationViewModel mViewModel;

    /**
     * View arguments arrive in field-name order, not layout order. _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass uses; the subclass passes 1, for the
     * view model.
     */
    protected FragmentRegisterPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , com.google.android.material.textfield.TextInputEditText etBirthday
        , com.google.android.material.textfield.TextInputEditText etSecurityNumber
        , android.widget.ImageView ivBack
        , com.google.android.material.textfield.TextInputLayout textInputLayoutBirthday
        , com.google.android.material.textfield.TextInputLayout textInputLayoutSecurityNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etBirthday = etBirthday;
        this.etSecurityNumber = etSecurityNumber;
        this.ivBack = ivBack;
        this.textInputLayoutBirthday = textInputLayoutBirthday;
        this.textInputLayoutSecurityNumber = textInputLayoutSecurityNumber;
    }

    /**
     * Implementations register the model for change callbacks as well as storing it, so later
     * property changes also reach the views.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.PersonalInformationViewModel viewModel);
    @Nullable
    public com.talrozo.driver.ui.auth.register.PersonalInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, root only supplies
        // layout params and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentRegisterPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_register_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the root view gets no parent layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<FragmentRegisterPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_register_personal_info, null, false, bindingComponent);
    }
    public static FragmentRegisterPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterPersonalInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view has to be the root of an inflated fragment_register_personal_info layout for the
        // lookup and the cast to succeed.
        return (FragmentRegisterPersonalInfoBinding)bind(bindingComponent, view, R.layout.fragment_register_personal_info);
    }
}
