/*
 * Keeps the signature screen's agreement text in step with the bound BatchFlowViewModel and the
 * point it returns from getNextPoint. Setting the view model, a whole-object change on it, a
 * nextPoint change, or a whole-object change on the point itself each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, rereads the point, moves
 * the observation onto whichever point is current, and writes the formatted text and its
 * visibility flag. Only the root layout and the agreement text are held here; the pad and both
 * buttons are handed to the superclass.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentBatchSignatureBindingImpl extends FragmentBatchSignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings fills: the pad, the clear button and the
        // continue button land at 2, 3 and 4. Slots 0 and 1, the root and the agreement text, are
        // filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signature_pad, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView agreementText;

    public FragmentBatchSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBatchSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the next point and slot 1 for
        // the view model, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreementText = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.agreementText.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests writes to
        // agreementText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests the mask 0x7, so this single bit
                // is enough to recompute and rewrite everything.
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
        // 195 is the id the code marks as viewModel; any other id sets nothing and returns false.
        if (195 == variableId) { // viewModel
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Registers the new model at local field 1 so its notifications reach onFieldChange;
        // passing null drops the observation of the previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field index given to updateRegistration; an unknown index
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Only a whole-object notification from the point (fieldId 0) marks it dirty; a
        // notification for one of its single properties returns false and schedules nothing.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) { // nextPoint
            synchronized(this) {
                    // A nextPoint change sets the same 0x1 bit as a change inside the point, since
                    // both need the point reread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        boolean viewModelNextPointRequireMinimumAge = false;
        java.lang.Object viewModelNextPointRequiredMinimumAge = null;
        java.lang.String agreementTextResourcesGetStringOrderRecipientAgreementViewModelNextPointRequiredMinimumAge = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNextPoint()
                    viewModelNextPoint = viewModel.getNextPoint();
                }
            // Moves the observation at slot 0 to the point just read, so a replaced point stops
            // driving updates; with a null point nothing stays registered there.
            updateRegistration(0, viewModelNextPoint);

                    // With no view model or no point, null is passed as the format argument and
                    // the visibility flag stays false. Example: a point whose
                    // getRequiredMinimumAge returns 18 yields order_recipient_agreement formatted
                    // with 18.
                    if(viewModelNextPoint != null) {
                        // read viewModel.getNextPoint().getRequiredMinimumAge()
                        viewModelNextPointRequiredMinimumAge = viewModelNextPoint.getRequiredMinimumAge();
                        // read viewModel.getNextPoint().getRequireMinimumAge()
                        viewModelNextPointRequireMinimumAge = viewModelNextPoint.getRequireMinimumAge();
                    }
                    // read R.string.order_recipient_agreement
                    agreementTextResourcesGetStringOrderRecipientAgreementViewModelNextPointRequiredMinimumAge = agreementText.getResources().getString(R.string.order_recipient_agreement, viewModelNextPointRequiredMinimumAge);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, agreementTextResourcesGetStringOrderRecipientAgreementViewModelNextPointRequiredMinimumAge);
            // The text is written in every pass; the flag passed to setVisible is the only thing
            // that differs when the point needs no minimum age.
            BindingAdapters.setVisible(this.agreementText, viewModelNextPointRequireMinimumAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPoint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
