/*
 * Holds the call and wait buttons and the container frame of the batch unconfirmed dialog, and
 * offers static inflate and bind entry points for that layout. It declares no variables, so
 * callers use it only to reach the views. Every overload routes through the deprecated forms that
 * take a component.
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

public abstract class DialogBatchUnconfirmedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnWait;

  @NonNull
  public final FrameLayout containerDialog;

  /**
   * The three views are stored as given; the subclass supplies them from its mapped slots.
   */
  protected DialogBatchUnconfirmedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCall, MaterialButton btnWait,
      FrameLayout containerDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnWait = btnWait;
    this.containerDialog = containerDialog;
  }

  @NonNull
  public static DialogBatchUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot keep LayoutInflater's
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchUnconfirmedBinding>inflateInternal(inflater, R.layout.dialog_batch_unconfirmed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<DialogBatchUnconfirmedBinding>inflateInternal(inflater, R.layout.dialog_batch_unconfirmed, null, false, component);
  }

  public static DialogBatchUnconfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchUnconfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_batch_unconfirmed.
    return (DialogBatchUnconfirmedBinding)bind(component, view, R.layout.dialog_batch_unconfirmed);
  }
}
