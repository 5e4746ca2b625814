/*
 * Gives callers a typed way to create or attach the history footer row's binding. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_history_footer, and the bind
 * overloads reach ViewDataBinding.bind with that id. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms that take the component. The
 * class declares no views or variables.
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
 * Base type for item_history_footer, a static footer row with a progress indicator.
 */
public abstract class ItemHistoryFooterBinding extends ViewDataBinding {

    /**
     * Subclass-only constructor. ItemHistoryFooterBindingImpl passes 0 observable fields.
     */
    protected ItemHistoryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), null unless set through setDefaultComponent.
     */
    @NonNull
    public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the footer to root. With false, root only provides layout
        // parameters.
        return ViewDataBinding.<ItemHistoryFooterBinding>inflateInternal(inflater, R.layout.item_history_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and false, so the caller must add the view to a
        // container.
        return ViewDataBinding.<ItemHistoryFooterBinding>inflateInternal(inflater, R.layout.item_history_footer, null, false, bindingComponent);
    }
    public static ItemHistoryFooterBinding bind(@NonNull View view) {
        // Binds a view that already exists; the cast in the overload below assumes it came from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHistoryFooterBinding)bind(bindingComponent, view, R.layout.item_history_footer);
    }
}
