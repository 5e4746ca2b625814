/*
 * Fills the order receipt dialog's view fields and keeps the progress container at slot 1 in line
 * with the view model's working flag. setViewModel and the model's property callbacks only mark
 * dirty bits and request a rebind. executeBindings then clears the bits under the lock and
 * forwards working to setLoading. Every bit leads to that same update, and the constructor's call
 * to invalidateAll guarantees the first pass.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class DialogSendOrderReceiptBindingImpl extends DialogSendOrderReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 of the bindings array are filled by these ids. The root at slot 0 and the
     * progress container at slot 1 are found another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.text_input_layout_email, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }
    /**
     * Progress container at slot 1 with no public field. Its loading state follows
     * viewModel.working.
     */
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;

    public DialogSendOrderReceiptBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the root's tree into seven slots for the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSendOrderReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed object, the view model, which appears as local field id 0.
        // Each slot is cast to the type its public field declares.
        super(bindingComponent, root, 1
            , (net.zenvevik.ui.views.ExButton) bindings[5]
            , (net.zenvevik.ui.views.ExButton) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            );
        // Clears the tags the lookup relied on, now that the views are held in fields.
        this.containerDialog.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates the root with this binding so that a later bind on it can find this instance.
        setRootTag(root);
        // Runs last so the first pass sees every field set. It swaps the all-ones initial flags
        // for 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits loses nothing, since 0x4 alone satisfies the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 195, the view model, is handled. Other ids return false.
        boolean variableSet = true;
        // 195: viewModel
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel ViewModel) {
        // Registers on the new model as local field id 0, replacing the previous model's
        // registration, so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable (id 195) changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
                // Local field 0 is the only observed object. Other ids return false.
                return onChangeViewModel((com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for a whole-object change and 0x2 for the working property (196), returning true so
     * the base schedules a rebind. Unrecognised ids return false.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel ViewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // working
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
        // Copying and zeroing the bits under the lock means changes during the pass set new bits
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel viewModel = mViewModel;
        boolean viewModelWorking = false;

        // The 0x7 mask includes every bit, so any change re-reads working. A null model leaves it
        // false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.working
                    viewModelWorking = viewModel.getWorking();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: working true puts the container into its loading state, while false or a
            // null model clears it.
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
