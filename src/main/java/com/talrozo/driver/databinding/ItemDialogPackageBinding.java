/*
 * Declares the typed binding for the layout item_dialog_package, whose bindable item is an
 * OrderFlowViewModel.PackageState. Callers obtain an instance from inflate or bind and then call
 * setItem. The concrete subclass observes that item, so it can refresh single views when the state
 * reports a property change.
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

public abstract class ItemDialogPackageBinding extends ViewDataBinding {
  /**
   * The package state shown in the row, returned by getItem; it is null until setItem is called.
   */
  @Bindable
  protected OrderFlowViewModel.PackageState mItem;

  protected ItemDialogPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations register the state for change notifications as well as storing it and
   * requesting a rebind.
   */
  public abstract void setItem(@Nullable OrderFlowViewModel.PackageState item);

  @Nullable
  public OrderFlowViewModel.PackageState getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot follows LayoutInflater
   * rules.
   */
  @NonNull
  public static ItemDialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogPackageBinding>inflateInternal(inflater, R.layout.item_dialog_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<ItemDialogPackageBinding>inflateInternal(inflater, R.layout.item_dialog_package, null, false, component);
  }

  @NonNull
  public static ItemDialogPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from item_dialog_package; any other layout breaks the cast.
    return (ItemDialogPackageBinding)bind(component, view, R.layout.item_dialog_package);
  }
}
