/*
 * Connects the phone confirmation layout to a PhoneConfirmationViewModel through a three-bit dirty
 * mask. setViewModel and the observable callbacks set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object's lock. If any bit is set it re-reads
 * getWorking and passes the result to the scroll view's loading state; it sets the HTML title only
 * on a full invalidation. The constructor maps the layout's views into slots, then invalidates
 * everything so the first pass binds them all.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;

public class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 hold views found by id, and slots 0 to 2 hold the three bound views kept as
        // private fields. Together they make the ten slots the constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_sms_subtitle, 4);
        sViewsWithIds.put(R.id.text_input_layout_sms, 5);
        sViewsWithIds.put(R.id.et_sms, 6);
        sViewsWithIds.put(R.id.btn_verify, 7);
        sViewsWithIds.put(R.id.btn_change_number, 8);
        sViewsWithIds.put(R.id.btn_resend_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public FragmentRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, slot 0, which setViewModel registers the view model into.
        super(bindingComponent, root, 1
            , (net.zenvevik.ui.views.ExButton) bindings[8]
            , (net.zenvevik.ui.views.ExButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in, which replaces the all-ones starting
                // value. 0x4 is also inside the 0x7 mask, so one full pass rebinds the loading
                // state and sets the title.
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
        // Only variable id 195 is accepted, the same id setViewModel notifies. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.PhoneConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.PhoneConfirmationViewModel ViewModel) {
        // Registering in slot 0 sends later change events from this view model to onFieldChange
        // with localFieldId 0.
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
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.PhoneConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the binding dirty so a rebind follows. Any field id other than BR._all
     * or 196 returns false and leaves the views untouched.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.PhoneConfirmationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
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
            // The mask is cleared under the lock before binding starts. A change that arrives
            // during the pass therefore sets new bits and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        boolean viewModelWorking = false;
        com.talrozo.driver.ui.auth.register.PhoneConfirmationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model is null, viewModelWorking stays false and the scroll view is
                // taken out of its loading state.
                if (viewModel != null) {
                    // read viewModel.working
                    viewModelWorking = viewModel.getWorking();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setLoading(viewModelWorking);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The string resource never changes between passes, so it is applied only when bit 0x4
            // from invalidateAll is present. For example, a later setViewModel sets only 0x1 and
            // skips this step.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, mboundView2.getResources().getString(R.string.register_verify_phone_title));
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
