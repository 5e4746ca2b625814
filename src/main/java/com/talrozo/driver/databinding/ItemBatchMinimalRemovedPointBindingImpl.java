/*
 * Binds one removed point inside a batch, using the same item and point data as the live point
 * row. There is no divider, the order id goes to view 5, and the row is always shown as not
 * activated. Setters and change callbacks set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits and updates only the views they cover. The
 * point model is watched through local slot 0. The included point-type widget, held in slot 9, is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.models.PointType;
import com.talrozo.driver.ui.orders.MinimalPointViewModel;
import com.talrozo.driver.ui.orders.OrderPointViewModel;

import net.zenvevik.core.binding.BindingAdapters;

public class ItemBatchMinimalRemovedPointBindingImpl extends ItemBatchMinimalRemovedPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The point-type layout included in view 2 fills slot 9, which is why
        // mboundView21 reads bindings[9].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView21;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;

    public ItemBatchMinimalRemovedPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array whose indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBatchMinimalRemovedPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.point and 1 for the delegate.
        super(bindingComponent, root, 2
        );
        // Unlike the live point row, the root here is a FrameLayout, and view 1 is the one whose
        // activated state is set.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
        // Ties the included widget's binding to this one's rebind cycle.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Tags the root for later lookup and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers everything, because it lies in both masks 0xd and 0xc.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means dirty bits here or pending work in the included widget.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the id of the "item" variable, 59 the id of "delegate"
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.MinimalPointViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.BatchDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.MinimalPointViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the item redraws every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchDetailsFragment Delegate) {
        // Stored only. No dirty bit is set and no rebind is requested, because no binding below
        // reads the delegate.
        this.mDelegate = Delegate;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included widget follows the same lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered point model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.BatchDetailsFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ItemPoint, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls in 0xd but not 0xc. A point change leaves the order id text
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.BatchDetailsFragment Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinimalPointViewModel Item = mItem;
        String ItemOrderId = null;
        OrderPointViewModel ItemPoint = null;
        String ItemPointAddress = null;
        String ItemPointTimeRemaining = null;
        boolean ItemPointShowIndex = false;
        boolean ItemPointAsapDelivery = false;
        boolean ItemPointHasArrivalRestriction = false;
        PointType ItemPointType = null;
        String ItemPointTypeString = null;
        String ItemPointFormattedTime = null;
        boolean isPickup = false;
        boolean isDropoff = false;

        // 0xd = 0x1 | 0x4 | 0x8: the point changed, the item was set, or a full invalidate
        // happened.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Item != null) {
                // read Item.point
                ItemPoint = Item.getPoint();
            }
            // Re-targets the slot-0 listener to the point just read, so later changes on it reach
            // onChangeItemPoint.
            updateRegistration(0, ItemPoint);

            // A null item or point leaves all values at their defaults, and the type counts as
            // neither pickup nor dropoff.
            if (ItemPoint != null) {
                ItemPointAddress = ItemPoint.getAddress();
                ItemPointTimeRemaining = ItemPoint.getTimeRemaining();
                ItemPointShowIndex = ItemPoint.getShowIndex();
                ItemPointAsapDelivery = ItemPoint.getAsapDelivery();
                ItemPointHasArrivalRestriction = ItemPoint.getHasArrivalRestriction();
                ItemPointType = ItemPoint.getType();
                ItemPointTypeString = ItemPoint.getTypeString();
                ItemPointFormattedTime = ItemPoint.getFormattedTime();
            }

            if((dirtyFlags & 0xdL) != 0) {
                // 0x80 means the index text is to be built and 0x40 that it is hidden. Only the
                // local copy of the flags changes.
                if(ItemPointShowIndex) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= ItemPointAsapDelivery ? 0x20L : 0x10L;
            }

            isPickup = ItemPointType == PointType.PICKUP;
            isDropoff = ItemPointType == PointType.DROPOFF;

            // The order id depends only on the item, so it is read under 0xc. A point-only change
            // (0x1) skips it.
            if ((dirtyFlags & 0xcL) != 0 && Item != null) {
                // read Item.orderId
                ItemOrderId = Item.getOrderId();
            }
        }

        // the asap label is only shown for pickup points
        boolean showAsap = (dirtyFlags & 0xdL) != 0 && ItemPointAsapDelivery ? isPickup : false;
        // With 0x80 set, an index of 5 becomes "5", and a null point yields "0".
        String pointIndex = (dirtyFlags & 0x80L) != 0 ? String.valueOf(ItemPoint != null ? ItemPoint.getIndex() : 0) : null;
        // The index is passed on only when point data is dirty and showIndex is true. Otherwise
        // the widget gets null.
        String shownIndex = (dirtyFlags & 0xdL) != 0 ? ItemPointShowIndex ? pointIndex : null : null;

        // This runs only on a full invalidate (0x8), and only when the build SDK is 11 or higher.
        if ((dirtyFlags & 0x8L) != 0 && getBuildSdkInt() >= 11) {
            // removed points are never shown as activated
            this.mboundView1.setActivated(false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The index and type go into the included widget and are applied by executeBindingsOn
            // at the end.
            this.mboundView21.setIndex(shownIndex);
            this.mboundView21.setType(ItemPointTypeString);
            BindingAdapters.setVisible(this.mboundView3, showAsap);
            TextViewBindingAdapter.setText(this.mboundView4, ItemPointTimeRemaining);
            // Remaining time shows only for pickups, and view 5 only for dropoffs. A PICKUP point
            // shows view 4 and hides view 5.
            BindingAdapters.setVisible(this.mboundView4, isPickup);
            BindingAdapters.setVisible(this.mboundView5, isDropoff);
            TextViewBindingAdapter.setText(this.mboundView6, ItemPointAddress);
            // The formatted time is set as HTML text; the address is plain text.
            BindingAdapters.setHtmlText(this.mboundView7, ItemPointFormattedTime);
            BindingAdapters.setVisible(this.mboundView8, ItemPointHasArrivalRestriction);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View 5 also gets the order id text, while its visibility follows the dropoff check
            // above.
            TextViewBindingAdapter.setText(this.mboundView5, ItemOrderId);
        }
        // Applies the included widget's pending bindings within this same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
