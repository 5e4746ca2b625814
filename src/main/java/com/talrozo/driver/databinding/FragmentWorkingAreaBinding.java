/*
 * Gives typed access to the working-area views (save button, address field, radius spinner,
 * address input layout and toolbar) and keeps the WorkingAreaViewModel bound to them. The static
 * inflate and bind overloads all lead to ViewDataBinding calls for the fragment_working_area
 * layout, and they use DataBindingUtil's default component when none is given. A concrete subclass
 * supplies setViewModel and copies model values into these views.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.area.WorkingAreaViewModel;

public abstract class FragmentWorkingAreaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatAutoCompleteTextView etAddress;

  @NonNull
  public final AppCompatSpinner spinnerRadius;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel and may be null, in which case getViewModel
   * also returns null.
   */
  @Bindable
  protected WorkingAreaViewModel mViewModel;

  /**
   * Receives views the subclass has already located and the count of observed objects; each view
   * is stored once and never replaced.
   */
  protected FragmentWorkingAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, AppCompatAutoCompleteTextView etAddress, AppCompatSpinner spinnerRadius,
      TextInputLayout textInputLayoutAddress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.spinnerRadius = spinnerRadius;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkingAreaViewModel viewModel);

  @Nullable
  public WorkingAreaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component; the inflated root joins
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWorkingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_working_area, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkingAreaBinding>inflateInternal(inflater, R.layout.fragment_working_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static FragmentWorkingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_working_area, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkingAreaBinding>inflateInternal(inflater, R.layout.fragment_working_area, null, false, component);
  }

  /**
   * Binds to an already inflated view rather than creating one; the cast in the two-argument
   * overload relies on that view having come from fragment_working_area.
   */
  @NonNull
  public static FragmentWorkingAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWorkingAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkingAreaBinding)bind(component, view, R.layout.fragment_working_area);
  }
}
