/*
 * Abstract binding for the item_order_single layout. It holds an indexed order view model as the
 * item and an order pre-pickup fragment as the delegate, with both setters left to a subclass. Its
 * inflate overloads build the layout through inflateInternal and its bind overloads wrap an
 * existing view. Where no component is given, they fill in DataBindingUtil.getDefaultComponent().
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
import com.talrozo.driver.ui.orders.IndexedOrderViewModel;
import com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment;

public abstract class ItemOrderSingleBinding extends ViewDataBinding {
  @Bindable
  protected OrderPrePickupFragment mDelegate;

  @Bindable
  protected IndexedOrderViewModel mItem;

  protected ItemOrderSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getDelegate only returns what an implementation stores in mDelegate.
   */
  public abstract void setDelegate(@Nullable OrderPrePickupFragment delegate);

  public OrderPrePickupFragment getDelegate() {
    return mDelegate;
  }

  /**
   * Abstract; getItem only returns what an implementation stores in mItem.
   */
  public abstract void setItem(@Nullable IndexedOrderViewModel item);

  public IndexedOrderViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderSingleBinding>inflateInternal(inflater, R.layout.item_order_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<ItemOrderSingleBinding>inflateInternal(inflater, R.layout.item_order_single, null, false, component);
  }

  public static ItemOrderSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_single.
    return (ItemOrderSingleBinding)bind(component, view, R.layout.item_order_single);
  }
}
