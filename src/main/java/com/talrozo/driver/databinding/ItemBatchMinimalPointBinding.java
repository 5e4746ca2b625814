/*
 * Declares the typed binding for the item_batch_minimal_point layout, holding a
 * BatchDetailsFragment delegate and a MinimalPointViewModel item as bindable fields whose setters
 * a subclass supplies. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.talrozo.driver.ui.orders.MinimalPointViewModel;
import com.talrozo.driver.ui.orders.batches.BatchDetailsFragment;

public abstract class ItemBatchMinimalPointBinding extends ViewDataBinding {
  @Bindable
  protected BatchDetailsFragment mDelegate;

  @Bindable
  protected MinimalPointViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected ItemBatchMinimalPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable BatchDetailsFragment delegate);

  @Nullable
  public BatchDetailsFragment getDelegate() {
    // Returns only what the implementing setter stored; it is null until a delegate is set.
    return mDelegate;
  }

  public abstract void setItem(@Nullable MinimalPointViewModel item);

  @Nullable
  public MinimalPointViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBatchMinimalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchMinimalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; the result is cast to this
    // binding type.
    return (ItemBatchMinimalPointBinding)ViewDataBinding.<ItemBatchMinimalPointBinding>inflateInternal(inflater, R.layout.item_batch_minimal_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchMinimalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchMinimalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ItemBatchMinimalPointBinding)ViewDataBinding.<ItemBatchMinimalPointBinding>inflateInternal(inflater, R.layout.item_batch_minimal_point, null, false, component);
  }

  @NonNull
  public static ItemBatchMinimalPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchMinimalPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it is expected to come from item_batch_minimal_point.
    return (ItemBatchMinimalPointBinding)bind(component, view, R.layout.item_batch_minimal_point);
  }
}
