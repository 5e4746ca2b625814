/*
 * Declares the binding type for the dedicated available-order row. It stores the
 * DedicatedOrderWidgetItemViewModel in the bindable mItem field and leaves setItem abstract for
 * the implementing class that updates the views. Every static factory ends in inflateInternal or
 * bind with R.layout.item_available_order_dedicated, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class ItemAvailableOrderDedicatedBinding extends ViewDataBinding {

    @Bindable
    protected com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the implementing class tracks, and the
     * dedicated implementation passes 2.
     */
    protected ItemAvailableOrderDedicatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setItem(@Nullable com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel item);

    @Nullable
    public com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAvailableOrderDedicatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvailableOrderDedicatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAvailableOrderDedicatedBinding) androidx.databinding.ViewDataBinding.<ItemAvailableOrderDedicatedBinding>inflateInternal(inflater, R.layout.item_available_order_dedicated, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvailableOrderDedicatedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvailableOrderDedicatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and no attaching, so the caller must add the
        // returned root view to a container itself.
        return (ItemAvailableOrderDedicatedBinding) androidx.databinding.ViewDataBinding.<ItemAvailableOrderDedicatedBinding>inflateInternal(inflater, R.layout.item_available_order_dedicated, null, false, component);
    }

    @NonNull
    public static ItemAvailableOrderDedicatedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvailableOrderDedicatedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout and casts the result to this type.
        return (ItemAvailableOrderDedicatedBinding) bind(component, view, R.layout.item_available_order_dedicated);
    }
}
