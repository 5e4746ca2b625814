/*
 * Declares the bindable OrderItemViewModel for the active order row and the typed ways to inflate
 * or bind item_active_order. Subclasses implement setItem, and getItem returns whatever is held in
 * mItem. Overloads without a component fall back to DataBindingUtil's default component, and the
 * deprecated ones accept any component object.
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

public abstract class ItemActiveOrderBinding extends ViewDataBinding {

  @Bindable
  protected OrderItemViewModel mItem;

  /**
   * The count is the number of observable slots the subclass uses.
   */
  protected ItemActiveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public abstract void setItem(@Nullable OrderItemViewModel Item);

    @Nullable
    public OrderItemViewModel getItem() {
        return mItem;
    }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ItemActiveOrderBinding)inflateInternal(inflater, R.layout.item_active_order, root, attachToRoot, component);
    }

    @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached row without parent layout params.
        return (ItemActiveOrderBinding)inflateInternal(inflater, R.layout.item_active_order, null, false, component);
    }

    @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static ItemActiveOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Binds an existing view inflated from item_active_order rather than inflating a new one.
        return (ItemActiveOrderBinding)bind(component, view, R.layout.item_active_order);
  }
}
