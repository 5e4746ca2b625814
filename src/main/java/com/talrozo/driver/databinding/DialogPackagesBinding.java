/*
 * Declares the packages-dialog binding: one view field, the cancel button, and a PackagesDialog
 * host that the binding reads when it updates its views. The subclass implements setHost, which
 * stores mHost and schedules a rebind, while the static inflate and bind overloads resolve
 * R.layout.dialog_packages, forwarding to DataBindingUtil's default component when none is given.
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
import com.talrozo.driver.ui.orders.dialogs.PackagesDialog;

import net.zenvevik.ui.views.ExButton;

public abstract class DialogPackagesBinding extends ViewDataBinding {

    @NonNull
    public final ExButton btnCancel;
    @Bindable
    protected PackagesDialog mHost;

    protected DialogPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExButton btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
    }
    public abstract void setHost(@Nullable PackagesDialog Host);
    @Nullable
    public PackagesDialog getHost() {
        return mHost;
    }
    @NonNull
    public static DialogPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPackagesBinding>inflateInternal(inflater, R.layout.dialog_packages, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPackagesBinding>inflateInternal(inflater, R.layout.dialog_packages, null, false, bindingComponent);
    }
    public static DialogPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPackagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPackagesBinding)bind(bindingComponent, view, R.layout.dialog_packages);
    }
}
