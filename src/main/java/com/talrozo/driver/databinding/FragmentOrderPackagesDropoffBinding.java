/*
 * Declares the view handles and bound variables for the package drop-off layout: six views are
 * exposed as final fields, and a host fragment and an OrderFlowViewModel are held as bindable
 * variables. Subclasses supply setHost and setViewModel, which store into mHost and mViewModel so
 * the getters here return them. Callers get an instance in one of two ways: they inflate
 * fragment_order_packages_dropoff through one of the inflate overloads, or they wrap an already
 * inflated root view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment;

public abstract class FragmentOrderPackagesDropoffBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llPackageList;

  /**
   * Set through setHost in the subclass, and read by getHost and during rebinding.
   */
  @Bindable
  protected OrderPackagesDropoffFragment mHost;

  @Bindable
  protected OrderFlowViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated hierarchy and are stored unchanged.
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected FragmentOrderPackagesDropoffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnClose, MaterialButton btnContinue,
      MaterialButton btnIssues, MaterialButton btnRefresh, LinearLayout container,
      LinearLayout llPackageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.btnRefresh = btnRefresh;
    this.container = container;
    this.llPackageList = llPackageList;
  }

  public abstract void setHost(@Nullable OrderPackagesDropoffFragment host);

  @Nullable
  public OrderPackagesDropoffFragment getHost() {
    return mHost;
  }

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOrderPackagesDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPackagesDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPackagesDropoffBinding>inflateInternal(inflater, R.layout.fragment_order_packages_dropoff, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentOrderPackagesDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPackagesDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPackagesDropoffBinding>inflateInternal(inflater, R.layout.fragment_order_packages_dropoff, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_order_packages_dropoff layout, since the lookup
   * below uses that layout id.
   */
  public static FragmentOrderPackagesDropoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPackagesDropoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderPackagesDropoffBinding)bind(component, view, R.layout.fragment_order_packages_dropoff);
  }
}
