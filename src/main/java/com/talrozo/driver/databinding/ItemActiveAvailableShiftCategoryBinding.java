/*
 * Declares the bindable item string and delegate fragment for the active-available shift category
 * row, and gives typed ways to create a binding for its layout. Concrete subclasses implement the
 * setters, and the getters only return what ends up in mItem and mDelegate. Overloads without a
 * component use DataBindingUtil's default component. The inflate overloads without a parent
 * inflate the row detached.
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
import com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment;

public abstract class ItemActiveAvailableShiftCategoryBinding extends ViewDataBinding {

  @Bindable
  protected String mItem;
  @Bindable
  protected AvailableActiveShiftListFragment mDelegate;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  protected ItemActiveAvailableShiftCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setDelegate(@Nullable AvailableActiveShiftListFragment Delegate);

    @Nullable
    public AvailableActiveShiftListFragment getDelegate() {
        return mDelegate;
    }

  @NonNull
  public static ItemActiveAvailableShiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ItemActiveAvailableShiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ItemActiveAvailableShiftCategoryBinding)inflateInternal(inflater, R.layout.item_active_available_shift_category, root, attachToRoot, component);
    }

    @NonNull
  public static ItemActiveAvailableShiftCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ItemActiveAvailableShiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated without parent layout params and
        // is not attached.
        return (ItemActiveAvailableShiftCategoryBinding)inflateInternal(inflater, R.layout.item_active_available_shift_category, null, false, component);
    }

    @NonNull
  public static ItemActiveAvailableShiftCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static ItemActiveAvailableShiftCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Wraps a view already inflated from item_active_available_shift_category rather than
        // inflating a new one.
        return (ItemActiveAvailableShiftCategoryBinding)bind(component, view, R.layout.item_active_available_shift_category);
  }
}
