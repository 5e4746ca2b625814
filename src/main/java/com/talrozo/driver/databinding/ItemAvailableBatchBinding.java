/*
 * Declares the typed binding for the item_available_batch layout, which holds a BatchItemViewModel
 * as its single item. Callers get an instance from an inflate overload, which creates the layout,
 * or from a bind overload, which wraps a view already inflated from it. Each path returns this
 * type through ViewDataBinding. setItem is left to the subclass, which stores the item in mItem
 * for getItem and refreshes the row.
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
import com.talrozo.driver.ui.orders.lists.BatchItemViewModel;

public abstract class ItemAvailableBatchBinding extends ViewDataBinding {
  /**
   * Holds the item stored by setItem and is what getItem returns; it is null before any item is
   * set.
   */
  @Bindable
  protected BatchItemViewModel mItem;

  protected ItemAvailableBatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BatchItemViewModel item);

  @Nullable
  public BatchItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAvailableBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_available_batch and returns its binding, attaching the root to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ItemAvailableBatchBinding>inflateInternal(inflater, R.layout.item_available_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableBatchBinding>inflateInternal(inflater, R.layout.item_available_batch, null, false, component);
  }

  public static ItemAvailableBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableBatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableBatchBinding)bind(component, view, R.layout.item_available_batch);
  }
}
