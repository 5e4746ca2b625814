/*
 * Shows a tip-adjustment string in a LinearLayout row that has two text views. The first view gets
 * the ic_money drawable at its end, and the second shows the item string. setItem marks the text
 * dirty, while the drawable is applied only when the binding is invalidated, which the constructor
 * always does.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class ItemTipAdjustmentBindingImpl extends ItemTipAdjustmentBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    /**
     * Dirty bits: 0x1 means a new item string and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTipAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and the two text views at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTipAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which matches both the drawable mask (0x2) and the text mask (0x3).
                mDirtyFlags = 0x2L;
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
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        // Every call marks the text dirty, even when the string is unchanged, so it always leads
        // to a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the String item is never registered for changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // Only a full invalidation reaches here. After setItem alone (0x1), 0x1 & 0x2 is 0, so the
        // drawable is set once and not reloaded on each text change.
        if ((dirtyFlags & 0x2L) != 0) {

            // ic_money drawable at the end of the first text
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, getDrawableFromResource(this.mboundView1, R.drawable.ic_money));
        }
        // Mask 0x3 rewrites the text after either setItem or invalidateAll. A null item sets null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item);
        }
    }
}
