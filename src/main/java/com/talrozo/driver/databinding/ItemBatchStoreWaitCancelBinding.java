/*
 * Declares the typed binding for the layout item_batch_store_wait_cancel, which holds a cancel
 * reason as item and a BatchStoreWaitCancelPopupFragment as delegate. Callers get an instance from
 * inflate or bind and then call setItem and setDelegate. The concrete subclass implements both
 * setters, so the views refresh on the next rebind.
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
import com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment;

public abstract class ItemBatchStoreWaitCancelBinding extends ViewDataBinding {
  /**
   * The reason shown by this row; it is read back through getItem and is null until setItem is
   * called.
   */
  @Bindable
  protected StoreWaitCancelReason mItem;

  /**
   * The fragment that receives the row's selection; it is null until setDelegate is called.
   */
  @Bindable
  protected BatchStoreWaitCancelPopupFragment mDelegate;

  protected ItemBatchStoreWaitCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view refreshes
   * later rather than during this call.
   */
  public abstract void setItem(@Nullable StoreWaitCancelReason item);

  @Nullable
  public StoreWaitCancelReason getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable BatchStoreWaitCancelPopupFragment delegate);

  @Nullable
  public BatchStoreWaitCancelPopupFragment getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component; attachToRoot has its usual LayoutInflater meaning, and
   * root may be null.
   */
  @NonNull
  public static ItemBatchStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchStoreWaitCancelBinding>inflateInternal(inflater, R.layout.item_batch_store_wait_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchStoreWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemBatchStoreWaitCancelBinding>inflateInternal(inflater, R.layout.item_batch_store_wait_cancel, null, false, component);
  }

  @NonNull
  public static ItemBatchStoreWaitCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchStoreWaitCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists, which must have been inflated from
    // item_batch_store_wait_cancel for the cast to hold.
    return (ItemBatchStoreWaitCancelBinding)bind(component, view, R.layout.item_batch_store_wait_cancel);
  }
}
