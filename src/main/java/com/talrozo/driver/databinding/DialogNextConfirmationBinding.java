/*
 * Gives typed access to the cancel and confirm buttons, the FrameLayout root and the title text of
 * dialog_next_confirmation, plus static ways to obtain a binding for it. The inflate forms build
 * the tree from R.layout.dialog_next_confirmation, and the bind forms wrap an existing tree. Both
 * pass the layout id to ViewDataBinding, which returns the concrete class registered for that
 * layout.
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

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogNextConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout containerDialog;

  @NonNull
  public final ExTextView etTitle;

  /**
   * btnCancel and btnConfirm share a type, so a subclass must keep their argument order. Swapping
   * them would compile yet exchange the two buttons' fields.
   */
  protected DialogNextConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm,
      FrameLayout containerDialog, ExTextView etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerDialog = containerDialog;
    this.etTitle = etTitle;
  }

  @NonNull
  public static DialogNextConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice is kept; only the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNextConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNextConfirmationBinding>inflateInternal(inflater, R.layout.dialog_next_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNextConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNextConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached for the caller to place.
    return ViewDataBinding.<DialogNextConfirmationBinding>inflateInternal(inflater, R.layout.dialog_next_confirmation, null, false, component);
  }

  public static DialogNextConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNextConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create for the existing view. The cast assumes
    // the view was inflated from this layout.
    return (DialogNextConfirmationBinding)bind(component, view, R.layout.dialog_next_confirmation);
  }
}
