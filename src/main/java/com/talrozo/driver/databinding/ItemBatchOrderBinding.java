/*
 * Base type for a batch order row. Static inflate and bind methods produce an instance from the
 * order-row layout or from a view already inflated from it. It exposes five views as public
 * fields: a confirm button, the client name, an index label, the order id and a further text view.
 * Its bound variables are an indexed order model and a pickup fragment delegate, whose setters a
 * subclass provides. Overloads without a component argument use DataBindingUtil's default
 * component, and the getters return the values last stored.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.IndexedOrderViewModel;
import com.talrozo.driver.ui.orders.batches.BatchPickupFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class ItemBatchOrderBinding extends ViewDataBinding {
  @NonNull
  public static ItemBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order-row layout, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemBatchOrderBinding>inflateInternal(inflater, R.layout.item_batch_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row stays detached.
    return ViewDataBinding.<ItemBatchOrderBinding>inflateInternal(inflater, R.layout.item_batch_order, null, false, component);
  }

  public static ItemBatchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from the order-row layout and casts it to this
    // type.
    return (ItemBatchOrderBinding)bind(component, view, R.layout.item_batch_order);
  }

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ExTextView tvClientName;

  @NonNull
  public final TextView tvLabelIndex;

  @NonNull
  public final ExTextView tvOrderId;

  @NonNull
  public final ExTextView tvOsn;

  @Bindable
  protected IndexedOrderViewModel mItem;

  @Bindable
  protected BatchPickupFragment mDelegate;

  /**
   * The subclass passes its slot count and the five views it found, in the order the fields are
   * declared.
   */
  protected ItemBatchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ExTextView tvClientName, TextView tvLabelIndex,
      ExTextView tvOrderId, ExTextView tvOsn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvClientName = tvClientName;
    this.tvLabelIndex = tvLabelIndex;
    this.tvOrderId = tvOrderId;
    this.tvOsn = tvOsn;
  }

  public abstract void setItem(@Nullable IndexedOrderViewModel Item);

  @Nullable
  public IndexedOrderViewModel getItem() {
    return mItem;
  }

  public abstract void setDelegate(@Nullable BatchPickupFragment Delegate);

  @Nullable
  public BatchPickupFragment getDelegate() {
    return mDelegate;
  }
}
