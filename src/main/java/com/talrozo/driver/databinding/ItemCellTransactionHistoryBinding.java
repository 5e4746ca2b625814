/*
 * Declares the typed binding for the layout item_cell_transaction_history, with a single bindable
 * item of type TransactionHistoryViewModel. Callers create it through inflate or bind, which
 * resolve to the concrete subclass for that layout, and then supply the row's data with setItem.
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
import com.talrozo.driver.ui.balance.TransactionHistoryViewModel;

public abstract class ItemCellTransactionHistoryBinding extends ViewDataBinding {
  /**
   * The row's data, read back by getItem; it is null until setItem is called.
   */
  @Bindable
  protected TransactionHistoryViewModel mItem;

  /**
   * The local field count tells the base class how many observable slots the concrete subclass may
   * register.
   */
  protected ItemCellTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the item and schedules a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable TransactionHistoryViewModel item);

  @Nullable
  public TransactionHistoryViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot follows the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static ItemCellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_cell_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemCellTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_cell_transaction_history, null, false, component);
  }

  @NonNull
  public static ItemCellTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_cell_transaction_history.
    return (ItemCellTransactionHistoryBinding)bind(component, view, R.layout.item_cell_transaction_history);
  }
}
