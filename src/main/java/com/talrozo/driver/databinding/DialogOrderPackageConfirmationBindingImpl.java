/*
 * Wires the package-confirmation dialog layout to its binding: the constructor gathers seven views
 * into an index array, passes six to the superclass fields, tags the root and marks the binding
 * dirty. Host and view model arrive through setVariable or their setters, and change callbacks set
 * bits in mDirtyFlags, but executeBindings only clears those bits and writes no view. mDirtyFlags
 * is the shared state, guarded by synchronizing on the binding, and hasPendingBindings is true
 * while any bit remains.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment;

import net.zenvevik.ui.views.ExTextView;

public class DialogOrderPackageConfirmationBindingImpl extends DialogOrderPackageConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root; the
        // superclass call below reads slots 1 to 6 by these numbers, so the two must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.title_packages, 2);
        sViewsWithIds.put(R.id.drp_number_packages, 3);
        sViewsWithIds.put(R.id.drp_compartment, 4);
        sViewsWithIds.put(R.id.btn_issues, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOrderPackageConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, the root plus six id-mapped views; sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOrderPackageConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[1]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (AppCompatSpinner) bindings[4]
            , (AppCompatSpinner) bindings[3]
            , (ExTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 98 stores the host and 195 the view model; any other id returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (98 == variableId) {
            setHost((OrderPackagesDropoffFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable OrderPackagesDropoffFragment Host) {
        // Only stores the reference: no dirty bit is set and no rebind requested, and
        // executeBindings reads neither variable.
        this.mHost = Host;
    }
    @Override
    public void setViewModel(@Nullable OrderFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((OrderPackagesDropoffFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(OrderPackagesDropoffFragment Host, int fieldId) {
        // Only property id 0 sets bit 0x1 and returns true; any other id returns false and causes
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(OrderFlowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings false; no view is written here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
