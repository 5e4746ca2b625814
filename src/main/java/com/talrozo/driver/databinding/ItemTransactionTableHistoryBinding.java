/*
 * Binds a transaction-history row layout that holds two RecyclerViews, one for cleared and one for
 * pending transactions, to a TransactionHistory item and a BalanceFragment delegate. Every static
 * inflate and bind factory resolves to R.layout.item_transaction_table_history. A concrete
 * subclass implements setItem and setDelegate, which store their values in the protected bindable
 * fields. The getters then return whatever those setters last stored, including null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrozo.driver.R;
import com.talrozo.driver.models.TransactionHistory;
import com.talrozo.driver.ui.balance.BalanceFragment;

public abstract class ItemTransactionTableHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tableTransaction;

  @NonNull
  public final RecyclerView tableTransactionPending;

  /**
   * Written only by the subclass's setItem; null is accepted.
   */
  @Bindable
  protected TransactionHistory mItem;

  /**
   * Written only by the subclass's setDelegate; it receives cell clicks from both lists.
   */
  @Bindable
  protected BalanceFragment mDelegate;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * the number of observable slots the subclass registers, which is one there, for the delegate.
   */
  protected ItemTransactionTableHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tableTransaction, RecyclerView tableTransactionPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableTransaction = tableTransaction;
    this.tableTransactionPending = tableTransactionPending;
  }

  public abstract void setItem(@Nullable TransactionHistory item);

  @Nullable
  public TransactionHistory getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable BalanceFragment delegate);

  @Nullable
  public BalanceFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemTransactionTableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so adapters installed through DataBindingUtil apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionTableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_transaction_table_history under root and returns the binding
    // created for it; the root view is added to the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemTransactionTableHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_table_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionTableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionTableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemTransactionTableHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_table_history, null, false, component);
  }

  @NonNull
  public static ItemTransactionTableHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionTableHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_transaction_table_history; the cast holds because that
    // layout id selects this binding type.
    return (ItemTransactionTableHistoryBinding)bind(component, view, R.layout.item_transaction_table_history);
  }
}
