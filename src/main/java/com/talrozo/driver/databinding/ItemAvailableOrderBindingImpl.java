/*
 * Binds one OrderItemViewModel to a row of fourteen views. The constructor captures the views from
 * the inflated root once, and executeBindings later copies the model's strings and flags into
 * them. setItem and change notifications from the model only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock, and writes every
 * view when bit 0x1 (item set or changed) or bit 0x2 (full invalidation) is present. During a pass
 * it sets extra local bits from 0x4 to 0x800, which decide whether model getters that depend on
 * other values are called at all.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableOrderBindingImpl extends ItemAvailableOrderBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings in the constructor finds every
     * bound view through its layout tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 all show the same category text, and
     * executeBindings gives each of them its own visibility rule.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 before the
     * first pass. Bit 0x1 means the item was set or reported a change, and 0x2 means everything
     * must be rebound. Higher bits exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemAvailableOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of tagged views, indices 0 to 13, that mapBindings collects into the
        // array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemAvailableOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which holds the item registered in setItem.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view is captured, and only the root is tagged
        // afterwards by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if setItem is never called. In that case a
        // null item leaves every value at its null or false default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because a full rebind covers any finer bits
            // already pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 or a lone 0x1 from setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted, the same id setItem reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.lists.OrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.lists.OrderItemViewModel Item) {
        // Registers the new model in slot 0 so that its change notifications reach onFieldChange
        // with localFieldId 0. Passing null drops the previous registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Only bit 0x1 is added, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, and notifications for any other slot return
            // false.
            case 0:
                return onChangeItem((com.talrozo.driver.ui.orders.lists.OrderItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.talrozo.driver.ui.orders.lists.OrderItemViewModel Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty. A notification carrying any other property id
            // returns false and schedules no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setItem arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talrozo.driver.ui.orders.lists.OrderItemViewModel item = mItem;
        // Every local starts at null or false, and these are exactly the values the views receive
        // when the item is null.
        boolean itemCategoryVisible = false;
        java.lang.String itemPickupAddress = null;
        java.lang.String itemPickupTimeRemaining = null;
        java.lang.String itemBusinessLogo = null;
        boolean itemHasArrivalRestriction = false;
        boolean itemExpressDelivery = false;
        boolean itemAsapPickup = false;
        java.lang.String itemDedicatedOption = null;
        java.lang.String itemPriceDisplay = null;
        java.lang.String itemCategory = null;
        java.lang.String itemPickupTime = null;
        boolean itemAsapPickupNot = false;
        boolean itemDedicatedOptionIsNotNull = false;
        boolean categoryLabelVisible = false;

        // The mask 0x3 covers a replaced or changed item (0x1) and a full rebind (0x2). If neither
        // bit is set, no getter is called and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getCategoryVisible()
                itemCategoryVisible = item.getCategoryVisible();
                // read item.getPickupAddress()
                itemPickupAddress = item.getPickupAddress();
                // read item.getPickupTimeRemaining()
                itemPickupTimeRemaining = item.getPickupTimeRemaining();
                // read item.getBusinessLogo()
                itemBusinessLogo = item.getBusinessLogo();
                // read item.getHasArrivalRestriction()
                itemHasArrivalRestriction = item.getHasArrivalRestriction();
                // read item.getExpressDelivery()
                itemExpressDelivery = item.getExpressDelivery();
                // read item.getAsapPickup()
                itemAsapPickup = item.getAsapPickup();
                // read item.getDedicatedOption()
                itemDedicatedOption = item.getDedicatedOption();
                // read item.getPriceDisplay()
                itemPriceDisplay = item.getPriceDisplay();
                // read item.getCategory()
                itemCategory = item.getCategory();
                // read item.getPickupTime()
                itemPickupTime = item.getPickupTime();
            }
            // These bits record which categoryVisible branch was taken. True sets 0x8, 0x200 and
            // 0x800, which allow isGM1, isGM2 and the dedicated-option null test below. False sets
            // 0x4, 0x100 and 0x400, which nothing reads, so those three values stay false.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCategoryVisible) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // read !item.asapPickup
            itemAsapPickupNot = !itemAsapPickup;
            // read item.dedicatedOption != null
            itemDedicatedOptionIsNotNull = itemDedicatedOption != null;
            // 0x80 is set only when asapPickup is false, and it gates the isOverdue call below.
            // 0x40 is not read again.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAsapPickupNot) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDedicatedOptionIsNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // The dedicated icon is visible only when the order has a dedicated option and the
        // category is visible. For example, a non-null option with categoryVisible true gives
        // true, while a null option gives false whatever categoryVisible is.
        boolean dedicatedIconVisible = ((dirtyFlags & 0x3L) != 0 && itemDedicatedOptionIsNotNull) ? itemCategoryVisible : false;
        // isGM2 and isGM1 are called only when their branch bit shows that categoryVisible was
        // true and the item exists, so the model is never queried for a view that would stay
        // hidden.
        boolean itemGM2 = ((dirtyFlags & 0x200L) != 0 && item != null) ? item.isGM2() : false;
        boolean itemGM1 = ((dirtyFlags & 0x8L) != 0 && item != null) ? item.isGM1() : false;
        boolean itemDedicatedOptionIsNull = (dirtyFlags & 0x800L) != 0 && itemDedicatedOption == null;
        // With asapPickup false and isOverdue false this yields true, so the remaining-time view
        // shows. With asapPickup true, bit 0x80 is unset and the result is false without calling
        // isOverdue.
        boolean itemOverdueNot = (dirtyFlags & 0x80L) != 0 ? !(item != null ? item.isOverdue() : false) : false;

        // Each value is forced back to false unless its branch applied. categoryLabelVisible
        // becomes true only for a visible category with a null dedicatedOption.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!itemCategoryVisible) {
                itemGM1 = false;
            }
            if (!itemAsapPickupNot) {
                itemOverdueNot = false;
            }
            if (!itemCategoryVisible) {
                itemGM2 = false;
            }
            if (itemCategoryVisible) {
                categoryLabelVisible = itemDedicatedOptionIsNull;
            }
        } else {
            // Without 0x1 or 0x2 no view is written below, so these values are never used.
            itemOverdueNot = false;
            itemGM2 = false;
            itemGM1 = false;
        }

        // All views are written together in this block. The three category views receive the same
        // text and differ only in the visibility values computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, itemCategory);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView1, categoryLabelVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView10, itemHasArrivalRestriction);
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(mboundView11, itemBusinessLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, itemPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView13, itemPickupTimeRemaining);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView13, itemOverdueNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, itemCategory);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView2, itemGM2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, itemCategory);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView3, itemGM1);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView4, dedicatedIconVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView5, itemAsapPickup);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView6, itemExpressDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, itemPriceDisplay);
            // Pickup time goes through setHtmlText, while the other strings are set as plain text.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(mboundView8, itemPickupTime);
            // mboundView6 and mboundView9 share the expressDelivery flag, so they appear and
            // disappear together.
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView9, itemExpressDelivery);
        }
    }
}
