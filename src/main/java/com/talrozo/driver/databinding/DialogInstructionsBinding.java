/*
 * Exposes the dialog_instructions views as final fields: the continue button, the type image, the
 * instructions text and the title. Static factories either inflate that layout or wrap a view that
 * was already inflated. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.dialog_instructions, so the object returned is the concrete binding registered for that
 * layout. The short overloads only add DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

public abstract class DialogInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, after it has located the views. The references are stored as
   * given, and _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, ImageView ivType, TextView tvInstructions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivType = ivType;
    this.tvInstructions = tvInstructions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only shapes the
    // layout parameters of the returned tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInstructionsBinding>inflateInternal(inflater, R.layout.dialog_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree has no parent, stays detached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<DialogInstructionsBinding>inflateInternal(inflater, R.layout.dialog_instructions, null, false, component);
  }

  public static DialogInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind creating the class that is registered for
    // dialog_instructions.
    return (DialogInstructionsBinding)bind(component, view, R.layout.dialog_instructions);
  }
}
