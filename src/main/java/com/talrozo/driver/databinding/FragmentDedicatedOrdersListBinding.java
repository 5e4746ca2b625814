/*
 * Exposes the recycler, swipe refresh layout and toolbar of fragment_dedicated_orders_list, and
 * carries two bindable variables: a DedicatedOrdersListFragment host and a MainViewModel. All
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or its static bind with
 * this layout id, and the component defaults to DataBindingUtil.getDefaultComponent(). Subclasses
 * implement the setters; the getters just return the protected fields, which stay null until set.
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
import com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment;

public abstract class FragmentDedicatedOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by the getter as stored; the concrete setter also registers it for change
   * notifications.
   */
  @Bindable
  protected DedicatedOrdersListFragment mHost;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * View arguments arrive already resolved from the inflated tree, in the order recycler, refresh
   * layout, toolbar.
   */
  protected FragmentDedicatedOrdersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations record the host so that its item layout selector and click handler can feed
   * the list.
   */
  public abstract void setHost(@Nullable DedicatedOrdersListFragment host);

  @Nullable
  public DedicatedOrdersListFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDedicatedOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDedicatedOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root right away; false only uses root for layout
    // params.
    return ViewDataBinding.<FragmentDedicatedOrdersListBinding>inflateInternal(inflater, R.layout.fragment_dedicated_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDedicatedOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDedicatedOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned binding's root view.
    return ViewDataBinding.<FragmentDedicatedOrdersListBinding>inflateInternal(inflater, R.layout.fragment_dedicated_orders_list, null, false, component);
  }

  public static FragmentDedicatedOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDedicatedOrdersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_dedicated_orders_list.
    return (FragmentDedicatedOrdersListBinding)bind(component, view, R.layout.fragment_dedicated_orders_list);
  }
}
