/*
 * Declares the checkbox handle and the two bindable values of an order-filter row, along with the
 * static entry points that inflate or attach the item_order_filter layout. A subclass implements
 * setItem and setOnClick and writes the protected fields that the getters return. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones.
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
import com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel;

public abstract class ItemOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbActivation;

  /**
   * Row model written by setItem; may be null, in which case the row shows no name and an
   * unchecked box.
   */
  @Bindable
  protected OrderFilterItemViewModel mItem;

  /**
   * Click listener for the checkbox, written by setOnClick and returned unchanged by getOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass finds the checkbox and passes it here, so the final handle is set before any
   * binding runs.
   */
  protected ItemOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActivation = cbActivation;
  }

  public abstract void setItem(@Nullable OrderFilterItemViewModel item);

  @Nullable
  public OrderFilterItemViewModel getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the new view.
    return ViewDataBinding.<ItemOrderFilterBinding>inflateInternal(inflater, R.layout.item_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for rows attached by their container later.
    return ViewDataBinding.<ItemOrderFilterBinding>inflateInternal(inflater, R.layout.item_order_filter, null, false, component);
  }

  public static ItemOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order_filter; the result is cast to this type.
    return (ItemOrderFilterBinding)bind(component, view, R.layout.item_order_filter);
  }
}
