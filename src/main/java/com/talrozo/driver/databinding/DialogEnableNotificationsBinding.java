/*
 * Abstract binding type for dialog_enable_notifications. The static inflate and bind factories
 * differ only in which arguments they fill with defaults. Each one ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, which returns whatever binding
 * the registered mapper creates for that id; the result is cast back to this type.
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
 * Base type for dialog_enable_notifications. It exposes the enable and cancel buttons.
 */
public abstract class DialogEnableNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEnable;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0. The cancel
     * button comes before the enable button, which is why the subclass passes slot 2 before slot
     * 1.
     */
    protected DialogEnableNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnEnable
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnEnable = btnEnable;
    }

    /**
     * Fills in the component from DataBindingUtil.getDefaultComponent() and then takes the
     * four-argument path.
     */
    @NonNull
    public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root may still
        // supply layout parameters.
        return ViewDataBinding.<DialogEnableNotificationsBinding>inflateInternal(inflater, R.layout.dialog_enable_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root's layout parameters come only from
        // the layout file.
        return ViewDataBinding.<DialogEnableNotificationsBinding>inflateInternal(inflater, R.layout.dialog_enable_notifications, null, false, bindingComponent);
    }
    public static DialogEnableNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEnableNotificationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_enable_notifications; the mapper picks
        // the binding class from the layout id, and the cast narrows the result to this type.
        return (DialogEnableNotificationsBinding)bind(bindingComponent, view, R.layout.dialog_enable_notifications);
    }
}
