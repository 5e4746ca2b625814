/*
 * Gives typed access to the two buttons of the fragment_order_pin_code_exhausted layout and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_order_pin_code_exhausted. When the caller passes no component, the default one
 * from DataBindingUtil is filled in, and the concrete binding then supplies the button fields.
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
 * Base type for fragment_order_pin_code_exhausted. It exposes the issues and failed attempt
 * buttons.
 */
public abstract class FragmentOrderPinCodeExhaustedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFailedAttempt;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnIssues;

    /**
     * Receives the buttons already looked up by the subclass; _localFieldCount is the number of
     * observed slots the subclass uses, and the concrete class in this package passes zero.
     */
    protected FragmentOrderPinCodeExhaustedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFailedAttempt
        , com.google.android.material.button.MaterialButton btnIssues
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFailedAttempt = btnFailedAttempt;
        this.btnIssues = btnIssues;
    }

    @NonNull
    public static FragmentOrderPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so whatever component is set there applies to
        // this inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderPinCodeExhaustedBinding>inflateInternal(inflater, R.layout.fragment_order_pin_code_exhausted, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a view tree itself.
        return ViewDataBinding.<FragmentOrderPinCodeExhaustedBinding>inflateInternal(inflater, R.layout.fragment_order_pin_code_exhausted, null, false, bindingComponent);
    }
    public static FragmentOrderPinCodeExhaustedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderPinCodeExhaustedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding of a view already inflated from this layout; the cast expects that
        // binding to be of this type.
        return (FragmentOrderPinCodeExhaustedBinding)bind(bindingComponent, view, R.layout.fragment_order_pin_code_exhausted);
    }
}
