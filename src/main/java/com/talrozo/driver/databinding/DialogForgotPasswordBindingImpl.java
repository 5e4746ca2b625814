/*
 * Concrete binding whose single expression makes the ProgressLinearLayout's loading state follow
 * LoginViewModel.getBusy(). setViewModel registers the model as observed local field 0. A change
 * reported by the model reaches onFieldChange and then onChangeViewModel, which sets a dirty bit
 * and returns true so a rebind is scheduled. executeBindings takes the bits, and if any of the
 * three is set, it reads busy and calls setLoading. Each read or write of mDirtyFlags happens
 * inside synchronized(this).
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
 * Binds dialog_forgot_password to a LoginViewModel: the form shows the progress state while the
 * reset request runs.
 */
public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views found by id; slot 0 is the root and slot 1 is the
        // ProgressLinearLayout, which has no entry here because mapBindings finds it by its
        // binding tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.text_input_layout_email, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;

    public DialogForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the ProgressLinearLayout and the five views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which setViewModel fills with the view
        // model.
        super(bindingComponent, root, 1
            , (net.zenvevik.ui.views.ExButton) bindings[5]
            , (net.zenvevik.ui.views.ExButton) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            );
        this.containerDialog.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        // Both the root and the ProgressLinearLayout carry a binding tag; clearing each before
        // setRootTag leaves only the binding recorded on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping below calls null; it sets no bit for the view model,
                // but it is enough for executeBindings' 0x7 mask to run setLoading.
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
        // Only variable id 195 is taken and cast to LoginViewModel; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.LoginViewModel ViewModel) {
        // Makes the new model, or none when it is null, the object behind local field 0, so
        // changes reported by it reach onFieldChange.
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
                // Index 0 is the only registration, matching the count of 1 passed to the base
                // constructor; any other index returns false.
                return onChangeViewModel((com.talrozo.driver.ui.auth.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.LoginViewModel ViewModel, int fieldId) {
        // BR._all (every property of the model) sets 0x1, and field id 35 sets 0x2, which the
        // mapping lists as viewModel.busy; any other field returns false and schedules no rebind.
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.talrozo.driver.ui.auth.LoginViewModel viewModel = mViewModel;
        // 0x7 covers all three flags. Example: the model reports field 35, so dirtyFlags is 0x2,
        // and 0x2 & 0x7 is nonzero, so setLoading gets getBusy(). A null model gives
        // setLoading(false).
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setLoading(viewModel != null && viewModel.getBusy());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): null
    flag mapping end*/
}
