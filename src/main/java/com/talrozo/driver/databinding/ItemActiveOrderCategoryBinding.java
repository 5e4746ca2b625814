/*
 * Declares the binding type for an active-order category header row, whose only variable is a
 * String item; the concrete setter is left to a subclass. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_active_order_category, and each bind overload
 * ends in ViewDataBinding's bind with that layout. Both use DataBindingUtil's default component
 * when none is passed and cast the result to this type.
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

public abstract class ItemActiveOrderCategoryBinding extends ViewDataBinding {
    /**
     * Holds the last string given to setItem; getItem returns it as is.
     */
    @Bindable
    protected String mItem;

    protected ItemActiveOrderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable String item);

    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActiveOrderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActiveOrderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent and attachToRoot are passed through, so the caller decides whether the row is
        // added to root immediately.
        return (ItemActiveOrderCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_active_order_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActiveOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActiveOrderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the row is inflated detached: no root and attachToRoot false.
        return (ItemActiveOrderCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_active_order_category, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static ItemActiveOrderCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActiveOrderCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemActiveOrderCategoryBinding)bind(bindingComponent, view, R.layout.item_active_order_category);
    }
}
