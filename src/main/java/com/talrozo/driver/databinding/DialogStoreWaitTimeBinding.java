/*
 * Declares the typed view holder for dialog_store_wait_time. The static factories inflate or bind
 * the layout through ViewDataBinding and always yield a subclass instance, whose constructor
 * supplies the dialog container and two buttons. Those views are then exposed as final fields. The
 * layout declares no variables, so this type has no model accessors, and callers attach behaviour
 * through the exposed views.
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
 * Base type for dialog_store_wait_time. It exposes the confirm and cancel buttons.
 */
public abstract class DialogStoreWaitTimeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final android.widget.FrameLayout containerDialog;

    /**
     * Only subclasses can call this constructor. The cancel and confirm buttons arrive in that
     * order, and each subclass must pass the matching views from its mapped array.
     */
    protected DialogStoreWaitTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnConfirm
        , android.widget.FrameLayout containerDialog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.containerDialog = containerDialog;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root contributes layout
     * params but does not receive the view.
     */
    @NonNull
    public static DialogStoreWaitTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout by id and returns the binding attached to the new root.
     */
    @NonNull
    @Deprecated
    public static DialogStoreWaitTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogStoreWaitTimeBinding>inflateInternal(inflater, R.layout.dialog_store_wait_time, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, leaving the root view detached for the caller to place.
     */
    @NonNull
    public static DialogStoreWaitTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoreWaitTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogStoreWaitTimeBinding>inflateInternal(inflater, R.layout.dialog_store_wait_time, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. DataBindingUtil returns any binding already stored on
     * that view rather than making a second one.
     */
    public static DialogStoreWaitTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogStoreWaitTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for the root of a dialog_store_wait_time hierarchy.
        return (DialogStoreWaitTimeBinding)bind(bindingComponent, view, R.layout.dialog_store_wait_time);
    }
}
