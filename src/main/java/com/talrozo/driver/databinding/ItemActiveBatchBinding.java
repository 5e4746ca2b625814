/*
 * Declares the bindable batch item for the active batch row and the typed ways to inflate or bind
 * that layout. Subclasses implement setItem, and getItem returns whatever is held in mItem.
 * Factory methods without a component use DataBindingUtil's default component; the deprecated
 * overloads take any component object.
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

public abstract class ItemActiveBatchBinding extends ViewDataBinding {

  @Bindable
  protected BatchItemViewModel mItem;

  /**
   * The count is the number of observable slots the subclass uses.
   */
  protected ItemActiveBatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public abstract void setItem(@Nullable BatchItemViewModel Item);

    @Nullable
    public BatchItemViewModel getItem() {
        return mItem;
    }

  @NonNull
  public static ItemActiveBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ItemActiveBatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot true adds the row to root; false only uses root for layout params.
        return (ItemActiveBatchBinding)inflateInternal(inflater, R.layout.item_active_batch, root, attachToRoot, component);
    }

    @NonNull
  public static ItemActiveBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ItemActiveBatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a row that is neither attached nor given parent layout
        // params.
        return (ItemActiveBatchBinding)inflateInternal(inflater, R.layout.item_active_batch, null, false, component);
    }

    @NonNull
  public static ItemActiveBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static ItemActiveBatchBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Binds to an existing view inflated from item_active_batch instead of inflating a new
        // one.
        return (ItemActiveBatchBinding)bind(component, view, R.layout.item_active_batch);
  }
}
