/*
 * Gives callers a typed way to create or attach the offline-mode banner's binding. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_offline_mode, and the bind
 * overloads reach ViewDataBinding.bind with that id. Short forms insert
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms taking a component. The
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
 * Base type for item_offline_mode, a static banner shown while the app is offline.
 */
public abstract class ItemOfflineModeBinding extends ViewDataBinding {

    /**
     * Subclass-only constructor. ItemOfflineModeBindingImpl passes 0 observable fields.
     */
    protected ItemOfflineModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The component comes from DataBindingUtil.getDefaultComponent(), null unless one was set.
     */
    @NonNull
    public static ItemOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the banner to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemOfflineModeBinding>inflateInternal(inflater, R.layout.item_offline_mode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and false; the caller attaches the view.
        return ViewDataBinding.<ItemOfflineModeBinding>inflateInternal(inflater, R.layout.item_offline_mode, null, false, bindingComponent);
    }
    public static ItemOfflineModeBinding bind(@NonNull View view) {
        // Binds an existing view; the cast in the overload below assumes it was inflated from
        // item_offline_mode.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOfflineModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOfflineModeBinding)bind(bindingComponent, view, R.layout.item_offline_mode);
    }
}
