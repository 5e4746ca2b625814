/*
 * Renders a BatchItemViewModel into the thirteen views of the batch row: category labels, a logo,
 * price, pickup times, address and an arrival restriction marker, with visibility driven by flags
 * read from the item. setItem and whole-object change callbacks set bit 0x1, invalidateAll sets
 * 0x2, and executeBindings takes those bits, reads the item's getters and writes every view.
 * Within that pass, local bits from 0x4 upward record which way each condition went. The getters
 * isGM1, isGM2 and isOverdue are read only when the branch that needs them was taken.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableBatchBindingImpl extends ItemAvailableBatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView10;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView2;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView7;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView8;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView9;

  public ItemAvailableBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns thirteen views indexed by binding position, with index 0 being the root
    // LinearLayout; the fields below take each view by its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemAvailableBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, slot 0, for the item.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (net.zenvevik.ui.views.ExTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Starts with the invalidate bit set, so the first pass writes every view, using default
    // values when no item is set.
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
    // Reports pending work from any setItem, change callback or invalidateAll until
    // executeBindings zeroes the bits.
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
      setItem((com.talrozo.driver.ui.orders.lists.BatchItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.talrozo.driver.ui.orders.lists.BatchItemViewModel Item) {
    // Listens to the new item through slot 0 and stops listening to the old one, so the new item's
    // change callbacks reach onFieldChange.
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
        return onChangeItem((com.talrozo.driver.ui.orders.lists.BatchItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.talrozo.driver.ui.orders.lists.BatchItemViewModel Item, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids set no bit, so a change to a single property of the item triggers no rebind
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Works from a local copy while clearing the shared bits under the lock, so changes that
      // arrive mid-pass schedule another pass. The branch bits below are only ever added to this
      // local copy.
      mDirtyFlags = 0;
    }
    boolean itemAsapPickup = false;
    boolean itemHasArrivalRestriction = false;
    java.lang.String itemPickupTimeRemaining = null;
    java.lang.String itemCategory = null;
    boolean itemCategoryVisible = false;
    java.lang.String itemDedicatedOption = null;
    boolean itemDedicatedOptionJavaLangObjectNull = false;
    boolean itemIsGM2 = false;
    java.lang.String itemPickupAddress = null;
    java.lang.String itemBusinessLogo = null;
    java.lang.String itemPriceDisplay = null;
    java.lang.String itemPickupTime = null;
    boolean itemAsapPickupNot = false;
    boolean itemIsOverdueNot = false;
    boolean itemIsGM1 = false;
    boolean itemDedicatedOptionIsNull = false;
    boolean itemCategoryVisibleItemDedicatedOption = false;
    boolean itemCategoryVisibleItemIsGM2 = false;
    boolean itemCategoryVisibleItemIsGM1 = false;
    boolean itemCategoryVisibleItemDedicatedOptionIsNull = false;
    boolean itemAsapPickupNotItemIsOverdueNot = false;
    com.talrozo.driver.ui.orders.lists.BatchItemViewModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every value keeps its default: strings are null and booleans false.
        // Note that !asapPickup then becomes true and isOverdue stays false, so the remaining-time
        // view at index 12 is shown.
        if (item != null) {
          // read item.categoryVisible
          itemCategoryVisible = item.getCategoryVisible();
          // read item.pickupTimeRemaining
          itemPickupTimeRemaining = item.getPickupTimeRemaining();
          // read item.pickupAddress
          itemPickupAddress = item.getPickupAddress();
          // read item.businessLogo
          itemBusinessLogo = item.getBusinessLogo();
          // read item.hasArrivalRestriction
          itemHasArrivalRestriction = item.getHasArrivalRestriction();
          // read item.asapPickup
          itemAsapPickup = item.getAsapPickup();
          // read item.dedicatedOption
          itemDedicatedOption = item.getDedicatedOption();
          // read item.priceDisplay
          itemPriceDisplay = item.getPriceDisplay();
          // read item.category
          itemCategory = item.getCategory();
          // read item.pickupTime
          itemPickupTime = item.getPickupTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // A visible category enables the later reads of isGM1 (0x8), isGM2 (0x200) and
          // dedicatedOption == null (0x800); otherwise those three values stay false.
          if (itemCategoryVisible) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
        }


        // read !item.asapPickup
        itemAsapPickupNot = !itemAsapPickup;
        // read item.dedicatedOption != null
        itemDedicatedOptionJavaLangObjectNull = (itemDedicatedOption) != (null);
        if ((dirtyFlags & 0x3L) != 0) {
          // Bit 0x80 is set only when asapPickup is false, so isOverdue is read only for non-ASAP
          // pickups.
          if (itemAsapPickupNot) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemDedicatedOptionJavaLangObjectNull) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
    }

    // isGM2 and isGM1 are read only when the category is visible, since every use of them is ANDed
    // with categoryVisible.
    if ((dirtyFlags & 0x200L) != 0) {

        if (item != null) {
          // read item.isGM2
          itemIsGM2 = item.isGM2();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        if (item != null) {
          // read item.isGM1
          itemIsGM1 = item.isGM1();
        }
    }
    if ((dirtyFlags & 0x800L) != 0) {

        // read item.dedicatedOption == null
        itemDedicatedOptionIsNull = ((itemDedicatedOption) == null);
    }
    // Example: asapPickup false and isOverdue true give itemIsOverdueNot false. When asapPickup is
    // true this block is skipped and itemIsOverdueNot stays false.
    if ((dirtyFlags & 0x80L) != 0) {

        boolean itemIsOverdue = false;
        if (item != null) {
          // read item.isOverdue
          itemIsOverdue = item.isOverdue();
        }


        // read !item.isOverdue
        itemIsOverdueNot = !itemIsOverdue;
    }
    // Each ternary acts as a short-circuit AND. Example: with categoryVisible true,
    // dedicatedOption null, isGM1 true and isGM2 false, indexes 1 and 3 are visible and indexes 2
    // and 4 are hidden.
    if ((dirtyFlags & 0x3L) != 0) {

        // read item.categoryVisible && item.dedicatedOption != null
        itemCategoryVisibleItemDedicatedOption = ((itemDedicatedOptionJavaLangObjectNull) ? (itemCategoryVisible) : (false));
        // read item.categoryVisible && item.isGM2
        itemCategoryVisibleItemIsGM2 = ((itemCategoryVisible) ? (itemIsGM2) : (false));
        // read item.categoryVisible && item.isGM1
        itemCategoryVisibleItemIsGM1 = ((itemCategoryVisible) ? (itemIsGM1) : (false));
        // read item.categoryVisible && item.dedicatedOption == null
        itemCategoryVisibleItemDedicatedOptionIsNull = ((itemCategoryVisible) ? (itemDedicatedOptionIsNull) : (false));
        // read !item.asapPickup && !item.isOverdue
        itemAsapPickupNotItemIsOverdueNot = ((itemAsapPickupNot) ? (itemIsOverdueNot) : (false));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCategory);
      // Index 1 shows the category only when the category is visible and no dedicated option is
      // set; indexes 2 and 3 show the same text under isGM2 and isGM1.
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView1, itemCategoryVisibleItemDedicatedOptionIsNull);
      // Hands the logo string to the project's setImageUrl adapter for the ImageView at index 10.
      com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.mboundView10, itemBusinessLogo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemPickupAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemPickupTimeRemaining);
      // Index 12 shows the remaining time for a pickup that is neither ASAP nor overdue. Index 6
      // below shows the same text for a pickup that is not ASAP but is overdue, so at most one of
      // the two is visible.
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView12, itemAsapPickupNotItemIsOverdueNot);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCategory);
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, itemCategoryVisibleItemIsGM2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCategory);
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, itemCategoryVisibleItemIsGM1);
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, itemCategoryVisibleItemDedicatedOption);
      // Index 5 is shown only for an ASAP pickup, the case in which both remaining-time views are
      // hidden.
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, itemAsapPickup);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPickupTimeRemaining);
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, itemAsapPickupNot && !itemIsOverdueNot);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPriceDisplay);
      // Passes the pickup time to the setHtmlText adapter instead of plain setText.
      net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView8, itemPickupTime);
      // Index 9 is shown when the item reports an arrival restriction.
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView9, itemHasArrivalRestriction);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
