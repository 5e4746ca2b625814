/*
 * Declares the views and bindable variables of the item_batch_point layout: a call button, an
 * OrderPointViewModel item and a BatchDetailsComponents delegate. It also offers static helpers to
 * inflate or bind that layout. A concrete subclass implements the setters and the view updates.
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

public abstract class ItemBatchPointBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCall;
    /**
     * Changed only through setItem and setDelegate in a subclass, which is also where the binding
     * is marked for rebind.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderPointViewModel mItem;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchDetailsComponents mDelegate;

    protected ItemBatchPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
    }
    public abstract void setItem(@Nullable com.talrozo.driver.ui.orders.OrderPointViewModel Item);
    @Nullable
    public com.talrozo.driver.ui.orders.OrderPointViewModel getItem() {
        return mItem;
    }
    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchDetailsComponents Delegate);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchDetailsComponents getDelegate() {
        return mDelegate;
    }

    /**
     * Passes the default binding component. The deprecated overload accepts an explicit one.
     */
    @NonNull
    public static ItemBatchPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatchPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBatchPointBinding>inflateInternal(inflater, R.layout.item_batch_point, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemBatchPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatchPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBatchPointBinding>inflateInternal(inflater, R.layout.item_batch_point,
        null, false, component);
    }
    /**
     * Binds a view already inflated from item_batch_point. The cast assumes the view came from
     * that layout.
     */
    @NonNull
    public static ItemBatchPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatchPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBatchPointBinding)bind(component, view, R.layout.item_batch_point);
    }
}
