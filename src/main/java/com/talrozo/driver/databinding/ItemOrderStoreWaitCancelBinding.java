/*
 * Declares the abstract binding for the item_order_store_wait_cancel layout. It holds a
 * StoreWaitCancelReason item and an OrderStoreWaitCancelPopupFragment delegate, leaves both
 * setters to a subclass and offers static inflate and bind factories. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind with the
 * same layout id.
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
import com.talrozo.driver.models.StoreWaitCancelReason;
import com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment;

public abstract class ItemOrderStoreWaitCancelBinding extends ViewDataBinding {
  /**
   * Set by the subclass setter and read back unchanged by getItem.
   */
  @Bindable
  protected StoreWaitCancelReason mItem;

  @Bindable
  protected OrderStoreWaitCancelPopupFragment mDelegate;

  /**
   * _localFieldCount sizes the slots the subclass uses to observe objects.
   */
  protected ItemOrderStoreWaitCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StoreWaitCancelReason item);

  @Nullable
  public StoreWaitCancelReason getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable OrderStoreWaitCancelPopupFragment delegate);

  @Nullable
  public OrderStoreWaitCancelPopupFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemOrderStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflated view is added to root only when it is true
    // and root is non-null.
    return ViewDataBinding.<ItemOrderStoreWaitCancelBinding>inflateInternal(inflater, R.layout.item_order_store_wait_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemOrderStoreWaitCancelBinding>inflateInternal(inflater, R.layout.item_order_store_wait_cancel, null, false, component);
  }

  @NonNull
  public static ItemOrderStoreWaitCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStoreWaitCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, using the given component.
    return (ItemOrderStoreWaitCancelBinding)bind(component, view, R.layout.item_order_store_wait_cancel);
  }
}
