/*
 * Binds one vehicle row: a set-active button, a divider, a details icon and text views for
 * license, model, state and type. The row is bound to a VehicleItemViewModel and a
 * VehiclesFragment delegate. Every static inflate and bind factory resolves to
 * R.layout.item_vehicle. A concrete subclass implements setItem and setDelegate, and the getters
 * return whatever those stored, including null.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel;
import com.talrozo.driver.ui.vehicle.VehiclesFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSetActive;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ExTextView tvVehicleLicense;

  @NonNull
  public final ExTextView tvVehicleModel;

  @NonNull
  public final ExTextView tvVehicleState;

  @NonNull
  public final ExTextView tvVehicleType;

  /**
   * Written only by the subclass's setItem; it supplies the texts and the active state.
   */
  @Bindable
  protected VehicleItemViewModel mItem;

  /**
   * Written only by the subclass's setDelegate; it receives the row and button clicks.
   */
  @Bindable
  protected VehiclesFragment mDelegate;

  /**
   * Receives views the subclass has already located; _localFieldCount is two there, with one
   * observable slot for the item and one for the delegate.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSetActive, View divider, ImageView ivDetails,
      ExTextView tvVehicleLicense, ExTextView tvVehicleModel, ExTextView tvVehicleState,
      ExTextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetActive = btnSetActive;
    this.divider = divider;
    this.ivDetails = ivDetails;
    this.tvVehicleLicense = tvVehicleLicense;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleState = tvVehicleState;
    this.tvVehicleType = tvVehicleType;
  }

  public abstract void setItem(@Nullable VehicleItemViewModel item);

  @Nullable
  public VehicleItemViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable VehiclesFragment delegate);

  @Nullable
  public VehiclesFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so adapters installed through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vehicle under root, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_vehicle; the cast holds because that layout id selects
    // this binding type.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
