/*
 * Holds the views of the batch receipt dialog, which has an email field, a title and two buttons,
 * together with the BatchReceiptViewModel the layout reads. Static factories either inflate that
 * layout or attach to a view already built from it. Overloads without a component fall back to
 * DataBindingUtil's default component and forward to their deprecated twins. The twins call the
 * ViewDataBinding base with this layout's id. The subclass implements setViewModel and tracks the
 * model's changes.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class DialogSendBatchReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnCancel;

  @NonNull
  public final ExButton btnSend;

  @NonNull
  public final FrameLayout containerDialog;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final ExTextView tvTitle;

  /**
   * View model the layout's expressions read. It is null until setViewModel stores one, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BatchReceiptViewModel mViewModel;

  /**
   * Keeps the view references found in the inflated tree as final fields. _localFieldCount is the
   * number of observed objects the base tracks; the subclass passes one, for the view model.
   */
  protected DialogSendBatchReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExButton btnCancel, ExButton btnSend, FrameLayout containerDialog,
      TextInputEditText etEmail, TextInputLayout textInputLayoutEmail, ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.containerDialog = containerDialog;
    this.etEmail = etEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, listens to its property changes and schedules a rebind of the
   * dependent views.
   */
  public abstract void setViewModel(@Nullable BatchReceiptViewModel viewModel);

  @Nullable
  public BatchReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates a new copy of the dialog layout, adding it to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogSendBatchReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the overload above, but the caller chooses the component handed to the base.
   */
  @NonNull
  @Deprecated
  public static DialogSendBatchReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendBatchReceiptBinding>inflateInternal(inflater, R.layout.dialog_send_batch_receipt, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned views are not attached anywhere.
   */
  @NonNull
  public static DialogSendBatchReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendBatchReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendBatchReceiptBinding>inflateInternal(inflater, R.layout.dialog_send_batch_receipt, null, false, component);
  }

  /**
   * Wraps views already inflated from the dialog layout instead of inflating new ones.
   */
  @NonNull
  public static DialogSendBatchReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendBatchReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the dialog layout whose id is passed to the base
    // lookup.
    return (DialogSendBatchReceiptBinding)bind(component, view, R.layout.dialog_send_batch_receipt);
  }
}
