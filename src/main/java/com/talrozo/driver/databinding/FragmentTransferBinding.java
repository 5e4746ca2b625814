/*
 * Declares the typed view holder for the transfer layout. It exposes an amount field, a seek bar,
 * a LinearLayout, a progress container, a toolbar, a total text view, and an included button
 * layout as its own binding. A bindable transfer view model is kept in mViewModel; subclasses set
 * it through setViewModel and getViewModel reads it back unchanged. All static inflate and bind
 * helpers resolve to the fragment_transfer layout, and the shorter forms supply DataBindingUtil's
 * default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.transfer.TransferViewModel;

import net.zenvevik.progresslayouts.ProgressLinearLayout;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final BtnBalanceBaseBinding btnTransfer;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final LinearLayout lbsRangeAmount;

  @NonNull
  public final ProgressLinearLayout plContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextView total;

  /**
   * The included button layout arrives already bound and is handed in alongside the plain views.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnBalanceBaseBinding btnTransfer, TextInputEditText etAmount, LinearLayout lbsRangeAmount,
      ProgressLinearLayout plContainer, SeekBar seekBar, Toolbar toolbar, ExTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    // Marks the included button binding as contained, so its rebind requests are routed through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.btnTransfer);
    this.etAmount = etAmount;
    this.lbsRangeAmount = lbsRangeAmount;
    this.plContainer = plContainer;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.total = total;
  }

  /**
   * Implementations are expected to store the value in mViewModel, the field getViewModel returns.
   */
  public abstract void setViewModel(@Nullable TransferViewModel viewModel);

  @Nullable
  public TransferViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected TransferViewModel mViewModel;

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view rather than inflating one, so it expects a root view
    // from this same layout resource.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
