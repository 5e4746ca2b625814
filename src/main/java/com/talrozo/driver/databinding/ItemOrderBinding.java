/*
 * Abstract binding for an order row, carrying two bindable properties: an IndexedOrderViewModel
 * item and a BatchPickupFragment delegate. The getters return the stored fields, while both
 * setters are abstract, so storing the values and triggering a rebind are up to the subclass.
 * Callers obtain an instance through the inflate overloads or wrap an existing view through bind.
 * The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which use
 * R.layout.item_order with ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

/**
 * Base type for item_order. It has no view fields; it holds the item and the delegate that the
 * subclass binds.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    @Bindable
    protected com.talrozo.driver.ui.orders.IndexedOrderViewModel mItem;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchPickupFragment mDelegate;

    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Subclass-only. The count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must set mItem, or getItem keeps returning the old value. Null is accepted
     * by the annotation.
     */
    public abstract void setItem(@Nullable com.talrozo.driver.ui.orders.IndexedOrderViewModel Item);
    @Nullable
    public com.talrozo.driver.ui.orders.IndexedOrderViewModel getItem() {
        // Null until setItem has stored a value.
        return mItem;
    }

    /**
     * Implementations must set mDelegate for getDelegate to see it.
     */
    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchPickupFragment Delegate);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchPickupFragment getDelegate() {
        // Returns the stored delegate, or null before setDelegate has stored one.
        return mDelegate;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root. With false, root only lends layout parameters
        // and may be null.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the row comes back detached, for example for an adapter to place.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    public static ItemOrderBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_order.
        return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
    }
}
