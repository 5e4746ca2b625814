/*
 * Abstract binding for a notification row. It keeps the current NotificationViewModel in mItem and
 * returns it from getItem, and leaves setItem to the subclass that stores it and schedules the
 * text update. Callers create an instance through the inflate overloads or wrap an existing view
 * through bind. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which use R.layout.item_notification.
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
 * Base type for item_notification. It has no view fields; it holds the notification that the
 * subclass binds.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    @Bindable
    protected com.talrozo.driver.ui.notifications.NotificationViewModel mItem;

    /**
     * Subclasses pass the count of observable fields; ItemNotificationBindingImpl passes 0.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mItem and schedule a rebind. Null is allowed and
     * clears the row's texts in ItemNotificationBindingImpl.
     */
    public abstract void setItem(@Nullable com.talrozo.driver.ui.notifications.NotificationViewModel item);
    @Nullable
    public com.talrozo.driver.ui.notifications.NotificationViewModel getItem() {
        // Returns whatever setItem stored last, and null before any call.
        return mItem;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is the default one, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root. Otherwise root only lends layout parameters.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and false, so the caller adds the row itself.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, bindingComponent);
    }
    public static ItemNotificationBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast in the overload below assumes it came
        // from item_notification.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNotificationBinding)bind(bindingComponent, view, R.layout.item_notification);
    }
}
