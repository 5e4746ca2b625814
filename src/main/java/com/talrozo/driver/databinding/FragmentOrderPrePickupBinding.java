/*
 * Declares the binding for the pre-pickup order layout: public references to its buttons,
 * wait-time progress bar and wait-time texts, plus two bindable variables, the flow view model and
 * the host fragment, whose setters a subclass must supply. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_order_pre_pickup, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentOrderPrePickupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final MaterialButton btnUnassign;

  @NonNull
  public final ProgressBar progressBarWaitTime;

  @NonNull
  public final MaterialButton tvPointDetails;

  @NonNull
  public final ExTextView tvWaitTime;

  @NonNull
  public final ExTextView tvWaitTimeInfo;

  /**
   * Returned by getViewModel; the abstract setViewModel is responsible for storing it.
   */
  @Bindable
  protected OrderFlowViewModel mViewModel;

  @Bindable
  protected OrderPrePickupFragment mHost;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from that subclass's mapped bindings array.
   */
  protected FragmentOrderPrePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnIssues, MaterialButton btnUnassign,
      ProgressBar progressBarWaitTime, MaterialButton tvPointDetails, ExTextView tvWaitTime,
      ExTextView tvWaitTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.btnUnassign = btnUnassign;
    this.progressBarWaitTime = progressBarWaitTime;
    this.tvPointDetails = tvPointDetails;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimeInfo = tvWaitTimeInfo;
  }

  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHost(@Nullable OrderPrePickupFragment host);

  @Nullable
  public OrderPrePickupFragment getHost() {
    return mHost;
  }

  @NonNull
  public static FragmentOrderPrePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root otherwise supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPrePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPrePickupBinding>inflateInternal(inflater, R.layout.fragment_order_pre_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPrePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPrePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentOrderPrePickupBinding>inflateInternal(inflater, R.layout.fragment_order_pre_pickup, null, false, component);
  }

  @NonNull
  public static FragmentOrderPrePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPrePickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view is the root of fragment_order_pre_pickup, since the layout id
    // picks the binding class that is built.
    return (FragmentOrderPrePickupBinding)bind(component, view, R.layout.fragment_order_pre_pickup);
  }
}
