/*
 * Declares the binding for the batch-updated layout: it exposes the acknowledge button and holds
 * the host BatchUpdatedFragment and BatchUpdatedViewModel for the concrete binding to fill. The
 * static inflate and bind methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate or bind
 * R.layout.fragment_batch_updated and cast the result.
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

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedFragment;
import com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedViewModel;

public abstract class FragmentBatchUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcknowledge;

  /**
   * Written only through the abstract setters; the getters return the last value set, possibly
   * null.
   */
  @Bindable
  protected BatchUpdatedFragment mHost;

  @Bindable
  protected BatchUpdatedViewModel mViewModel;

  protected FragmentBatchUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAcknowledge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcknowledge = btnAcknowledge;
  }

  public abstract void setHost(@Nullable BatchUpdatedFragment host);

  @Nullable
  public BatchUpdatedFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable BatchUpdatedViewModel viewModel);

  @Nullable
  public BatchUpdatedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBatchUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return (FragmentBatchUpdatedBinding)ViewDataBinding.<FragmentBatchUpdatedBinding>inflateInternal(inflater, R.layout.fragment_batch_updated, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBatchUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root view is unattached.
    return (FragmentBatchUpdatedBinding)ViewDataBinding.<FragmentBatchUpdatedBinding>inflateInternal(inflater, R.layout.fragment_batch_updated, null, false, bindingComponent);
  }

  public static FragmentBatchUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchUpdatedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBatchUpdatedBinding)bind(bindingComponent, view, R.layout.fragment_batch_updated);
  }
}
