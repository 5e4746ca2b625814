/*
 * Declares the binding for the item_available_batch_point layout. It exposes the btnInfo ImageView
 * and holds the bound OrderPointViewModel and the AvailableBatchDetailsFragment delegate. The
 * setters are abstract, so a subclass stores the values and schedules the rebind, while the
 * getters only return the stored fields. The static factories inflate or bind
 * item_available_batch_point and cast the result to this type.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment;

public abstract class ItemAvailableBatchPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @Bindable
  protected OrderPointViewModel mItem;

  @Bindable
  protected AvailableBatchDetailsFragment mDelegate;

  /**
   * _localFieldCount is the number of observed slots the subclass registers with, and btnInfo must
   * be the ImageView already taken from the inflated hierarchy.
   */
  protected ItemAvailableBatchPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
  }

  public abstract void setItem(@Nullable OrderPointViewModel item);

  @Nullable
  public OrderPointViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable AvailableBatchDetailsFragment delegate);

  @Nullable
  public AvailableBatchDetailsFragment getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component and attaches the new layout to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemAvailableBatchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableBatchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAvailableBatchPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_batch_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemAvailableBatchPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableBatchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAvailableBatchPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_batch_point, null, false, component);
  }

  public static ItemAvailableBatchPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from item_available_batch_point, looks up or creates its
   * binding, and casts it to this type.
   */
  @Deprecated
  public static ItemAvailableBatchPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableBatchPointBinding)bind(component, view, R.layout.item_available_batch_point);
  }
}
