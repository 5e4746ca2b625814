/*
 * Holds the views of the customer-verification screen: a continue button and two radio buttons for
 * a phone call or visual contact, all found by id when the layout is inflated or bound. It
 * declares no bindable variables, so it offers only view access and the static factories.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

public abstract class FragmentBatchCustomerVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatRadioButton rbPhoneCall;

  @NonNull
  public final AppCompatRadioButton rbVisualContact;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount is the number of
   * observables watched, and its implementation passes zero.
   */
  protected FragmentBatchCustomerVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, AppCompatRadioButton rbPhoneCall,
      AppCompatRadioButton rbVisualContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rbPhoneCall = rbPhoneCall;
    this.rbVisualContact = rbVisualContact;
  }

  /**
   * Inflates fragment_batch_customer_verification with the default component. When attachToParent
   * is false, parent only supplies layout parameters to the root.
   */
  @NonNull
  public static FragmentBatchCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchCustomerVerificationBinding>inflateInternal(inflater, R.layout.fragment_batch_customer_verification, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is detached and carries no container layout parameters.
   */
  @NonNull
  public static FragmentBatchCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchCustomerVerificationBinding>inflateInternal(inflater, R.layout.fragment_batch_customer_verification, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout; the cast expects the view to have been
   * inflated from this layout.
   */
  public static FragmentBatchCustomerVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchCustomerVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchCustomerVerificationBinding)bind(component, view, R.layout.fragment_batch_customer_verification);
  }
}
