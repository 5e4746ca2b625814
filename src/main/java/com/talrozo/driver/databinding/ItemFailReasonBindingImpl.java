/*
 * Shows one fail reason in a single text view and reports a tap on it to an
 * OrderFailPopupFragment. Neither the FailReason nor the delegate is observed, so the row changes
 * only when setItem, setDelegate or invalidateAll request a pass. The click listener is created
 * once in the constructor and attached on the first full pass. It reads mDelegate and mItem only
 * when the row is tapped, so a later setItem or setDelegate changes what a tap sends without
 * attaching a new listener.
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
 * Binds one failure reason row: its message, a camera icon when the reason needs a photo, and a
 * click that hands the reason to the delegate.
 */
public class ItemFailReasonBindingImpl extends ItemFailReasonBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public ItemFailReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFailReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.mboundView0 = (net.zenvevik.ui.views.ExTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes the text mask 0x5, and it is the only bit
                // that attaches the listener.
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
        // Accepts the item id and the delegate id; any other id returns false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.models.FailReason) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.models.FailReason Item) {
        // The item is not registered for changes, so edits made inside the FailReason appear only
        // after another pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings, so a new delegate redraws nothing; the click
            // path reads the delegate directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.models.FailReason item = mItem;
        com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment delegate = mDelegate;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getMessage() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a getRequirePhoto() of 1 puts the camera icon at the end of the text. A
            // value of 0, or a null item, passes null and removes any icon set earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, item != null && item.getRequirePhoto() != 0 ? getDrawableFromResource(this.mboundView0, R.drawable.ic_camera) : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass (0x4), which comes from the constructor's invalidateAll or
            // from a later explicit call to it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The delegate is read at tap time, and with no delegate the tap does nothing. A
                // null item is passed on unchanged.
                com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment delegate = mDelegate;
                if (delegate != null) {
                    delegate.onReasonSelected(mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
