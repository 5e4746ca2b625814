/*
 * Declares the typed binding for item_shift_info, with a single bindable InfoShift slot whose
 * setter a subclass implements. Static inflate and bind methods create or attach the binding; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.models.InfoShift;

public abstract class ItemShiftInfoBinding extends ViewDataBinding {
  /**
   * The value written by the subclass's setInfo and returned by getInfo.
   */
  @Bindable
  protected InfoShift mInfo;

  /**
   * The local field count comes from the subclass. The implementation passes zero because it
   * observes nothing.
   */
  protected ItemShiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable InfoShift info);

  @Nullable
  public InfoShift getInfo() {
    return mInfo;
  }

  /**
   * Inflates item_shift_info under the given parent. attachToRoot decides whether the new view is
   * added to that parent.
   */
  @NonNull
  public static ItemShiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemShiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_shift_info and returns the matching binding, which is
    // cast to this type.
    return (ItemShiftInfoBinding)ViewDataBinding.<ItemShiftInfoBinding>inflateInternal(inflater, R.layout.item_shift_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as the overload below does with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemShiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemShiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShiftInfoBinding)ViewDataBinding.<ItemShiftInfoBinding>inflateInternal(inflater, R.layout.item_shift_info, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_shift_info.
   */
  @NonNull
  public static ItemShiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemShiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShiftInfoBinding)bind(component, view, R.layout.item_shift_info);
  }
}
