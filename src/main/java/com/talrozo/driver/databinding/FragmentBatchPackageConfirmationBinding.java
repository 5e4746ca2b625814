/*
 * Declares the views and bindable variables of the batch package confirmation layout, plus the
 * static ways to obtain a binding for it. Callers inflate or bind through the static methods,
 * which resolve to fragment_batch_package_confirmation and return the concrete subclass. The
 * caller then passes a host fragment and a view model through the abstract setters that the
 * subclass implements.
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
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchPackageConfirmationBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor from the looked-up views and never
   * reassigned.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final AppCompatSpinner drpCompartment;

  @NonNull
  public final AppCompatSpinner drpNumberPackages;

  @NonNull
  public final ExTextView titlePackages;

  @Bindable
  protected BatchBasePackageFragment mHost;

  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentBatchPackageConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
      AppCompatSpinner drpCompartment, AppCompatSpinner drpNumberPackages,
      ExTextView titlePackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.drpCompartment = drpCompartment;
    this.drpNumberPackages = drpNumberPackages;
    this.titlePackages = titlePackages;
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
   * Uses the default component and inflates without a parent, so the root is not attached and no
   * parent layout params are applied.
   */
  @NonNull
  public static FragmentBatchPackageConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a specific binding component; the non-deprecated
   * ones funnel into them with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchPackageConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentBatchPackageConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_package_confirmation, null, false, _bindingComponent);
  }

  /**
   * Same as the single-argument form, but the caller chooses the parent and whether the root is
   * attached to it.
   */
  @NonNull
  public static FragmentBatchPackageConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPackageConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentBatchPackageConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_package_confirmation, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an existing view inflated from this layout, and the result is cast to this type.
   */
  @NonNull
  public static FragmentBatchPackageConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPackageConfirmationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentBatchPackageConfirmationBinding)bind(_bindingComponent, view, R.layout.fragment_batch_package_confirmation);
  }
}
