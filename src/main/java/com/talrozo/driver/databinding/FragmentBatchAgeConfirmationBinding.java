/*
 * Declares the typed view holder for the batch age-confirmation screen. It exposes the continue
 * button, the issues button and the confirm checkbox as final fields, and it holds the bindable
 * host and view-model variables. Static factories either inflate fragment_batch_age_confirmation
 * or attach to a view that already holds it. Because the setters are abstract, a subclass must
 * store the variables and schedule a rebind; the getters only return what was last stored.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.dropoff.BatchAgeConfirmationFragment;

public abstract class FragmentBatchAgeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * Stays null until setHost runs; getHost returns it exactly as stored.
   */
  @Bindable
  protected BatchAgeConfirmationFragment mHost;

  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated tree. _localFieldCount sizes the
   * table of observables that the base class can watch.
   */
  protected FragmentBatchAgeConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
      CheckBox cbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.cbConfirm = cbConfirm;
  }

  public abstract void setHost(@Nullable BatchAgeConfirmationFragment host);

  @Nullable
  public BatchAgeConfirmationFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload. When
   * attachToParent is true the root is added to parent; otherwise parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBatchAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchAgeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_age_confirmation, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentBatchAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchAgeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_age_confirmation, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new tree, and casts the
   * result to this type.
   */
  public static FragmentBatchAgeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchAgeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchAgeConfirmationBinding)bind(component, view, R.layout.fragment_batch_age_confirmation);
  }
}
