/*
 * Implements the vehicle type item binding by tracking pending changes in a bit mask and applying
 * them to the checkbox in executeBindings. Setters and observable callbacks set bits under a lock
 * and request a rebind. executeBindings then takes a snapshot of the mask, clears it and updates
 * only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the click listener and 0x4 a
 * full invalidation, which the constructor triggers so the first pass sets everything.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.talrozo.driver.ui.driver.VehicleTypeViewModel;

public class ItemVehicleTypeBindingImpl extends ItemVehicleTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemVehicleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root frame and index 1 is the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVehicleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local observable slot, which updateRegistration uses for the item.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        );
    this.cbActivation.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, because 0x4 alone matches both masks tested in
          // executeBindings, so every view is refreshed.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (106 == variableId) {
      setItem((VehicleTypeViewModel) variable);
    }
    else if (128 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable VehicleTypeViewModel Item) {
    // Registers the new model in slot 0 so that its property changes reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((VehicleTypeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(VehicleTypeViewModel Item, int fieldId) {
    // Only field id 0 marks the item dirty; any other field notification returns false and causes
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes that arrive while the views update
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    boolean itemEnabled = false;
    com.talrozo.driver.ui.driver.VehicleTypeViewModel item = mItem;
    android.view.View.OnClickListener onClick = mOnClick;

    // 0x5 covers an item change or a full invalidation. With a null item the checkbox ends up
    // unchecked and its text is null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.enabled
          itemEnabled = item.getEnabled();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.cbActivation, itemEnabled);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbActivation, itemName);
    }
    // 0x6 covers a listener change or a full invalidation. For example, setOnClick alone leaves
    // 0x2, which skips the item branch because 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x6L) != 0) {

      this.cbActivation.setOnClickListener(onClick);
    }
  }
}
