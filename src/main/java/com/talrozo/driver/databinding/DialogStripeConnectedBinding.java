/*
 * Declares the typed view holder for dialog_stripe_connected, with a single close button set by
 * the subclass constructor. The static inflate and bind factories resolve the layout through
 * ViewDataBinding and always hand back a subclass instance. With no declared variables, callers
 * interact with the dialog only through the exposed button.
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
 * Base type for dialog_stripe_connected. It exposes the close button.
 */
public abstract class DialogStripeConnectedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;

    /**
     * Only subclasses can call this constructor. The button must already be looked up from the
     * inflated hierarchy.
     */
    protected DialogStripeConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, the view is not added to
     * root, which only shapes its layout params.
     */
    @NonNull
    public static DialogStripeConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates dialog_stripe_connected and returns the binding tied to the new
     * root.
     */
    @NonNull
    @Deprecated
    public static DialogStripeConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogStripeConnectedBinding>inflateInternal(inflater, R.layout.dialog_stripe_connected, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root is detached until the caller places it.
     */
    @NonNull
    public static DialogStripeConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStripeConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogStripeConnectedBinding>inflateInternal(inflater, R.layout.dialog_stripe_connected, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated root, reusing any binding already stored on that view.
     */
    public static DialogStripeConnectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogStripeConnectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogStripeConnectedBinding)bind(bindingComponent, view, R.layout.dialog_stripe_connected);
    }
}
