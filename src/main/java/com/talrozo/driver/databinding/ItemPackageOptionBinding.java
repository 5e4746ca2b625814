/*
 * Declares the binding for the item_package_option layout, which is a single RadioButton plus a
 * bindable title string. Its static inflate and bind factories all resolve to
 * R.layout.item_package_option. Subclasses supply setTitle, and getTitle returns whatever mTitle
 * currently holds.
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

public abstract class ItemPackageOptionBinding extends ViewDataBinding {

    /**
     * mTitle is null until a title is set, and until then getTitle returns null.
     */
    @Bindable
    protected java.lang.String mTitle;
    /**
     * The button is public, so callers can reach it directly, for example to read or set its
     * checked state.
     */
    public final android.widget.RadioButton radioButton;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ItemPackageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemPackageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component. The Deprecated overload accepts one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPackageOptionBinding>inflateInternal(inflater, R.layout.item_package_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPackageOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the root gets no parent layout
        // params.
        return ViewDataBinding.<ItemPackageOptionBinding>inflateInternal(inflater, R.layout.item_package_option, null, false, component);
    }
    @NonNull
    public static ItemPackageOptionBinding bind(@NonNull View view) {
        // This binds a view that was already inflated from item_package_option.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPackageOptionBinding)bind(component, view, R.layout.item_package_option);
    }
}
