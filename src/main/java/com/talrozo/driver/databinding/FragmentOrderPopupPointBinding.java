/*
 * Types the fragment_order_popup_point layout: it exposes the close button and keeps the
 * OrderFlowViewModel that the layout's expressions read. The model field is written through the
 * abstract setViewModel so the implementing class can flag the change and rebind. getViewModel
 * returns the field as stored, which is null until it is set. All inflate and bind overloads reach
 * ViewDataBinding with R.layout.fragment_order_popup_point, filling in the default binding
 * component when none is passed.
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
 * Base type for fragment_order_popup_point. It exposes the close button and holds the view model
 * that the subclass binds.
 */
public abstract class FragmentOrderPopupPointBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExButton btnClose;
    /**
     * Change it only through setViewModel; assigning the field directly requests no rebind.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderFlowViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed slots the
     * implementing class uses.
     */
    protected FragmentOrderPopupPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExButton btnClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
    }

    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.orders.OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderPopupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPopupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderPopupPointBinding>inflateInternal(inflater, R.layout.fragment_order_popup_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderPopupPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPopupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached; the caller adds the root where it belongs.
        return ViewDataBinding.<FragmentOrderPopupPointBinding>inflateInternal(inflater, R.layout.fragment_order_popup_point, null, false, bindingComponent);
    }
    public static FragmentOrderPopupPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderPopupPointBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast expects that view to carry this
        // layout's binding.
        return (FragmentOrderPopupPointBinding)bind(bindingComponent, view, R.layout.fragment_order_popup_point);
    }
}
