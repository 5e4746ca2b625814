/*
 * Declares handles for the three buttons of the batch drop-off pre-arrival screen and the
 * BatchFlowViewModel slot that a subclass binds, plus static entry points that inflate or attach
 * the layout. The model is read through getViewModel but written only through the abstract
 * setViewModel, so the subclass decides how a new model is stored and observed. The constructor
 * stores each button once in a final field. The inflate and bind overloads use the default
 * DataBindingComponent unless a component is passed.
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
 * Base type for fragment_batch_dropoff_pre_arrival. It exposes the continue, directions and issues
 * buttons and holds the view model that the subclass binds.
 */
public abstract class FragmentBatchDropoffPreArrivalBinding extends ViewDataBinding {
    /**
     * Buttons are in alphabetical order, the same order as the constructor parameters.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDirections;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnIssues;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchFlowViewModel mViewModel;

    protected FragmentBatchDropoffPreArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , com.google.android.material.button.MaterialButton btnDirections
        , com.google.android.material.button.MaterialButton btnIssues
        ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnDirections = btnDirections;
        this.btnIssues = btnIssues;
    }

    /**
     * The subclass must store the model in mViewModel, because the getter reads only that field.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchFlowViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentBatchDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties the inflated view to this binding type.
        return ViewDataBinding.<FragmentBatchDropoffPreArrivalBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_pre_arrival, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBatchDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the root later.
        return ViewDataBinding.<FragmentBatchDropoffPreArrivalBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_pre_arrival, null, false, bindingComponent);
    }
    public static FragmentBatchDropoffPreArrivalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatchDropoffPreArrivalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout and casts the result to this base
        // type.
        return (FragmentBatchDropoffPreArrivalBinding)bind(bindingComponent, view, R.layout.fragment_batch_dropoff_pre_arrival);
    }
}
