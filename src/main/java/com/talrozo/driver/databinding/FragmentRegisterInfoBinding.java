/*
 * Abstract binding for the registration info layout that exposes its start button and back image
 * and has no bindable variable. Static inflate and bind factories create it for
 * R.layout.fragment_register_info. Overloads without a component forward to those taking
 * DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class FragmentRegisterInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStart;
    @NonNull
    public final net.zenvevik.ui.views.ExImageView ivBack;

    /**
     * Stores the two views; _localFieldCount tells the base class how many observable slots to
     * allocate.
     */
    protected FragmentRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnStart
        , net.zenvevik.ui.views.ExImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.ivBack = ivBack;
    }

    @NonNull
    public static FragmentRegisterInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_register_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_register_info, null, false, component);
    }
    @NonNull
    public static FragmentRegisterInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; it must come from fragment_register_info for the
        // cast to hold.
        return (FragmentRegisterInfoBinding)bind(component, view, R.layout.fragment_register_info);
    }
}
