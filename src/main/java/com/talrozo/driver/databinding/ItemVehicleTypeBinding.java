/*
 * Declares the abstract data binding for the item_vehicle_type layout. It holds the layout's
 * checkbox and two bindable variables, an item model and a click listener, whose setters a
 * concrete subclass implements. Callers get an instance through the static inflate or bind
 * factories, which all resolve to ViewDataBinding helpers keyed by R.layout.item_vehicle_type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.driver.VehicleTypeViewModel;

public abstract class ItemVehicleTypeBinding extends ViewDataBinding {
  /**
   * Checkbox view from the layout, handed in by the subclass constructor and fixed for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatCheckBox cbActivation;

  /**
   * Backing field for the item variable; only the subclass setter writes it, and getItem returns
   * it as is, possibly null.
   */
  @Bindable
  protected VehicleTypeViewModel mItem;

  @Bindable
  protected OnClickListener mOnClick;

  protected ItemVehicleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActivation = cbActivation;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable VehicleTypeViewModel item);

  @Nullable
  public VehicleTypeViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vehicle_type through the binding machinery; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemVehicleTypeBinding>inflateInternal(inflater, R.layout.item_vehicle_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleTypeBinding>inflateInternal(inflater, R.layout.item_vehicle_type, null, false, component);
  }

  @NonNull
  public static ItemVehicleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for item_vehicle_type being of this type, so view
    // should be that layout's root.
    return (ItemVehicleTypeBinding)bind(component, view, R.layout.item_vehicle_type);
  }
}
