/*
 * Holds typed references to the login layout's views and its one bindable variable, a
 * LoginViewModel, and provides static factories that inflate or bind that layout. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_login, so the object returned
 * is the concrete subclass that performs the view updates. Callers inflate first and then call
 * setViewModel. The views only show model data on the rebind that follows that call.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.LoginViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView btnChooseApi;

  @NonNull
  public final ExTextView btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ExTextView btnRegister;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /**
   * Backing field for the bindable view model. Only the subclass's setViewModel writes it, so
   * getViewModel returns null until that runs.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives the views the subclass has already located and stores them in the public final
   * fields. _localFieldCount tells ViewDataBinding how many observed objects to track.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView btnChooseApi, ExTextView btnForgotPassword, MaterialButton btnLogin,
      ExTextView btnRegister, TextInputEditText etEmail, TextInputEditText etPassword,
      FrameLayout modalContainer, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseApi = btnChooseApi;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.modalContainer = modalContainer;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
  }

  /**
   * Abstract so that the implementation can register for the model's change notifications and mark
   * the views dirty, not just store the reference.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil, so the caller does not have
    // to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from fragment_login,
    // because the base lookup is keyed by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
