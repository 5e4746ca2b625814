/*
 * Declares the typed binding for item_qualification: a checkbox field plus bindable item and
 * click-listener slots whose setters are implemented by a subclass. Static inflate and bind
 * methods create or attach the binding; the overloads without a component pass DataBindingUtil's
 * default component.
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
import com.talrozo.driver.ui.driver.QualificationViewModel;

public abstract class ItemQualificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbActivation;

  /**
   * The value written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected QualificationViewModel mItem;

  /**
   * The listener written by the subclass's setOnClick and returned by getOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The local field count comes from the subclass and sizes the slots for observed objects.
   */
  protected ItemQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActivation = cbActivation;
  }

  public abstract void setItem(@Nullable QualificationViewModel item);

  @Nullable
  public QualificationViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates item_qualification under the given parent. attachToRoot decides whether the new view
   * is added to that parent.
   */
  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_qualification and returns the matching binding, which
    // is cast to this type.
    return (ItemQualificationBinding)ViewDataBinding.<ItemQualificationBinding>inflateInternal(inflater, R.layout.item_qualification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the overload below does with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemQualificationBinding)ViewDataBinding.<ItemQualificationBinding>inflateInternal(inflater, R.layout.item_qualification, null, false, component);
  }

  @NonNull
  public static ItemQualificationBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from item_qualification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemQualificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQualificationBinding)bind(component, view, R.layout.item_qualification);
  }
}
