/*
 * Binds the agreements layout to an AgreementsViewModel. First and last name fill two text fields,
 * and the working state drives the scroll container's loading indicator. setViewModel and
 * onFieldChange OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * swaps the word to zero and writes the views whose bits are set. Only the model itself and its
 * working property are observed, so the name fields refresh only when the model is replaced, a
 * whole-object change arrives, or everything is invalidated.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.register.AgreementsViewModel;

public class FragmentRegisterAgreementsBindingImpl extends FragmentRegisterAgreementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 4 to 10. Slots 0 to 3 are the root, the scroll container and
        // the two name fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.text_input_layout_first_name, 5);
        sViewsWithIds.put(R.id.text_input_layout_last_name, 6);
        sViewsWithIds.put(R.id.text_input_layout_date, 7);
        sViewsWithIds.put(R.id.et_date, 8);
        sViewsWithIds.put(R.id.cb_agree, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;

    public FragmentRegisterAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one past the highest index (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the view model at index 0. The date field in slot 8 is
        // passed up, but executeBindings never writes it.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set, but it falls inside both masks 0x5 and 0x7, so the
                // first pass writes all three values.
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
        // Only id 195 (viewModel) is accepted; any other id returns false.
        boolean variableSet = true;
        // 195: viewModel
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.AgreementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.AgreementsViewModel ViewModel) {
        // The model is observed as local field 0 before it is stored, so its callbacks route to
        // onFieldChange.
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
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.AgreementsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AgreementsViewModel viewModel, int fieldId) {
        // Field id 0 means the whole model changed and is handled like a replacement (0x1). Id 196
        // is working (0x2), and any other id returns false without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // viewModel.working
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
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        boolean viewModelWorking = false;
        com.talrozo.driver.ui.auth.register.AgreementsViewModel viewModel = mViewModel;

        // 0x7 covers every flag.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 = 0x1 | 0x4, so the names are read on model replacement or full invalidation.
            // For example, a working-only change gives 0x2, and 0x2 & 0x5 = 0, so the name fields
            // keep their text.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
                // No inner mask applies here, so any dirty bit within 0x7 re-reads the working
                // state.
                if (viewModel != null) {
                    // read viewModel.working
                    viewModelWorking = viewModel.getWorking();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastName);
        }
        // Same mask as the read above, so setLoading gets the read value, or false when viewModel
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setLoading(viewModelWorking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.working
        flag 2 (0x4L): null
    flag mapping end*/
}
