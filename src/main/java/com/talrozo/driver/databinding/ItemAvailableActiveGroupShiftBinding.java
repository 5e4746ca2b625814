/*
 * Declares the typed binding for the item_available_active_group_shift layout, which holds one
 * ShiftItemViewModel as its item. The inflate overloads create that layout, and the bind overloads
 * attach to a view already inflated from it. Both routes go through ViewDataBinding and return an
 * object of this type. The subclass implements setItem, which stores the value in mItem so that
 * getItem returns it and the row's views are refreshed.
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
import com.talrozo.driver.ui.shift.lists.ShiftItemViewModel;

public abstract class ItemAvailableActiveGroupShiftBinding extends ViewDataBinding {
  /**
   * Holds the item most recently given to setItem and is what getItem returns; it stays null until
   * an item is set.
   */
  @Bindable
  protected ShiftItemViewModel mItem;

  protected ItemAvailableActiveGroupShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ShiftItemViewModel item);

  @Nullable
  public ShiftItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAvailableActiveGroupShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableActiveGroupShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableActiveGroupShiftBinding>inflateInternal(inflater, R.layout.item_available_active_group_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableActiveGroupShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableActiveGroupShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ItemAvailableActiveGroupShiftBinding>inflateInternal(inflater, R.layout.item_available_active_group_shift, null, false, component);
  }

  public static ItemAvailableActiveGroupShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableActiveGroupShiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding to create for this view, and the
    // result is cast to this type.
    return (ItemAvailableActiveGroupShiftBinding)bind(component, view, R.layout.item_available_active_group_shift);
  }
}
