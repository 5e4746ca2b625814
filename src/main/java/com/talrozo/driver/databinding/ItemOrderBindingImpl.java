/*
 * Fills a twelve-view order card from an IndexedOrderViewModel and routes clicks on three of its
 * views to a BatchPickupFragment. Setters and observable-change callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs are marked. The item's order is
 * observed in local slot 0 and the fragment in slot 1, so their property changes also mark bits.
 * The click listeners are created in the constructor, attached on the first full rebind, and read
 * the current item and fragment only when a click arrives.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

/**
 * Bits in mDirtyFlags are 0x1 for the observed order changed, 0x2 for the delegate, 0x4 for the
 * item and 0x8 for a full invalidation. 0x10 and 0x20 are set only inside executeBindings to mark
 * which scan-count text branch applies.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings resolves only the views tagged for binding, with no
     * included layouts and no extra id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN is the view at index N of the array mapBindings returned; that index is the
     * only link between a field and its place in the layout.
     */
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
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The three listeners carry source ids 2, 1 and 3 (mCallback17, mCallback16, mCallback18), and
     * every one forwards to _internalCallbackOnClick, which chooses the action by that id.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces it with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 12 views; the private constructor reads indices 0 to 11
        // of it, so the count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the item's order and slot 1 for
        // the delegate, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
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
        // setRootTag stores this binding on the root view so a later lookup on that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.talrozo.driver.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.talrozo.driver.generated.callback.OnClickListener(this, 3);
        // This first invalidateAll schedules a pass with bit 0x8, which is the only path that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than ORed, and 0x8 alone satisfies every mask
                // tested in executeBindings (0xd, 0xc and 0x8), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; executeBindings zeroes the field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 and 59 are the ids this binding accepts for item and delegate; any other id changes
        // nothing and returns false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.IndexedOrderViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.BatchPickupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.IndexedOrderViewModel Item) {
        // The item itself is not observed; only its order is registered, during executeBindings,
        // so replacing the item here is what makes the new order be read and observed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchPickupFragment Delegate) {
        // Registering slot 1 makes property changes on the fragment reach onFieldChange; passing a
        // new fragment replaces the previous registration.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new delegate changes no view and takes
            // effect only when a click reads mDelegate.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the order taken from item.getOrder() and slot 1 is the delegate; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.BatchPickupFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrder(com.talrozo.driver.ui.orders.OrderViewModel ItemOrder, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the order dirty; a change reported for a
        // single property id returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.BatchPickupFragment Delegate, int fieldId) {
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
            // Taking and zeroing the bits under the lock means a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.IndexedOrderViewModel item = mItem;
        com.talrozo.driver.ui.orders.OrderViewModel itemOrder = null;
        com.talrozo.driver.models.OrderPackageColorOptions itemOrderPackageStatusColors = null;
        int itemOrderPackagesStatus = 0;
        java.lang.String itemOrderOsn = null;
        java.lang.String itemOrderClientName = null;
        java.lang.String itemOrderReferrerId = null;
        java.lang.String itemOrderScanCount = null;
        java.lang.Integer colorsBorder = null;
        java.lang.Integer colorsOrderIndex = null;
        java.lang.Integer colorsOrderBackground = null;
        int borderColor = 0;
        int orderIndexColor = 0;
        int orderBackgroundColor = 0;
        java.lang.String osnText = null;
        java.lang.String clientNameText = null;
        java.lang.String referrerIdText = null;
        java.lang.String orderTitle = null;
        java.lang.String packageScannedText = null;
        boolean itemOrderScanCountEmpty = false;
        boolean itemOrderPackagesStatus0 = false;
        boolean itemOrderPackagesStatus1 = false;
        boolean itemOrderPackagesStatus2 = false;
        boolean itemOrderPackagesStatus3 = false;

        // 0xd covers an order change, an item change or a full invalidation; each one requires
        // rereading the order and every value derived from it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read IndexedOrderViewModel.order
                    itemOrder = item.getOrder();
                }
                // Registration is redone on every such pass so slot 0 follows the current order; a
                // null order leaves the slot with nothing to observe.
                updateRegistration(0, itemOrder);


                if (itemOrder != null) {
                    // read OrderViewModel.osn
                    itemOrderOsn = itemOrder.getOsn();
                    // read OrderViewModel.orderPackageStatusColors
                    itemOrderPackageStatusColors = itemOrder.getOrderPackageStatusColors();
                    // read OrderViewModel.clientName
                    itemOrderClientName = itemOrder.getClientName();
                    // read OrderViewModel.referrerId
                    itemOrderReferrerId = itemOrder.getReferrerId();
                    // read OrderViewModel.scanCount
                    itemOrderScanCount = itemOrder.getScanCount();
                    // read OrderViewModel.orderPackagesStatus
                    itemOrderPackagesStatus = itemOrder.getOrderPackagesStatus();
                }


                // read @string/order_osn
                osnText = mboundView5.getResources().getString(R.string.order_osn, itemOrderOsn);
                // read @string/order_barcode_scanning_customer
                clientNameText = mboundView4.getResources().getString(R.string.order_barcode_scanning_customer, itemOrderClientName);
                // read @string/order_id
                referrerIdText = mboundView6.getResources().getString(R.string.order_id, itemOrderReferrerId);

                // read item.order.scanCount == "0/0"
                itemOrderScanCountEmpty = "0/0".equals(itemOrderScanCount);

                // Each flag is true for a single status value. For example, status 2 passes true
                // only to mboundView11 among views 8 to 11, and a status outside 0 to 3 passes
                // false to all four.
                itemOrderPackagesStatus3 = (itemOrderPackagesStatus) == (3);
                itemOrderPackagesStatus1 = (itemOrderPackagesStatus) == (1);
                itemOrderPackagesStatus0 = (itemOrderPackagesStatus) == (0);
                itemOrderPackagesStatus2 = (itemOrderPackagesStatus) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(itemOrderScanCountEmpty) {
                        // 0x20 marks the empty branch and 0x10 the formatted branch; only 0x10 is
                        // tested below, to decide whether package_scanned is formatted.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (itemOrderPackageStatusColors != null) {
                    // read OrderPackageColorOptions.border
                    colorsBorder = itemOrderPackageStatusColors.getBorder();
                    // read OrderPackageColorOptions.orderIndex
                    colorsOrderIndex = itemOrderPackageStatusColors.getOrderIndex();
                    // read OrderPackageColorOptions.orderBackground
                    colorsOrderBackground = itemOrderPackageStatusColors.getOrderBackground();
                }

                // safeUnbox turns a null colour into 0, so an order without colour options gets 0
                // for the border, the index text and the background.
                borderColor = androidx.databinding.ViewDataBinding.safeUnbox(colorsBorder);
                orderIndexColor = androidx.databinding.ViewDataBinding.safeUnbox(colorsOrderIndex);
                orderBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(colorsOrderBackground);

            // 0xc covers an item change or a full invalidation; the title depends only on the
            // item's index, so an order change alone does not rebuild it.
            if ((dirtyFlags & 0xcL) != 0) {
                // read "ORDER #" + (item.index + 1)
                orderTitle = ("ORDER #" + (String.valueOf((item != null ? item.getIndex() : 0) + 1)));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/package_scanned
                packageScannedText = mboundView3.getResources().getString(R.string.package_scanned, itemOrderScanCount);
        }

        // The final text is "" for "0/0"; otherwise it is the package_scanned string formatted
        // with the count, for example "2/5". If none of the order bits are set, the result is
        // null.
        if((dirtyFlags & 0xdL) != 0) {

                // read item.order.scanCount == "0/0" ? "" : @string/package_scanned
                packageScannedText = ((itemOrderScanCountEmpty) ? ("") : (packageScannedText));
        }
        else {
                packageScannedText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The outer and inner cards share the border colour, and the inner card's
                // background is a drawable built from the background colour.
                this.mboundView0.setStrokeColor(borderColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(orderBackgroundColor));
                this.mboundView1.setStrokeColor(borderColor);
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView10, itemOrderPackagesStatus1);
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView11, itemOrderPackagesStatus2);
            this.mboundView2.setTextColor(orderIndexColor);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView3, packageScannedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clientNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, osnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, referrerIdText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView8, itemOrderPackagesStatus3);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView9, itemOrderPackagesStatus0);
        }
        // Listeners are set only on a full invalidation; the setters never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderTitle);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor: 1 for the card mboundView0, 2
     * for the frame mboundView7 and 3 for the button mboundView8.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // Item != null
        boolean itemJavaLangObjectNull = false;
        // Delegate and item are read at click time, so a click uses whatever was last set, and a
        // null delegate or null item makes the click do nothing.
        com.talrozo.driver.ui.orders.batches.BatchPickupFragment delegate = mDelegate;
        com.talrozo.driver.ui.orders.IndexedOrderViewModel item = mItem;

        switch(sourceId) {
            case 2: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        delegate.onOrderPackagePress(item.getOrder());
                    }
                }
                break;
            }
            case 1: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        // Sources 1 and 2 lead to the same package action with the item's order;
                        // only source 3 goes to onOrderConfirmClicked.
                        delegate.onOrderPackagePress(item.getOrder());
                    }
                }
                break;
            }
            case 3: {
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        delegate.onOrderConfirmClicked(item.getOrder());
                    }
                }
                break;
            }
        }
    }
}
