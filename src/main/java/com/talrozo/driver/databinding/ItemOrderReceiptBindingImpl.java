/*
 * Fills a receipt row from an order point. Two text views take the address and package types, and
 * an included point-type widget gets the type string, plus the index as text only when showIndex
 * is true. Item changes set bits in mDirtyFlags, and executeBindings reads the item's values,
 * picks the index branch, writes the views and then runs the included binding's own pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included binding so
 * the two stay in step.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderPointViewModel;

import net.zenvevik.ui.views.ExTextView;

public class ItemOrderReceiptBindingImpl extends ItemOrderReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Layout index 0 holds one include, widget_point_type, which mapBindings places at binding
    // index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"widget_point_type"},
            new int[] {3},
            new int[] {R.layout.widget_point_type});
    sViewsWithIds = null;
  }
  /**
   * Bits are 0x1 item replaced and 0x2 full refresh; 0x4 and 0x8 are only ever set on the local
   * copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final WidgetPointTypeBinding mboundView01;
  @NonNull
  private final ExTextView mboundView1;
  @NonNull
  private final ExTextView mboundView2;

  public ItemOrderReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOrderReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, which setItem uses for the item.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (WidgetPointTypeBinding) bindings[3];
    // Registers the included widget's binding as a child of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (ExTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included widget is invalidated too, so its views are rewritten on the next pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included widget also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 106: item
    if (106 == variableId) {
      setItem((OrderPointViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OrderPointViewModel Item) {
    // Observes the new item in slot 0; null drops the observation.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included widget receives the same owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((OrderPointViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(OrderPointViewModel Item, int fieldId) {
    // 0: whole object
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a change during this pass set fresh bits
      // for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String itemAddress = null;
    java.lang.String itemPackageTypes = null;
    java.lang.String itemTypeString = null;
    java.lang.String itemIndexJavaLangStringValueOfItemIndex = null;
    java.lang.Boolean itemShowIndex = null;
    boolean itemShowIndexBoolean = false;
    OrderPointViewModel item = mItem;
    int itemIndex = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.address
          itemAddress = item.getAddress();
          // read item.packageTypes
          itemPackageTypes = item.getPackageTypes();
          // read item.showIndex
          itemShowIndex = item.getShowIndex();
          // read item.typeString
          itemTypeString = item.getTypeString();
        }


        // read item.showIndex
        itemShowIndexBoolean = ViewDataBinding.safeUnbox(itemShowIndex);
      if((dirtyFlags & 0x3L) != 0) {
        // The branch is recorded only on the local copy: 0x8 when the index is shown, 0x4
        // otherwise, so the index is read only when needed.
        if(itemShowIndexBoolean) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x8L) != 0) {

          if (item != null) {

            // read item.index
            itemIndex = item.getIndex();
          }

        // read String.valueOf(item.index)
        itemIndexJavaLangStringValueOfItemIndex = java.lang.String.valueOf(itemIndex);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: showIndex true with index 3 sets "3", while false or null sets null.
      this.mboundView01.setIndex(((itemShowIndexBoolean) ? itemIndexJavaLangStringValueOfItemIndex : (java.lang.String) null));
      this.mboundView01.setType(itemTypeString);
      TextViewBindingAdapter.setText(this.mboundView1, itemAddress);
      TextViewBindingAdapter.setText(this.mboundView2, itemPackageTypes);
    }
    // Runs the included binding's pass after setIndex and setType, so it shows the new values
    // within this same pass.
    executeBindingsOn(mboundView01);
  }
}
