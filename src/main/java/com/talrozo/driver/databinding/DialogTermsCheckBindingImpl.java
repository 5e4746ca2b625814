/*
 * Keeps the two text views of dialog_terms_check in step with a TermsViewModel. setViewModel
 * registers the model as observed field 0, stores it and marks bit 0x1. Property changes from the
 * model come back through onFieldChange and set bit 0x2 or 0x4. Each setter call or change
 * requests a rebind, and executeBindings then takes and clears the bits under the lock and resets
 * only the texts whose masks those bits hit.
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
 * Binds dialog_terms_check to a TermsViewModel: the warning title and the warning message (HTML).
 */
public class DialogTermsCheckBindingImpl extends DialogTermsCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_close is the only view looked up by id. It lands in slot 3 of the four-slot array
        // that mapBindings fills in the constructor, while slots 0 to 2 hold the root container
        // and the two bound texts.
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    // views
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public DialogTermsCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTermsCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observable registration that
        // setViewModel makes at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tags frees the tags of the captured views once they are held in fields.
        this.containerDialog.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so both texts are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough here, because both text masks, 0xb and 0xd, include it.
                mDirtyFlags = 0x8L;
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
        // 195 is the variable id this binding accepts. Any other id returns false, so the caller
        // can tell that the variable was not taken.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.TermsViewModel ViewModel) {
        // Moves the change listener from any earlier model to this one, so later property changes
        // arrive at onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.TermsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.TermsViewModel ViewModel, int fieldId) {
        // _all means any property may have changed. It marks bit 0x1, which both masks include, so
        // it acts like a new model.
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        com.talrozo.driver.ui.auth.register.TermsViewModel viewModel = mViewModel;
        // Mask 0xb is bits 0x1, 0x2 and 0x8. A change to field 42 alone leaves 0x2, which passes
        // this test but fails the 0xd test below, so only the title is reset. A null model sets
        // both texts to null.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getCheckWarningTitle() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, viewModel != null ? viewModel.getCheckWarningMessage() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.checkWarningTitle
        flag 2 (0x4L): viewModel.checkWarningMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
