/*
 * Declares the bindable icon, retake flag, step and type for the photo-button layout, plus the
 * static ways to inflate the layout or attach a binding to an existing view. The values live in
 * protected fields that the getters return directly. The abstract setters leave it to the subclass
 * whether a change schedules a rebind.
 */
package com.talrozo.driver.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class ItemOrderDropoffButtonPhotoBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it and its executeBindings can read it.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Boolean mShowRetakePhoto;

  @Bindable
  protected Integer mStep;

  @Bindable
  protected String mType;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the photo-button
   * implementation passes 0.
   */
  protected ItemOrderDropoffButtonPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setShowRetakePhoto(Boolean showRetakePhoto);

  public Boolean getShowRetakePhoto() {
    return mShowRetakePhoto;
  }

  public abstract void setStep(Integer step);

  public Integer getStep() {
    return mStep;
  }

  public abstract void setType(String type);

  public String getType() {
    return mType;
  }

  @NonNull
  public static ItemOrderDropoffButtonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDropoffButtonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderDropoffButtonPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_dropoff_button_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDropoffButtonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDropoffButtonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return (ItemOrderDropoffButtonPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_dropoff_button_photo, null, false, component);
  }

  public static ItemOrderDropoffButtonPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDropoffButtonPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_order_dropoff_button_photo; the result is cast to this
    // type.
    return (ItemOrderDropoffButtonPhotoBinding)bind(component, view, R.layout.item_order_dropoff_button_photo);
  }
}
