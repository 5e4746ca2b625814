/*
 * Abstract binding for the item_order_point layout. It exposes the call button as the public field
 * btnCall and holds an order point view model as the item and an order details components object
 * as the delegate, with both setters left to a subclass. The inflate overloads create the layout
 * through inflateInternal and the bind overloads wrap an existing view. Those without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.talrozo.driver.ui.orders.OrderDetailsComponents;
import com.talrozo.driver.ui.orders.OrderPointViewModel;

public abstract class ItemOrderPointBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @Bindable
  protected OrderDetailsComponents mDelegate;

  @Bindable
  protected OrderPointViewModel mItem;

  protected ItemOrderPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
  }

  /**
   * Abstract; getDelegate only returns what an implementation stores in mDelegate.
   */
  public abstract void setDelegate(@Nullable OrderDetailsComponents delegate);

  public OrderDetailsComponents getDelegate() {
    return mDelegate;
  }

  /**
   * Abstract; getItem only returns what an implementation stores in mItem.
   */
  public abstract void setItem(@Nullable OrderPointViewModel item);

  public OrderPointViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderPointBinding>inflateInternal(inflater, R.layout.item_order_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ItemOrderPointBinding>inflateInternal(inflater, R.layout.item_order_point, null, false, component);
  }

  public static ItemOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_point.
    return (ItemOrderPointBinding)bind(component, view, R.layout.item_order_point);
  }
}
