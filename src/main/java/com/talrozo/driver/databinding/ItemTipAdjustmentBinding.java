/*
 * Declares the typed binding for item_tip_adjustment, with a single bindable String slot whose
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

public abstract class ItemTipAdjustmentBinding extends ViewDataBinding {
  /**
   * The string written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected String mItem;

  /**
   * The local field count comes from the subclass. The implementation passes zero, since a String
   * has nothing to observe.
   */
  protected ItemTipAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Inflates item_tip_adjustment under the given parent. attachToRoot decides whether the new view
   * is added to that parent.
   */
  @NonNull
  public static ItemTipAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTipAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tip_adjustment and returns the matching binding,
    // which is cast to this type.
    return (ItemTipAdjustmentBinding)ViewDataBinding.<ItemTipAdjustmentBinding>inflateInternal(inflater, R.layout.item_tip_adjustment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as the overload below does with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemTipAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemTipAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTipAdjustmentBinding)ViewDataBinding.<ItemTipAdjustmentBinding>inflateInternal(inflater, R.layout.item_tip_adjustment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_tip_adjustment.
   */
  @NonNull
  public static ItemTipAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemTipAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTipAdjustmentBinding)bind(component, view, R.layout.item_tip_adjustment);
  }
}
