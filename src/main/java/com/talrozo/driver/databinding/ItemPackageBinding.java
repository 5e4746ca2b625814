/*
 * Declares the binding for the item_package row layout. It holds the three action buttons, the
 * bindable delegate fragment and the package state, and offers static inflate and bind factories
 * that all resolve to R.layout.item_package. ItemPackageBindingImpl supplies setItem and
 * setDelegate, which store these values, register for their changes and refresh the views.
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

public abstract class ItemPackageBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes in these button references after it has looked up the views.
     */
    public final com.google.android.material.button.MaterialButton btnDamaged;
    public final com.google.android.material.button.MaterialButton btnShort;
    public final com.google.android.material.button.MaterialButton btnValid;
    /**
     * The row's click handlers read this field. ItemPackageBindingImpl also compares its focused
     * package code with the item's code to decide which views show.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderBasePackageFragment mDelegate;
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState mItem;

    /**
     * _localFieldCount is the number of observable slots the base class tracks.
     * ItemPackageBindingImpl passes 2.
     */
    protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnDamaged,
        com.google.android.material.button.MaterialButton btnShort,
        com.google.android.material.button.MaterialButton btnValid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDamaged = btnDamaged;
        this.btnShort = btnShort;
        this.btnValid = btnValid;
    }

    /**
     * Implementations also re-register change listening, so writing mDelegate directly would leave
     * the views stale.
     */
    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.orders.OrderBasePackageFragment Delegate);

    @Nullable
    public com.talrozo.driver.ui.orders.OrderBasePackageFragment getDelegate() {
        return mDelegate;
    }

    public abstract void setItem(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item);

    @Nullable
    public com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component. The Deprecated overloads take a component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and does not attach, so the root view gets no parent layout
        // params.
        return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, null, false, component);
    }
    @NonNull
    public static ItemPackageBinding bind(@NonNull View view) {
        // This binds a view that was already inflated from item_package instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPackageBinding)bind(component, view, R.layout.item_package);
    }
}
