/*
 * Holds typed references to the fifteen views of dialog_new_order_available and supplies factories
 * that return a binding for that layout. The views cover a wait-time display, order details, a
 * batch row and the accept and decline buttons. The inflate overloads build the view tree from
 * R.layout.dialog_new_order_available, and the bind overloads wrap a tree inflated elsewhere. All
 * of them go through ViewDataBinding, and the short forms use DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.views.RoundedCornersFrameLayout;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogNewOrderAvailableBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersFrameLayout badgeBatch;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBarWaitTime;

  @NonNull
  public final ExTextView tvWaitTime;

  @NonNull
  public final ExTextView txtAddress;

  @NonNull
  public final ExTextView txtBatchNum;

  @NonNull
  public final ExTextView txtDistance;

  @NonNull
  public final ExTextView txtPackage;

  @NonNull
  public final ExTextView txtPayout;

  @NonNull
  public final ExTextView txtPickupTime;

  @NonNull
  public final ExTextView txtRemainingTime;

  @NonNull
  public final ExTextView txtStore;

  @NonNull
  public final LinearLayout viewBatch;

  /**
   * Parameters arrive in field-name order, not layout order. Ten of them share the ExTextView
   * type, so the compiler cannot catch a swapped argument. A subclass must pass each view in
   * exactly the matching position, or a field will quietly point at the wrong text view.
   */
  protected DialogNewOrderAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCornersFrameLayout badgeBatch, MaterialButton btnAccept,
      MaterialButton btnDecline, LinearLayout container, ProgressBar progressBarWaitTime,
      ExTextView tvWaitTime, ExTextView txtAddress, ExTextView txtBatchNum, ExTextView txtDistance,
      ExTextView txtPackage, ExTextView txtPayout, ExTextView txtPickupTime,
      ExTextView txtRemainingTime, ExTextView txtStore, LinearLayout viewBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBatch = badgeBatch;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.container = container;
    this.progressBarWaitTime = progressBarWaitTime;
    this.tvWaitTime = tvWaitTime;
    this.txtAddress = txtAddress;
    this.txtBatchNum = txtBatchNum;
    this.txtDistance = txtDistance;
    this.txtPackage = txtPackage;
    this.txtPayout = txtPayout;
    this.txtPickupTime = txtPickupTime;
    this.txtRemainingTime = txtRemainingTime;
    this.txtStore = txtStore;
    this.viewBatch = viewBatch;
  }

  @NonNull
  public static DialogNewOrderAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice is kept; only the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewOrderAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the view tree that is inflated and the binding class the base
    // returns.
    return ViewDataBinding.<DialogNewOrderAvailableBinding>inflateInternal(inflater, R.layout.dialog_new_order_available, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewOrderAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewOrderAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogNewOrderAvailableBinding>inflateInternal(inflater, R.layout.dialog_new_order_available, null, false, component);
  }

  public static DialogNewOrderAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewOrderAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This does not inflate. The base receives the layout id so it creates the matching binding,
    // and the cast assumes the view came from this layout.
    return (DialogNewOrderAvailableBinding)bind(component, view, R.layout.dialog_new_order_available);
  }
}
