/*
 * Connects the personal-info layout to a PersonalInformationViewModel through a bit set of dirty
 * flags. setViewModel, and property callbacks routed through onFieldChange, set bits and request a
 * rebind. executeBindings later snapshots and clears the bits and refreshes only the views whose
 * mask matches. Bit 0x8 is set only by invalidateAll, which the constructor calls, so the first
 * pass refreshes every binding, including the fixed resource text. Every read and write of the
 * flags happens under synchronized(this), so a bit set during a pass is kept for the next one.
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
 * Binds fragment_register_personal_info to a PersonalInformationViewModel: progress state, the
 * security number explanation as HTML and the chosen birthday.
 */
public class FragmentRegisterPersonalInfoBindingImpl extends FragmentRegisterPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are absent here
        // because they are the root and the views with bound expressions, which are found by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.text_input_layout_birthday, 5);
        sViewsWithIds.put(R.id.text_input_layout_security_number, 6);
        sViewsWithIds.put(R.id.et_security_number, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public FragmentRegisterPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 to 8, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects. Slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.etBirthday.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x8 alone matches every mask in executeBindings
                // (0xb, 0x8, 0xd), so keeping earlier bits would add nothing.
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
        // 195 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false. A value of another type fails at the cast with ClassCastException.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.PersonalInformationViewModel ViewModel) {
        // Moves the change listener from any previous model to this one in local slot 0, the id
        // that onFieldChange switches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model variable changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local id is ignored with false.
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.PersonalInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.PersonalInformationViewModel ViewModel, int fieldId) {
        // _all is treated like a new model: bit 0x1 is part of both model masks, so both the
        // loading state and the birthday are refreshed.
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
        else if (fieldId == 33) {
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
            // Snapshot and clear under the lock, so a flag set while views are being updated
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.auth.register.PersonalInformationViewModel viewModel = mViewModel;
        // 0xb is 0x8 | 0x2 | 0x1: a full invalidate, a busy change or a new model. A null model
        // shows not loading.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setLoading(viewModel != null && viewModel.getBusy());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidateAll (bit 0x8), because the text comes from a string resource
            // and does not depend on the model.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, this.mboundView2.getResources().getString(R.string.register_info_security_number));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1. For example, a busy-only change (0x2) gives 0x2 & 0xd = 0,
            // so the birthday field is not rewritten. A null model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, viewModel != null ? viewModel.getBirthday() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): viewModel.birthday
        flag 3 (0x8L): null
    flag mapping end*/
}
