/*
 * Gives typed access to the views of the fragment_verify_phone_code layout and keeps the
 * AccountEditPhoneViewModel bound to them. Callers get an instance from one of the static inflate
 * or bind overloads, which all end in a ViewDataBinding inflate or bind call for that same layout.
 * They then hand the view model to setViewModel, which a concrete subclass implements;
 * getViewModel only reads back the stored field. The six view fields are fixed at construction and
 * never reassigned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.account.AccountEditPhoneViewModel;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentVerifyPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnResendCode;

  @NonNull
  public final ExButton btnVerify;

  @NonNull
  public final FrameLayout containerDialog;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout textInputLayoutCode;

  @NonNull
  public final ExTextView tvTitle;

  /**
   * Written only through the subclass's setViewModel and may be null, so getViewModel can return
   * null before a model is set or after it is cleared.
   */
  @Bindable
  protected AccountEditPhoneViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated hierarchy, plus the number of
   * observable objects it will watch; each view is stored once in its final field.
   */
  protected FragmentVerifyPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExButton btnResendCode, ExButton btnVerify, FrameLayout containerDialog, TextInputEditText etCode,
      TextInputLayout textInputLayoutCode, ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendCode = btnResendCode;
    this.btnVerify = btnVerify;
    this.containerDialog = containerDialog;
    this.etCode = etCode;
    this.textInputLayoutCode = textInputLayoutCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AccountEditPhoneViewModel viewModel);

  @Nullable
  public AccountEditPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so it behaves like the four-argument overload with
   * that component; the root view joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_verify_phone_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_phone_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_verify_phone_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_phone_code, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating one; the cast in the
   * two-argument overload relies on the view having come from fragment_verify_phone_code.
   */
  @NonNull
  public static FragmentVerifyPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVerifyPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyPhoneCodeBinding)bind(component, view, R.layout.fragment_verify_phone_code);
  }
}
