/*
 * Declares the binding type for one order point row. It holds two bindable values, an
 * OrderPointViewModel in mItem and an AvailableOrderDetailsFragment in mDelegate, and exposes the
 * btnInfo image view as a public field. Both setters are abstract, left to the implementing class
 * that writes the values into the views, while the getters only return the stored fields. Every
 * static factory reaches the item_available_order_point layout through inflateInternal or bind,
 * using the default component when none is given.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class ItemAvailableOrderPointBinding extends ViewDataBinding {

    @Bindable
    protected com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment mDelegate;
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderPointViewModel mItem;
    /**
     * This field is public so callers can reach the image view directly. The implementing class
     * hands it in through the constructor, and it is final so it never changes afterwards.
     */
    @NonNull
    public final android.widget.ImageView btnInfo;

    protected ItemAvailableOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnInfo) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnInfo = btnInfo;
    }

    public abstract void setItem(@Nullable com.talrozo.driver.ui.orders.OrderPointViewModel item);

    @Nullable
    public com.talrozo.driver.ui.orders.OrderPointViewModel getItem() {
        return mItem;
    }

    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment delegate);

    @Nullable
    public com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ItemAvailableOrderPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvailableOrderPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAvailableOrderPointBinding) androidx.databinding.ViewDataBinding.<ItemAvailableOrderPointBinding>inflateInternal(inflater, R.layout.item_available_order_point, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvailableOrderPointBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvailableOrderPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view to a
        // container itself.
        return (ItemAvailableOrderPointBinding) androidx.databinding.ViewDataBinding.<ItemAvailableOrderPointBinding>inflateInternal(inflater, R.layout.item_available_order_point, null, false, component);
    }

    @NonNull
    public static ItemAvailableOrderPointBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvailableOrderPointBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout and casts the result to this type.
        return (ItemAvailableOrderPointBinding) bind(component, view, R.layout.item_available_order_point);
    }
}
