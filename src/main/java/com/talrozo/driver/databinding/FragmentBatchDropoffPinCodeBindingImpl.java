/*
 * Builds the batch drop-off PIN binding by finding the layout's views and passing them to the base
 * class; no data is bound. The constructor fills eleven slots, passes them in the base's parameter
 * order and then invalidates once. The dirty flag only meets the base class contract:
 * invalidateAll sets 0x1, and executeBindings clears it without touching any view.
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
 * Binds fragment_batch_dropoff_pin_code. Every view is found by id and handled by the fragment.
 */
public class FragmentBatchDropoffPinCodeBindingImpl extends FragmentBatchDropoffPinCodeBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot where mapBindings puts the view with that id. Slot 0, the root,
        // is not listed because it is found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_call_client, 1);
        sViewsWithIds.put(R.id.text_input_layout_pin_first_digit, 2);
        sViewsWithIds.put(R.id.et_pin_first_digit, 3);
        sViewsWithIds.put(R.id.text_input_layout_pin_second_digit, 4);
        sViewsWithIds.put(R.id.et_pin_second_digit, 5);
        sViewsWithIds.put(R.id.text_input_layout_pin_third_digit, 6);
        sViewsWithIds.put(R.id.et_pin_third_digit, 7);
        sViewsWithIds.put(R.id.text_input_layout_pin_last_digit, 8);
        sViewsWithIds.put(R.id.et_pin_last_digit, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBatchDropoffPinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDropoffPinCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. Slots are reordered to fit the base
        // constructor: slot 10 (btn_confirm) is the second view argument and slot 9
        // (et_pin_last_digit) the fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which only clears the flag.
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
        // True only between an invalidateAll and the next executeBindings pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
