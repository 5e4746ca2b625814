/*
 * Declares the abstract binding for the item_package_batch layout. It exposes the layout's three
 * MaterialButtons as fields and holds an OrderFlowViewModel.PackageState item and a
 * BatchPackagesDropoffFragment delegate. The constructor stores the buttons handed to it, the
 * setters are left to a subclass, the getters return the stored values, and the static inflate and
 * bind overloads all use the same layout id, the short ones with DataBindingUtil's default
 * component.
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
import com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment;

public abstract class ItemPackageBatchBinding extends ViewDataBinding {
  /**
   * The three button fields are final and set once in the constructor, so each stays tied to the
   * view it was given for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnDamaged;

  @NonNull
  public final MaterialButton btnShort;

  @NonNull
  public final MaterialButton btnValid;

  /**
   * The item is read back by getItem exactly as the subclass setter stored it.
   */
  @Bindable
  protected OrderFlowViewModel.PackageState mItem;

  @Bindable
  protected BatchPackagesDropoffFragment mDelegate;

  /**
   * The buttons are stored as given, and _localFieldCount goes to the base class to size its
   * observed slots.
   */
  protected ItemPackageBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDamaged, MaterialButton btnShort, MaterialButton btnValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDamaged = btnDamaged;
    this.btnShort = btnShort;
    this.btnValid = btnValid;
  }

  /**
   * A subclass must assign mItem here, or getItem keeps returning the previous value.
   */
  public abstract void setItem(@Nullable OrderFlowViewModel.PackageState item);

  @Nullable
  public OrderFlowViewModel.PackageState getItem() {
    return mItem;
  }

  /**
   * As with setItem, the subclass must store the value in mDelegate for getDelegate to see it.
   */
  public abstract void setDelegate(@Nullable BatchPackagesDropoffFragment delegate);

  @Nullable
  public BatchPackagesDropoffFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemPackageBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_package_batch and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPackageBatchBinding>inflateInternal(inflater, R.layout.item_package_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemPackageBatchBinding>inflateInternal(inflater, R.layout.item_package_batch, null, false, component);
  }

  @NonNull
  public static ItemPackageBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_package_batch, using the given
    // component.
    return (ItemPackageBatchBinding)bind(component, view, R.layout.item_package_batch);
  }
}
