/*
 * Declares typed view handles for the batch pickup PIN-code layout, plus the static factories that
 * inflate it or bind a view already inflated from it. The fields are a call button, a confirm
 * button and four digit inputs, each with its own input layout; no bindable variables are
 * declared. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * fragment_batch_pickup_pin_code. The overloads differ only in parent, attach flag and binding
 * component, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBatchPickupPinCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCallClient;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPinFirstDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPinLastDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPinSecondDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPinThirdDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinFirstDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinLastDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinSecondDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinThirdDigit;
    /**
     * The view parameters follow the field names in alphabetical order (First, Last, Second,
     * Third), not digit order, so a subclass must pass each mapped slot to the matching argument.
     */
    protected FragmentBatchPickupPinCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.button.MaterialButton btnCallClient,
            com.google.android.material.button.MaterialButton btnConfirm,
            com.google.android.material.textfield.TextInputEditText etPinFirstDigit,
            com.google.android.material.textfield.TextInputEditText etPinLastDigit,
            com.google.android.material.textfield.TextInputEditText etPinSecondDigit,
            com.google.android.material.textfield.TextInputEditText etPinThirdDigit,
            com.google.android.material.textfield.TextInputLayout textInputLayoutPinFirstDigit,
            com.google.android.material.textfield.TextInputLayout textInputLayoutPinLastDigit,
            com.google.android.material.textfield.TextInputLayout textInputLayoutPinSecondDigit,
            com.google.android.material.textfield.TextInputLayout textInputLayoutPinThirdDigit) {
        // _localFieldCount sets how many observer slots the base class keeps; the implementation
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallClient = btnCallClient;
        this.btnConfirm = btnConfirm;
        this.etPinFirstDigit = etPinFirstDigit;
        this.etPinLastDigit = etPinLastDigit;
        this.etPinSecondDigit = etPinSecondDigit;
        this.etPinThirdDigit = etPinThirdDigit;
        this.textInputLayoutPinFirstDigit = textInputLayoutPinFirstDigit;
        this.textInputLayoutPinLastDigit = textInputLayoutPinLastDigit;
        this.textInputLayoutPinSecondDigit = textInputLayoutPinSecondDigit;
        this.textInputLayoutPinThirdDigit = textInputLayoutPinThirdDigit;
    }
    @NonNull
    public static FragmentBatchPickupPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component so callers need not supply one; attachToRoot
        // decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPickupPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, typed by the
        // explicit generic argument.
        return ViewDataBinding.<FragmentBatchPickupPinCodeBinding>inflateInternal(inflater, com.talrozo.driver.R.layout.fragment_batch_pickup_pin_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatchPickupPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form inflates with no root and without attaching, so the caller must add
        // the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPickupPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach set to false, the view is returned detached.
        return ViewDataBinding.<FragmentBatchPickupPinCodeBinding>inflateInternal(inflater, com.talrozo.driver.R.layout.fragment_batch_pickup_pin_code, null, false, component);
    }
    @NonNull
    public static FragmentBatchPickupPinCodeBinding bind(@NonNull View view) {
        // Used when the layout was inflated elsewhere; the binding is built from the existing view
        // tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPickupPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view really came from fragment_batch_pickup_pin_code.
        return (FragmentBatchPickupPinCodeBinding)bind(component, view, com.talrozo.driver.R.layout.fragment_batch_pickup_pin_code);
    }
}
