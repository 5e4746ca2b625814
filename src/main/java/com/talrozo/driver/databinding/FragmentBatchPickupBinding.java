/*
 * Declares the view fields and bindable variables for the fragment_batch_pickup layout, plus the
 * static factories that inflate or bind it. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads hand the
 * layout id to the ViewDataBinding helpers. Subclasses implement setHost and setViewModel.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.BatchPickupFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchPickupBinding extends ViewDataBinding {
  /**
   * The subclass passes in these view references in this order, and they are fixed at
   * construction.
   */
  public final MaterialButton btnContinue;

  public final MaterialButton btnUnassign;

  public final ProgressBar progressBarWaitTime;

  public final MaterialButton tvPointDetails;

  public final ExTextView tvWaitTime;

  public final ExTextView tvWaitTimeInfo;

  /**
   * The host and view model are stored here but written only through the abstract setters, which
   * also trigger rebinding.
   */
  @Bindable
  protected BatchPickupFragment mHost;

  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected FragmentBatchPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnUnassign, ProgressBar progressBarWaitTime,
      MaterialButton tvPointDetails, ExTextView tvWaitTime, ExTextView tvWaitTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnUnassign = btnUnassign;
    this.progressBarWaitTime = progressBarWaitTime;
    this.tvPointDetails = tvPointDetails;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimeInfo = tvWaitTimeInfo;
  }

  public abstract void setHost(BatchPickupFragment host);

  public BatchPickupFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(BatchFlowViewModel viewModel);

  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBatchPickupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchPickupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Root also supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentBatchPickupBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup, root, attachToRoot, component);
  }

  public static FragmentBatchPickupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchPickupBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent here, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentBatchPickupBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup, null, false, component);
  }

  public static FragmentBatchPickupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchPickupBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_batch_pickup.
    return (FragmentBatchPickupBinding)bind(component, view, R.layout.fragment_batch_pickup);
  }
}
