/*
 * Gives code that inflates or binds the fragment_batch_pickup_photo_confirmation layout a typed
 * handle whose only exposed view is the confirm button. No bindable variables are declared. The
 * inflate overloads build the view tree, and the bind overloads wrap one already inflated.
 * Overloads without a component argument fall back to the default binding component.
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

public abstract class FragmentBatchPickupPhotoConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The button arrives already located by the subclass. The local field count tells the base class
   * how many observable objects it may watch.
   */
  protected FragmentBatchPickupPhotoConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static FragmentBatchPickupPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. Otherwise root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchPickupPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchPickupPhotoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup_photo_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchPickupPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchPickupPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchPickupPhotoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup_photo_confirmation, null, false, component);
  }

  public static FragmentBatchPickupPhotoConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from fragment_batch_pickup_photo_confirmation.
   */
  @Deprecated
  public static FragmentBatchPickupPhotoConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchPickupPhotoConfirmationBinding)bind(component, view, R.layout.fragment_batch_pickup_photo_confirmation);
  }
}
