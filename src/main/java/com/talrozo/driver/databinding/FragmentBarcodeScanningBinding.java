/*
 * Provides the typed handle for the fragment_barcode_scanning layout. It exposes the two buttons
 * that callers reach directly, one observable BaseBarcodeScanning variable, and static factories
 * that inflate the layout or bind a view that already exists. The subclass implements setBase to
 * store the value and schedule a rebind, and getBase returns the last stored value. Factories
 * without a component argument pass the default component on.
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

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning;

public abstract class FragmentBarcodeScanningBinding extends ViewDataBinding {
  /**
   * Found by view id and never written during a binding pass, so any click handler or text on
   * these buttons comes from the calling code.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @Bindable
  protected BaseBarcodeScanning mBase;

  protected FragmentBarcodeScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnIssues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
  }

  /**
   * Implemented by the subclass, which does not observe base itself, only the objects it reaches
   * through base.
   */
  public abstract void setBase(@Nullable BaseBarcodeScanning base);

  @Nullable
  public BaseBarcodeScanning getBase() {
    return mBase;
  }

  @NonNull
  public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in this binding; with attachToRoot true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentBarcodeScanningBinding>inflateInternal(inflater, R.layout.fragment_barcode_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeScanningBinding>inflateInternal(inflater, R.layout.fragment_barcode_scanning, null, false, component);
  }

  @NonNull
  public static FragmentBarcodeScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id, so the view must be the root of
    // fragment_barcode_scanning.
    return (FragmentBarcodeScanningBinding)bind(component, view, R.layout.fragment_barcode_scanning);
  }
}
