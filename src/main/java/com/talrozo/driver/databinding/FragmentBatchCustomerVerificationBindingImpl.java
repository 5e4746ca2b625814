/*
 * Maps the customer-verification layout onto its views and otherwise does no binding work. There
 * are no variables or observed objects, so the dirty mask only records that a first pass is
 * pending, and executeBindings simply clears it. Slots 1 to 3 of the four-entry bindings array are
 * filled by view id, and slot 0 is the ScrollView root.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentBatchCustomerVerificationBindingImpl extends FragmentBatchCustomerVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_phone_call, 1);
        sViewsWithIds.put(R.id.rb_visual_contact, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts fully set. invalidateAll in the constructor reduces it to 0x1, and the first
     * executeBindings clears it to 0; after that hasPendingBindings reports false until
     * invalidateAll runs again.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBatchCustomerVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBatchCustomerVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero observable slots, so nothing is ever registered and onFieldChange has no
        // case to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole bind, since no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
