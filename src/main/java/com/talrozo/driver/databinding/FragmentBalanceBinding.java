/*
 * Declares the balance screen's binding: public final references to its views and to the included
 * schedule-payout binding, the bindable view-model and host fields, and static factories that
 * inflate or bind R.layout.fragment_balance. A concrete subclass implements the two setters; the
 * getters only return the stored fields. The factory overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and those call
 * the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.BalanceFragment;
import com.talrozo.driver.ui.balance.BalanceViewModel;

import net.zenvevik.progresslayouts.ProgressNestedScrollView;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownloadStatement;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final FrameLayout containerManageStripe;

  @NonNull
  public final RecyclerView containerTables;

  /**
   * The included layout is exposed as its own binding object, not as a plain view, so callers can
   * set its variables directly.
   */
  @NonNull
  public final FragmentBalanceTransferBinding fragmentSchedulePayout;

  @NonNull
  public final ExTextView nextPayoutDate;

  @NonNull
  public final ProgressNestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged and may
   * return null before it is set.
   */
  @Bindable
  protected BalanceViewModel mViewModel;

  @Bindable
  protected BalanceFragment mHost;

  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDownloadStatement, MaterialButton btnRefresh,
      FrameLayout containerManageStripe, RecyclerView containerTables,
      FragmentBalanceTransferBinding fragmentSchedulePayout, ExTextView nextPayoutDate,
      ProgressNestedScrollView scrollView, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed-object slots to reserve for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadStatement = btnDownloadStatement;
    this.btnRefresh = btnRefresh;
    this.containerManageStripe = containerManageStripe;
    this.containerTables = containerTables;
    this.fragmentSchedulePayout = fragmentSchedulePayout;
    // Registers the included binding as a child of this one, which ties its rebinding to this
    // binding.
    setContainedBinding(this.fragmentSchedulePayout);
    this.nextPayoutDate = nextPayoutDate;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHost(@Nullable BalanceFragment host);

  @Nullable
  public BalanceFragment getHost() {
    return mHost;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is detached and the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflation, except that the parent is used for layout parameters and the view is
    // attached when attachToRoot is true.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.fragment_balance, which is passed so
    // the base helper can pick the matching binding class.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
