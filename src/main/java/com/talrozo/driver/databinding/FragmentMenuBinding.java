/*
 * Exposes the menu layout's buttons, profile views and containers as typed fields, along with two
 * bindable variables: the hosting MenuFragment and a MenuViewModel. Every static inflate and bind
 * overload resolves to R.layout.fragment_menu through ViewDataBinding and returns the concrete
 * subclass. Both setters are abstract so the subclass can observe each object. Button selection
 * and account data reach the views only after the host and view model have been set and a rebind
 * has run.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.menu.MenuFragment;
import com.talrozo.driver.ui.menu.MenuViewModel;

import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnDriverDetails;

  @NonNull
  public final MaterialButton btnHelpCenter;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnOrdersPayments;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnTerms;

  @NonNull
  public final MaterialButton btnVehicleDetails;

  @NonNull
  public final MaterialButton btnWorkingArea;

  @NonNull
  public final MaterialButton btnWorkingSchedule;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorProfile;

  @NonNull
  public final ExTextView tvProfile;

  @NonNull
  public final ExTextView tvRating;

  /**
   * The fragment hosting the menu, which the implementation reads for its selected path. It is
   * null until setHost runs.
   */
  @Bindable
  protected MenuFragment mHost;

  /**
   * Null until setViewModel runs. The implementation reads account data and the activation flag
   * through it.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Stores the view references the subclass has located. _localFieldCount sets how many observed
   * objects the base class tracks.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChat, MaterialButton btnDriverDetails, MaterialButton btnHelpCenter,
      MaterialButton btnMap, MaterialButton btnOrdersPayments, MaterialButton btnPrivacy,
      MaterialButton btnTerms, MaterialButton btnVehicleDetails, MaterialButton btnWorkingArea,
      MaterialButton btnWorkingSchedule, CircleImageView civProfile,
      ConstraintLayout containerProfile, ScrollView scrollView, View separatorProfile,
      ExTextView tvProfile, ExTextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnDriverDetails = btnDriverDetails;
    this.btnHelpCenter = btnHelpCenter;
    this.btnMap = btnMap;
    this.btnOrdersPayments = btnOrdersPayments;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.btnVehicleDetails = btnVehicleDetails;
    this.btnWorkingArea = btnWorkingArea;
    this.btnWorkingSchedule = btnWorkingSchedule;
    this.civProfile = civProfile;
    this.containerProfile = containerProfile;
    this.scrollView = scrollView;
    this.separatorProfile = separatorProfile;
    this.tvProfile = tvProfile;
    this.tvRating = tvRating;
  }

  /**
   * Abstract so the implementation can register for the host's property changes, which drive which
   * button is selected.
   */
  public abstract void setHost(@Nullable MenuFragment host);

  @Nullable
  public MenuFragment getHost() {
    return mHost;
  }

  /**
   * Abstract so the implementation can observe both the model and the account object it returns.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated menu
    // is added to it.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
