/*
 * Fills the payment screen's description view with HTML text taken from the
 * register_payment_description string resource, and tracks a PaymentInformationViewModel in
 * observed slot 0. The constructor maps three views, passes the Stripe button up and forces a
 * first pass through invalidateAll. Model changes only set the 0x1 bit, while the description is
 * applied only when the 0x2 full-refresh bit is set. As a result, the text is written on the first
 * pass and after each invalidateAll.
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
 * Binds fragment_register_payment: the payment description as HTML. The Stripe button is wired by
 * the fragment.
 */
public class FragmentRegisterPaymentBindingImpl extends FragmentRegisterPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Stripe button is found by id, in slot 2; slot 1, the description view, is
        // located by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.btn_stripe, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;

    public FragmentRegisterPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the description and 2 the Stripe button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the model; only the Stripe button from slot 2 goes to the
        // base constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the description check tests, so this replaces the all-ones start
                // value and makes sure the text is set on the next pass.
                mDirtyFlags = 0x2L;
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
        // A model of another type throws ClassCastException; other ids return false.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.register.PaymentInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.PaymentInformationViewModel ViewModel) {
        // Moves observed slot 0 to the new model, so notifications from the old one stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, while executeBindings tests 0x2, so a new model does not rewrite the
            // description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.auth.register.PaymentInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all notifications are recognised: they mark 0x1 and return true, while any other
     * property id returns false and no rebind follows.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.auth.register.PaymentInformationViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.auth.register.PaymentInformationViewModel viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the text
        // is set; after only setViewModel they are 0x1, and the check fails.
        if ((dirtyFlags & 0x2L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView1, this.mboundView1.getResources().getString(R.string.register_payment_description));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
