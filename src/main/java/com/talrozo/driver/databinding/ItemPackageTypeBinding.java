/*
 * Declares the single checkbox view and two bindable variables, a package-type item and a click
 * listener, for a package-type toggle row; a concrete subclass supplies setItem, setOnClick and
 * the view updates. The static helpers inflate the item_package_type layout or attach to an
 * already inflated one, defaulting to the app's default binding component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.driver.PackageTypeViewModel;

public abstract class ItemPackageTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbActivation;

  /**
   * Package type whose name and enabled state the subclass shows on the checkbox.
   */
  @Bindable
  protected PackageTypeViewModel mItem;

  /**
   * Listener the subclass attaches to the checkbox itself, so on a tap it receives the checkbox
   * view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemPackageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActivation = cbActivation;
  }

  public abstract void setItem(@Nullable PackageTypeViewModel item);

  @Nullable
  public PackageTypeViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; true also adds the row to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageTypeBinding>inflateInternal(inflater, R.layout.item_package_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackageTypeBinding>inflateInternal(inflater, R.layout.item_package_type, null, false, component);
  }

  @NonNull
  public static ItemPackageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_package_type.
    return (ItemPackageTypeBinding)bind(component, view, R.layout.item_package_type);
  }
}
