/*
 * Declares the binding for a popup showing a batch's next point: it exposes the close button and a
 * bindable BatchFlowViewModel field. Implementations provide setViewModel, while the static
 * inflate and bind methods create or attach a binding for the fragment_batch_popup_point layout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class FragmentBatchPopupPointBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Close button taken from the inflated layout; the constructor stores whatever view it is
     * given.
     */
    @NonNull
    public final net.zenvevik.ui.views.ExButton btnClose;

    /**
     * Bindable view model, stored by the implementation's setViewModel and returned as-is by
     * getViewModel, null until set.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchFlowViewModel mViewModel;

    protected FragmentBatchPopupPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExButton btnClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
    }

    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel);

    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBatchPopupPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to the overload
        // that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPopupPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through inflateInternal, so the layout determines which
        // implementation is created.
        return ViewDataBinding.<FragmentBatchPopupPointBinding>inflateInternal(inflater, R.layout.fragment_batch_popup_point, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatchPopupPointBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPopupPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBatchPopupPointBinding>inflateInternal(inflater, R.layout.fragment_batch_popup_point, null, false, component);
    }
    public static FragmentBatchPopupPointBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatchPopupPointBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_batch_popup_point.
        return (FragmentBatchPopupPointBinding)bind(component, view, com.talrozo.driver.R.layout.fragment_batch_popup_point);
    }
}
