/*
 * Typed view holder for the available-sort dialog, holding direct references to a close card and
 * two radio buttons. It declares no binding variables. The static inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.dialog_available_sort and cast the result to this
 * type.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrozo.driver.R;

public abstract class DialogAvailableSortBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnClose;

  /**
   * Nothing in the binding writes the radio buttons' checked state, so callers read and set it
   * directly.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * All three views arrive already located. This class only stores them.
   */
  protected DialogAvailableSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnClose, RadioButton radioButton1, RadioButton radioButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
  }

  @NonNull
  public static DialogAvailableSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailableSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<DialogAvailableSortBinding>inflateInternal(inflater, R.layout.dialog_available_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvailableSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailableSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view must be attached by the caller.
    return ViewDataBinding.<DialogAvailableSortBinding>inflateInternal(inflater, R.layout.dialog_available_sort, null, false, component);
  }

  public static DialogAvailableSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvailableSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_available_sort layout.
    return (DialogAvailableSortBinding)bind(component, view, R.layout.dialog_available_sort);
  }
}
