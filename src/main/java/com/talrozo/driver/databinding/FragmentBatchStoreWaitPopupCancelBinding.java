/*
 * Declares the binding for the store-wait cancel popup layout: it exposes the close button and
 * title views and holds the host fragment and BatchFlowViewModel variables that a subclass binds.
 * The static inflate and bind methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their overloads, which inflate or bind
 * R.layout.fragment_batch_store_wait_popup_cancel and cast the result to this type.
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
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchStoreWaitPopupCancelBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnClose;

  @NonNull
  public final ExTextView tvTitle;

  /**
   * Written only by the subclass's setHost; getHost returns whatever was last set, possibly null.
   */
  @Bindable
  protected BatchStoreWaitCancelPopupFragment mHost;

  @Bindable
  protected BatchFlowViewModel mViewModel;

  protected FragmentBatchStoreWaitPopupCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExButton btnClose, ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the host, registers it for change notification and requests a
   * rebind.
   */
  public abstract void setHost(@Nullable BatchStoreWaitCancelPopupFragment host);

  @Nullable
  public BatchStoreWaitCancelPopupFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBatchStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return (FragmentBatchStoreWaitPopupCancelBinding)ViewDataBinding.<FragmentBatchStoreWaitPopupCancelBinding>inflateInternal(inflater, R.layout.fragment_batch_store_wait_popup_cancel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBatchStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchStoreWaitPopupCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attach, so the returned root view is unattached.
    return (FragmentBatchStoreWaitPopupCancelBinding)ViewDataBinding.<FragmentBatchStoreWaitPopupCancelBinding>inflateInternal(inflater, R.layout.fragment_batch_store_wait_popup_cancel, null, false, bindingComponent);
  }

  public static FragmentBatchStoreWaitPopupCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchStoreWaitPopupCancelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FragmentBatchStoreWaitPopupCancelBinding)bind(bindingComponent, view, R.layout.fragment_batch_store_wait_popup_cancel);
  }
}
