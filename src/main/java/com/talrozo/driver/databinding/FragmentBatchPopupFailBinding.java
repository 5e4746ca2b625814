/*
 * Declares the view handles and two bindable properties, a BatchFailPopupFragment host and a
 * BatchFlowViewModel, for the batch failure popup layout. Subclasses implement the setters, and
 * this class supplies the getters and the static factories that inflate fragment_batch_popup_fail
 * or bind a view of it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBatchPopupFailBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExButton btnClose;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvTitle;
    /**
     * The getter returns whatever was last stored here, or null if nothing has been set yet.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment mHost;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchFlowViewModel mViewModel;
    /**
     * _localFieldCount sets the base class's observer slots, and the two views come from the
     * subclass's mapped array.
     */
    protected FragmentBatchPopupFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.zenvevik.ui.views.ExButton btnClose, net.zenvevik.ui.views.ExTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract: the concrete binding stores the host and decides what rebinding follows.
     */
    public abstract void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment Host);
    @Nullable
    public com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment getHost() {
        return mHost;
    }
    /**
     * Abstract like setHost; getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchFlowViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBatchPopupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPopupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the popup layout and returns its typed binding.
        return ViewDataBinding.<FragmentBatchPopupFailBinding>inflateInternal(inflater, com.talrozo.driver.R.layout.fragment_batch_popup_fail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatchPopupFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPopupFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach set to false, the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentBatchPopupFailBinding>inflateInternal(inflater, com.talrozo.driver.R.layout.fragment_batch_popup_fail, null, false, component);
    }
    @NonNull
    public static FragmentBatchPopupFailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPopupFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_batch_popup_fail.
        return (FragmentBatchPopupFailBinding)bind(component, view, com.talrozo.driver.R.layout.fragment_batch_popup_fail);
    }
}
