/*
 * Declares the binding type for the group-shift list layout. It exposes the recycler, refresh
 * layout and toolbar, plus two bound variables: the hosting GroupShiftListFragment and a
 * MainViewModel. Subclasses provide the views through the constructor and implement both setters.
 * The static inflate and bind methods create an instance from fragment_group_shift_list, using
 * DataBindingUtil's default component when none is given.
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
import com.talrozo.driver.ui.MainViewModel;
import com.talrozo.driver.ui.shift.lists.GroupShiftListFragment;

public abstract class FragmentGroupShiftListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Both variables are nullable, and their getters return whatever was last stored.
     */
    @Bindable
    protected GroupShiftListFragment mHost;
    @Bindable
    protected MainViewModel mViewModel;

    protected FragmentGroupShiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * Each setter is left to a subclass; the getters here only read the stored field and trigger
     * no binding work.
     */
    public abstract void setHost(@Nullable GroupShiftListFragment host);
    @Nullable
    public GroupShiftListFragment getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentGroupShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; either way, root can
        // supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentGroupShiftListBinding>inflateInternal(inflater, R.layout.fragment_group_shift_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGroupShiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back unattached and without container layout
        // parameters.
        return ViewDataBinding.<FragmentGroupShiftListBinding>inflateInternal(inflater, R.layout.fragment_group_shift_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentGroupShiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupShiftListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which class to build, and the cast assumes the
        // view was inflated from this layout.
        return (FragmentGroupShiftListBinding)bind(bindingComponent, view, R.layout.fragment_group_shift_list);
    }
}
