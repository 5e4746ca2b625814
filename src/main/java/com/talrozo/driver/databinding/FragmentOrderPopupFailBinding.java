/*
 * Types the fragment_order_popup_fail layout: it exposes the close button and the title view, and
 * stores the host fragment and the OrderFlowViewModel that the layout's expressions read. The host
 * and viewModel fields are meant to be written through the abstract setters, so the concrete class
 * can flag the change and rebind; the getters just return the stored fields. The inflate and bind
 * overloads all resolve to ViewDataBinding with this layout's id and, when none is given, the
 * default binding component.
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
 * Base type for fragment_order_popup_fail. It exposes the title and the close button, and holds the
 * host and view model that the subclass binds.
 */
public abstract class FragmentOrderPopupFailBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExButton btnClose;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvTitle;
    /**
     * Read by executeBindings in the concrete class; set it through setHost, because a direct
     * assignment flags no rebind.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment mHost;
    /**
     * Same rule as mHost: write it through setViewModel, which also registers the model so that
     * its property changes trigger rebinds.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.OrderFlowViewModel mViewModel;

    protected FragmentOrderPopupFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExButton btnClose
        , net.zenvevik.ui.views.ExTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the host, marks it dirty and requests a rebind; null is accepted and is
     * passed on to the list binding as is.
     */
    public abstract void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment host);
    @Nullable
    public com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment getHost() {
        return mHost;
    }

    /**
     * The subclass registers the model in observed slot 0 before storing it; a null model shows no
     * loading state and no list.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel);
    @Nullable
    public com.talrozo.driver.ui.orders.OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderPopupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPopupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_order_popup_fail; the object returned is the concrete binding
        // for that layout.
        return ViewDataBinding.<FragmentOrderPopupFailBinding>inflateInternal(inflater, R.layout.fragment_order_popup_fail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderPopupFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPopupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so attaching the returned root is left to the
        // caller.
        return ViewDataBinding.<FragmentOrderPopupFailBinding>inflateInternal(inflater, R.layout.fragment_order_popup_fail, null, false, bindingComponent);
    }
    public static FragmentOrderPopupFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderPopupFailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to have been inflated from fragment_order_popup_fail.
        return (FragmentOrderPopupFailBinding)bind(bindingComponent, view, R.layout.fragment_order_popup_fail);
    }
}
