/*
 * Declares the views and bindable variables of the batch packages dropoff layout, plus the static
 * entry points that inflate or bind it. The static methods resolve to
 * fragment_batch_packages_dropoff through the data binding base class. The returned object is a
 * subclass that implements setViewModel and setHost, and getViewModel and getHost read back the
 * values those setters store.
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
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment;

public abstract class FragmentBatchPackagesDropoffBinding extends ViewDataBinding {
  /**
   * Each of the six view references is assigned once by the constructor and never reassigned.
   */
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

  @Bindable
  protected BatchFlowViewModel mViewModel;

  @Bindable
  protected BatchPackagesDropoffFragment mHost;

  /**
   * The base class receives the observable slot count, while the views arrive already cast by the
   * subclass.
   */
  protected FragmentBatchPackagesDropoffBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHost(@Nullable BatchPackagesDropoffFragment host);

  @Nullable
  public BatchPackagesDropoffFragment getHost() {
    return mHost;
  }

  /**
   * Default component, no parent and no attachment, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static FragmentBatchPackagesDropoffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated
   * single-argument form calls it with the default.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchPackagesDropoffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentBatchPackagesDropoffBinding>inflateInternal(inflater, R.layout.fragment_batch_packages_dropoff, null, false, _bindingComponent);
  }

  /**
   * Here the caller chooses the parent and whether the root is attached; the default component is
   * used.
   */
  @NonNull
  public static FragmentBatchPackagesDropoffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPackagesDropoffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentBatchPackagesDropoffBinding>inflateInternal(inflater, R.layout.fragment_batch_packages_dropoff, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentBatchPackagesDropoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for the layout id, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchPackagesDropoffBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentBatchPackagesDropoffBinding)bind(_bindingComponent, view, R.layout.fragment_batch_packages_dropoff);
  }
}
