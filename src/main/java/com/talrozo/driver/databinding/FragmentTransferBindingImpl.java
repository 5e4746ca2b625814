/*
 * Binds the transfer screen's views to a TransferViewModel, its nested data object and an included
 * balance-button layout. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later swaps the flags to zero, reads only
 * the model properties whose bits are set, and pushes them into text views, the seek bar, the
 * progress bar, the container and the included button. Local listener slot 0 is the data object,
 * slot 1 the view model and slot 2 the included button, and onFieldChange has one handler for each
 * slot.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding  {

    /**
     * The view at binding index 5 hosts an included btn_balance_base layout, and that layout's
     * binding is stored at index 11 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"btn_balance_base"},
            new int[] {11},
            new int[] {R.layout.btn_balance_base});
        // Views that have ids but no bound expressions get fixed slots 12 to 14, so the
        // constructor can hand the toolbar, the amount field and the range layout to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.et_amount, 13);
        sViewsWithIds.put(com.talrozo.partner.R.id.lbs_range_amount, 14);
    }
    /**
     * Each mboundView field is a view with bound expressions but no public field, and the number
     * in its name is its index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView10;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;

    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 15-element array, indexed as the
        // static block set up; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local listener slots (data, view model and included button) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.talrozo.driver.databinding.BtnBalanceBaseBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (net.zenvevik.ui.views.ExTextView) bindings[9]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every view this class binds, and setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.plContainer.setTag(null);
        this.seekBar.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // -1 marked every bit dirty; invalidateAll narrows this to the full-refresh bit and queues
        // the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so the next pass rereads every property and also sets the button text, which
                // only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        btnTransfer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button binding also counts as pending for this binding.
        if (btnTransfer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 195 is the id that setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.balance.transfer.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.balance.transfer.TransferViewModel ViewModel) {
        // Moves the listener in slot 1 from the old view model to the new one, so that later
        // property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every group mask in executeBindings, so a new view model rereads
            // loading, labels, data and working state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included button binding the same lifecycle owner as this binding.
        btnTransfer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the registration slot. A handler returns true only for field ids it
        // maps to a dirty bit, and that true result is what makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((com.talrozo.driver.ui.balance.transfer.TransferDataViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.balance.transfer.TransferViewModel) object, fieldId);
            case 2 :
                return onChangeBtnTransfer((com.talrozo.driver.databinding.BtnBalanceBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(com.talrozo.driver.ui.balance.transfer.TransferDataViewModel ViewModelData, int fieldId) {
        // Field id 0 means the whole data object changed, so bit 0x1 is set; that bit drives every
        // text view and the seek bar maximum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.balance.transfer.TransferViewModel ViewModel, int fieldId) {
        // Property ids map to bits as follows: 0 to 0x2 (everything read from the view model), 196
        // to 0x8 (working), 56 to 0x1 (data), 114 to 0x10 (loading) and 97 to 0x20 (labels).
        // Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnTransfer(com.talrozo.driver.databinding.BtnBalanceBaseBinding BtnTransfer, int fieldId) {
        // A change on the included button sets 0x4, which no group below tests; the button's own
        // values are refreshed by executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its data is null: loading false (button
        // enabled, false passed for the progress bar), labels shown, texts null and seek bar
        // maximum 0.
        boolean hideLabels = false;
        int dataPayoutMaximumAmountValue = 0;
        boolean viewModelLoading = false;
        java.lang.String dataAmountAfter = null;
        com.talrozo.driver.ui.balance.transfer.TransferViewModel viewModel = mViewModel;
        java.lang.String viewModelDataPayoutMinimumAmount = null;
        java.lang.String dataFee = null;
        java.lang.String dataAmount = null;
        java.lang.String dataTotal = null;
        com.talrozo.driver.ui.balance.transfer.TransferDataViewModel viewModelData = null;
        boolean viewModelLoadingNot = false;
        java.lang.String viewModelDataPayoutMaximumAmount = null;
        boolean viewModelWorking = false;
        boolean viewModelHideLabelsNot = false;

        // 0x7b is the union of the read masks below and leaves out only 0x4, so a change on the
        // button alone skips all reads.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Example: if only property 114 fires, dirtyFlags is 0x10. 0x10 & 0x52 is nonzero,
            // while 0x62, 0x43 and 0x4a give zero, so only loading is read and only the button's
            // enabled state and the progress bar are updated.
            if ((dirtyFlags & 0x52L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : false;
                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hideLabels
                        hideLabels = viewModel.getHideLabels();
                    }
                    // read !viewModel.hideLabels
                    viewModelHideLabelsNot = !hideLabels;
            }

            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Re-registering slot 0 on each read moves the listener to whatever data
                    // object the view model now returns, or drops it when that object is null.
                    updateRegistration(0, viewModelData);

                    if (viewModelData != null) {
                        // read viewModel.data.amountAfter
                        dataAmountAfter = viewModelData.getAmountAfter();
                        // read viewModel.data.fee
                        dataFee = viewModelData.getFee();
                        // read viewModel.data.payoutMaximumAmountValue
                        dataPayoutMaximumAmountValue = viewModelData.getPayoutMaximumAmountValue();
                        // read viewModel.data.payoutMaximumAmount
                        viewModelDataPayoutMaximumAmount = viewModelData.getPayoutMaximumAmount();
                        // read viewModel.data.payoutMinimumAmount
                        viewModelDataPayoutMinimumAmount = viewModelData.getPayoutMinimumAmount();
                        // read viewModel.data.amount
                        dataAmount = viewModelData.getAmount();
                        // read viewModel.data.total
                        dataTotal = viewModelData.getTotal();
                    }
            }

            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.working
                        viewModelWorking = viewModel.getWorking();
                    }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The button text is a fixed string resource, so it is set only on a full refresh
            // (0x40), never on model changes.
            this.btnTransfer.setText(getRoot().getResources().getString(R.string.transfer_btn));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The button is enabled only while loading is false.
            this.btnTransfer.setEnabled(viewModelLoadingNot);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, viewModelLoading);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataAmountAfter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataPayoutMinimumAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataPayoutMaximumAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataFee);
            // The seek bar maximum follows the payout maximum value from data and drops to 0 when
            // no data object is available.
            this.seekBar.setMax(dataPayoutMaximumAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, dataTotal);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setVisible receives the negation of hideLabels for the amount-after text, the fee
            // and the total.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView10, viewModelHideLabelsNot);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView8, viewModelHideLabelsNot);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.total, viewModelHideLabelsNot);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The working flag is passed to the container's setLoading.
            this.plContainer.setLoading(viewModelWorking);
        }
        // Runs the included button's pending bindings after this binding's own views, on every
        // pass whichever bits were set.
        executeBindingsOn(btnTransfer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
