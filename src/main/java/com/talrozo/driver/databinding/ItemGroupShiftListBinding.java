/*
 * Declares the base binding for a grouped shift list row, which holds only the GroupShift item.
 * The row's views are private to the subclass, and this type exposes none of them. Every static
 * inflate and bind method passes this layout's id to ViewDataBinding and casts the result to this
 * type. setItem is left to the subclass, which stores the item and schedules a pass.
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
 * Base type for item_group_shift_list. It has no view fields; it holds the group shift that the
 * subclass binds.
 */
public abstract class ItemGroupShiftListBinding extends ViewDataBinding {
    /**
     * Read through getItem and written by the subclass's setItem, which also marks the item dirty.
     */
    @Bindable
    protected com.talrozo.driver.models.GroupShift mItem;

    /**
     * The row subclass passes 0 here because it observes no objects.
     */
    protected ItemGroupShiftListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.talrozo.driver.models.GroupShift item);
    @Nullable
    public com.talrozo.driver.models.GroupShift getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGroupShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupShiftListBinding>inflateInternal(inflater, R.layout.item_group_shift_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupShiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view stays detached and has no layout parameters from a parent.
        return ViewDataBinding.<ItemGroupShiftListBinding>inflateInternal(inflater, R.layout.item_group_shift_list, null, false, bindingComponent);
    }
    /**
     * Meant for a view inflated from item_group_shift_list; the cast relies on that.
     */
    public static ItemGroupShiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupShiftListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGroupShiftListBinding)bind(bindingComponent, view, R.layout.item_group_shift_list);
    }
}
