/*
 * Shows one order as a card row: the order's name-like fields become formatted strings, its
 * package colors tint the cards and title, its package status picks which of four status views is
 * visible, and taps go to the pickup fragment delegate. Setters and change notifications only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * lock, recomputes every value the bits cover, then writes them to the views. The click proxies
 * read the current item and delegate only when a tap happens, so a delegate change needs no view
 * rewrite.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talrozo.driver.R;
import com.talrozo.driver.models.OrderPackageColorOptions;
import com.talrozo.driver.ui.orders.IndexedOrderViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;

import net.zenvevik.core.binding.BindingAdapters;

/**
 * Implementing the click Listener lets the three click proxies report back here with a source id,
 * which _internalCallbackOnClick uses to pick the action.
 */
public class ItemOrderSingleBindingImpl extends ItemOrderSingleBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemOrderSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array to indexes 0 to 11, one slot for each view field
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 holds the item's order and slot 1 the delegate, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        // All bits are set while fields are assigned; invalidateAll at the end replaces this with
        // 0x8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.talrozo.driver.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.talrozo.driver.generated.callback.OnClickListener(this, 3);
        // Called last because it requests a rebind that reads the view and callback fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (106 == variableId) {
            setItem((IndexedOrderViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item itself is not registered for change notifications; only its order is, in
     * executeBindings. Bit 0x4 makes the next pass read the new item's order.
     */
    public void setItem(@Nullable IndexedOrderViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Registering in slot 1 routes the delegate's change notifications to onChangeDelegate. Bit
     * 0x2 is outside 0xd and 0x8, so no view is rewritten; clicks pick up the new delegate when
     * they fire.
     */
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment Delegate) {
        updateRegistration(1, Delegate);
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
                return onChangeItemOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a notification for the whole object, sets 0x1; a notification for a single
     * property returns false and leaves the row as it is.
     */
    private boolean onChangeItemOrder(OrderViewModel ItemOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the order, but it sets 0x2, which only matters for pending-bindings checks.
     */
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment Delegate, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexedOrderViewModel item = mItem;
        java.lang.Integer itemOrderBatchIndex = null;
        java.lang.String itemOrderScanCount = null;
        java.lang.String osnText = null;
        java.lang.String customerText = null;
        java.lang.String orderIdText = null;
        boolean scanCountEmpty = false;
        boolean batchIndexNull = false;
        boolean itemOrderPackagesStatus0 = false;
        boolean itemOrderPackagesStatus1 = false;
        boolean itemOrderPackagesStatus2 = false;
        boolean itemOrderPackagesStatus3 = false;
        java.lang.Integer orderBackground = null;
        int strokeColor = 0;
        int orderIndexColor = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the order changed, the item was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            OrderViewModel itemOrder = item != null ? item.getOrder() : null;
            // Moves slot 0 to the current order, so notifications from an order that is no longer
            // shown stop reaching this binding.
            updateRegistration(0, itemOrder);

            java.lang.String itemOrderOsn = null;
            OrderPackageColorOptions orderColors = null;
            java.lang.String itemOrderClientName = null;
            java.lang.String itemOrderReferrerId = null;
            int itemOrderPackagesStatus = 0;
            // With no order every value keeps its default. The status stays 0, so the status-0
            // view is still shown.
            if (itemOrder != null) {
                itemOrderOsn = itemOrder.getOsn();
                orderColors = itemOrder.getOrderPackageStatusColors();
                itemOrderClientName = itemOrder.getClientName();
                itemOrderReferrerId = itemOrder.getReferrerId();
                itemOrderScanCount = itemOrder.getScanCount();
                itemOrderPackagesStatus = itemOrder.getOrderPackagesStatus();
                itemOrderBatchIndex = itemOrder.getBatchIndex();
            }

            // Each string resource is formatted with the raw value, which is null when there is no
            // order.
            osnText = mboundView5.getResources().getString(R.string.order_osn, itemOrderOsn);
            customerText = mboundView4.getResources().getString(R.string.order_barcode_scanning_customer, itemOrderClientName);
            orderIdText = mboundView6.getResources().getString(R.string.order_id, itemOrderReferrerId);
            // Only the exact text "0/0" counts as empty. "0/3" and a null count do not, so both
            // still get the scanned string.
            scanCountEmpty = "0/0".equals(itemOrderScanCount);
            itemOrderPackagesStatus3 = itemOrderPackagesStatus == 3;
            itemOrderPackagesStatus1 = itemOrderPackagesStatus == 1;
            itemOrderPackagesStatus0 = itemOrderPackagesStatus == 0;
            itemOrderPackagesStatus2 = itemOrderPackagesStatus == 2;
            batchIndexNull = itemOrderBatchIndex == null;
            // Bits 0x40 and 0x80 exist only in this local copy and record which form the scan text
            // takes; 0x40 gates building the scanned string below.
            if((dirtyFlags & 0xdL) != 0) {
                if(scanCountEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x10 (an index is present) gates building the title suffix; 0x20 marks a missing
            // index.
            if((dirtyFlags & 0xdL) != 0) {
                if(batchIndexNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            java.lang.Integer border = null;
            java.lang.Integer orderIndex = null;
            // Without color options, border, index color and background all stay null.
            if (orderColors != null) {
                border = orderColors.getBorder();
                orderIndex = orderColors.getOrderIndex();
                orderBackground = orderColors.getOrderBackground();
            }
            // safeUnbox turns null into 0, so an order without colors gets 0 for both the stroke
            // and the title text color.
            strokeColor = ViewDataBinding.safeUnbox(border);
            orderIndexColor = ViewDataBinding.safeUnbox(orderIndex);
        }
        // suffix and scanned text are only built when they are shown
        java.lang.String batchSuffix = (dirtyFlags & 0x10L) != 0 ? " #" + itemOrderBatchIndex : null;
        // Example: scan count "2/5" is passed to the package_scanned string. A "0/0" count sets
        // 0x80 instead, so no resource lookup happens.
        java.lang.String scannedText = (dirtyFlags & 0x40L) != 0
                ? mboundView3.getResources().getString(R.string.package_scanned, itemOrderScanCount) : null;
        java.lang.String scanText = null;
        java.lang.String titleText = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: index 3 gives the title "ORDER #3", a null index gives "ORDER", and "0/0"
            // gives an empty scan text.
            scanText = scanCountEmpty ? "" : scannedText;
            titleText = "ORDER" + (batchIndexNull ? "" : batchSuffix);
        }
        // Listeners are attached only on a full invalidate and then stay on the views; data
        // changes do not touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
            this.mboundView7.setOnClickListener(mCallback40);
            this.mboundView8.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setStrokeColor(strokeColor);
            // A missing background unboxes to 0 before it becomes a color drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(orderBackground)));
            this.mboundView1.setStrokeColor(strokeColor);
            // Status 0 shows view9, 1 shows view10, 2 shows view11 and 3 shows the button; any
            // other value passes false to all four.
            BindingAdapters.setVisible(this.mboundView10, itemOrderPackagesStatus1);
            BindingAdapters.setVisible(this.mboundView11, itemOrderPackagesStatus2);
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            this.mboundView2.setTextColor(orderIndexColor);
            // The scan text goes through the HTML text adapter, while the other texts are set as
            // plain text.
            BindingAdapters.setHtmlText(this.mboundView3, scanText);
            TextViewBindingAdapter.setText(this.mboundView4, customerText);
            TextViewBindingAdapter.setText(this.mboundView5, osnText);
            TextViewBindingAdapter.setText(this.mboundView6, orderIdText);
            BindingAdapters.setVisible(this.mboundView8, itemOrderPackagesStatus3);
            BindingAdapters.setVisible(this.mboundView9, itemOrderPackagesStatus0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // item
        com.talrozo.driver.ui.orders.IndexedOrderViewModel itemOrderItem = null;
        // delegate
        com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment delegateOrderItem = null;


        // Sources 1 and 2 (outer card and FrameLayout) both report a package press; source 3, the
        // button, confirms the order.
        switch(sourceId) {
            case 1: {
                // item
                itemOrderItem = mItem;
                // delegate
                delegateOrderItem = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull = (delegateOrderItem) != (null);
                // item != null
                itemJavaLangObjectNull = (itemOrderItem) != (null);
                // The tap does nothing unless both the delegate and the item are set.
                if (delegateJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {




                        // Passes the order the item returns at tap time, not the order read during
                        // the last binding pass.
                        delegateOrderItem.onOrderPackagePress(itemOrderItem.getOrder());
                    }
                }
                break;
            }
            case 2: {
                // item
                itemOrderItem = mItem;
                // delegate
                delegateOrderItem = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull = (delegateOrderItem) != (null);
                // item != null
                itemJavaLangObjectNull = (itemOrderItem) != (null);
                if (delegateJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {




                        delegateOrderItem.onOrderPackagePress(itemOrderItem.getOrder());
                    }
                }
                break;
            }
            case 3: {
                // item
                itemOrderItem = mItem;
                // delegate
                delegateOrderItem = mDelegate;
                // delegate != null
                delegateJavaLangObjectNull = (delegateOrderItem) != (null);
                // item != null
                itemJavaLangObjectNull = (itemOrderItem) != (null);
                if (delegateJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {




                        // The button is visible only for status 3, so this path only fires for
                        // such orders.
                        delegateOrderItem.onOrderConfirmClicked(itemOrderItem.getOrder());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.order
        flag 1 (0x2L): delegate
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
