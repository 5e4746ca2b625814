/*
 * Declares the binding type for an announcement feature row, whose only variable is a String item;
 * subclasses implement the setter. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.item_announcement_feature, and each bind overload
 * through ViewDataBinding's bind with that layout. Both use DataBindingUtil's default component
 * when none is given.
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

public abstract class ItemAnnouncementFeatureBinding extends ViewDataBinding {
    /**
     * The last string given to setItem, returned unchanged by getItem.
     */
    @Bindable
    protected String mItem;

    protected ItemAnnouncementFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable String item);

    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAnnouncementFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnnouncementFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The caller's parent and attachToRoot decide whether the inflated row is attached
        // immediately.
        return (ItemAnnouncementFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_feature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnnouncementFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnnouncementFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemAnnouncementFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_feature, null, false, bindingComponent);
    }
    public static ItemAnnouncementFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnnouncementFeatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout.
        return (ItemAnnouncementFeatureBinding)bind(bindingComponent, view, R.layout.item_announcement_feature);
    }
}
