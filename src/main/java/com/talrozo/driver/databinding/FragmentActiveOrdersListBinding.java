/*
 * Gives typed access to the active-orders list layout: the recycler, the refresh layout and the
 * toolbar are exposed as fields, and the host fragment and MainViewModel are the variables the
 * layout binds against. An instance comes from an inflate or bind factory, and every one of them
 * resolves through ViewDataBinding to fragment_active_orders_list. The concrete subclass
 * implements the two setters that supply these variables. The getters only return what those
 * setters last stored.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.MainViewModel;
import com.talrozo.driver.ui.orders.lists.ActiveOrdersListFragment;

public abstract class FragmentActiveOrdersListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stored by the subclass setter, so getHost returns null until setHost has run at least once.
     */
    @Bindable
    protected ActiveOrdersListFragment mHost;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated hierarchy, so they are final and set
     * once. _localFieldCount tells the base class how many observable slots it must track for
     * property changes.
     */
    protected FragmentActiveOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The implementation also registers for property changes on the host, so later changes to the
     * host re-trigger binding.
     */
    public abstract void setHost(@Nullable ActiveOrdersListFragment host);

    @Nullable
    public ActiveOrdersListFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentActiveOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so that this overload and the four-argument one end
        // in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActiveOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentActiveOrdersListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_orders_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActiveOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActiveOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false leaves the root unattached, so the caller has to
        // add it to a container itself.
        return (FragmentActiveOrdersListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_orders_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentActiveOrdersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActiveOrdersListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from fragment_active_orders_list instead of
        // inflating a new one, so the view passed in must come from that layout.
        return (FragmentActiveOrdersListBinding) bind(bindingComponent, view, R.layout.fragment_active_orders_list);
    }
}
