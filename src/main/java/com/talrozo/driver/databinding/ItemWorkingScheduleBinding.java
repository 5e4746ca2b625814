/*
 * Declares the abstract data binding for the item_working_schedule layout, which exposes no view
 * fields and two bindable variables: a WorkingScheduleFragment delegate and an
 * AvailabilityViewModel item. A concrete subclass implements the setters, and the getters return
 * the stored fields, possibly null. Static inflate and bind factories resolve to ViewDataBinding
 * helpers keyed by R.layout.item_working_schedule. Overloads that lack a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.talrozo.driver.R;
import com.talrozo.driver.ui.schedule.AvailabilityViewModel;
import com.talrozo.driver.ui.schedule.WorkingScheduleFragment;

public abstract class ItemWorkingScheduleBinding extends ViewDataBinding {
  /**
   * Backing field for the delegate variable, written only by the subclass setter.
   */
  @Bindable
  protected WorkingScheduleFragment mDelegate;

  @Bindable
  protected AvailabilityViewModel mItem;

  /**
   * Takes no view arguments because this class holds no view fields from the layout.
   */
  protected ItemWorkingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDelegate(@Nullable WorkingScheduleFragment delegate);

  @Nullable
  public WorkingScheduleFragment getDelegate() {
    return mDelegate;
  }

  public abstract void setItem(@Nullable AvailabilityViewModel item);

  @Nullable
  public AvailabilityViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkingScheduleBinding>inflateInternal(inflater, R.layout.item_working_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemWorkingScheduleBinding>inflateInternal(inflater, R.layout.item_working_schedule, null, false, component);
  }

  @NonNull
  public static ItemWorkingScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkingScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for the item_working_schedule layout, so view should be that
    // layout's root.
    return (ItemWorkingScheduleBinding)bind(component, view, R.layout.item_working_schedule);
  }
}
