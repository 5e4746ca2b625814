/*
 * Typed entry point for the activity_auth layout. Its static inflate and bind methods create or
 * attach a binding and cast it to ActivityAuthBinding, and every route ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_auth. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The class declares
 * no view fields or variables of its own.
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

public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable objects the binding can watch, and
   * ActivityAuthBindingImpl passes 0.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Binds a view that is already inflated instead of creating one, and the cast expects that
    // view to come from activity_auth.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
