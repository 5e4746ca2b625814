/*
 * Binds the batch package confirmation dialog's layout to its view fields and tracks whether a
 * rebind is pending. It pushes no values into the views. The public constructor maps the inflated
 * root into a seven-slot array. The private constructor passes slots 1 to 6 to the superclass as
 * the view fields and keeps slot 0 as the root LinearLayout. Dirty bits in mDirtyFlags are set by
 * invalidateAll and the change callbacks, and only executeBindings clears them. setHost and
 * setViewModel store their references and set no bits.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class DialogBatchPackageConfirmationBindingImpl extends DialogBatchPackageConfirmationBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.title_packages, 2);
        sViewsWithIds.put(R.id.drp_number_packages, 3);
        sViewsWithIds.put(R.id.drp_compartment, 4);
        sViewsWithIds.put(R.id.btn_issues, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBatchPackageConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the six id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBatchPackageConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange: 0 for
        // the host and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 98 and 195 are this class's ids for the host and view model variables; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment Host) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mHost = Host;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 match the two observed slots given to the superclass; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment Host, int fieldId) {
        // fieldId 0 means the whole object changed; bit 0x1 records it, and returning true tells
        // the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits, so hasPendingBindings turns false after a pass while the
        // views keep whatever the layout set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
