/*
 * Fills the registration info layout with fixed text: one plain title and four HTML-formatted
 * string resources, one per text view. Nothing is observed and no variable is stored, so the only
 * dirty bit is 0x1. invalidateAll sets that bit from the constructor, and executeBindings consumes
 * it, writing all five texts in one pass. The back image and start button are found by id and
 * handed to the parent's fields without being written.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentRegisterInfoBindingImpl extends FragmentRegisterInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 6 and 7. Slots 0 to 5 are the root and the five text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.btn_start, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;

    public FragmentRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one past the highest index (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since no variable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (net.zenvevik.ui.views.ExImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the one text pass after all view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled and the result is always false.
        switch (localFieldId) {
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
        // Only invalidateAll sets this bit, so the texts are rewritten only after a full
        // invalidation. Each string is read through the view's own Resources.
        if ((dirtyFlags & 0x1L) != 0) {

            // The title is set as plain text; the other four go through setHtmlText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.register_info_title));
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, mboundView2.getResources().getString(R.string.register_info_documents));
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView3, mboundView3.getResources().getString(R.string.register_info_license));
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView4, mboundView4.getResources().getString(R.string.register_info_account));
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView5, mboundView5.getResources().getString(R.string.register_info_security_number));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
