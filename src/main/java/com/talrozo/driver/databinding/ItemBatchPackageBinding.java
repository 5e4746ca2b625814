/*
 * Declares the views and bindable variables of the item_batch_package layout: three
 * MaterialButtons, a PackageState item and a BatchBasePackageFragment delegate. It also offers
 * static helpers that inflate or bind that layout. The concrete subclass supplies the setters and
 * the view updates.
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

public abstract class ItemBatchPackageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDamaged;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShort;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnValid;
    /**
     * Subclasses set these fields only through setItem and setDelegate, which also mark the
     * binding dirty, so the getters return the last value set.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState mItem;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment mDelegate;

    protected ItemBatchPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDamaged
        , com.google.android.material.button.MaterialButton btnShort
        , com.google.android.material.button.MaterialButton btnValid
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDamaged = btnDamaged;
        this.btnShort = btnShort;
        this.btnValid = btnValid;
    }
    public abstract void setItem(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item);
    @Nullable
    public com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState getItem() {
        return mItem;
    }
    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Delegate);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment getDelegate() {
        return mDelegate;
    }

    /**
     * Uses the app's default binding component. The deprecated overload below takes an explicit
     * component.
     */
    @NonNull
    public static ItemBatchPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatchPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBatchPackageBinding>inflateInternal(inflater, R.layout.item_batch_package, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, leaving the caller to add the root view to
     * a container.
     */
    @NonNull
    public static ItemBatchPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatchPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBatchPackageBinding>inflateInternal(inflater, R.layout.item_batch_package,
        null, false, component);
    }
    /**
     * Binds a view that was already inflated from item_batch_package. The cast relies on the view
     * coming from that layout.
     */
    @NonNull
    public static ItemBatchPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatchPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBatchPackageBinding)bind(component, view, R.layout.item_batch_package);
    }
}
