/*
 * Declares the typed view holder for the home-address registration screen: a continue
 * MaterialButton, an address AppCompatAutoCompleteTextView, its TextInputLayout, a back ImageView
 * and a bindable HomeAddressViewModel. Each inflate and bind method resolves to
 * R.layout.fragment_register_address and casts the result to this type. The default component from
 * DataBindingUtil is used when none is given. A subclass must implement setViewModel and keep
 * mViewModel current for getViewModel.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.register.HomeAddressViewModel;

public abstract class FragmentRegisterAddressBinding extends ViewDataBinding {
  /**
   * All four view references are final and set once by the constructor.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatAutoCompleteTextView etAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  /**
   * Null until a subclass setter assigns it.
   */
  @Bindable
  protected HomeAddressViewModel mViewModel;

  protected FragmentRegisterAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue,
      AppCompatAutoCompleteTextView etAddress, ImageView ivBack,
      TextInputLayout textInputLayoutAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAddress = etAddress;
    this.ivBack = ivBack;
    this.textInputLayoutAddress = textInputLayoutAddress;
  }

  public abstract void setViewModel(@Nullable HomeAddressViewModel viewModel);

  @Nullable
  public HomeAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentRegisterAddressBinding>inflateInternal(inflater, R.layout.fragment_register_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentRegisterAddressBinding>inflateInternal(inflater, R.layout.fragment_register_address, null, false, component);
  }

  @NonNull
  public static FragmentRegisterAddressBinding bind(@NonNull View view) {
    // Binds views already inflated from fragment_register_address, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_register_address.
    return (FragmentRegisterAddressBinding)bind(component, view, R.layout.fragment_register_address);
  }
}
