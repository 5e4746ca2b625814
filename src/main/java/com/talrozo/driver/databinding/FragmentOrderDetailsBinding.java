/*
 * Declares the binding for the order-details layout. The views with ids are exposed as final
 * fields, and the host fragment and OrderFlowViewModel are held as bindable fields read through
 * plain getters. Setting either one is abstract and left to the concrete binding. Every static
 * factory ends in ViewDataBinding, either inflating R.layout.fragment_order_details or binding an
 * existing view of it, using the default component unless one is given.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderDetailsFragment;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final MaterialButton btnIssues;
    @NonNull
    public final MaterialButton btnIssuesDeliveryAllowed;
    @NonNull
    public final MaterialButton btnRequestDelivery;
    @NonNull
    public final MaterialButton btnReturn;
    @NonNull
    public final FrameLayout containerPoints;
    @NonNull
    public final ConstraintLayout llPayoutDisplayBaseRate;
    @NonNull
    public final ExTextView tvPayoutDisplay;
    @NonNull
    public final ExTextView tvPayoutDisplayBaseRate;
    /**
     * Written only through the subclass's setHost; getHost returns it as is, so it is null until
     * set.
     */
    @Bindable
    protected OrderDetailsFragment mHost;
    @Bindable
    protected OrderFlowViewModel mViewModel;

    /**
     * _localFieldCount is passed on unchanged to size the base class's observable registrations,
     * and each view argument is kept as given.
     */
    protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue,
            MaterialButton btnIssues, MaterialButton btnIssuesDeliveryAllowed, MaterialButton btnRequestDelivery,
            MaterialButton btnReturn, FrameLayout containerPoints, ConstraintLayout llPayoutDisplayBaseRate,
            ExTextView tvPayoutDisplay, ExTextView tvPayoutDisplayBaseRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnIssues = btnIssues;
        this.btnIssuesDeliveryAllowed = btnIssuesDeliveryAllowed;
        this.btnRequestDelivery = btnRequestDelivery;
        this.btnReturn = btnReturn;
        this.containerPoints = containerPoints;
        this.llPayoutDisplayBaseRate = llPayoutDisplayBaseRate;
        this.tvPayoutDisplay = tvPayoutDisplay;
        this.tvPayoutDisplayBaseRate = tvPayoutDisplayBaseRate;
    }

    public abstract void setHost(@Nullable OrderDetailsFragment host);

    @Nullable
    public OrderDetailsFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

    @Nullable
    public OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; a different component needs the
        // overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, while root, when given,
        // still supplies layout params.
        return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the inflated root gets no layout params from a container.
        return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
    }

    public static FragmentOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to fragment_order_details, the layout id that
        // ViewDataBinding resolves the binding from.
        return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
    }
}
