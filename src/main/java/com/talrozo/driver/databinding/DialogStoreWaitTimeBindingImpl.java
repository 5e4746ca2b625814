/*
 * Concrete binding for dialog_store_wait_time whose only bound value is a fixed string resource.
 * The constructor maps four views, clears the layout marker tags, and calls invalidateAll. The
 * single pass that follows in executeBindings resolves store_wait_info from the text view's
 * resources and passes it to BindingAdapters.setHtmlText. With no variables or observed fields,
 * the text is applied again only when invalidateAll is called again.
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
 * Binds dialog_store_wait_time: the store wait explanation as HTML. The buttons are wired by the
 * dialog.
 */
public class DialogStoreWaitTimeBindingImpl extends DialogStoreWaitTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the container and slot 1 the tagged text view. The constructor reads
        // bindings[3] as cancel and bindings[2] as confirm, matching this mapping.
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;

    public DialogStoreWaitTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers the container, the text view and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogStoreWaitTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 reserves no observable slots, because nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the marker tags and then calling setRootTag lets a later bind on the root
        // return this instance.
        this.containerDialog.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidateAll resets the binding to exactly one pending
                // full pass.
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so every call returns true and changes nothing.
        boolean variableSet = true;
            return variableSet;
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
        // Only invalidateAll sets 0x1, so this runs on the first pass and on any later full
        // invalidation. The string is looked up through the view's own resources, so it follows
        // that view's context configuration.
        if ((dirtyFlags & 0x1L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView1, this.mboundView1.getResources().getString(R.string.store_wait_info));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
