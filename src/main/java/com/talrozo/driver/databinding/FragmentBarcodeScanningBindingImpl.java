/*
 * Drives the barcode-scanning screen from a BaseBarcodeScanning object. It shows the order number,
 * and shows the customer name and order id in two panels: one panel is visible for pickups and the
 * other otherwise. It also fills a container with one row per package state. setBase and the
 * observers on the active point data and the order set bits in mDirtyFlags, and executeBindings
 * later reads those bits and refreshes only the views tied to them. The binding also serves as the
 * layout selector for the package rows, and every row gets item_order_package.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning;

import java.util.List;

public class FragmentBarcodeScanningBindingImpl extends FragmentBarcodeScanningBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven slots in total: 0 to 8 hold the tagged views, and the two buttons found by id
        // take slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_issues, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Layout selector that is handed to the package list; it calls back into this binding's
     * _internalCallbackGetItemLayout.
     */
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback69;
    /**
     * Bit map: 0x1 activePointData, 0x2 order, 0x4 base, 0x8 field 138 of activePointData, 0x10
     * full rebind. The initial -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentBarcodeScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed objects: local field 0 is the active point data and local field 1 is the
        // order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // mCallback69 is created before this call, so the first binding pass already has a
        // selector for the package list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x14, 0x15, 0x16 and 0x1d), so
                // the whole screen is rebound.
                mDirtyFlags = 0x10L;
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
        // Only id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setBase((com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBase(@Nullable com.talrozo.driver.ui.orders.barcodeScan.BaseBarcodeScanning Base) {
        // base itself is never registered for observation. Replacing its order or its active point
        // data therefore reaches the screen only through another setBase call or a full rebind.
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 1 :
                return onChangeBaseOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData BaseActivePointData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseOrder(com.talrozo.driver.ui.orders.OrderViewModel BaseOrder, int fieldId) {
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
        // Takes the flags and clears them under the lock, so changes made during this pass
        // schedule a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBarcodeScanning base = mBase;
        OrderFlowViewModel.ActivePointData baseActivePointData = null;
        OrderViewModel baseOrder = null;
        boolean baseActivePointDataIsPickup = false;
        List basePackageStates = null;
        java.lang.String baseOrderClientName = null;
        java.lang.String orderBaseOrderId = null;
        java.lang.String orderBaseIndexOrderBase = null;
        java.lang.String baseOrderClientNameAndroidStringOrderBarcodeScanningCustomer = null;
        java.lang.String baseOrderClientNameAndroidStringOrderBarcodeScanningCustomer1 = null;
        int pickupVisibility = 0;
        int notPickupVisibility = 0;

        // Example: an index of 2 gives the text ORDER2, which is shown in mboundView5.
        if ((dirtyFlags & 0x14L) != 0) {
            // read "ORDER" + base.index
            orderBaseIndexOrderBase = "ORDER" + (base != null ? base.getIndex() : null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            if (base != null) {
                // read base.activePointData
                baseActivePointData = base.getActivePointData();
            }
            // Moves the observer to the current active point data, or drops it when there is none,
            // so later changes arrive as local field 0.
            updateRegistration(0, baseActivePointData);

            if (baseActivePointData != null) {
                // read base.activePointData.packageStates
                basePackageStates = baseActivePointData.getPackageStates();
            }
            // The pickup state is read again for bits 0x1, 0x4 or 0x10, but not for 0x8 alone.
            if ((dirtyFlags & 0x15L) != 0) {
                if (baseActivePointData != null) {
                    // read base.activePointData.isPickup()
                    baseActivePointDataIsPickup = baseActivePointData.isPickup();
                }
                // Example: a pickup point shows mboundView1 and hides mboundView4. Without active
                // point data, isPickup stays false and the reverse holds.
                if(baseActivePointDataIsPickup) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read base.activePointData.isPickup() ? VISIBLE : GONE
                pickupVisibility = baseActivePointDataIsPickup ? View.VISIBLE : View.GONE;
                // read base.activePointData.isPickup() ? GONE : VISIBLE
                notPickupVisibility = baseActivePointDataIsPickup ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (base != null) {
                // read base.order
                baseOrder = base.getOrder();
            }
            // Moves the observer to the current order, or drops it when there is none, so later
            // order changes arrive as local field 1.
            updateRegistration(1, baseOrder);

            if (baseOrder != null) {
                // read base.order.clientName
                baseOrderClientName = baseOrder.getClientName();
                // read base.order.orderId
                orderBaseOrderId = baseOrder.getOrderId();
            }

            // The same customer text is built for both panels; with no order, the format argument
            // is null.
            baseOrderClientNameAndroidStringOrderBarcodeScanningCustomer = mboundView2.getResources().getString(R.string.order_barcode_scanning_customer, baseOrderClientName);
            baseOrderClientNameAndroidStringOrderBarcodeScanningCustomer1 = mboundView6.getResources().getString(R.string.order_barcode_scanning_customer, baseOrderClientName);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The two panels never show together: exactly one is VISIBLE and the other is GONE.
            this.mboundView1.setVisibility(pickupVisibility);
            this.mboundView4.setVisibility(notPickupVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseOrderClientNameAndroidStringOrderBarcodeScanningCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderBaseOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseOrderClientNameAndroidStringOrderBarcodeScanningCustomer1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderBaseOrderId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderBaseIndexOrderBase);
        }
        // The list is rebuilt from the package states with mCallback69 as layout selector, no
        // item-click listener, and base as the last argument.
        if ((dirtyFlags & 0x1dL) != 0) {
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView8, basePackageStates, mCallback69, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, base);
        }
    }
    // Every package state is shown with the same item layout
    @Override
    public final int _internalCallbackGetItemLayout(int buttonId, Object item) {
        // Neither buttonId nor item is consulted here.
        return com.talrozo.driver.R.layout.item_order_package;
    }
}
