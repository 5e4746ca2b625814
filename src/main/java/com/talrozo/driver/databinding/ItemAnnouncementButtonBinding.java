/*
 * Declares the binding type for a button row in the announcement dialog, which has two variables:
 * an AnnouncementButtonViewModel item and the AnnouncementDialog delegate. Subclasses supply the
 * setters. Each inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.item_announcement_button, and each bind overload through ViewDataBinding's bind with
 * that layout; both use DataBindingUtil's default component when none is passed.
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

public abstract class ItemAnnouncementButtonBinding extends ViewDataBinding {
    /**
     * The item supplies the button label and is passed to the delegate when the button is clicked.
     */
    @Bindable
    protected com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel mItem;
    /**
     * The delegate receives the click. When it is null, a click does nothing.
     */
    @Bindable
    protected com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog mDelegate;

    protected ItemAnnouncementButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel item);
    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog delegate);

    public com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel getItem() {
        return mItem;
    }

    public com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static ItemAnnouncementButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnnouncementButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent and attachToRoot are passed through unchanged to the layout inflation.
        return (ItemAnnouncementButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnnouncementButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnnouncementButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return (ItemAnnouncementButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_button, null, false, bindingComponent);
    }
    public static ItemAnnouncementButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnnouncementButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout.
        return (ItemAnnouncementButtonBinding)bind(bindingComponent, view, R.layout.item_announcement_button);
    }
}
