/*
 * Holds the acknowledge button and two bindable variables, a host dialog fragment and a view
 * model, for the fragment_cold_chain_return layout, and builds instances from that layout. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or the base bind with this
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Setting the variables is left abstract, so getHost and getViewModel return whatever the concrete
 * subclass last stored in mHost and mViewModel, or null before that.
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
import com.talrozo.driver.ui.orders.coldchain.ColdChainReturnDialogFragment;
import com.talrozo.driver.ui.orders.coldchain.ColdChainReturnViewModel;

public abstract class FragmentColdChainReturnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcknowledge;

  /**
   * Written only by the subclass setter; the getter below returns it as stored.
   */
  @Bindable
  protected ColdChainReturnDialogFragment mHost;

  @Bindable
  protected ColdChainReturnViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and btnAcknowledge
   * arrives already resolved from the inflated view tree.
   */
  protected FragmentColdChainReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAcknowledge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcknowledge = btnAcknowledge;
  }

  public abstract void setHost(@Nullable ColdChainReturnDialogFragment host);

  @Nullable
  public ColdChainReturnDialogFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable ColdChainReturnViewModel viewModel);

  @Nullable
  public ColdChainReturnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentColdChainReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentColdChainReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentColdChainReturnBinding>inflateInternal(inflater, R.layout.fragment_cold_chain_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColdChainReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentColdChainReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's LayoutParams are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<FragmentColdChainReturnBinding>inflateInternal(inflater, R.layout.fragment_cold_chain_return, null, false, component);
  }

  public static FragmentColdChainReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentColdChainReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_cold_chain_return; the base bind
    // looks up the binding class for that layout id.
    return (FragmentColdChainReturnBinding)bind(component, view, R.layout.fragment_cold_chain_return);
  }
}
