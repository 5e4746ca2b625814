/*
 * Declares a typed holder for the notifications screen: public references to the search button,
 * list, progress layout, search view and toolbar, plus bindable slots for the host fragment and
 * view model. Callers get an instance through inflate or bind. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated Object-typed
 * variants, which inflate or bind against fragment_notifications. The setters are abstract so a
 * subclass can record changes and schedule a rebind, while the getters return the stored fields.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.notifications.NotificationsFragment;
import com.talrozo.driver.ui.notifications.NotificationsViewModel;

import net.zenvevik.progresslayouts.ProgressFrameLayout;

import org.cryse.widget.persistentsearch.PersistentSearchView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnSearch;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ProgressFrameLayout refreshLayout;

    @NonNull
    public final PersistentSearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected NotificationsFragment mHost;

    @Bindable
    protected NotificationsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch. The view
     * arguments must already be resolved from the inflated layout and are stored unchanged in the
     * final fields.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageButton btnSearch, RecyclerView recycler,
            ProgressFrameLayout refreshLayout, PersistentSearchView searchView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * getHost returns mHost, which is null until an implementation of this setter assigns it.
     */
    public abstract void setHost(@Nullable NotificationsFragment host);

    @Nullable
    public NotificationsFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters, as with
        // LayoutInflater, and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated without one and left detached.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_notifications layout, because the result is cast
        // to this type.
        return (FragmentNotificationsBinding)bind(bindingComponent, view, R.layout.fragment_notifications);
    }
}
