/*
 * Gives typed access to the available order details layout. The static inflate and bind methods
 * build an instance for fragment_available_order_details, and the public final fields expose the
 * views that carry an id, including the containerOrderPoint row. host and viewModel are the two
 * values the layout binds against. The setters are abstract, so a subclass stores each value in
 * the protected fields and schedules the view updates. The getters only return those fields, so
 * they give null until the matching setter has run.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment;
import com.talrozo.driver.ui.orders.AvailableOrderViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentAvailableOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptOrder;

  @NonNull
  public final LinearLayout containerOrderPoint;

  @NonNull
  public final ConstraintLayout llPayoutDisplayBaseRate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextView tvPayoutDisplay;

  @NonNull
  public final ExTextView tvPayoutDisplayBaseRate;

  @Bindable
  protected AvailableOrderDetailsFragment mHost;

  @Bindable
  protected AvailableOrderViewModel mViewModel;

  protected FragmentAvailableOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAcceptOrder, LinearLayout containerOrderPoint,
      ConstraintLayout llPayoutDisplayBaseRate, Toolbar toolbar, ExTextView tvPayoutDisplay,
      ExTextView tvPayoutDisplayBaseRate) {
    // The views are passed in already resolved, so nothing here searches the tree.
    // _localFieldCount is the number of observed values the subclass tracks, and it is handed to
    // the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptOrder = btnAcceptOrder;
    this.containerOrderPoint = containerOrderPoint;
    this.llPayoutDisplayBaseRate = llPayoutDisplayBaseRate;
    this.toolbar = toolbar;
    this.tvPayoutDisplay = tvPayoutDisplay;
    this.tvPayoutDisplayBaseRate = tvPayoutDisplayBaseRate;
  }

  public abstract void setHost(@Nullable AvailableOrderDetailsFragment Host);

  @Nullable
  public AvailableOrderDetailsFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable AvailableOrderViewModel ViewModel);

  @Nullable
  public AvailableOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvailableOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAvailableOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_available_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and the root is never
    // attached; the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAvailableOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_available_order_details, null, false, component);
  }

  @NonNull
  public static FragmentAvailableOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The layout id tells the binding
    // library which layout the view came from, and the result is cast to this type.
    return (FragmentAvailableOrderDetailsBinding)bind(component, view, R.layout.fragment_available_order_details);
  }
}
