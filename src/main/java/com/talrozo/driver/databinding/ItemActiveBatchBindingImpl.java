/*
 * Binds one active-batch row from a BatchItemViewModel. It sets the root's opacity, an asap-pickup
 * marker, the price, the pickup time, a restriction marker, the business logo, the pickup address
 * and a stop-count text. An included point-type widget is held as a nested binding, and this
 * binding forwards invalidation, pending checks, the lifecycle owner and each execution pass to
 * it. The item is observed in slot 0, so its all-properties notifications and setItem calls mark
 * bit 0x1. The invalidate-all bit 0x2 also sets the included widget's fixed type.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.lists.BatchItemViewModel;

public class ItemActiveBatchBindingImpl extends ItemActiveBatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; view 1 contains the included widget_point_type layout, whose binding
        // goes to slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {R.layout.widget_point_type});
        // No views are found by id; the rest are located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included point-type layout, taken from slot 9.
     */
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;

    public ItemActiveBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemActiveBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which both the 0x3 and 0x2 masks contain, so every view and the
                // widget type are refreshed.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views refresh on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included widget also counts as pending, even when this binding has no bits set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106, the id setItem notifies with, is accepted.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.lists.BatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BatchItemViewModel Item) {
        // Slot 0 watches the new item, so its notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this row.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BatchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BatchItemViewModel Item, int fieldId) {
        // Only the all-properties id 0 marks the item dirty; single-property notifications return
        // false and leave the row as it is.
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
        // Copy-and-clear under the lock keeps any bits raised during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.lists.BatchItemViewModel itemGet = mItem;
        java.lang.String itemGetPickupAddress = null;
        java.lang.String itemGetPriceDisplay = null;
        int itemGetStops = 0;
        boolean itemGetAsapPickup = false;
        java.lang.String itemGetBusinessLogo = null;
        boolean itemGetHasArrivalRestriction = false;
        boolean itemGetDeliveryAllowed = false;
        float itemGetDeliveryAllowedViewAlpha05f = 0;
        java.lang.String mboundView8ResourcesGetQuantityStringItemGetStops = null;
        java.lang.String itemGetPickupTime = null;

        // Bit 0x1 or 0x2 recomputes every item-derived value together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no item the defaults remain: null texts, false flags and zero stops.
            if(itemGet != null) {
                // read item.getAsapPickup()
                itemGetAsapPickup = itemGet.getAsapPickup();
                // read item.getPickupAddress()
                itemGetPickupAddress = itemGet.getPickupAddress();
                // read item.getPriceDisplay()
                itemGetPriceDisplay = itemGet.getPriceDisplay();
                // read item.getBusinessLogo()
                itemGetBusinessLogo = itemGet.getBusinessLogo();
                // read item.getStops()
                itemGetStops = itemGet.getStops();
                // read item.getHasArrivalRestriction()
                itemGetHasArrivalRestriction = itemGet.getHasArrivalRestriction();
                // read item.getDeliveryAllowed()
                itemGetDeliveryAllowed = itemGet.getDeliveryAllowed();
                // read item.getPickupTime()
                itemGetPickupTime = itemGet.getPickupTime();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 mark which branch of the opacity choice below is taken.
                if(itemGetDeliveryAllowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            mboundView8.getResources().getQuantityString(R.plurals.label_batched_order_drop, itemGetStops, itemGetStops);
            // read mboundView8.getResources().getQuantityString(R.plurals.label_batched_order_drop, item.getStops(), item.getStops())
            mboundView8ResourcesGetQuantityStringItemGetStops = mboundView8.getResources().getQuantityString(R.plurals.label_batched_order_drop, itemGetStops, itemGetStops);
            // read item.getDeliveryAllowed() ? 1.0f : 0.5f
            itemGetDeliveryAllowedViewAlpha05f = itemGetDeliveryAllowed ? 1.0f : 0.5f;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms keep their default
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(itemGetDeliveryAllowedViewAlpha05f);
            }
            // The flags become visibility through setVisible, and the pickup time is rendered as
            // HTML.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, itemGetAsapPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetPriceDisplay);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView4, itemGetPickupTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, itemGetHasArrivalRestriction);
            // The logo URL goes through the app's own setImageUrl adapter.
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.mboundView6, itemGetBusinessLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8ResourcesGetQuantityStringItemGetStops);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The type is a constant, so it is set only when everything is invalidated.
                this.mboundView11.setType("PICKUP");
        }
        // Runs the included binding's pending work in the same pass, after its type has been set.
        executeBindingsOn(mboundView11);
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.deliveryAllowed ? 1.0f : 0.5f
        flag 3 (0x8L): item.deliveryAllowed ? 1.0f : 0.5f
    flag mapping end*/
}
