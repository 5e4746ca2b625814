/*
 * Pushes a package state into a row made of a clickable root, an image and two text views. The
 * image gets the state drawable and one text gets the code. The other text gets the state string
 * plus a visibility flag that is false only when the state equals "0", and both texts take the
 * state colour. Setters and property callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views tied to them. A
 * click on the root passes the item's code to the delegate's focusPackage.
 */
package com.talrozo.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.generated.callback.OnClickListener;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning;

import net.zenvevik.core.binding.BindingAdapters;

public class ItemOrderPackageBindingImpl extends ItemOrderPackageBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits are 0x1 item replaced, 0x2 delegate replaced, 0x4 stateImage, 0x8 stateColor, 0x10
   * stateString and 0x20 full refresh; the constructor's invalidateAll replaces the initial -1
   * with 0x20.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;

  public ItemOrderPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's four views into the array read by index 0 to 3 below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOrderPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, which setItem uses for the item.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The views are found through their tags during mapBindings, and the tags are cleared once
    // each view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 1);
    // Sets 0x20 so the first pass attaches the click listener and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the initial full-refresh bit, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 106: item
    if (106 == variableId) {
      setItem((OrderFlowViewModel.PackageState) variable);
    }
    // 59: delegate
    else if (59 == variableId) {
      setDelegate((BaseBarcodeScanning) variable);
    }
    else {
      // Unknown ids change nothing and report false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OrderFlowViewModel.PackageState Item) {
    // Moves the observation in slot 0 to the new item, so its property changes reach
    // onFieldChange; passing null drops the observation.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  public void setDelegate(@Nullable BaseBarcodeScanning Delegate) {
    // The delegate is not observed, because it is only read when a click arrives, and bit 0x2
    // refreshes no view.
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((OrderFlowViewModel.PackageState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(OrderFlowViewModel.PackageState Item, int fieldId) {
    // 0: whole object
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 170: stateImage
    else if (fieldId == 170) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 169: stateColor
    else if (fieldId == 169) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // 171: stateString
    else if (fieldId == 171) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change arriving during this pass sets
      // fresh bits for another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemState = null;
    int itemStateColor = 0;
    OrderFlowViewModel.PackageState item = mItem;
    boolean itemStateNotEqualsAndroidStr0 = false;
    java.lang.String itemCode = null;
    java.lang.String itemStateString = null;
    Drawable itemStateImage = null;

    // 0x3d covers every bit except 0x2, so a delegate-only change reads nothing from the item.
    if ((dirtyFlags & 0x3dL) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {

          if (item != null) {
            // read item.stateString
            itemStateString = item.getStateString();
          }
      }
      if ((dirtyFlags & 0x29L) != 0) {

          if (item != null) {
            // read item.stateColor
            itemStateColor = item.getStateColor();
          }
      }
      // Example: a stateString-only change gives 0x10, which passes 0x31 but fails 0x21, so the
      // code text and visibility stay as they are.
      if ((dirtyFlags & 0x21L) != 0) {


        if (item != null) {
          // read item.state
          itemState = item.getState();
          // read item.code
          itemCode = item.getCode();
        }


        // read item.state != "0"
        itemStateNotEqualsAndroidStr0 = !"0".equals(itemState);
      }
      if ((dirtyFlags & 0x25L) != 0) {

          if (item != null) {
            // read item.stateImage
            itemStateImage = item.getStateImage();
          }
      }
    }
    // Only a full refresh attaches the listener; item changes never touch it.
    if ((dirtyFlags & 0x20L) != 0) {

      this.mboundView0.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemStateImage);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      // When the item is null the colour stays 0 for both texts.
      this.mboundView2.setTextColor(itemStateColor);
      this.mboundView3.setTextColor(itemStateColor);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, itemCode);
      BindingAdapters.setVisible(this.mboundView3, itemStateNotEqualsAndroidStr0);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, itemStateString);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    OrderFlowViewModel.PackageState item = mItem;
    // delegate != null
    boolean delegateJavaLangObjectNull = false;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.code
    java.lang.String itemCode = null;
    // delegate
    BaseBarcodeScanning delegate = mDelegate;



    // Fields are copied to locals once, and focusPackage runs only when both delegate and item are
    // set, although the code passed may still be null.
    delegateJavaLangObjectNull = (delegate) != (null);
    itemJavaLangObjectNull = (item) != (null);
    if ((delegateJavaLangObjectNull) && (itemJavaLangObjectNull)) {



      if (item != null) {
        // read item.code
        itemCode = item.getCode();
      }


      delegate.focusPackage(itemCode);
    }
  }
}
