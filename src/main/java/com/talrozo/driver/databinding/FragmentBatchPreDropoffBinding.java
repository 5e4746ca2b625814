/*
 * Declares the binding for the fragment_batch_pre_dropoff layout. It exposes the layout's four
 * buttons and a bindable batch flow view model, and offers static factories that either inflate
 * the layout or attach to an existing view.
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
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

public abstract class FragmentBatchPreDropoffBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final MaterialButton tvPointDetails;

  /**
   * Read by getViewModel, which returns null until a value has been stored here.
   */
  @Bindable
  protected BatchFlowViewModel mViewModel;

  protected FragmentBatchPreDropoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall, MaterialButton btnContinue, MaterialButton btnIssues,
      MaterialButton tvPointDetails) {
    // _localFieldCount is the number of observable fields that the concrete binding registers
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.tvPointDetails = tvPointDetails;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBatchPreDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component pass DataBindingUtil's default component on to the deprecated
    // overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPreDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBatchPreDropoffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_batch_pre_dropoff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchPreDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPreDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return (FragmentBatchPreDropoffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_batch_pre_dropoff, null, false, component);
  }

  public static FragmentBatchPreDropoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchPreDropoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_batch_pre_dropoff; the cast assumes the view
    // came from that layout.
    return (FragmentBatchPreDropoffBinding)bind(component, view, R.layout.fragment_batch_pre_dropoff);
  }
}
