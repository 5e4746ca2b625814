/*
 * Exposes the twenty views of the fragment_register_user_info layout as typed final fields and
 * holds the UserInfoViewModel the layout binds to. The constructor stores each view once, so the
 * fields never change for the life of the binding. setViewModel is abstract, which leaves it to a
 * concrete binding to store a new view model and rebind. The static inflate and bind methods
 * create or attach a binding for this one layout, and getViewModel returns the stored view model.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.register.UserInfoViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentRegisterUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  /**
   * etAddress and etZipCode are AppCompatAutoCompleteTextView, unlike the six TextInputEditText
   * fields. Code that reads or fills them must use that type's API.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etAddress;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final AppCompatAutoCompleteTextView etZipCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputZipCode;

  @NonNull
  public final ExTextView tvPrefix;

  @NonNull
  public final ExTextView tvTerms;

  /**
   * A concrete setViewModel writes this. getViewModel returns it unchanged, which is null until a
   * view model is set.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name, and a concrete binding must pass its
   * views in exactly this order. Swapping two views of the same type, such as two
   * TextInputEditText or two TextInputLayout, would still compile but bind the wrong view.
   */
  protected FragmentRegisterUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, AppCompatAutoCompleteTextView etAddress,
      TextInputEditText etConfirmPassword, TextInputEditText etEmail, TextInputEditText etFirstName,
      TextInputEditText etLastName, TextInputEditText etPassword, TextInputEditText etPhone,
      AppCompatAutoCompleteTextView etZipCode, ImageView ivBack,
      TextInputLayout textInputLayoutAddress, TextInputLayout textInputLayoutConfirmPassword,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutFirstName,
      TextInputLayout textInputLayoutLastName, TextInputLayout textInputLayoutPassword,
      TextInputLayout textInputLayoutPhone, TextInputLayout textInputZipCode, ExTextView tvPrefix,
      ExTextView tvTerms) {
    // _localFieldCount tells the base class how many observable slots a concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.ivBack = ivBack;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputZipCode = textInputZipCode;
    this.tvPrefix = tvPrefix;
    this.tvTerms = tvTerms;
  }

  /**
   * Abstract here, so the update of mViewModel and any rebind happen only in the class that
   * implements it.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches the inflated layout to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This fixed layout id is what ties the inflated views to this binding type. Inflating any
    // other layout through this method is not possible.
    return ViewDataBinding.<FragmentRegisterUserInfoBinding>inflateInternal(inflater, R.layout.fragment_register_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterUserInfoBinding>inflateInternal(inflater, R.layout.fragment_register_user_info, null, false, component);
  }

  @NonNull
  public static FragmentRegisterUserInfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_register_user_info layout, because the cast in the
    // overload below assumes this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through unchanged and the result is cast to this type, so it depends
    // on the view belonging to this layout.
    return (FragmentRegisterUserInfoBinding)bind(component, view, R.layout.fragment_register_user_info);
  }
}
