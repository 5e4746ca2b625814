/*
 * Declares the typed binding for the layout item_customer_tip, with one bindable CustomerTip item.
 * inflate and bind produce an instance, and setItem supplies the tip whose fields the concrete
 * subclass writes into the row's views.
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
import com.talrozo.driver.models.CustomerTip;

public abstract class ItemCustomerTipBinding extends ViewDataBinding {
  /**
   * The tip shown in the row, returned by getItem; it is null until setItem is called.
   */
  @Bindable
  protected CustomerTip mItem;

  protected ItemCustomerTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the tip and request a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable CustomerTip item);

  @Nullable
  public CustomerTip getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; root may be null.
   */
  @NonNull
  public static ItemCustomerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerTipBinding>inflateInternal(inflater, R.layout.item_customer_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemCustomerTipBinding>inflateInternal(inflater, R.layout.item_customer_tip, null, false, component);
  }

  @NonNull
  public static ItemCustomerTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from item_customer_tip; a view from any other layout breaks the
    // cast.
    return (ItemCustomerTipBinding)bind(component, view, R.layout.item_customer_tip);
  }
}
