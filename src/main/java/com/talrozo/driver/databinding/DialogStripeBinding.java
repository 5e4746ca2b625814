/*
 * Declares the typed view holder for dialog_stripe. The static inflate and bind factories resolve
 * the layout through ViewDataBinding and always return a subclass instance. That subclass's
 * constructor supplies the connect image view and the skip text view, which are exposed as final
 * fields. The layout has no variables, so the views are the only surface callers use.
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
 * Base type for dialog_stripe. It exposes the connect image button and the skip text.
 */
public abstract class DialogStripeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnConnectStripe;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView btnSkip;

    /**
     * Only subclasses can call this constructor. Both views must already be resolved from the
     * inflated hierarchy and are assigned once.
     */
    protected DialogStripeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnConnectStripe
        , net.zenvevik.ui.views.ExTextView btnSkip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnectStripe = btnConnectStripe;
        this.btnSkip = btnSkip;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only provides layout
     * params.
     */
    @NonNull
    public static DialogStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates dialog_stripe and returns the binding attached to the new root.
     */
    @NonNull
    @Deprecated
    public static DialogStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogStripeBinding>inflateInternal(inflater, R.layout.dialog_stripe, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view comes back detached.
     */
    @NonNull
    public static DialogStripeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogStripeBinding>inflateInternal(inflater, R.layout.dialog_stripe, null, false, bindingComponent);
    }
    /**
     * Wraps an inflated dialog_stripe root. A binding already stored on that view is returned
     * instead of a new one.
     */
    public static DialogStripeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogStripeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogStripeBinding)bind(bindingComponent, view, R.layout.dialog_stripe);
    }
}
