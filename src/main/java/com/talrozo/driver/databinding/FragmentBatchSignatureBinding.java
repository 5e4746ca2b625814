/*
 * Declares the views of the batch signature layout (a clear button, a continue button and a
 * signature pad) together with its view model variable. It offers static ways to inflate that
 * layout or to attach to an existing view. A concrete subclass must supply setViewModel; callers
 * obtain an instance through inflate or bind.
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
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

public abstract class FragmentBatchSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Written through the subclass's setViewModel and returned by getViewModel, which gives null
   * until it is set.
   */
  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * The view references are assigned once here and never change afterward.
   */
  protected FragmentBatchSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClear, MaterialButton btnContinue, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnContinue = btnContinue;
    this.signaturePad = signaturePad;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil. With attachToRoot false, root
   * supplies only layout parameters.
   */
  @NonNull
  public static FragmentBatchSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_batch_signature and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentBatchSignatureBinding>inflateInternal(inflater, R.layout.fragment_batch_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentBatchSignatureBinding>inflateInternal(inflater, R.layout.fragment_batch_signature, null, false, component);
  }

  @NonNull
  public static FragmentBatchSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_batch_signature, since the lookup
    // is made with that layout id.
    return (FragmentBatchSignatureBinding)bind(component, view, R.layout.fragment_batch_signature);
  }
}
