/*
 * Holds the single bindable OrderPointViewModel variable for the popup order-point row. This
 * layout exposes no view fields, so callers reach its views only through the root. Concrete
 * subclasses implement setItem and do the view updates, and the static helpers inflate
 * item_popup_order_point or attach to an already inflated view, using the default binding
 * component unless one is given.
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

public abstract class ItemPopupOrderPointBinding extends ViewDataBinding {
  /**
   * Current order point; null until setItem is called, and getItem returns it unchanged.
   */
  @Bindable
  protected OrderPointViewModel mItem;

  /**
   * The local field count tells the base class how many observed variables the subclass tracks.
   */
  protected ItemPopupOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OrderPointViewModel item);

  @Nullable
  public OrderPointViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPopupOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupOrderPointBinding>inflateInternal(inflater, R.layout.item_popup_order_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemPopupOrderPointBinding>inflateInternal(inflater, R.layout.item_popup_order_point, null, false, component);
  }

  @NonNull
  public static ItemPopupOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupOrderPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_popup_order_point.
    return (ItemPopupOrderPointBinding)bind(component, view, R.layout.item_popup_order_point);
  }
}
