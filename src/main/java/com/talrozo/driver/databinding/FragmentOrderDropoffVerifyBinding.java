/*
 * Declares the handles for the drop-off verification layout: continue and issues buttons, a
 * full-name text field, a signature image view, and one bindable view model. The constructor only
 * stores the four views; no included bindings are registered. Each static inflate and bind
 * overload ends in a cast of the library result to this type using the verify layout id. The forms
 * without a component fall back to the default binding component.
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

import net.zenvevik.ui.views.ExEditText;
import net.zenvevik.ui.views.ExImageView;

public abstract class FragmentOrderDropoffVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final ExEditText etFullName;

  @NonNull
  public final ExImageView ivSignature;

  /**
   * Returned as-is by getViewModel; it remains null until the implementing setter assigns it.
   */
  @Bindable
  protected OrderFlowViewModel mViewModel;

  protected FragmentOrderDropoffVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
      ExEditText etFullName, ExImageView ivSignature) {
    // The local field count sets how many observable slots the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.etFullName = etFullName;
    this.ivSignature = ivSignature;
  }

  /**
   * Abstract so the implementing class controls registration and rebinding; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderDropoffVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_dropoff_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // root itself.
    return (FragmentOrderDropoffVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_dropoff_verify, null, false, component);
  }

  public static FragmentOrderDropoffVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDropoffVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy; the cast assumes the view was inflated from the verify
    // layout.
    return (FragmentOrderDropoffVerifyBinding)bind(component, view, R.layout.fragment_order_dropoff_verify);
  }
}
