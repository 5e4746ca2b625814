/*
 * Exposes the continue button and the FrameLayout container of dialog_introductory_shift as final
 * fields, with static factories to inflate that layout or bind to an existing view. Each factory
 * delegates to ViewDataBinding with R.layout.dialog_introductory_shift, and the non-deprecated
 * overloads fill in DataBindingUtil's default component. The object returned is the concrete
 * binding registered for that layout.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

public abstract class DialogIntroductoryShiftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout containerDialog;

  /**
   * Stores the views a subclass passes in. In the implementation shown, containerDialog is the
   * layout's root.
   */
  protected DialogIntroductoryShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, FrameLayout containerDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.containerDialog = containerDialog;
  }

  @NonNull
  public static DialogIntroductoryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice is kept; only the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntroductoryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntroductoryShiftBinding>inflateInternal(inflater, R.layout.dialog_introductory_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntroductoryShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntroductoryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a parent until the caller
    // places it somewhere.
    return ViewDataBinding.<DialogIntroductoryShiftBinding>inflateInternal(inflater, R.layout.dialog_introductory_shift, null, false, component);
  }

  public static DialogIntroductoryShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntroductoryShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed only as ViewDataBinding, so its result is cast; the cast assumes the
    // view was inflated from this layout.
    return (DialogIntroductoryShiftBinding)bind(component, view, R.layout.dialog_introductory_shift);
  }
}
