/*
 * Gives typed access to the save button, recycler view and toolbar of the
 * fragment_working_schedule layout, and holds two bindable variables: the hosting
 * WorkingScheduleFragment and the WorkingScheduleViewModel. Instances come from the static inflate
 * and bind overloads, which all end in ViewDataBinding calls for that one layout and use
 * DataBindingUtil's default component when none is given. Both variables are set through the
 * abstract setHost and setViewModel, and the getters only return the stored fields, which are null
 * until set.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.schedule.WorkingScheduleFragment;
import com.talrozo.driver.ui.schedule.WorkingScheduleViewModel;

public abstract class FragmentWorkingScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fragment hosting this layout, kept as a bound variable apart from the view model; written
   * only through setHost.
   */
  @Bindable
  protected WorkingScheduleFragment mHost;

  @Bindable
  protected WorkingScheduleViewModel mViewModel;

  /**
   * Stores the three views the subclass located during mapping; none of them is reassigned
   * afterwards.
   */
  protected FragmentWorkingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setHost(@Nullable WorkingScheduleFragment host);

  @Nullable
  public WorkingScheduleFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable WorkingScheduleViewModel viewModel);

  @Nullable
  public WorkingScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the inflated root joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_working_schedule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkingScheduleBinding>inflateInternal(inflater, R.layout.fragment_working_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static FragmentWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_working_schedule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkingScheduleBinding>inflateInternal(inflater, R.layout.fragment_working_schedule, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast in the two-argument overload relies on
   * the view coming from fragment_working_schedule.
   */
  @NonNull
  public static FragmentWorkingScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWorkingScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkingScheduleBinding)bind(component, view, R.layout.fragment_working_schedule);
  }
}
