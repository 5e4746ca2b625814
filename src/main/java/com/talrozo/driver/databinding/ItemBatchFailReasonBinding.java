/*
 * Declares the typed binding for the item_batch_fail_reason layout. It holds a
 * BatchFailPopupFragment delegate and a FailReason item as bindable fields, leaves both setters to
 * a subclass, and offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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
import com.talrozo.driver.models.FailReason;
import com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment;

public abstract class ItemBatchFailReasonBinding extends ViewDataBinding {
  @Bindable
  protected BatchFailPopupFragment mDelegate;

  @Bindable
  protected FailReason mItem;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected ItemBatchFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable BatchFailPopupFragment delegate);

  @Nullable
  public BatchFailPopupFragment getDelegate() {
    return mDelegate;
  }

  public abstract void setItem(@Nullable FailReason item);

  @Nullable
  public FailReason getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBatchFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding cast to this type.
    return (ItemBatchFailReasonBinding)ViewDataBinding.<ItemBatchFailReasonBinding>inflateInternal(inflater, R.layout.item_batch_fail_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemBatchFailReasonBinding)ViewDataBinding.<ItemBatchFailReasonBinding>inflateInternal(inflater, R.layout.item_batch_fail_reason, null, false, component);
  }

  @NonNull
  public static ItemBatchFailReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchFailReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it is expected to come from item_batch_fail_reason.
    return (ItemBatchFailReasonBinding)bind(component, view, R.layout.item_batch_fail_reason);
  }
}
