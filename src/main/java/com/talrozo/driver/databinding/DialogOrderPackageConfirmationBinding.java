/*
 * Binding for dialog_order_package_confirmation. Besides typed references to its close card,
 * continue and issues buttons, two spinners and packages title, it carries two bindable variables:
 * an OrderFlowViewModel and the OrderPackagesDropoffFragment acting as host. The getters return
 * the stored references, while the setters are abstract, so the concrete binding decides how
 * assigning a value marks the layout for rebinding. Instances come from static factories that
 * inflate the layout or wrap an existing view. Each factory passes
 * R.layout.dialog_order_package_confirmation to ViewDataBinding.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogOrderPackageConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnClose;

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
  protected OrderFlowViewModel mViewModel;

  /**
   * Like mViewModel, this is null until setHost assigns it.
   */
  @Bindable
  protected OrderPackagesDropoffFragment mHost;

  /**
   * The two buttons share a type, and so do the two spinners. A subclass must keep their argument
   * order, or each field of a pair would point at the other view.
   */
  protected DialogOrderPackageConfirmationBinding(Object _bindingComponent, View _root,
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
   * Abstract so the concrete binding can store the value and request a rebind. The parameter is
   * nullable.
   */
  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  /**
   * Works like setViewModel, for the host fragment; the parameter is nullable here too.
   */
  public abstract void setHost(@Nullable OrderPackagesDropoffFragment host);

  @Nullable
  public OrderPackagesDropoffFragment getHost() {
    // Returns null before any setHost call.
    return mHost;
  }

  @NonNull
  public static DialogOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice is kept; only the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderPackageConfirmationBinding>inflateInternal(inflater, R.layout.dialog_order_package_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return ViewDataBinding.<DialogOrderPackageConfirmationBinding>inflateInternal(inflater, R.layout.dialog_order_package_confirmation, null, false, component);
  }

  public static DialogOrderPackageConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderPackageConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; this relies on the view having been inflated from this layout.
    return (DialogOrderPackageConfirmationBinding)bind(component, view, R.layout.dialog_order_package_confirmation);
  }
}
