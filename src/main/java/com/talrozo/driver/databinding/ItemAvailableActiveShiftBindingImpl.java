/*
 * Shows a GroupShift in the four text views of the active shift row, taking the title, price, time
 * and pickup address from the ShiftItemViewModel returned by its getData. The GroupShift itself is
 * not observed. Instead, executeBindings registers that data object in slot 0 on each pass, so a
 * whole-object change in it sets bit 0x1 and leads to a rebind that calls getData again. setItem
 * sets 0x2 and invalidateAll sets 0x4, and any of the three bits refreshes all four views.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableActiveShiftBindingImpl extends ItemAvailableActiveShiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView1;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView2;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView3;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView4;

  public ItemAvailableActiveShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five views, with index 0 being the root FrameLayout and indexes 1 to 4
    // the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAvailableActiveShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so that the first pass runs even though no item is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 106 is the id of the "item" variable
    if (106 == variableId) {
      setItem((com.talrozo.driver.models.GroupShift) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.talrozo.driver.models.GroupShift Item) {
    // No registration happens here; the observed object is item.data, which is registered during
    // executeBindings.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds item.data, so the object is cast to ShiftItemViewModel, not GroupShift.
        return onChangeItemData((com.talrozo.driver.ui.shift.lists.ShiftItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemData(com.talrozo.driver.ui.shift.lists.ShiftItemViewModel ItemData, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to a single property of item.data sets no bit and returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears the bits under the lock, so changes that arrive mid-pass are
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String stringValueDataPriceDisplay = null;
    java.lang.String stringValueDataTime = null;
    com.talrozo.driver.models.GroupShift item = mItem;
    java.lang.String stringValueDataPickupAddress = null;
    java.lang.String stringValueDataTitle = null;
    com.talrozo.driver.ui.shift.lists.ShiftItemViewModel itemData = null;

    // Mask 0x7 joins the data, item and invalidate bits. For example, after setItem the bits are
    // 0x2, 0x2 & 0x7 is nonzero, and the data is fetched again.
    if ((dirtyFlags & 0x7L) != 0) {


        if (item != null) {
          // read item.data
          itemData = item.getData();
        }
        // Registering after each getData call moves the listener to whatever data object the item
        // now holds. With a null item or null data, null is registered and slot 0 no longer
        // observes anything.
        updateRegistration(0, itemData);


        // A null item or null data leaves all four strings null, and null is written to every text
        // view.
        if (itemData != null) {
          // read item.data.pickupAddress
          stringValueDataPickupAddress = itemData.getPickupAddress();
          // read item.data.title
          stringValueDataTitle = itemData.getTitle();
          // read item.data.time
          stringValueDataTime = itemData.getTime();
          // read item.data.priceDisplay
          stringValueDataPriceDisplay = itemData.getPriceDisplay();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueDataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueDataPriceDisplay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueDataTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueDataPickupAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.data
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
