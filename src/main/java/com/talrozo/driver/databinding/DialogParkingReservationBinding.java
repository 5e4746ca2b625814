/*
 * Holds the views of the parking reservation dialog layout as public fields, along with the
 * fragment that the layout's expressions read from. Static factories either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component. The twin then asks the
 * ViewDataBinding base for the concrete binding of that layout. Storing the host and reacting to
 * its changes are left to the subclass.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment;
import com.shawnlin.numberpicker.NumberPicker;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class DialogParkingReservationBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnCancel;

  @NonNull
  public final ExButton btnSend;

  @NonNull
  public final FrameLayout containerDialog;

  @NonNull
  public final NumberPicker pickerLeft;

  @NonNull
  public final NumberPicker pickerMixed;

  @NonNull
  public final NumberPicker pickerRight;

  @NonNull
  public final ExTextView tabLetters;

  @NonNull
  public final ExTextView tabNumbers;

  /**
   * Fragment that the layout's expressions read; it stays null until a subclass stores one through
   * setHost, and getHost returns exactly what is held here.
   */
  @Bindable
  protected ParkingReservationFragment mHost;

  /**
   * Receives the view references that were already found in the inflated tree and keeps them
   * final. _localFieldCount tells the base how many observed objects to track; the subclass passes
   * one, for the host.
   */
  protected DialogParkingReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExButton btnCancel, ExButton btnSend, FrameLayout containerDialog, NumberPicker pickerLeft,
      NumberPicker pickerMixed, NumberPicker pickerRight, ExTextView tabLetters,
      ExTextView tabNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.containerDialog = containerDialog;
    this.pickerLeft = pickerLeft;
    this.pickerMixed = pickerMixed;
    this.pickerRight = pickerRight;
    this.tabLetters = tabLetters;
    this.tabNumbers = tabNumbers;
  }

  /**
   * The subclass stores the host, registers for its property changes and schedules a rebind, so
   * views follow the fragment's state.
   */
  public abstract void setHost(@Nullable ParkingReservationFragment host);

  @Nullable
  public ParkingReservationFragment getHost() {
    return mHost;
  }

  /**
   * Inflates a new copy of the dialog layout, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the given component is passed on to the base instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParkingReservationBinding>inflateInternal(inflater, R.layout.dialog_parking_reservation, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached until a caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogParkingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParkingReservationBinding>inflateInternal(inflater, R.layout.dialog_parking_reservation, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from the dialog layout rather than creating new
   * views.
   */
  @NonNull
  public static DialogParkingReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the dialog layout; the base looks the binding up by that
    // layout id.
    return (DialogParkingReservationBinding)bind(component, view, R.layout.dialog_parking_reservation);
  }
}
