/*
 * Provides the typed handle for the fragment_balance_transfer layout. It exposes four views, two
 * observable variables (a BalanceViewModel and a BalanceFragment), and static factories that
 * either inflate the layout or wrap a view that is already inflated. Storing a variable and
 * scheduling a rebind is left to the subclass, and the getters here only return the last stored
 * value. Each factory that takes no component passes the default component on, and all of them end
 * in ViewDataBinding.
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

import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.BalanceFragment;
import com.talrozo.driver.ui.balance.BalanceViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBalanceTransferBinding extends ViewDataBinding {
  /**
   * This is the binding of the included button layout rather than a plain view, so its own views
   * and state are reached through it.
   */
  @NonNull
  public final BtnBalanceBaseBinding btnActivatePayMeNow;

  @NonNull
  public final ExTextView btnPayInfo;

  @NonNull
  public final FrameLayout btnPayMeNow;

  @NonNull
  public final ExTextView nextPayoutDate;

  @Bindable
  protected BalanceViewModel mViewModel;

  @Bindable
  protected BalanceFragment mMain;

  protected FragmentBalanceTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnBalanceBaseBinding btnActivatePayMeNow, ExTextView btnPayInfo, FrameLayout btnPayMeNow,
      ExTextView nextPayoutDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivatePayMeNow = btnActivatePayMeNow;
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding instead of running on their own.
    setContainedBinding(this.btnActivatePayMeNow);
    this.btnPayInfo = btnPayInfo;
    this.btnPayMeNow = btnPayMeNow;
    this.nextPayoutDate = nextPayoutDate;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel, marks it dirty and
   * schedules a rebind; getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMain(@Nullable BalanceFragment main);

  @Nullable
  public BalanceFragment getMain() {
    return mMain;
  }

  @NonNull
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceTransferBinding>inflateInternal(inflater, R.layout.fragment_balance_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceTransferBinding>inflateInternal(inflater, R.layout.fragment_balance_transfer, null, false, component);
  }

  @NonNull
  public static FragmentBalanceTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view, and the result is cast
    // back to this type.
    return (FragmentBalanceTransferBinding)bind(component, view, R.layout.fragment_balance_transfer);
  }
}
