/*
 * Concrete binding for a notification row: it writes the item's message, order id and date into
 * three text views whenever the item changes or everything is invalidated. setItem and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags under the lock, reads mItem once and updates all three texts if either bit was set. No
 * fields are observed, so changes inside the view model reach the screen only after setItem or
 * invalidateAll is called again.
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
 * Binds one notification row: its message, order id and date.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: views are found by their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: the root at index 0 and the three text views at 1 to 3,
        // in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange never fires.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag left for mapBindings on that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Forces the first pass to fill the texts even before any item is set; with mItem null
        // they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; executeBindings tests 0x1 and 0x2 together, so this is
                // enough to refresh every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, setItem or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 is routed to setItem, and any other id returns false so the caller knows it was
        // not taken. A value that is not a NotificationViewModel makes the cast throw
        // ClassCastException.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.notifications.NotificationViewModel Item) {
        // Stored before the flag is raised, so a rebind that sees the flag also reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 from invalidateAll is kept; after both calls the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 106 that the item changed.
        notifyPropertyChanged(106);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setItem on another thread after
            // this point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, after taking the flags, so all three texts come from the same item.
        com.talrozo.driver.ui.notifications.NotificationViewModel item = mItem;
        // Mask 0x3 covers both bits. After setItem alone the flags are 0x1, after invalidateAll
        // 0x2 and after both 0x3; each is non-zero, so the message is rewritten, and only flags of
        // 0 leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets the text to null instead of throwing, which empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getMessage() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same check and null handling as the message, applied to the order id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getOrderId() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same check and null handling as the message, applied to the date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getDate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
