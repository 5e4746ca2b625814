/*
 * Exposes the single confirm button of the photo confirmation layout and gives the ways to obtain
 * a binding for it. A caller can inflate fragment_order_photo_confirmation, with or without a
 * parent, or bind an existing root view. The overloads without a component argument use
 * DataBindingUtil's default component, while the deprecated ones take it directly. No bindable
 * variables are declared, so this binding only gives typed access to btnConfirm.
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

public abstract class FragmentOrderPhotoConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * _localFieldCount is passed straight to the base class; btnConfirm comes from the mapped view
   * hierarchy.
   */
  protected FragmentOrderPhotoConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static FragmentOrderPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPhotoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_photo_confirmation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentOrderPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPhotoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_photo_confirmation, null, false, component);
  }

  /**
   * Uses the fragment_order_photo_confirmation layout id to look up the binding for view.
   */
  public static FragmentOrderPhotoConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPhotoConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderPhotoConfirmationBinding)bind(component, view, R.layout.fragment_order_photo_confirmation);
  }
}
