/*
 * Exposes the pickup-packages screen's three buttons and two bindable variables, a host fragment
 * and a batch flow view model, to code that inflates or binds the fragment_batch_pickup_packages
 * layout. A caller gets an instance from a static inflate or bind method, then passes the host and
 * view model through the abstract setters. A subclass implements those setters to store the value
 * and schedule a rebind. The getters only return what was last stored, so they yield null before
 * the first set call.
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

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

public abstract class FragmentBatchPickupPackagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final MaterialButton btnScan;

  /**
   * Read by the concrete setter and by the binding pass; stays null until setHost runs.
   */
  @Bindable
  protected BatchBasePackageFragment mHost;

  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * The button references arrive from views the subclass has already located. The local field
   * count tells the base class how many observable objects the subclass may watch.
   */
  protected FragmentBatchPickupPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
      MaterialButton btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.btnScan = btnScan;
  }

  public abstract void setHost(@Nullable BatchBasePackageFragment host);

  @Nullable
  public BatchBasePackageFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentBatchPickupPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPickupPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchPickupPackagesBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchPickupPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPickupPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchPickupPackagesBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup_packages, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_batch_pickup_packages instead of inflating a new
   * one.
   */
  public static FragmentBatchPickupPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchPickupPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchPickupPackagesBinding)bind(component, view, R.layout.fragment_batch_pickup_packages);
  }
}
