/*
 * Concrete binding for dialog_choose_base_url, made by the data-binding mapper from an inflated
 * view tree. The static id table gives each view with an id a slot; mapBindings fills a 13-element
 * array from the tree, and the private constructor passes those slots to the base class. Its one
 * variable, the ChooseApiFragment host, arrives through setVariable or setHost, which set a dirty
 * bit and request a rebind; executeBindings later takes and clears the bits. Each read or write of
 * mDirtyFlags happens inside synchronized(this).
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
 * Binds dialog_choose_base_url. Every view is found by id; the host only receives the clicks that
 * it wires up itself.
 */
public class DialogChooseBaseUrlBindingImpl extends DialogChooseBaseUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array returned by mapBindings; slot 0 is the root, so the twelve
        // ids here take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_email, 1);
        sViewsWithIds.put(R.id.et_url, 2);
        sViewsWithIds.put(R.id.til_url_graphql, 3);
        sViewsWithIds.put(R.id.et_url_graphql, 4);
        sViewsWithIds.put(R.id.btn_custom, 5);
        sViewsWithIds.put(R.id.btn_dev, 6);
        sViewsWithIds.put(R.id.btn_qa, 7);
        sViewsWithIds.put(R.id.btn_new_qa, 8);
        sViewsWithIds.put(R.id.btn_stg, 9);
        sViewsWithIds.put(R.id.btn_prod, 10);
        sViewsWithIds.put(R.id.btn_copy_token, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
    }

    public DialogChooseBaseUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogChooseBaseUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no local fields. The casts follow the base
        // constructor's parameter order, not slot order: btn_close (slot 12) comes first, and the
        // root FrameLayout (slot 0) is passed as containerDialog.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clearing the root's layout tag removes the "layout/..._0" marker that ByName matches,
        // and setRootTag then records this binding on the root.
        this.containerDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping below calls null, the bit meaning that everything
                // needs binding; invalidateAll replaces, rather than adds to, the current bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout includes no other bindings, so nothing
            // else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 98 is taken and cast to ChooseApiFragment; a value of another type
        // throws ClassCastException, and any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.auth.ChooseApiFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees the
     * new host.
     */
    public void setHost(@Nullable com.talrozo.driver.ui.auth.ChooseApiFragment Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            // Copying the bits and zeroing them in one locked step means a flag set during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.auth.ChooseApiFragment host = mHost;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}
