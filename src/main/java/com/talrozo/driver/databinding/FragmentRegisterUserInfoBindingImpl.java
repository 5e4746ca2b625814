/*
 * Connects the user-info registration layout to a UserInfoViewModel. Only two things are bound:
 * the loading state of the scroll view and the text of the address field. The name, email, phone,
 * zip code, password and terms views are exposed through the base class for the fragment to handle
 * directly. Changes flow the same way throughout: setViewModel or a model property callback sets a
 * dirty bit under the instance lock and requests a rebind. executeBindings then takes and clears
 * the bits and updates each view whose mask overlaps them. Bit 0x8, set by invalidateAll, forces
 * both bindings on the first pass.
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
 * Binds fragment_register_user_info to a UserInfoViewModel: progress state and the address picked
 * from the suggestions.
 */
public class FragmentRegisterUserInfoBindingImpl extends FragmentRegisterUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen views are found by id into slots 3 to 21. Slots 0 to 2 hold the root, the
        // scroll view and the address field, which carry bindings and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.text_input_layout_first_name, 4);
        sViewsWithIds.put(R.id.et_first_name, 5);
        sViewsWithIds.put(R.id.text_input_layout_last_name, 6);
        sViewsWithIds.put(R.id.et_last_name, 7);
        sViewsWithIds.put(R.id.text_input_layout_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.tv_prefix, 10);
        sViewsWithIds.put(R.id.text_input_layout_phone, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.text_input_layout_address, 13);
        sViewsWithIds.put(R.id.text_input_zip_code, 14);
        sViewsWithIds.put(R.id.et_zip_code, 15);
        sViewsWithIds.put(R.id.text_input_layout_password, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.text_input_layout_confirm_password, 18);
        sViewsWithIds.put(R.id.et_confirm_password, 19);
        sViewsWithIds.put(R.id.tv_terms, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;

    public FragmentRegisterUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, so the slot numbers jump around. Each
        // cast has to match the view type declared in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (net.zenvevik.ui.views.ExTextView) bindings[10]
            , (net.zenvevik.ui.views.ExTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // etAddress is inherited and already assigned by super, so its tag can be cleared here
        // along with the bound views above.
        this.etAddress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks (0xb and 0xd), so this single bit refreshes
                // everything.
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
        // The view model is the layout's only variable. Other ids return false to report that the
        // layout has no such variable.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.UserInfoViewModel ViewModel) {
        // Attaches the change listener to the new model in local slot 0, detaching it from the old
        // one, so property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 195 that setVariable checks.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. Any other local id returns false and
                // schedules nothing.
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.UserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.UserInfoViewModel ViewModel, int fieldId) {
        // A whole-model change sets 0x1, which both masks include.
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
        else if (fieldId == 61) {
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
            // Taking and zeroing the flags together under the lock means a bit set during this
            // pass survives for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.auth.register.UserInfoViewModel viewModel = mViewModel;
        // Example: a busy change sets 0x2. Then 0x2 & 0xb is nonzero, so loading updates, while
        // 0x2 & 0xd is zero, so the address is left as typed. A null model shows not loading.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setLoading(viewModel != null && viewModel.getBusy());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so a rebind does not reset the user's cursor. A null model writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModel != null ? viewModel.getDisplayedAddress() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): viewModel.displayedAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
