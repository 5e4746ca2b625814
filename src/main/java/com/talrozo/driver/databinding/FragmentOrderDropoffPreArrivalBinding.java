/*
 * Declares the handles for the pre-arrival drop-off layout: its continue, directions and issues
 * buttons, plus one bindable view model. A concrete subclass implements setViewModel and fills the
 * rest of the screen from the model. Instances come from the inflate overloads, which all end in
 * inflateInternal with the pre-arrival layout id, or from bind for a view that is already
 * inflated.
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

public abstract class FragmentOrderDropoffPreArrivalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnDirections;

  @NonNull
  public final MaterialButton btnIssues;

  @Bindable
  protected OrderFlowViewModel mViewModel;

  protected FragmentOrderDropoffPreArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnDirections,
      MaterialButton btnIssues) {
    // None of the three buttons is an included binding, so nothing is registered as contained
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDirections = btnDirections;
    this.btnIssues = btnIssues;
  }

  /**
   * Left abstract so the implementing class can register the model for change callbacks before
   * storing it.
   */
  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-less overloads reach this one with DataBindingUtil's default component.
    return (FragmentOrderDropoffPreArrivalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_dropoff_pre_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDropoffPreArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view is returned detached.
    return (FragmentOrderDropoffPreArrivalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_dropoff_pre_arrival, null, false, component);
  }

  public static FragmentOrderDropoffPreArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDropoffPreArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the pre-arrival layout.
    return (FragmentOrderDropoffPreArrivalBinding)bind(component, view, R.layout.fragment_order_dropoff_pre_arrival);
  }
}
