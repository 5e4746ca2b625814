/*
 * Declares the typed view handles and the host variable for the batch parking reservation dialog,
 * and gives static ways to inflate that layout or bind it to an existing view. The constructor
 * only stores the views it is handed. A subclass looks them up and decides, through setHost, how a
 * new host reaches the views. Every inflate and bind overload ends in a deprecated form that takes
 * a component, and the short forms pass DataBindingUtil's default component.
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
import com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment;
import com.shawnlin.numberpicker.NumberPicker;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class DialogBatchParkingReservationBinding extends ViewDataBinding {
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
   * Host fragment whose getters drive the dialog's views; it is protected so a subclass can assign
   * it inside setHost.
   */
  @Bindable
  protected BatchParkingReservationFragment mHost;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it goes straight to
   * ViewDataBinding along with the component and root.
   */
  protected DialogBatchParkingReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExButton btnCancel, ExButton btnSend, FrameLayout containerDialog,
      NumberPicker pickerLeft, NumberPicker pickerMixed, NumberPicker pickerRight,
      ExTextView tabLetters, ExTextView tabNumbers) {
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

  public BatchParkingReservationFragment getHost() {
    return mHost;
  }

  /**
   * Abstract so the subclass can register the host for change callbacks and request a rebind when
   * it assigns one.
   */
  public abstract void setHost(@Nullable BatchParkingReservationFragment host);

  @NonNull
  public static DialogBatchParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchParkingReservationBinding>inflateInternal(inflater, R.layout.dialog_batch_parking_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchParkingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<DialogBatchParkingReservationBinding>inflateInternal(inflater, R.layout.dialog_batch_parking_reservation, null, false, component);
  }

  public static DialogBatchParkingReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchParkingReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // dialog_batch_parking_reservation.
    return (DialogBatchParkingReservationBinding)bind(component, view, R.layout.dialog_batch_parking_reservation);
  }
}
