/*
 * Abstract binding for the item_order_package layout. It holds a package state as the item and a
 * barcode-scanning object as the delegate, both bindable, and leaves their setters to a subclass.
 * Every static factory ends in inflateInternal or bind with R.layout.item_order_package. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and then
 * delegate to the deprecated ones.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning;

public abstract class ItemOrderPackageBinding extends ViewDataBinding {
  @Bindable
  protected OrderFlowViewModel.PackageState mItem;

  @Bindable
  protected BaseBarcodeScanning mDelegate;

  protected ItemOrderPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getItem only returns what an implementation stores in mItem, and null is accepted.
   */
  public abstract void setItem(@Nullable OrderFlowViewModel.PackageState item);

  public OrderFlowViewModel.PackageState getItem() {
    return mItem;
  }

  /**
   * Abstract; getDelegate only returns what an implementation stores in mDelegate.
   */
  public abstract void setDelegate(@Nullable BaseBarcodeScanning delegate);

  public BaseBarcodeScanning getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null, and the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderPackageBinding>inflateInternal(inflater, R.layout.item_order_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ItemOrderPackageBinding>inflateInternal(inflater, R.layout.item_order_package, null, false, component);
  }

  public static ItemOrderPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_package.
    return (ItemOrderPackageBinding)bind(component, view, R.layout.item_order_package);
  }
}
