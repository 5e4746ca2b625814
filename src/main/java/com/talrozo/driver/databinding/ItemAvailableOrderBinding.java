/*
 * Declares the binding for the item_available_order layout, which holds a single
 * OrderItemViewModel and exposes no views as fields. The item setter is abstract and left to a
 * subclass, while the getter returns the stored field. The static factories inflate or bind
 * item_available_order and cast the result to this type.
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
import com.talrozo.driver.ui.orders.lists.OrderItemViewModel;

public abstract class ItemAvailableOrderBinding extends ViewDataBinding {
  @Bindable
  protected OrderItemViewModel mItem;

  /**
   * Passes the observed-slot count straight to ViewDataBinding; this class adds no views of its
   * own.
   */
  protected ItemAvailableOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OrderItemViewModel item);

  @Nullable
  public OrderItemViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAvailableOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_order, root, attachToRoot, component);
  }

  /**
   * Creates the layout without a parent, so the caller has to attach the returned root itself.
   */
  @NonNull
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAvailableOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_order, null, false, component);
  }

  /**
   * Binds a view already inflated from item_available_order, using the default component.
   */
  public static ItemAvailableOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableOrderBinding)bind(component, view, R.layout.item_available_order);
  }
}
