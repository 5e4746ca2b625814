/*
 * Typed view holder for the account-pending dialog layout, exposing its close text view and its
 * container frame as final fields. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_account_pending. The result is cast
 * to this abstract type.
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

import com.talrozo.driver.R;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogAccountPendingBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView btnClose;

  @NonNull
  public final FrameLayout containerDialog;

  /**
   * Receives views that the subclass has already located. _localFieldCount is handed to the base
   * class, which uses it for observable-field tracking.
   */
  protected DialogAccountPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView btnClose, FrameLayout containerDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerDialog = containerDialog;
  }

  @NonNull
  public static DialogAccountPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
    // binding adapters come from the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountPendingBinding>inflateInternal(inflater, R.layout.dialog_account_pending, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogAccountPendingBinding>inflateInternal(inflater, R.layout.dialog_account_pending, null, false, component);
  }

  public static DialogAccountPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_account_pending layout for the cast to this
    // type to hold.
    return (DialogAccountPendingBinding)bind(component, view, R.layout.dialog_account_pending);
  }
}
