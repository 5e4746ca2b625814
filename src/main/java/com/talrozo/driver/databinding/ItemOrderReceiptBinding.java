/*
 * Abstract binding for the item_order_receipt layout with one bindable field, an order point view
 * model as the item, whose setter a subclass implements. Its inflate and bind factories all target
 * R.layout.item_order_receipt. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.talrozo.driver.ui.orders.OrderPointViewModel;

public abstract class ItemOrderReceiptBinding extends ViewDataBinding {
  @Bindable
  protected OrderPointViewModel mItem;

  protected ItemOrderReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getItem only returns what an implementation stores in mItem.
   */
  public abstract void setItem(@Nullable OrderPointViewModel item);

  public OrderPointViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the view joins it.
    return ViewDataBinding.<ItemOrderReceiptBinding>inflateInternal(inflater, R.layout.item_order_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemOrderReceiptBinding>inflateInternal(inflater, R.layout.item_order_receipt, null, false, component);
  }

  public static ItemOrderReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_receipt.
    return (ItemOrderReceiptBinding)bind(component, view, R.layout.item_order_receipt);
  }
}
