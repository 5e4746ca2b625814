/*
 * Keeps a batch-order list row in step with an IndexedOrderViewModel and sends its confirm button
 * to a BatchPickupFragment. The setters and the observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose inputs changed. The item.order object is watched for changes in
 * slot 0 and the delegate in slot 1, but the item itself is re-read only when setItem or
 * invalidateAll runs. No view reads the delegate; the click callback reads it when the button is
 * pressed.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.OnClickListener;

import net.zenvevik.ui.views.ExTextView;

/**
 * Implements OnClickListener.Listener so that the shared click listener object calls back into
 * this binding with a numeric source id.
 */
public class ItemBatchOrderBindingImpl extends ItemBatchOrderBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because there are no included layouts and no views found by id alone,
     * so every view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ExTextView mboundView2;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final View mboundView8;
    /**
     * Created once with source id 1 and kept across rebinds, so the button never needs a new
     * listener object.
     */
    @Nullable
    private final View.OnClickListener mCallback74;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and collects the 9 tagged views into an array indexed 0 to 8,
     * which the private constructor casts to each view type.
     */
    public ItemBatchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBatchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 follows item.order and slot 1 follows
        // delegate.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            );
        // Tags are cleared once mapping is done because they were needed only to locate the views.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvClientName.setTag(null);
        this.tvLabelIndex.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOsn.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Ends with a full invalidation, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Bit 0x8 means "rebind everything", and every view mask in executeBindings includes it. It
     * replaces the flags rather than OR-ing into them because it already covers the other bits
     * (0x1 order changed, 0x2 delegate, 0x4 item).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or change notification until the next executeBindings clears
     * the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than item (106) or delegate (59) returns false, which tells the caller that
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106: item
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.IndexedOrderViewModel) variable);
        }
        // 59: delegate
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.BatchPickupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 but does not register the item for change events, so later edits to the item's
     * own fields show only after another setItem or invalidateAll.
     */
    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.IndexedOrderViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Registers the delegate in slot 1 and sets bit 0x2. No view mask includes 0x2, so the rebind
     * changes nothing on screen and the new delegate is simply used on the next click.
     */
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchPickupFragment Delegate) {
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Routes a change by slot number and returns true only when the change marked this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.BatchPickupFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole OrderViewModel changed, sets bit 0x1. Any other property
     * id leaves the flags untouched.
     */
    private boolean onChangeItemOrder(com.talrozo.driver.ui.orders.OrderViewModel ItemOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the order: only a whole-object change (fieldId 0) dirties the delegate bit.
     */
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.BatchPickupFragment Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during binding sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderOsn = null;
        com.talrozo.driver.ui.orders.IndexedOrderViewModel item = mItem;
        boolean itemLast = false;
        java.lang.String stringFormatOrderClientItemOrderClientName = null;
        boolean itemOrderChecked = false;
        java.lang.String stringFormatOrderOsnItemOrderOsn = null;
        java.lang.String stringFormatOrderIdItemOrderReferrerId = null;
        boolean itemLastNot = false;
        java.lang.String stringOrderPlusAddIntItemIndex1 = null;
        com.talrozo.driver.ui.orders.OrderViewModel itemOrder = null;
        com.talrozo.driver.ui.orders.batches.BatchPickupFragment delegate = mDelegate;
        boolean itemOrderOsnJavaLangObjectNull = false;
        boolean itemOrderOsnIsEmpty = false;
        boolean booleanItemOrderOsnIsEmpty = false;
        boolean tvOsnVisible = false;
        java.lang.String itemOrderPickupText = null;
        java.lang.String itemOrderClientName = null;
        java.lang.String itemOrderReferrerId = null;
        int itemIndex = 0;
        java.lang.String itemOrderOrderId = null;
        boolean itemOrderOrderChecked = false;

        // Mask 0xd means the order changed (0x1), the item was replaced (0x4) or everything is
        // invalid (0x8). Every order-derived value is recomputed together. updateRegistration then
        // moves the slot-0 observer to the current order, or clears it when the order is null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.order
                    itemOrder = item.getOrder();
                }
                updateRegistration(0, itemOrder);

                if (itemOrder != null) {
                    // read item.order.osn
                    itemOrderOsn = itemOrder.getOsn();
                    // read item.order.clientName
                    itemOrderClientName = itemOrder.getClientName();
                    // read item.order.referrerId
                    itemOrderReferrerId = itemOrder.getReferrerId();
                    // read item.order.pickupText
                    itemOrderPickupText = itemOrder.getPickupText();
                    // read item.order.orderId
                    itemOrderOrderId = itemOrder.getOrderId();
                    // read item.order.orderChecked
                    itemOrderChecked = itemOrder.getOrderChecked();
                }

                // read (item.order.osn) != (null)
                itemOrderOsnJavaLangObjectNull = (itemOrderOsn) != (null);
                // read @string/order_osn
                stringFormatOrderOsnItemOrderOsn = tvOsn.getResources().getString(R.string.order_osn, itemOrderOsn);
                // read @string/order_client
                stringFormatOrderClientItemOrderClientName = tvClientName.getResources().getString(R.string.order_client, itemOrderClientName);
                // read @string/order_id
                stringFormatOrderIdItemOrderReferrerId = tvOrderId.getResources().getString(R.string.order_id, itemOrderReferrerId);
                // read !item.order.orderChecked
                itemOrderOrderChecked = !itemOrderChecked;
                // Bits 0x20 and 0x10 exist only in this local copy. They record whether osn is
                // non-null, so isEmpty is evaluated only when it is safe.
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemOrderOsnJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Mask 0xc leaves out 0x1 because index and last belong to the item, not the order.
            // For example, index 0 gives "Order #1" and index 4 gives "Order #5".
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.index
                        itemIndex = item.getIndex();
                        // read item.last
                        itemLast = item.getLast();
                    }

                    // read !item.last
                    itemLastNot = !itemLast;
                    // read ("Order #" + ((item.index) + (1)))
                    stringOrderPlusAddIntItemIndex1 = "Order #" + String.valueOf((itemIndex) + (1));
            }
        }
        // Runs only when osn was found non-null above, so a null osn never reaches isEmpty.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemOrderOsn != null) {
                    // read item.order.osn.isEmpty()
                    itemOrderOsnIsEmpty = itemOrderOsn.isEmpty();
                }

                // read !item.order.osn.isEmpty()
                booleanItemOrderOsnIsEmpty = !itemOrderOsnIsEmpty;
        }
        // For example, osn "A7" shows tvOsn, while osn "" or null hides it.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ((item.order.osn) != (null)) ? (!item.order.osn.isEmpty()) : (false)
                tvOsnVisible = ((itemOrderOsnJavaLangObjectNull) ? (booleanItemOrderOsnIsEmpty) : (false));
        }
        // The listener is attached only on a full invalidation because mCallback74 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback74);
        }
        // The confirm button shows while the order is unchecked and image 7 shows once it is
        // checked. With no order, checked reads false, so the button shows with null text and the
        // image is hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, itemOrderPickupText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnConfirm, itemOrderOrderChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrderOrderId);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, itemOrderChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, stringFormatOrderClientItemOrderClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, stringFormatOrderIdItemOrderReferrerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOsn, stringFormatOrderOsnItemOrderOsn);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.tvOsn, tvOsnVisible);
        }
        // View 8 is hidden on the row whose item reports last.
        if ((dirtyFlags & 0xcL) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView8, itemLastNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelIndex, stringOrderPlusAddIntItemIndex1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item.order
        com.talrozo.driver.ui.orders.OrderViewModel itemOrder = null;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.talrozo.driver.ui.orders.IndexedOrderViewModel item = mItem;
        // delegate
        com.talrozo.driver.ui.orders.batches.BatchPickupFragment delegate = mDelegate;


        // A click does nothing unless both the delegate and the item are set. item.getOrder() may
        // still be null and is passed on unchanged.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // read item.order
                itemOrder = item.getOrder();

                delegate.onOrderConfirmClicked(itemOrder);
            }
        }
    }
}
