/*
 * Declares a typed holder for the age-confirmation screen: public references to the continue and
 * issues buttons and the confirmation checkbox, plus bindable slots for the host fragment and an
 * OrderFlowViewModel. Instances come from inflate or bind. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated Object-typed versions, which
 * do the work against fragment_order_age_confirmation. Setting the host or view model is left to a
 * subclass, and the getters return the last stored value, or null before any set.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.AgeConfirmationFragment;

public abstract class FragmentOrderAgeConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnIssues;

    @NonNull
    public final CheckBox cbConfirm;

    @Bindable
    protected AgeConfirmationFragment mHost;

    @Bindable
    protected OrderFlowViewModel mViewModel;

    /**
     * The three views arrive already resolved from the inflated layout. _localFieldCount tells the
     * base class how many observable slots the subclass will register.
     */
    protected FragmentOrderAgeConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
            CheckBox cbConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnIssues = btnIssues;
        this.cbConfirm = cbConfirm;
    }

    public abstract void setHost(@Nullable AgeConfirmationFragment host);

    @Nullable
    public AgeConfirmationFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

    @Nullable
    public OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_order_age_confirmation and wraps it. attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<FragmentOrderAgeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_age_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing no parent leaves the inflated view detached.
        return ViewDataBinding.<FragmentOrderAgeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_age_confirmation, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOrderAgeConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderAgeConfirmationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from fragment_order_age_confirmation, because the result is cast to
        // this type.
        return (FragmentOrderAgeConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_order_age_confirmation);
    }
}
