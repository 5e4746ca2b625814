/*
 * Declares the view holder for the batch details screen. It exposes nine views found by id and
 * holds bindable host and view-model variables. The views are the continue, issues,
 * issues-delivery-allowed, request-delivery and return buttons, a FrameLayout container for
 * points, a ConstraintLayout and two payout text views. Static factories inflate
 * fragment_batch_details or bind an existing view. The setters are abstract, so a subclass stores
 * the variables; the getters return whatever was last stored, which is null before any set.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchDetailsFragment;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final MaterialButton btnIssuesDeliveryAllowed;

  @NonNull
  public final MaterialButton btnRequestDelivery;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final FrameLayout containerPoints;

  @NonNull
  public final ConstraintLayout llPayoutDisplayBaseRate;

  @NonNull
  public final ExTextView tvPayoutDisplay;

  @NonNull
  public final ExTextView tvPayoutDisplayBaseRate;

  /**
   * Protected so the implementing subclass can assign them in its setters; they stay null until
   * then.
   */
  @Bindable
  protected BatchDetailsFragment mHost;

  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * All nine views must be passed in parameter-list order. They are stored as final fields and
   * cannot be replaced after construction.
   */
  protected FragmentBatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnIssues, MaterialButton btnIssuesDeliveryAllowed,
      MaterialButton btnRequestDelivery, MaterialButton btnReturn, FrameLayout containerPoints,
      ConstraintLayout llPayoutDisplayBaseRate, ExTextView tvPayoutDisplay,
      ExTextView tvPayoutDisplayBaseRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.btnIssuesDeliveryAllowed = btnIssuesDeliveryAllowed;
    this.btnRequestDelivery = btnRequestDelivery;
    this.btnReturn = btnReturn;
    this.containerPoints = containerPoints;
    this.llPayoutDisplayBaseRate = llPayoutDisplayBaseRate;
    this.tvPayoutDisplay = tvPayoutDisplay;
    this.tvPayoutDisplayBaseRate = tvPayoutDisplayBaseRate;
  }

  public abstract void setHost(@Nullable BatchDetailsFragment host);

  @Nullable
  public BatchDetailsFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three-argument form uses the default component. The four-argument overload serves callers
   * that pass their own component.
   */
  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_batch_details, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_batch_details, null, false, component);
  }

  /**
   * Attaches to an already inflated fragment_batch_details view instead of creating a new tree,
   * and casts the result to this type.
   */
  public static FragmentBatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBatchDetailsBinding)bind(component, view, R.layout.fragment_batch_details);
  }
}
