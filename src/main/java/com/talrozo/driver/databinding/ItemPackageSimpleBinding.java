/*
 * Declares the button references and bindable variables for a package row with damaged, short and
 * valid buttons, and leaves setItem, setDelegate and the view updates to a concrete subclass. The
 * row shows an order-flow package state and sends button actions to the drop-off fragment set as
 * its delegate. The static inflate and bind helpers create the binding from the
 * item_package_simple layout or attach it to an already inflated view, using the default binding
 * component unless one is passed in.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment;

public abstract class ItemPackageSimpleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDamaged;

  @NonNull
  public final MaterialButton btnShort;

  @NonNull
  public final MaterialButton btnValid;

  /**
   * Package state the row displays; the subclass's setItem stores it here and getItem returns it
   * unchanged.
   */
  @Bindable
  protected OrderFlowViewModel.PackageState mItem;

  /**
   * Receiver of the row's actions; while it is null the subclass's click handling calls nothing.
   */
  @Bindable
  protected OrderPackagesDropoffFragment mDelegate;

  protected ItemPackageSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDamaged, MaterialButton btnShort, MaterialButton btnValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDamaged = btnDamaged;
    this.btnShort = btnShort;
    this.btnValid = btnValid;
  }

  public abstract void setItem(@Nullable OrderFlowViewModel.PackageState item);

  @Nullable
  public OrderFlowViewModel.PackageState getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable OrderPackagesDropoffFragment delegate);

  @Nullable
  public OrderPackagesDropoffFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemPackageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageSimpleBinding>inflateInternal(inflater, R.layout.item_package_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemPackageSimpleBinding>inflateInternal(inflater, R.layout.item_package_simple, null, false, component);
  }

  @NonNull
  public static ItemPackageSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_package_simple.
    return (ItemPackageSimpleBinding)bind(component, view, R.layout.item_package_simple);
  }
}
