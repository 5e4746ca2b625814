/*
 * Declares handles for the two buttons of the PIN-code-exhausted layout, plus static factories
 * that inflate fragment_batch_pin_code_exhausted or bind an existing view of it. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBatchPinCodeExhaustedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFailedAttempt;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnIssues;
    /**
     * Subclasses pass the failed-attempt button first and the issues button second, in the order
     * of these parameters.
     */
    protected FragmentBatchPinCodeExhaustedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.button.MaterialButton btnFailedAttempt,
            com.google.android.material.button.MaterialButton btnIssues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFailedAttempt = btnFailedAttempt;
        this.btnIssues = btnIssues;
    }
    @NonNull
    public static FragmentBatchPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, typed by the
        // generic argument.
        return ViewDataBinding.<FragmentBatchPinCodeExhaustedBinding>inflateInternal(inflater, com.talrozo.driver.R.layout.fragment_batch_pin_code_exhausted, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatchPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPinCodeExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach set to false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentBatchPinCodeExhaustedBinding>inflateInternal(inflater, com.talrozo.driver.R.layout.fragment_batch_pin_code_exhausted, null, false, component);
    }
    @NonNull
    public static FragmentBatchPinCodeExhaustedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPinCodeExhaustedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_batch_pin_code_exhausted.
        return (FragmentBatchPinCodeExhaustedBinding)bind(component, view, com.talrozo.driver.R.layout.fragment_batch_pin_code_exhausted);
    }
}
