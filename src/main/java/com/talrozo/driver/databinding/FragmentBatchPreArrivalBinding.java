/*
 * Declares the binding for the batch pre-arrival screen: three Material buttons (continue,
 * directions, issues) plus bindable host fragment and BatchFlowViewModel fields. Setters are
 * abstract for implementations to supply, while the getters return only what such a setter has
 * stored. Static inflate and bind methods create or attach a binding for the
 * fragment_batch_pre_arrival layout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class FragmentBatchPreArrivalBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Button views stored as passed to the constructor, so they are the layout's own views and
     * never copies.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDirections;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnIssues;

    /**
     * Host and view model are null until their setters are called, and getHost and getViewModel
     * return them unchanged.
     */
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment mHost;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchFlowViewModel mViewModel;

    protected FragmentBatchPreArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , com.google.android.material.button.MaterialButton btnDirections
        , com.google.android.material.button.MaterialButton btnIssues
        ) {
        // _localFieldCount tells the superclass how many observed fields the implementation uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnDirections = btnDirections;
        this.btnIssues = btnIssues;
    }

    /**
     * Implementations decide how setting the host triggers a rebind.
     */
    public abstract void setHost(@Nullable com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment Host);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBatchPreArrivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Component-free overloads pass DataBindingUtil's default component to the deprecated
        // overloads, which inflate through inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPreArrivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBatchPreArrivalBinding>inflateInternal(inflater, R.layout.fragment_batch_pre_arrival, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBatchPreArrivalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchPreArrivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBatchPreArrivalBinding>inflateInternal(inflater, R.layout.fragment_batch_pre_arrival, null, false, component);
    }
    public static FragmentBatchPreArrivalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatchPreArrivalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_batch_pre_arrival.
        return (FragmentBatchPreArrivalBinding)bind(component, view, com.talrozo.driver.R.layout.fragment_batch_pre_arrival);
    }
}
