/*
 * Gives typed access to the two buttons of the no-service-area layout, plus static factories that
 * inflate or bind R.layout.fragment_no_service_area through ViewDataBinding. It declares no
 * bindable variables, so callers work only with the two button fields.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

import net.zenvevik.ui.views.ExButton;

public abstract class FragmentNoServiceAreaBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnContinue;

  @NonNull
  public final MaterialButton btnLater;

  /**
   * Stores the two button references found by the concrete subclass. The root view is passed on to
   * the base class.
   */
  protected FragmentNoServiceAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExButton btnContinue, MaterialButton btnLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnLater = btnLater;
  }

  @NonNull
  public static FragmentNoServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNoServiceAreaBinding>inflateInternal(inflater, R.layout.fragment_no_service_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentNoServiceAreaBinding>inflateInternal(inflater, R.layout.fragment_no_service_area, null, false, component);
  }

  public static FragmentNoServiceAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoServiceAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_no_service_area.
    return (FragmentNoServiceAreaBinding)bind(component, view, R.layout.fragment_no_service_area);
  }
}
