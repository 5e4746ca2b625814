/*
 * Binds a DedicatedOrderWidgetItemViewModel to a row of fifteen views. The item supplies the
 * category, its visibility flag, the button text and a nested OrderItemViewModel from getOrder,
 * and that order supplies the pickup, price and delivery fields. Two objects are observed: the
 * item in slot 0, registered by setItem, and its current order in slot 1, re-registered on each
 * pass of executeBindings. Item changes set 0x1, order changes set 0x2, and invalidateAll sets
 * 0x4. executeBindings writes the item-only texts for 0x1 or 0x4, and writes the order-derived
 * values and the visibilities for any of the three bits.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableOrderDedicatedBindingImpl extends ItemAvailableOrderDedicatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    /**
     * The button's text comes from getDedicatedButtonText, and only its text is bound here.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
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
     * Bit 0x1 means the item was set or changed, 0x2 means the nested order changed, and 0x4 means
     * a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemAvailableOrderDedicatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 15 tagged views, indices 0 to 14, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemAvailableOrderDedicatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for the item and 1 for the order it currently returns.
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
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
        // Forces a first pass that fills every view even if setItem is never called. With a null
        // item, every value falls back to null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 106 is accepted, the same id setItem notifies. Any other id returns false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel Item) {
        // Slot 0 now follows the new item. The order slot is left alone here and is re-registered
        // on the next executeBindings from the new item's getOrder.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel) object, fieldId);
            // Slot 1 holds the order object, so its notifications set 0x2 rather than 0x1.
            case 1:
                return onChangeItemOrder((com.talrozo.driver.ui.orders.lists.OrderItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts here, as in onChangeItemOrder. Any other property id returns
            // false and schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemOrder(com.talrozo.driver.ui.orders.lists.OrderItemViewModel ItemOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 on its own leaves the 0x5 gate closed, so the category and button texts
                    // are not re-read when only the order changes.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during this pass
            // schedule a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talrozo.driver.ui.orders.lists.DedicatedOrderWidgetItemViewModel item = mItem;
        // itemOrder stays null when item is null, and that leaves every order-derived value at its
        // default.
        com.talrozo.driver.ui.orders.lists.OrderItemViewModel itemOrder = null;
        boolean itemCategoryVisible = false;
        java.lang.String itemOrderBusinessLogo = null;
        boolean itemOrderExpressDelivery = false;
        java.lang.String itemOrderPickupTime = null;
        java.lang.String itemOrderPickupTimeRemaining = null;
        boolean itemOrderHasArrivalRestriction = false;
        java.lang.String itemOrderPickupAddress = null;
        boolean itemOrderAsapPickup = false;
        java.lang.String itemOrderDedicatedOption = null;
        java.lang.String itemOrderPriceDisplay = null;
        java.lang.String itemCategory = null;
        java.lang.String itemDedicatedButtonText = null;
        boolean itemOrderAsapPickupNot = false;
        boolean itemOrderDedicatedOptionIsNotNull = false;
        boolean categoryLabelVisible = false;

        // Any of the three bits runs this block, and both item and order getters are read whenever
        // one of them is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.getCategoryVisible()
                itemCategoryVisible = item.getCategoryVisible();
                // read item.getOrder()
                itemOrder = item.getOrder();
            }

            // This must come after the getOrder read. It points slot 1 at the order returned now,
            // so an order the item no longer returns stops driving rebinds, and a null order
            // clears the slot.
            updateRegistration(1, itemOrder);

            // These are the branch bits for categoryVisible. True sets 0x10, 0x100 and 0x1000,
            // which later allow isGM1, the dedicated-option null test and isGM2. False sets 0x8,
            // 0x80 and 0x800, which nothing reads.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemCategoryVisible) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }

            if (itemOrder != null) {
                // read itemOrder.getBusinessLogo()
                itemOrderBusinessLogo = itemOrder.getBusinessLogo();
                // read itemOrder.getExpressDelivery()
                itemOrderExpressDelivery = itemOrder.getExpressDelivery();
                // read itemOrder.getPickupTime()
                itemOrderPickupTime = itemOrder.getPickupTime();
                // read itemOrder.getPickupTimeRemaining()
                itemOrderPickupTimeRemaining = itemOrder.getPickupTimeRemaining();
                // read itemOrder.getHasArrivalRestriction()
                itemOrderHasArrivalRestriction = itemOrder.getHasArrivalRestriction();
                // read itemOrder.getPickupAddress()
                itemOrderPickupAddress = itemOrder.getPickupAddress();
                // read itemOrder.getAsapPickup()
                itemOrderAsapPickup = itemOrder.getAsapPickup();
                // read itemOrder.getDedicatedOption()
                itemOrderDedicatedOption = itemOrder.getDedicatedOption();
                // read itemOrder.getPriceDisplay()
                itemOrderPriceDisplay = itemOrder.getPriceDisplay();
            }

            // read !itemOrder.getAsapPickup()
            itemOrderAsapPickupNot = !itemOrderAsapPickup;
            // read itemOrder.dedicatedOption != null
            itemOrderDedicatedOptionIsNotNull = itemOrderDedicatedOption != null;
            // 0x40, set when asapPickup is false, enables the isOverdue call below. 0x20 is not
            // read again.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemOrderAsapPickupNot) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemOrderDedicatedOptionIsNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Category and button text come from the item alone, so they are read only for 0x1 or
            // 0x4. When 0x2 is the only bit, they stay null and are not written.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                // read item.getCategory()
                itemCategory = item.getCategory();
                // read item.getDedicatedButtonText()
                itemDedicatedButtonText = item.getDedicatedButtonText();
            }
        }

        // isGM2 and isGM1 are queried on the order only when categoryVisible was true and an order
        // exists.
        boolean itemOrderGM2 = ((dirtyFlags & 0x1000L) != 0 && itemOrder != null) ? itemOrder.isGM2() : false;
        boolean itemOrderGM1 = ((dirtyFlags & 0x10L) != 0 && itemOrder != null) ? itemOrder.isGM1() : false;
        // The icon is visible only when the order has a dedicated option and the item's category
        // is visible. An option with categoryVisible false gives false.
        boolean dedicatedIconVisible = ((dirtyFlags & 0x7L) != 0 && itemOrderDedicatedOptionIsNotNull) ? itemCategoryVisible : false;
        // This is true only when the order is neither asap nor overdue. For an asap order, bit
        // 0x40 is unset, so isOverdue is not called and the value is false.
        boolean itemOrderOverdueNot = (dirtyFlags & 0x40L) != 0 ? !(itemOrder != null ? itemOrder.isOverdue() : false) : false;
        boolean itemOrderDedicatedOptionIsNull = (dirtyFlags & 0x100L) != 0 && itemOrderDedicatedOption == null;

        // Each value is cleared unless its branch was taken. categoryLabelVisible ends up true
        // only when categoryVisible is true and dedicatedOption is null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!itemCategoryVisible) {
                itemOrderGM1 = false;
            }
            if (!itemOrderAsapPickupNot) {
                itemOrderOverdueNot = false;
            }
            if (!itemCategoryVisible) {
                itemOrderDedicatedOptionIsNull = false;
            }
            if (!itemCategoryVisible) {
                itemOrderGM2 = false;
            }
            categoryLabelVisible = itemOrderDedicatedOptionIsNull;
        } else {
            // When no bit in 0x7 is set, no view is written below, so these values go unused.
            itemOrderOverdueNot = false;
            itemOrderGM2 = false;
            itemOrderGM1 = false;
        }

        // Texts from the item are written only on 0x1 or 0x4. The same category string goes to
        // three views whose visibility is set in the next block.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView14, itemDedicatedButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, itemCategory);
        }
        // Order-derived values and the category visibilities are written on any dirty bit, because
        // they depend on both the order and the item's categoryVisible.
        if ((dirtyFlags & 0x7L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView1, categoryLabelVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView10, itemOrderHasArrivalRestriction);
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(mboundView11, itemOrderBusinessLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, itemOrderPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView13, itemOrderPickupTimeRemaining);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView13, itemOrderOverdueNot);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView2, itemOrderGM2);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView3, itemOrderGM1);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView4, dedicatedIconVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView5, itemOrderAsapPickup);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView6, itemOrderExpressDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, itemOrderPriceDisplay);
            // Pickup time is rendered through setHtmlText, and mboundView6 and mboundView9 both
            // follow expressDelivery.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(mboundView8, itemOrderPickupTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(mboundView9, itemOrderExpressDelivery);
        }
    }
}
