/*
 * Declares the view handles and the two bindable values of the drop-off location checklist item,
 * together with the static entry points that inflate or attach the
 * item_order_dropoff_check_location layout. A subclass supplies setChecked and setViewModel, and
 * the getters here return the protected fields those setters write. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those do the
 * work through ViewDataBinding.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class ItemOrderDropoffCheckLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputLayout etNotesLayout;

  @NonNull
  public final ExTextView hintSpinner;

  @NonNull
  public final AppCompatSpinner spinnerLocations;

  /**
   * Written by the subclass's setChecked; may stay null, and getChecked returns it as stored.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected OrderFlowViewModel mViewModel;

  /**
   * The subclass locates each view first and passes them in, so these final handles are fixed
   * before any binding runs.
   */
  protected ItemOrderDropoffCheckLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etNotes, TextInputLayout etNotesLayout,
      ExTextView hintSpinner, AppCompatSpinner spinnerLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotes = etNotes;
    this.etNotesLayout = etNotesLayout;
    this.hintSpinner = hintSpinner;
    this.spinnerLocations = spinnerLocations;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderDropoffCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDropoffCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ItemOrderDropoffCheckLocationBinding>inflateInternal(inflater, R.layout.item_order_dropoff_check_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDropoffCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which makes this form suited to views that are attached somewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDropoffCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated without a parent's layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ItemOrderDropoffCheckLocationBinding>inflateInternal(inflater, R.layout.item_order_dropoff_check_location, null, false, component);
  }

  public static ItemOrderDropoffCheckLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDropoffCheckLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ItemOrderDropoffCheckLocationBinding)bind(component, view, R.layout.item_order_dropoff_check_location);
  }
}
