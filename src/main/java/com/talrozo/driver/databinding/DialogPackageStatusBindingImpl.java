/*
 * Creates the package-status binding by mapping the inflated tree into ten slots, with the root
 * LinearLayout in slot 0 and the nine id-bearing views in slots 1 to 9, then handing them to the
 * superclass in its parameter order. No view is bound to data, so setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings merely clears mDirtyFlags, which
 * invalidateAll sets to 0x1 and hasPendingBindings tests.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

import net.zenvevik.ui.views.ExTextView;

public class DialogPackageStatusBindingImpl extends DialogPackageStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are read back by index in the superclass call below, so renumbering here
        // requires the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrder, 1);
        sViewsWithIds.put(R.id.tvCustomer, 2);
        sViewsWithIds.put(R.id.tvOrderId, 3);
        sViewsWithIds.put(R.id.tvPackageOrder, 4);
        sViewsWithIds.put(R.id.llValid, 5);
        sViewsWithIds.put(R.id.rbValid, 6);
        sViewsWithIds.put(R.id.llDamaged, 7);
        sViewsWithIds.put(R.id.rbDamaged, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPackageStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPackageStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Arguments follow the superclass parameters, not slot order: slot
        // 2 fills tvCustomer and slot 1 tvOrder, and because both are ExTextView a swapped index
        // would compile and run while pointing a field at the wrong view.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[6]
            , (ExTextView) bindings[2]
            , (ExTextView) bindings[1]
            , (ExTextView) bindings[3]
            , (ExTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
