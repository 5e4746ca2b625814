/*
 * Fills the three text views of an order point row from an OrderPointViewModel and keeps a
 * separate delegate reference, with the call button handed to the base binding. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits and rewrites the texts only when the item bit or the full-invalidate bit is set. A change
 * notification from the item with BR._all marks it dirty again, while other field ids are ignored.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Binds one point of an order: place, client name and address. The call button is wired by the
 * delegate.
 */
public class ItemOrderPointBindingImpl extends ItemOrderPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The call button is found by its view id and placed in slot 4 of the mapped views; slots
        // 0 to 3 hold the tagged root and text views.
        sViewsWithIds.put(R.id.btn_call, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;

    public ItemOrderPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 5 views, using the id table above to find the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the item is observed as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views were located through their tags during mapping; each tag is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidate bit, so the first executeBindings writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending item or delegate bit is replaced, yet 0x4
                // alone is enough to rewrite the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the delegate-only bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is routed to the delegate and 106 to the item; any other id returns false so the
        // caller knows this layout has no such variable.
        if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.OrderDetailsComponents) variable);
        }
        else if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.OrderPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.OrderDetailsComponents Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 marks the delegate; because executeBindings tests only 0x6, a delegate
            // change alone rewrites no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderPointViewModel Item) {
        // Registering before storing moves the observer from the old item to the new one (null
        // unregisters), so its change events reach onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderPointViewModel Item, int fieldId) {
        // Only the all-properties notification marks the item dirty; a change reported for a
        // single property id returns false and starts no rebind.
        if (fieldId == com.talrozo.driver.BR._all) {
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
            // The bits are read and cleared under the same lock the setters use, so a setter
            // running during this pass leaves fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.OrderDetailsComponents delegate = mDelegate;
        com.talrozo.driver.ui.orders.OrderPointViewModel item = mItem;
        // Mask 0x6 is the item bit (0x2) or the full-invalidate bit (0x4). Example: after
        // setDelegate only, dirty is 0x1 and 0x1 & 0x6 is 0, so nothing is written; after
        // setItem(null), 0x2 passes and all three views get null text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getLocationName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getClientName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getAddress() : null);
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
