/*
 * Binds one active-order list row to an OrderItemViewModel. It maps the row's views and an
 * included point-type sub-layout, watches the item for changes, and on each pass pushes price,
 * address, pickup time, logo, badge visibility and a dimming alpha onto the views. Pending work is
 * kept as bits in mDirtyFlags under the object's lock: setItem and onChangeItem set 0x1, and
 * invalidateAll sets 0x2. executeBindings takes the flags and zeroes them before reading the item,
 * so a change arriving mid-pass schedules another pass. The included point-type binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class ItemActiveOrderBindingImpl extends ItemActiveOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11 binding slots. It records that the view in slot 1,
        // the LinearLayout, contains the widget_point_type layout, whose binding is placed in slot
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {10},
            new int[] {R.layout.widget_point_type});
        // No views are looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView asapText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView expressText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView priceText;
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView pickupTimeText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView expressTextSecond;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView arrivalRestrictionText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView addressText;
    // bindings
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding pointTypeBinding;

    public ItemActiveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-entry array: slots 0–9 hold this row's
        // views and slot 10 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemActiveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared; slot 0 is the item, matching
        // updateRegistration(0, Item) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been picked out of the bindings array.
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.pointTypeBinding = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[10];
        // Registers the included binding as contained in this one, so both are treated as one
        // unit.
        setContainedBinding(this.pointTypeBinding);
        this.asapText = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.asapText.setTag(null);
        this.expressText = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.expressText.setTag(null);
        this.priceText = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.priceText.setTag(null);
        this.pickupTimeText = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.pickupTimeText.setTag(null);
        this.expressTextSecond = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.expressTextSecond.setTag(null);
        this.arrivalRestrictionText = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.arrivalRestrictionText.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[8];
        this.logoImage.setTag(null);
        this.addressText = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.addressText.setTag(null);
        // Stores this binding on the root view, so a later bind(View) on the same root can find
        // it.
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills every view even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". executeBindings tests mask 0x3, so either a new
                // item or a full invalidation runs the whole update block.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its pending state shows up in hasPendingBindings and it
        // redraws in the same pass.
        pointTypeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has dirty flags.
        if (pointTypeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the id this class pairs with setItem and notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.lists.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.orders.lists.OrderItemViewModel Item) {
        // Observes the new item in slot 0 in place of the previous one, so its change
        // notifications arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the item variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is not given the owner automatically here, so it is forwarded
        // explicitly.
        pointTypeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.lists.OrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.lists.OrderItemViewModel Item, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty. Other field ids return false
        // and cause no rebind.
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
        // The flags are copied and zeroed under the same lock the setters use, so no bit set by
        // another thread is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean asapPickupGet = false;
        com.talrozo.driver.ui.orders.lists.OrderItemViewModel item = mItem;
        java.lang.String pickupIndexGet = null;
        String pickupAddressGet = null;
        boolean expressVisibleGet = false;
        float deliveryAlpha = 0f;
        boolean isRouteBackGet = false;
        java.lang.String value = null;
        String priceDisplayGet = null;
        String businessLogoGet = null;
        boolean arrivalRestrictionVisibleGet = false;
        boolean deliveryAllowedGet = false;
        String pickupTimeGet = null;

        // 0x3 combines the item bit (0x1) and the full-invalidation bit (0x2). Every view is
        // refreshed whenever either is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all locals keep their defaults: null texts, hidden badges,
                // deliveryAllowed false giving alpha 0.5, and routeBack false giving the "PICKUP"
                // label.
                if (item != null) {
                    // read item.asapPickup
                    asapPickupGet = item.getAsapPickup();
                    // read item.pickupIndex
                    pickupIndexGet = item.getPickupIndex();
                    // read item.pickupAddress
                    pickupAddressGet = item.getPickupAddress();
                    // read item.routeBack
                    isRouteBackGet = item.isRouteBack();
                    // read item.priceDisplay
                    priceDisplayGet = item.getPriceDisplay();
                    // read item.businessLogo
                    businessLogoGet = item.getBusinessLogo();
                    // read item.hasArrivalRestriction
                    arrivalRestrictionVisibleGet = item.getHasArrivalRestriction();
                    // read item.deliveryAllowed
                    deliveryAllowedGet = item.getDeliveryAllowed();
                    // read item.pickupTime
                    pickupTimeGet = item.getPickupTime();
                    // read item.expressDelivery
                    expressVisibleGet = item.getExpressDelivery();
                }
                // Records in the local flag copy which branch of the routeBack choice is taken,
                // 0x20 for true and 0x10 for false.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isRouteBackGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.routeBack ? @string/label_return_order : "PICKUP"
                    value = ((isRouteBackGet) ? (getRoot().getResources().getString(R.string.label_return_order)) : ("PICKUP"));
                // Likewise, 0x8 or 0x4 records the deliveryAllowed branch. For example,
                // deliveryAllowed false yields alpha 0.5, which dims the whole row to half
                // opacity.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(deliveryAllowedGet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read item.deliveryAllowed ? 1.0f : 0.5f
                    deliveryAlpha = ((deliveryAllowedGet) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // setAlpha exists only from API 11. It is applied to the root frame, so every
                // child of the row fades together.
                this.frameLayout.setAlpha(deliveryAlpha);
            }
            // Index and type are handed to the included binding; it applies them when
            // executeBindingsOn runs at the end of this method.
            this.pointTypeBinding.setIndex(pickupIndexGet);
            this.pointTypeBinding.setType(value);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.asapText, asapPickupGet);
            // The same expressDelivery value drives both express labels, here and at the second
            // label below.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.expressText, expressVisibleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceDisplayGet);
            // Pickup time goes through setHtmlText, while price and address use plain setText.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.pickupTimeText, pickupTimeGet);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.expressTextSecond, expressVisibleGet);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.arrivalRestrictionText, arrivalRestrictionVisibleGet);
            // The logo URL is null when there is no item.
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.logoImage, businessLogoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, pickupAddressGet);
        }
        // Runs the included binding's pending work in this same pass, after its index and type
        // have been set above.
        executeBindingsOn(pointTypeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.deliveryAllowed ? 1.0f : 0.5f
        flag 3 (0x8L): item.deliveryAllowed ? 1.0f : 0.5f
        flag 4 (0x10L): item.routeBack ? @string/label_return_order : "PICKUP"
        flag 5 (0x20L): item.routeBack ? @string/label_return_order : "PICKUP"
    flag mapping end*/
}
