/*
 * Declares the typed binding for the pre-arrival order screen: three MaterialButton fields filled
 * once by the constructor, the OrderFlowViewModel variable, and static helpers that inflate
 * fragment_order_pre_arrival or bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work through
 * ViewDataBinding. setViewModel is left to FragmentOrderPreArrivalBindingImpl, which also sets
 * mViewModel.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

public abstract class FragmentOrderPreArrivalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnDirections;

  @NonNull
  public final MaterialButton btnIssues;

  @Bindable
  protected OrderFlowViewModel mViewModel;

  protected FragmentOrderPreArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnDirections,
      MaterialButton btnIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDirections = btnDirections;
    this.btnIssues = btnIssues;
  }

  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderPreArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: root supplies the layout parameters and, when
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPreArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPreArrivalBinding>inflateInternal(inflater, R.layout.fragment_order_pre_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPreArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPreArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_* attributes get no parent LayoutParams and the
    // view is not attached anywhere.
    return ViewDataBinding.<FragmentOrderPreArrivalBinding>inflateInternal(inflater, R.layout.fragment_order_pre_arrival, null, false, component);
  }

  @NonNull
  public static FragmentOrderPreArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPreArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_pre_arrival.
    return (FragmentOrderPreArrivalBinding)bind(component, view, R.layout.fragment_order_pre_arrival);
  }
}
