/*
 * View holder for the batch package confirmation dialog. It exposes a close card, continue and
 * issues buttons, compartment and package-count spinners and a title text view. It also holds two
 * bindable variables: a BatchFlowViewModel and a BatchPackagesDropoffFragment host. Views reach
 * the constructor already resolved, while the variables are written through abstract setters and
 * read back through the getters. Every static inflate or bind overload routes to ViewDataBinding
 * with R.layout.dialog_batch_package_confirmation and casts the result to this type.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogBatchPackageConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  /**
   * Nothing here sets adapters on the two spinners, so their items must be supplied from outside
   * this class.
   */
  @NonNull
  public final AppCompatSpinner drpCompartment;

  @NonNull
  public final AppCompatSpinner drpNumberPackages;

  @NonNull
  public final ExTextView titlePackages;

  /**
   * Both bindable fields start null, so getViewModel and getHost return null until assigned.
   */
  @Bindable
  protected BatchFlowViewModel mViewModel;

  @Bindable
  protected BatchPackagesDropoffFragment mHost;

  /**
   * Stores the six views in the order they are passed. _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected DialogBatchPackageConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnClose, MaterialButton btnContinue,
      MaterialButton btnIssues, AppCompatSpinner drpCompartment,
      AppCompatSpinner drpNumberPackages, ExTextView titlePackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.drpCompartment = drpCompartment;
    this.drpNumberPackages = drpNumberPackages;
    this.titlePackages = titlePackages;
  }

  /**
   * Abstract here. This class supplies only the matching getter.
   */
  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. getHost returns the stored field unchanged.
   */
  public abstract void setHost(@Nullable BatchPackagesDropoffFragment host);

  @Nullable
  public BatchPackagesDropoffFragment getHost() {
    return mHost;
  }

  @NonNull
  public static DialogBatchPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params. With true, the inflated view is
    // also added to root.
    return ViewDataBinding.<DialogBatchPackageConfirmationBinding>inflateInternal(inflater, R.layout.dialog_batch_package_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogBatchPackageConfirmationBinding>inflateInternal(inflater, R.layout.dialog_batch_package_confirmation, null, false, component);
  }

  public static DialogBatchPackageConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchPackageConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_batch_package_confirmation layout for the
    // cast to hold.
    return (DialogBatchPackageConfirmationBinding)bind(component, view, R.layout.dialog_batch_package_confirmation);
  }
}
