/*
 * Binds one point row of a batch list. An item model supplies an order id, a divider flag and a
 * point model, and the point's address, times, index, type and flags fill the row's texts,
 * visibilities and activated state. Setters and change callbacks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views they cover. The point model is watched through local slot 0. The included point-type
 * widget gets the index and type string, and is invalidated, rebound and given the lifecycle owner
 * along with this binding.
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

public class ItemBatchMinimalPointBindingImpl extends ItemBatchMinimalPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has ten binding slots. The included point-type layout sits inside view 1 and
        // fills slot 9, which is why mboundView11 is read from bindings[9].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        // With no id map, only the views the layout marks for binding are collected into the
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ItemBatchMinimalPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array. Its indexes are the ones the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBatchMinimalPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for item.point and slot 1 for the
        // delegate, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
        // Links the included widget's binding to this one, so it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag lets a later bind() on the root find this instance; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Plain assignment is enough because 0x8 falls in
                // both masks that executeBindings tests, 0xd and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The included widget is invalidated too, so its own views refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included widget still has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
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
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.MinimalPointViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 means the item was replaced. It lies in both 0xd and 0xc, so every view is
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchDetailsFragment Delegate) {
        // The delegate is only stored. It sets no dirty bit and requests no rebind, because none
        // of the bindings below read it.
        this.mDelegate = Delegate;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included widget, so both bindings follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the point model registered in executeBindings. Unknown slots return false,
        // which means the change was not handled.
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
                    // 0x1 is inside 0xd but not 0xc. A point change redraws the point views but
                    // leaves the order id and divider alone.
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
            // The bits are read and cleared in one locked step. A change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinimalPointViewModel Item = mItem;
        boolean ItemDivider = false;
        String ItemOrderId = null;
        OrderPointViewModel ItemPoint = null;
        String ItemPointAddress = null;
        String ItemPointTimeRemaining = null;
        boolean ItemPointShowIndex = false;
        boolean ItemPointAsapDelivery = false;
        boolean ItemPointHasArrivalRestriction = false;
        PointType ItemPointType = null;
        String ItemPointTypeString = null;
        boolean ItemPointActivated = false;
        String ItemPointFormattedTime = null;
        boolean isPickup = false;
        boolean isDropoff = false;

        // 0xd is 0x1 | 0x4 | 0x8: the point changed, the item was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            // Order id and divider depend only on the item, so they are read under 0xc (0x4 |
            // 0x8). With flags 0x1 alone, 0x1 & 0xc is 0 and they are skipped.
            if ((dirtyFlags & 0xcL) != 0 && Item != null) {
                // read Item.divider
                ItemDivider = Item.getDivider();
                // read Item.orderId
                ItemOrderId = Item.getOrderId();
            }

            if (Item != null) {
                // read Item.point
                ItemPoint = Item.getPoint();
            }
            // Moves the slot-0 listener to the current point, so a later change on that point
            // reaches onChangeItemPoint.
            updateRegistration(0, ItemPoint);

            // With a null item or point, every value keeps its default: text null, flags false,
            // type null. The row then counts as neither pickup nor dropoff.
            if (ItemPoint != null) {
                ItemPointAddress = ItemPoint.getAddress();
                ItemPointTimeRemaining = ItemPoint.getTimeRemaining();
                ItemPointShowIndex = ItemPoint.getShowIndex();
                ItemPointAsapDelivery = ItemPoint.getAsapDelivery();
                ItemPointHasArrivalRestriction = ItemPoint.getHasArrivalRestriction();
                ItemPointType = ItemPoint.getType();
                ItemPointTypeString = ItemPoint.getTypeString();
                ItemPointActivated = ItemPoint.getActivated();
                ItemPointFormattedTime = ItemPoint.getFormattedTime();
            }

            if((dirtyFlags & 0xdL) != 0) {
                // 0x80 records that the index text must be built and 0x40 that it is hidden. They
                // only change the local copy, since mDirtyFlags was already cleared.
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
        }

        // the asap label is only shown for pickup points
        boolean showAsap = (dirtyFlags & 0xdL) != 0 && ItemPointAsapDelivery ? isPickup : false;
        // The index string is built only when 0x80 is set. For example, index 3 gives "3", and a
        // null point gives "0".
        String pointIndex = (dirtyFlags & 0x80L) != 0 ? String.valueOf(ItemPoint != null ? ItemPoint.getIndex() : 0) : null;
        // Clears the index when nothing point-related is dirty or the index is hidden, so the
        // widget receives null.
        if ((dirtyFlags & 0xdL) == 0 || !ItemPointShowIndex) {
            pointIndex = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // setActivated is called only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setActivated(ItemPointActivated);
            }
            // The index and type string go into the included widget; executeBindingsOn at the end
            // applies them.
            this.mboundView11.setIndex(pointIndex);
            this.mboundView11.setType(ItemPointTypeString);
            BindingAdapters.setVisible(this.mboundView2, showAsap);
            TextViewBindingAdapter.setText(this.mboundView3, ItemPointTimeRemaining);
            // The remaining time shows only for pickups, and view 4 only for dropoffs. A DROPOFF
            // point hides view 3 and shows view 4.
            BindingAdapters.setVisible(this.mboundView3, isPickup);
            BindingAdapters.setVisible(this.mboundView4, isDropoff);
            TextViewBindingAdapter.setText(this.mboundView5, ItemPointAddress);
            // The formatted time is set as HTML text, while the address is set as plain text.
            BindingAdapters.setHtmlText(this.mboundView6, ItemPointFormattedTime);
            BindingAdapters.setVisible(this.mboundView7, ItemPointHasArrivalRestriction);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View 4 also carries the order id text. Its visibility was set above under 0xd.
            TextViewBindingAdapter.setText(this.mboundView4, ItemOrderId);
            BindingAdapters.setVisible(this.mboundView8, ItemDivider);
        }
        // Runs the included widget's pending bindings now, so it updates in the same frame as this
        // row.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
