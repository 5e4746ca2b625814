/*
 * Declares the binding for the fragment_batch_receipt layout. It exposes public fields for the
 * toolbar, the recycler view and four text views, two bindable variables (a BatchReceiptViewModel
 * and the BatchReceiptFragment host), and static factories. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with this layout id, and the result is returned as this
 * type. The abstract setters are implemented by a subclass.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.orders.batches.BatchReceiptFragment;
import com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView exTextView;

  @NonNull
  public final ExTextView exTextView2;

  @NonNull
  public final ExTextView exTextView3;

  @NonNull
  public final ExTextView exTextView4;

  @NonNull
  public final RecyclerView containerCustomer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BatchReceiptViewModel mViewModel;

  @Bindable
  protected BatchReceiptFragment mHost;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view arguments are taken from the subclass's mapped bindings array.
   */
  protected FragmentBatchReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView containerCustomer, ExTextView exTextView, ExTextView exTextView2,
      ExTextView exTextView3, ExTextView exTextView4, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCustomer = containerCustomer;
    this.exTextView = exTextView;
    this.exTextView2 = exTextView2;
    this.exTextView3 = exTextView3;
    this.exTextView4 = exTextView4;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass. The matching getter only returns the stored field and does not
   * trigger any binding.
   */
  public abstract void setViewModel(@Nullable BatchReceiptViewModel viewModel);

  @Nullable
  public BatchReceiptViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHost(@Nullable BatchReceiptFragment host);

  @Nullable
  public BatchReceiptFragment getHost() {
    return mHost;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentBatchReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchReceiptBinding>inflateInternal(inflater, R.layout.fragment_batch_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentBatchReceiptBinding>inflateInternal(inflater, R.layout.fragment_batch_receipt, null, false, component);
  }

  public static FragmentBatchReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects that view to come from the
    // fragment_batch_receipt layout.
    return (FragmentBatchReceiptBinding)bind(component, view, R.layout.fragment_batch_receipt);
  }
}
