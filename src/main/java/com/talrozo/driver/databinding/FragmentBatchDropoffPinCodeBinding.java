/*
 * Declares typed handles for the batch drop-off PIN layout: a call button, a confirm button and
 * four digit fields, each with its TextInputLayout. It also provides static entry points that
 * inflate the layout or attach to a view that is already inflated. The constructor only stores
 * views that a subclass has looked up, so every handle is final and set once. The inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind overloads cast
 * the result of ViewDataBinding.bind. They use the default DataBindingComponent unless one is
 * passed. No bindable variables are held, so callers work with the handles directly.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Base type for fragment_batch_dropoff_pin_code. It exposes the call button, the four PIN digit
 * fields and the confirm button.
 */
public abstract class FragmentBatchDropoffPinCodeBinding extends ViewDataBinding {
    /**
     * Handles are in alphabetical order, the same order as the constructor parameters, so
     * etPinLastDigit comes before etPinSecondDigit. A subclass must pass views in this order.
     */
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
    /**
     * Each TextInputLayout is the container of the matching digit field and is kept as its own
     * handle.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinFirstDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinLastDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinSecondDigit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPinThirdDigit;

    /**
     * The view arguments follow the field order above, not the digit order.
     */
    protected FragmentBatchDropoffPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCallClient
        , com.google.android.material.button.MaterialButton btnConfirm
        , com.google.android.material.textfield.TextInputEditText etPinFirstDigit
        , com.google.android.material.textfield.TextInputEditText etPinLastDigit
        , com.google.android.material.textfield.TextInputEditText etPinSecondDigit
        , com.google.android.material.textfield.TextInputEditText etPinThirdDigit
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPinFirstDigit
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPinLastDigit
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPinSecondDigit
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPinThirdDigit
        ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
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
    public static FragmentBatchDropoffPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the base which layout to inflate. With attachToRoot false, the root
        // only supplies layout parameters and the caller adds the view.
        return ViewDataBinding.<FragmentBatchDropoffPinCodeBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_pin_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBatchDropoffPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component in the same way as the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentBatchDropoffPinCodeBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_pin_code, null, false, bindingComponent);
    }
    public static FragmentBatchDropoffPinCodeBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatchDropoffPinCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for the view; the result is cast to
        // this base type.
        return (FragmentBatchDropoffPinCodeBinding)bind(bindingComponent, view, R.layout.fragment_batch_dropoff_pin_code);
    }
}
