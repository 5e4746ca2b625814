/*
 * Binds an announcement button: the MaterialButton shows item.getText() and sends clicks to the
 * delegate's onButtonClicked with the current item. setItem sets 0x1, setDelegate sets 0x2 and
 * invalidateAll sets 0x4 in mDirtyFlags. executeBindings sets the text when 0x1 or 0x4 is pending,
 * and attaches the click listener only on the full 0x4 pass. A delegate change needs no view
 * update, because the click handler reads mDelegate at click time.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAnnouncementButtonBindingImpl extends ItemAnnouncementButtonBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton button;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemAnnouncementButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so onFieldChange always returns false and only the setters
        // trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.button = (com.google.android.material.button.MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, covering both the label and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 selects the item and 59 the delegate, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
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
        com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel item = mItem;
        com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog delegate = mDelegate;
        java.lang.String itemText = null;

        // Mask 0x5 is the item bit plus the full bit. A delegate change alone (0x2) skips this
        // work.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, so the same listener instance is set once after
            // construction and not on every item change.
            this.button.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemText null, so the button is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, so the latest item and delegate are used even if
        // a rebind is still pending. A null item is passed on as is.
        com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel item = mItem;
        com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog delegate = mDelegate;
        // forward the click only when a delegate is set
        if (delegate != null) {
            delegate.onButtonClicked(item);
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
