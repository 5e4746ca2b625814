/*
 * Shows one StoreWaitCancelReason in a single ExTextView that is also the root: the text is the
 * reason's name, and a tap passes the reason to the popup fragment delegate. Setters set bits and
 * request a rebind; executeBindings takes and clears the bits and rewrites only what they cover.
 * The click proxy reads the item and delegate only when the tap happens.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderStoreWaitCancelBindingImpl extends ItemOrderStoreWaitCancelBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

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
    private final net.zenvevik.ui.views.ExTextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemOrderStoreWaitCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means the bindings array has only index 0, the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderStoreWaitCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, used for the delegate.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (net.zenvevik.ui.views.ExTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x6 text mask and the 0x4 listener mask, so a full
                // invalidate rewrites the name and reattaches the listener.
                mDirtyFlags = 0x4L;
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
        // Id 106 goes to setItem and 59 to setDelegate; any other id returns false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.models.StoreWaitCancelReason) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is never registered for notifications, so changes made inside an existing reason
     * show only after setItem is called again.
     */
    public void setItem(@Nullable com.talrozo.driver.models.StoreWaitCancelReason Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment Delegate) {
        // Bit 0x1 is outside both masks in executeBindings, so replacing the delegate rewrites
        // nothing; the next tap just reads the new value.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so every other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment Delegate, int fieldId) {
        // Only a whole-object notification (fieldId 0) counts; any other field id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.talrozo.driver.models.StoreWaitCancelReason item = mItem;
        com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment delegate = mDelegate;

        // 0x6 is 0x2 | 0x4: the item was replaced or everything was invalidated. A null item
        // leaves itemName null, which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate; after that the same listener stays on the view.
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talrozo.driver.models.StoreWaitCancelReason itemOrderItem = null;
        // delegate
        com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment delegateOrderItem = null;
        // item
        itemOrderItem = mItem;
        // delegate
        delegateOrderItem = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = (delegateOrderItem) != (null);
        // Only the delegate is checked, so a null item reaches onReasonSelected as null.
        if (delegateJavaLangObjectNull) {




            delegateOrderItem.onReasonSelected(itemOrderItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
