/*
 * Typed entry point for the activity_register_profile layout. Each inflate overload forwards to
 * ViewDataBinding.inflateInternal and each bind overload to the base bind with
 * R.layout.activity_register_profile, casting the result. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No view fields or variables are declared, so callers
 * reach views only through the root.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class ActivityRegisterProfileBinding extends ViewDataBinding {
  /**
   * ActivityRegisterProfileBindingImpl passes 0 for _localFieldCount, as it watches no observable
   * objects.
   */
  protected ActivityRegisterProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_profile, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityRegisterProfileBinding>inflateInternal(inflater, R.layout.activity_register_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register_profile, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityRegisterProfileBinding>inflateInternal(inflater, R.layout.activity_register_profile, null, false, component);
  }

  public static ActivityRegisterProfileBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterProfileBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from activity_register_profile.
    return (ActivityRegisterProfileBinding)bind(component, view, R.layout.activity_register_profile);
  }
}
