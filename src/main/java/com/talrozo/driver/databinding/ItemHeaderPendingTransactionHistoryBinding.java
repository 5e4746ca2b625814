/*
 * Gives callers a typed way to create or attach the binding for the pending-transaction header
 * row. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_header_pending_transaction_history. Each bind overload reaches
 * ViewDataBinding.bind with the same id. The convenience overloads insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component
 * argument. No views or variables are declared here.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Base type for item_header_pending_transaction_history, a static header row.
 */
public abstract class ItemHeaderPendingTransactionHistoryBinding extends ViewDataBinding {

    /**
     * Callable only by subclasses. ItemHeaderPendingTransactionHistoryBindingImpl passes 0 as the
     * observable field count.
     */
    protected ItemHeaderPendingTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The component is whatever DataBindingUtil.getDefaultComponent() returns, which is null
     * unless one was set through setDefaultComponent.
     */
    @NonNull
    public static ItemHeaderPendingTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderPendingTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root. With false, root only lends layout parameters
        // and may be null.
        return ViewDataBinding.<ItemHeaderPendingTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_header_pending_transaction_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderPendingTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderPendingTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the returned view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ItemHeaderPendingTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_header_pending_transaction_history, null, false, bindingComponent);
    }
    public static ItemHeaderPendingTransactionHistoryBinding bind(@NonNull View view) {
        // Attaches a binding to a view that already exists rather than inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderPendingTransactionHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from this layout.
        return (ItemHeaderPendingTransactionHistoryBinding)bind(bindingComponent, view, R.layout.item_header_pending_transaction_history);
    }
}
