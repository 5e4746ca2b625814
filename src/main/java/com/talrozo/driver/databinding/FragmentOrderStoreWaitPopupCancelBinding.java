/*
 * Declares the typed view handles and the two bindable variables for the store-wait cancel popup
 * layout, plus the static ways to create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_order_store_wait_popup_cancel layout
 * id. The object that comes back is an instance of a concrete subclass, which provides setHost and
 * setViewModel.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment;

public abstract class FragmentOrderStoreWaitPopupCancelBinding extends ViewDataBinding {

    public final net.zenvevik.ui.views.ExButton btnClose;

    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvTitle;

    /**
     * Host and view model are protected so that subclass setters can store them; the getters below
     * only return the stored references.
     */
    @Bindable
    protected OrderStoreWaitCancelPopupFragment mHost;

    @Bindable
    protected OrderFlowViewModel mViewModel;

    /**
     * Called by a concrete subclass with the view handles it has resolved. _localFieldCount sets
     * how many observable slots the base class tracks.
     */
    protected FragmentOrderStoreWaitPopupCancelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, net.zenvevik.ui.views.ExButton btnClose, net.zenvevik.ui.views.ExTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    public abstract void setHost(@Nullable OrderStoreWaitCancelPopupFragment host);

    @Nullable
    public OrderStoreWaitCancelPopupFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

    @Nullable
    public OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentOrderStoreWaitPopupCancelBinding>inflateInternal(inflater, R.layout.fragment_order_store_wait_popup_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root view keeps default layout params until it is
        // added somewhere.
        return ViewDataBinding.<FragmentOrderStoreWaitPopupCancelBinding>inflateInternal(inflater, R.layout.fragment_order_store_wait_popup_cancel, null, false, component);
    }

    public static FragmentOrderStoreWaitPopupCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderStoreWaitPopupCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, and expects it to come from this layout.
        return (FragmentOrderStoreWaitPopupCancelBinding)bind(component, view, R.layout.fragment_order_store_wait_popup_cancel);
    }
}
