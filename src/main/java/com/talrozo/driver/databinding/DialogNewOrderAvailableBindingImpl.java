/*
 * Concrete binding for the new-order dialog. The constructor asks mapBindings to fill fifteen
 * slots, casts each slot to the view type the parent expects and starts one bind pass through
 * invalidateAll. The dialog has no variables or binding expressions. The dirty flag therefore only
 * records whether that pass is outstanding, and executeBindings merely clears it. Any text or
 * button state has to be set on the exposed views by the caller.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class DialogNewOrderAvailableBindingImpl extends DialogNewOrderAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 14 in layout order. Slot 0, the root container, has no entry and
        // is reached through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wait_time, 1);
        sViewsWithIds.put(R.id.progress_bar_wait_time, 2);
        sViewsWithIds.put(R.id.txt_address, 3);
        sViewsWithIds.put(R.id.txt_remaining_time, 4);
        sViewsWithIds.put(R.id.txt_pickup_time, 5);
        sViewsWithIds.put(R.id.view_batch, 6);
        sViewsWithIds.put(R.id.badge_batch, 7);
        sViewsWithIds.put(R.id.txt_batch_num, 8);
        sViewsWithIds.put(R.id.txt_store, 9);
        sViewsWithIds.put(R.id.txt_payout, 10);
        sViewsWithIds.put(R.id.txt_distance, 11);
        sViewsWithIds.put(R.id.txt_package, 12);
        sViewsWithIds.put(R.id.btn_accept, 13);
        sViewsWithIds.put(R.id.btn_decline, 14);
    }

    public DialogNewOrderAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogNewOrderAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, slot 7 (badge_batch)
        // comes first and slot 0 (the root LinearLayout) is passed as container. Swapping two
        // ExTextView slots here would compile and run but wire the wrong view.
        super(bindingComponent, root, 0
            , (com.talrozo.driver.ui.views.RoundedCornersFrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[8]
            , (net.zenvevik.ui.views.ExTextView) bindings[11]
            , (net.zenvevik.ui.views.ExTextView) bindings[12]
            , (net.zenvevik.ui.views.ExTextView) bindings[10]
            , (net.zenvevik.ui.views.ExTextView) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the root was found by tag, so its tag is the one that is cleared.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 0x1, so this returns true. Once executeBindings
            // has run, the flag is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a zero local field count, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset remains, because nothing in this layout is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
