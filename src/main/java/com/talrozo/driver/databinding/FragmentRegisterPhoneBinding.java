/*
 * Exposes the views of the fragment_register_phone layout as typed final fields and holds the
 * PhoneConfirmationViewModel that the layout binds to. The static inflate and bind methods create
 * or attach an instance for this one layout. FragmentRegisterPhoneBindingImpl passes the views in
 * through the constructor and implements setViewModel. Callers set the view model through this
 * type and read it back with getViewModel.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.register.PhoneConfirmationViewModel;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnChangeNumber;

  @NonNull
  public final ExButton btnResendCode;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final TextInputEditText etSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout textInputLayoutSms;

  @NonNull
  public final ExTextView tvSmsSubtitle;

  /**
   * Only setViewModel in the subclass writes this. getViewModel returns whatever was stored last,
   * which is null until a view model is set.
   */
  @Bindable
  protected PhoneConfirmationViewModel mViewModel;

  /**
   * The subclass passes the views in already cast to their types. _localFieldCount tells the base
   * class how many observable slots the binding uses; the subclass passes 1, for the view model.
   */
  protected FragmentRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExButton btnChangeNumber, ExButton btnResendCode, MaterialButton btnVerify,
      TextInputEditText etSms, ImageView ivBack, TextInputLayout textInputLayoutSms,
      ExTextView tvSmsSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeNumber = btnChangeNumber;
    this.btnResendCode = btnResendCode;
    this.btnVerify = btnVerify;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.textInputLayoutSms = textInputLayoutSms;
    this.tvSmsSubtitle = tvSmsSubtitle;
  }

  /**
   * The subclass implements this to register the view model for change events, mark it dirty and
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable PhoneConfirmationViewModel viewModel);

  @Nullable
  public PhoneConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default binding component, then uses the four-argument overload. That overload
    // inflates R.layout.fragment_register_phone into root and attaches it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_phone, null, false, component);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_register_phone layout, because the cast in
    // the overload below assumes this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterPhoneBinding)bind(component, view, R.layout.fragment_register_phone);
  }
}
