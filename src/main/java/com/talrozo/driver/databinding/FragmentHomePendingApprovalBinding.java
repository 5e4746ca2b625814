/*
 * Declares the binding for the pending-approval layout. It exposes its toolbar and modal container
 * as fields and keeps the bindable view model that subclasses set. Static factories either inflate
 * R.layout.fragment_home_pending_approval through ViewDataBinding.inflateInternal or bind an
 * existing view. Overloads without a component pass DataBindingUtil's default one.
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
import com.talrozo.driver.ui.MainViewModel;

public abstract class FragmentHomePendingApprovalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots a subclass may register.
   */
  protected FragmentHomePendingApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout modalContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalContainer = modalContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pending-approval layout under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentHomePendingApprovalBinding>inflateInternal(inflater, R.layout.fragment_home_pending_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is never attached; the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentHomePendingApprovalBinding>inflateInternal(inflater, R.layout.fragment_home_pending_approval, null, false, component);
  }

  public static FragmentHomePendingApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePendingApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is the pending-approval one, since that layout
    // id is passed to bind.
    return (FragmentHomePendingApprovalBinding)bind(component, view, R.layout.fragment_home_pending_approval);
  }
}
