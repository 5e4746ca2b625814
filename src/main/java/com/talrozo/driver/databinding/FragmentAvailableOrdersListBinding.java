/*
 * Declares the binding API for the available orders list layout: public final references to its
 * views, the bindable host fragment and MainViewModel variables, and static factories that inflate
 * or bind that layout. The getters return the stored fields, and a concrete subclass implements
 * the two abstract setters.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.MainViewModel;
import com.talrozo.driver.ui.orders.lists.AvailableOrdersListFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentAvailableOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirmFilters;

  @NonNull
  public final ExTextView btnFilter;

  @NonNull
  public final ExTextView btnSort;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarFilters;

  /**
   * Protected and bindable so the implementing class can store the value in setHost. It stays null
   * until a host is set.
   */
  @Bindable
  @Nullable
  protected AvailableOrdersListFragment mHost;

  @Bindable
  @Nullable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field slots. Each view
   * argument is stored once in a final field.
   */
  protected FragmentAvailableOrdersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirmFilters, ExTextView btnFilter,
      ExTextView btnSort, DrawerLayout drawerLayout, RecyclerView recycler,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, Toolbar toolbarFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmFilters = btnConfirmFilters;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.drawerLayout = drawerLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarFilters = toolbarFilters;
  }

  @Nullable
  public AvailableOrdersListFragment getHost() {
    return mHost;
  }

  public abstract void setHost(@Nullable AvailableOrdersListFragment host);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static FragmentAvailableOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_available_orders_list. root supplies the parent, and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<FragmentAvailableOrdersListBinding>inflateInternal(inflater, R.layout.fragment_available_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is returned unattached.
    return ViewDataBinding.<FragmentAvailableOrdersListBinding>inflateInternal(inflater, R.layout.fragment_available_orders_list, null, false, component);
  }

  @NonNull
  public static FragmentAvailableOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableOrdersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // fragment_available_orders_list.
    return (FragmentAvailableOrdersListBinding)bind(component, view, R.layout.fragment_available_orders_list);
  }
}
