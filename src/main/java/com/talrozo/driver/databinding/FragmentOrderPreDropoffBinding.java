/*
 * Declares the typed binding for the pre-dropoff order screen: four MaterialButton fields assigned
 * once in the constructor, the OrderFlowViewModel variable, and static helpers that inflate
 * fragment_order_pre_dropoff or bind a view already inflated from it. Every helper without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that does the work through ViewDataBinding. setViewModel is abstract, so a concrete subclass
 * stores the model and drives the view updates.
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

public abstract class FragmentOrderPreDropoffBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final MaterialButton tvPointDetails;

  /**
   * Holds the layout variable; it is null until setViewModel is called on the subclass, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected OrderFlowViewModel mViewModel;

  /**
   * The subclass supplies the four buttons from its mapped views, and _localFieldCount tells the
   * base class how many observed objects it tracks.
   */
  protected FragmentOrderPreDropoffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCall, MaterialButton btnContinue,
      MaterialButton btnIssues, MaterialButton tvPointDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.tvPointDetails = tvPointDetails;
  }

  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderPreDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: root provides the layout parameters and, only when
    // attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPreDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPreDropoffBinding>inflateInternal(inflater, R.layout.fragment_order_pre_dropoff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPreDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPreDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes get no LayoutParams and the view is not
    // attached.
    return ViewDataBinding.<FragmentOrderPreDropoffBinding>inflateInternal(inflater, R.layout.fragment_order_pre_dropoff, null, false, component);
  }

  @NonNull
  public static FragmentOrderPreDropoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPreDropoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_pre_dropoff.
    return (FragmentOrderPreDropoffBinding)bind(component, view, R.layout.fragment_order_pre_dropoff);
  }
}
