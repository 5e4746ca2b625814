/*
 * Declares the typed view holder for the signature layout. It has three public view fields set
 * once through the constructor, and a bindable order-flow view model slot that subclasses fill
 * through setViewModel. All static inflate and bind helpers resolve to the same layout resource.
 * The shorter overloads pass DataBindingUtil's default component, so callers need not supply one.
 * getViewModel only reads the protected field, so it returns null until a subclass's setViewModel
 * has stored a value.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to keep change listeners for.
   */
  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClear, MaterialButton btnContinue, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnContinue = btnContinue;
    this.signaturePad = signaturePad;
  }

  /**
   * Implementations store the value in mViewModel, since getViewModel reads that field directly.
   */
  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected OrderFlowViewModel mViewModel;

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return (FragmentSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
