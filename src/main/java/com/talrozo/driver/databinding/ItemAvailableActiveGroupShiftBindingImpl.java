/*
 * Fills the four text views of the group shift row from a ShiftItemViewModel and keeps them
 * current. setItem and whole-object change callbacks from the observed item only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and rewrites
 * the title, price, time and pickup address in one pass. Bit 0x1 means the item changed and 0x2
 * means everything is invalid; either bit causes a full refresh.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableActiveGroupShiftBindingImpl extends ItemAvailableActiveGroupShiftBinding {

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

  public ItemAvailableActiveGroupShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns five views indexed by binding position, with
    // index 0 being the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAvailableActiveGroupShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local observable slot, slot 0, which holds the item so that its change
    // callbacks reach onFieldChange.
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
    // Forces the first pass to write every view, even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from any setItem, change callback or invalidateAll until executeBindings clears
    // the bits.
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
      setItem((com.talrozo.driver.ui.shift.lists.ShiftItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.talrozo.driver.ui.shift.lists.ShiftItemViewModel Item) {
    // Moves the change listener in slot 0 from the previous item to this one.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.talrozo.driver.ui.shift.lists.ShiftItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.talrozo.driver.ui.shift.lists.ShiftItemViewModel Item, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other fieldId is ignored: no bit is set, and returning false reports that nothing here
    // changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives during this pass
      // sets fresh bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String itemPickupAddress = null;
    java.lang.String itemPriceDisplay = null;
    java.lang.String itemTime = null;
    com.talrozo.driver.ui.shift.lists.ShiftItemViewModel item = mItem;

    // Mask 0x3 covers both the item bit and the invalidate bit. For example, after setItem
    // mDirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and all four getters are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all four strings stay null, and null is passed to each text view.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.pickupAddress
          itemPickupAddress = item.getPickupAddress();
          // read item.priceDisplay
          itemPriceDisplay = item.getPriceDisplay();
          // read item.time
          itemTime = item.getTime();
        }
    }
    // Uses the same mask as the read block, so views are written only in passes where their values
    // were read.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPriceDisplay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPickupAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
