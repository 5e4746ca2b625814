/*
 * Abstract binding for the widget_point_type layout. It holds two nullable string inputs, type and
 * index, and leaves their setters to the concrete subclass. Its static factories either inflate
 * that layout or bind an existing view, filling in the default binding component when none is
 * given.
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

public abstract class WidgetPointTypeBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected String mType;
    @Nullable
    @Bindable
    protected String mIndex;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass will use.
     */
    protected WidgetPointTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setType(@Nullable String Type);
    @Nullable
    public String getType() {
        return mType;
    }
    public abstract void setIndex(@Nullable String Index);
    @Nullable
    public String getIndex() {
        return mIndex;
    }
    @NonNull
    public static WidgetPointTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPointTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WidgetPointTypeBinding>inflateInternal(inflater, R.layout.widget_point_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetPointTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPointTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<WidgetPointTypeBinding>inflateInternal(inflater, R.layout.widget_point_type, null, false, bindingComponent);
    }
    @NonNull
    public static WidgetPointTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetPointTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view against the widget_point_type layout and casts the result to this
        // type.
        return (WidgetPointTypeBinding)bind(bindingComponent, view, R.layout.widget_point_type);
    }
}
