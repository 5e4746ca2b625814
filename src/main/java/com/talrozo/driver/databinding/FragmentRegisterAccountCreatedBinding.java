/*
 * Declares the typed view holder for the account-created registration screen: a continue
 * MaterialButton, a logout ExTextView and a bindable AccountCreatedViewModel. Each static inflate
 * and bind method resolves to R.layout.fragment_register_account_created. It either inflates that
 * layout through ViewDataBinding.inflateInternal or wraps an existing view, and casts the result
 * to this type. Overloads without a component use DataBindingUtil's default component.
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
import com.talrozo.driver.ui.auth.register.AccountCreatedViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentRegisterAccountCreatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ExTextView btnLogout;

  /**
   * Null until setViewModel runs; subclasses assign it in their setter.
   */
  @Bindable
  protected AccountCreatedViewModel mViewModel;

  /**
   * The button fields are assigned once here and cannot change afterwards.
   */
  protected FragmentRegisterAccountCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, ExTextView btnLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnLogout = btnLogout;
  }

  public abstract void setViewModel(@Nullable AccountCreatedViewModel viewModel);

  @Nullable
  public AccountCreatedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRegisterAccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_register_account_created, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentRegisterAccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_register_account_created, null, false, component);
  }

  @NonNull
  public static FragmentRegisterAccountCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_register_account_created.
    return (FragmentRegisterAccountCreatedBinding)bind(component, view, R.layout.fragment_register_account_created);
  }
}
