/*
 * Declares the receipt screen's binding: fixed references to its four text views, modal container
 * and toolbar, plus the host fragment and receipt view model it binds. Subclasses supply the two
 * setters, and the getters only return the stored fields. The static inflate and bind methods
 * create or attach a binding for the receipt layout, and the overloads without a component
 * argument pass the default binding component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.orders.OrderReceiptFragment;
import com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentOrderReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView exTextView;

  @NonNull
  public final ExTextView exTextView2;

  @NonNull
  public final ExTextView exTextView3;

  @NonNull
  public final ExTextView exTextView4;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclass setters store the host here, and getHost returns it unchanged.
   */
  @Bindable
  protected OrderReceiptFragment mHost;

  @Bindable
  protected OrderReceiptViewModel mViewModel;

  /**
   * Stores the view arguments as given and passes the local field count to the superclass, which
   * sizes its observer slots from it.
   */
  protected FragmentOrderReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView exTextView, ExTextView exTextView2, ExTextView exTextView3, ExTextView exTextView4,
      FrameLayout modalContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exTextView = exTextView;
    this.exTextView2 = exTextView2;
    this.exTextView3 = exTextView3;
    this.exTextView4 = exTextView4;
    this.modalContainer = modalContainer;
    this.toolbar = toolbar;
  }

  public abstract void setHost(@Nullable OrderReceiptFragment host);

  @Nullable
  public OrderReceiptFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable OrderReceiptViewModel viewModel);

  @Nullable
  public OrderReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot have their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentOrderReceiptBinding>inflateInternal(inflater, R.layout.fragment_order_receipt, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentOrderReceiptBinding>inflateInternal(inflater, R.layout.fragment_order_receipt, null, false, _bindingComponent);
  }

  public static FragmentOrderReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReceiptBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast expects the view to come from the receipt layout.
    return (FragmentOrderReceiptBinding)bind(_bindingComponent, view, R.layout.fragment_order_receipt);
  }
}
