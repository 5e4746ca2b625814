/*
 * Shows a package's code and its state text in a colour chosen by the state. setItem registers the
 * state as an observable, so property notifications from it come through onFieldChange and set
 * narrower dirty bits. Bit 0x1 means the item was replaced or reported a change to all fields, 0x2
 * and 0x4 come from field ids 171 and 169, and 0x8 is a full invalidation. executeBindings then
 * re-reads and reapplies only the getters whose mask intersects the pending bits.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDialogPackageBindingImpl extends ItemDialogPackageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView1;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView2;

  public ItemDialogPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three views: the root layout and two text views at indices 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDialogPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by setItem to observe the package state.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of masks 0x9, 0xb and 0xd, so a full invalidation reapplies the code, the
        // state text and the colour.
        mDirtyFlags = 0x8L;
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
      setItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item) {
    // Registers the new state in slot 0, the slot onFieldChange routes to onChangeItem.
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
        return onChangeItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item, int fieldId) {
        // fieldId 0 sets bit 0x1, which every mask includes, so all three values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    // Any other field id is ignored and returns false, so that notification causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a notification that arrives during the
      // bind marks the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item.getStateColor()
    int itemGetStateColor = 0;
    com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
    // item.getStateString()
    java.lang.String itemGetStateString = null;
    // item.getCode()
    java.lang.String itemGetCode = null;

    // 0xf is the union of every bit; the inner checks narrow the work to the getters that each bit
    // affects.
    if ((dirtyFlags & 0xfL) != 0) {

          if ((dirtyFlags & 0xbL) != 0) {
            // A null item keeps the defaults: null text, which clears the views, and colour 0.
            if (item != null) {
              // read item.getStateString()
              itemGetStateString = item.getStateString();
            }
          }
          if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
              // read item.getStateColor()
              itemGetStateColor = item.getStateColor();
            }
          }
          if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
              // read item.getCode()
              itemGetCode = item.getCode();
            }
          }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCode);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetStateString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The state text and its colour go to the same view but are set under different masks, so a
      // colour-only change leaves the text untouched.
      this.mboundView2.setTextColor(itemGetStateColor);
    }
  }
}
