/*
 * Declares the typed binding for the layout item_fail_reason, with a FailReason as item and an
 * OrderFailPopupFragment as delegate. Callers get an instance from inflate or bind, then call
 * setItem and setDelegate, which the concrete subclass implements to update the row on the next
 * rebind.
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
import com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment;

public abstract class ItemFailReasonBinding extends ViewDataBinding {
  /**
   * The fail reason shown by the row, returned by getItem; it is null until setItem is called.
   */
  @Bindable
  protected FailReason mItem;

  /**
   * The popup fragment paired with this row, returned by getDelegate; it is null until setDelegate
   * is called.
   */
  @Bindable
  protected OrderFailPopupFragment mDelegate;

  protected ItemFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the reason and request a rebind rather than updating views immediately.
   */
  public abstract void setItem(@Nullable FailReason item);

  @Nullable
  public FailReason getItem() {
    return mItem;
  }

  /**
   * Implementations store the fragment; when its value changes is up to the caller, and it may be
   * set to null.
   */
  public abstract void setDelegate(@Nullable OrderFailPopupFragment delegate);

  @Nullable
  public OrderFailPopupFragment getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot follows LayoutInflater
   * rules.
   */
  @NonNull
  public static ItemFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFailReasonBinding>inflateInternal(inflater, R.layout.item_fail_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemFailReasonBinding>inflateInternal(inflater, R.layout.item_fail_reason, null, false, component);
  }

  @NonNull
  public static ItemFailReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFailReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_fail_reason.
    return (ItemFailReasonBinding)bind(component, view, R.layout.item_fail_reason);
  }
}
