/*
 * Base type for the removed-point row layout. Its static inflate and bind methods turn the layout
 * resource, or a view already inflated from it, into an instance of this type, while a subclass
 * supplies setItem and setDelegate. Overloads without a component argument use the default data
 * binding component. mItem and mDelegate hold the bound variables, and the getters return whatever
 * was last stored.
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

public abstract class ItemBatchMinimalRemovedPointBinding extends ViewDataBinding {
  @NonNull
  public static ItemBatchMinimalRemovedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchMinimalRemovedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the removed-point layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBatchMinimalRemovedPointBinding>inflateInternal(inflater, R.layout.item_batch_minimal_removed_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchMinimalRemovedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchMinimalRemovedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is never attached.
    return ViewDataBinding.<ItemBatchMinimalRemovedPointBinding>inflateInternal(inflater, R.layout.item_batch_minimal_removed_point, null, false, component);
  }

  public static ItemBatchMinimalRemovedPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchMinimalRemovedPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from the removed-point layout and casts it to this
    // type.
    return (ItemBatchMinimalRemovedPointBinding)bind(component, view, R.layout.item_batch_minimal_removed_point);
  }

  @Bindable
  protected MinimalPointViewModel mItem;

  @Bindable
  protected BatchDetailsFragment mDelegate;

  protected ItemBatchMinimalRemovedPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass reserves for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MinimalPointViewModel Item);

  @Nullable
  public MinimalPointViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable BatchDetailsFragment Delegate);

  @Nullable
  public BatchDetailsFragment getDelegate() {
    return mDelegate;
  }
}
