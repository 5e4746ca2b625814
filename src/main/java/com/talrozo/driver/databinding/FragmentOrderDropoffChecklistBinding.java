/*
 * Declares the handles for the drop-off checklist layout: its buttons, the photo-proof container,
 * the scroll view, and two bindable variables (a view model and a delegate fragment). The
 * constructor stores each view it is given. It also registers the eight included item bindings as
 * contained bindings, so they are driven together with this one. Callers get an instance from the
 * inflate or bind factories, then supply the variables through the abstract setters that a
 * concrete subclass implements.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.OrderDropoffChecklistFragment;

public abstract class FragmentOrderDropoffChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ItemOrderDropoffCheckBinding btnCheckPackages;

  @NonNull
  public final ItemOrderDropoffCheckLocationBinding btnChooseLocation;

  @NonNull
  public final ItemOrderDropoffCheckBinding btnConfirmAddress;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ItemOrderDropoffCheckBinding btnInstructions;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final ItemOrderDropoffCheckBinding btnLeaveItems;

  @NonNull
  public final ItemOrderDropoffButtonPhotoBinding btnPhotoBuilding;

  @NonNull
  public final ItemOrderDropoffButtonPhotoBinding btnPhotoDelivery;

  @NonNull
  public final ItemOrderDropoffCheckBinding btnVerifyCustomer;

  @NonNull
  public final LinearLayout containerPhotoProof;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Backing field returned by getViewModel; it stays null until an implementing setter assigns it.
   */
  @Bindable
  protected OrderFlowViewModel mViewModel;

  /**
   * Typed as the checklist fragment itself; getDelegate returns whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected OrderDropoffChecklistFragment mDelegate;

  protected FragmentOrderDropoffChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemOrderDropoffCheckBinding btnCheckPackages,
      ItemOrderDropoffCheckLocationBinding btnChooseLocation,
      ItemOrderDropoffCheckBinding btnConfirmAddress, MaterialButton btnContinue,
      ItemOrderDropoffCheckBinding btnInstructions, MaterialButton btnIssues,
      ItemOrderDropoffCheckBinding btnLeaveItems, ItemOrderDropoffButtonPhotoBinding btnPhotoBuilding,
      ItemOrderDropoffButtonPhotoBinding btnPhotoDelivery,
      ItemOrderDropoffCheckBinding btnVerifyCustomer, LinearLayout containerPhotoProof,
      ScrollView scrollView) {
    // The local field count sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckPackages = btnCheckPackages;
    // Registering each included item binding as contained lets this binding pass its lifecycle
    // owner and rebinds down into it. The plain buttons, container and scroll view skip this step.
    setContainedBinding(this.btnCheckPackages);
    this.btnChooseLocation = btnChooseLocation;
    setContainedBinding(this.btnChooseLocation);
    this.btnConfirmAddress = btnConfirmAddress;
    setContainedBinding(this.btnConfirmAddress);
    this.btnContinue = btnContinue;
    this.btnInstructions = btnInstructions;
    setContainedBinding(this.btnInstructions);
    this.btnIssues = btnIssues;
    this.btnLeaveItems = btnLeaveItems;
    setContainedBinding(this.btnLeaveItems);
    this.btnPhotoBuilding = btnPhotoBuilding;
    setContainedBinding(this.btnPhotoBuilding);
    this.btnPhotoDelivery = btnPhotoDelivery;
    setContainedBinding(this.btnPhotoDelivery);
    this.btnVerifyCustomer = btnVerifyCustomer;
    setContainedBinding(this.btnVerifyCustomer);
    this.containerPhotoProof = containerPhotoProof;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and observed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable OrderDropoffChecklistFragment delegate);

  @Nullable
  public OrderDropoffChecklistFragment getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentOrderDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, then inflates
    // fragment_order_dropoff_checklist into root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderDropoffChecklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_dropoff_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (FragmentOrderDropoffChecklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_dropoff_checklist, null, false, component);
  }

  public static FragmentOrderDropoffChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDropoffChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against the checklist layout id and casts
    // the result to this type.
    return (FragmentOrderDropoffChecklistBinding)bind(component, view, R.layout.fragment_order_dropoff_checklist);
  }
}
