/*
 * Declares the typed view holder for the qualifications layout: a RecyclerView plus two bindable
 * variables, a QualificationsFragment host and a DriverDetailsViewModel. Each static inflate and
 * bind method passes R.layout.fragment_qualifications to ViewDataBinding and casts the result to
 * this type. The overloads without a component fill in DataBindingUtil's default component.
 * Subclasses implement setHost and setViewModel and keep mHost and mViewModel current for the
 * getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.driver.DriverDetailsViewModel;
import com.talrozo.driver.ui.driver.QualificationsFragment;

public abstract class FragmentQualificationsBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass setters. The getter returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected QualificationsFragment mHost;

  @Bindable
  protected DriverDetailsViewModel mViewModel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers its variables in.
   */
  protected FragmentQualificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setHost(@Nullable QualificationsFragment host);

  @Nullable
  public QualificationsFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable DriverDetailsViewModel viewModel);

  @Nullable
  public DriverDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQualificationsBinding>inflateInternal(inflater, R.layout.fragment_qualifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view itself.
   */
  @NonNull
  public static FragmentQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQualificationsBinding>inflateInternal(inflater, R.layout.fragment_qualifications, null, false, component);
  }

  /**
   * Binds views that were already inflated, using the default component.
   */
  @NonNull
  public static FragmentQualificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_qualifications.
    return (FragmentQualificationsBinding)bind(component, view, R.layout.fragment_qualifications);
  }
}
