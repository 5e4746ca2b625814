/*
 * Keeps the download-statement screen's views in step with a DownloadStatementViewModel and two
 * included button layouts. setViewModel and onFieldChange only set bits in mDirtyFlags under a
 * lock. executeBindings later takes and clears those bits, reads only the view-model values the
 * set bits call for, and pushes them to the email radio button and the progress layout. The
 * included bindings btnDownload and btnBack are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, so the screen behaves as one binding.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadStatementBindingImpl extends FragmentDownloadStatementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings. Slot 1 holds the progress layout,
        // and its two included button layouts fill slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"btn_balance_base", "btn_balance_base"},
            new int[] {3, 4},
            new int[] {com.talrozo.driver.R.layout.btn_balance_base,
                com.talrozo.driver.R.layout.btn_balance_base});
        // Maps layout ids to fixed slots in the bindings array so the constructor can cast each
        // slot to its view type. Slots 0, 1 and 2 are not in this map; the constructor clears
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrozo.driver.R.id.toolbar, 5);
        sViewsWithIds.put(com.talrozo.partner.R.id.v_success, 6);
        sViewsWithIds.put(com.talrozo.partner.R.id.tv_message, 7);
        sViewsWithIds.put(com.talrozo.partner.R.id.v_container, 8);
        sViewsWithIds.put(com.talrozo.driver.R.id.l_container_from, 9);
        sViewsWithIds.put(com.talrozo.driver.R.id.et_date_from, 10);
        sViewsWithIds.put(com.talrozo.driver.R.id.l_container_to, 11);
        sViewsWithIds.put(com.talrozo.driver.R.id.et_date_to, 12);
        sViewsWithIds.put(com.talrozo.partner.R.id.rg_format, 13);
        sViewsWithIds.put(com.talrozo.partner.R.id.rb_csv, 14);
        sViewsWithIds.put(com.talrozo.driver.R.id.rb_pdf, 15);
        sViewsWithIds.put(com.talrozo.partner.R.id.rg_destination, 16);
        sViewsWithIds.put(com.talrozo.driver.R.id.rb_download, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;

    public FragmentDownloadStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array from the root view using the include and id tables
        // above, and the private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for btnBack, 1 for the view model and 2
        // for btnDownload, matching the cases in onFieldChange. The included bindings are passed
        // from slot 4 first, then slot 3.
        super(bindingComponent, root, 3
            , (com.talrozo.driver.databinding.BtnBalanceBaseBinding) bindings[4]
            , (com.talrozo.driver.databinding.BtnBalanceBaseBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped, so the view carries no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbEmail.setTag(null);
        setRootTag(root);
        // Marks everything for a first bind, which also replaces the all-ones start value of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits. This is harmless because 0x40
                // lies in both the 0x62 and 0x5a masks, so executeBindings still reads every
                // view-model value and also reapplies the fixed button labels.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        btnDownload.invalidateAll();
        btnBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the writers use, and the included bindings are
        // consulted only when this binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnDownload.hasPendingBindings()) {
            return true;
        }
        if (btnBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 195 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.balance.downloadStatement.DownloadStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.balance.downloadStatement.DownloadStatementViewModel ViewModel) {
        // Registers the new model as local field 1 so its change callbacks reach case 1 of
        // onFieldChange. A null model leads to a null email and a false loading state on the next
        // bind.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x62 and 0x5a, so a new model refreshes the email and the
            // loading state together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.btnDownload.setLifecycleOwner(lifecycleOwner);
        this.btnBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateRegistration; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnBack(object, fieldId);
            case 1 :
                return onChangeViewModel(object, fieldId);
            case 2 :
                return onChangeBtnDownload(object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnBack(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets bit 0x2. Ids 164, 114 and 69 set the
     * single-property bits 0x8, 0x10 and 0x20. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModel(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnDownload(Object object, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        boolean viewModelShowSpinner = false;
        boolean viewModelLoading = false;
        boolean showSpinnerOrLoading = false;
        com.talrozo.driver.ui.balance.downloadStatement.DownloadStatementViewModel viewModel = mViewModel;

        // Mask 0x62 combines bit 0x40, the view-model bit 0x2 and the email bit 0x20, so a change
        // to showSpinner alone (0x8) skips this read.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // Mask 0x5a covers 0x40, 0x2, 0x8 and 0x10, so a change to either showSpinner or loading
        // recomputes the whole spinner state.
        if ((dirtyFlags & 0x5aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getShowSpinner()
                    viewModelShowSpinner = viewModel.getShowSpinner();
                }
            // the loading state is only read while the spinner is not shown
            if (viewModelShowSpinner) {
                // Bits 0x100 and 0x80 are added only to the local copy, where they decide whether
                // loading is read below; they never reach mDirtyFlags.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // Example: showSpinner false adds 0x80, so loading is read and a true value gives
        // setLoading(true). If showSpinner is true, this block is skipped and loading stays false,
        // but the result is still true.
        if ((dirtyFlags & 0x80L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // Acts as a short-circuit OR; with no view model both inputs stay false.
            showSpinnerOrLoading = viewModelShowSpinner ? true : viewModelLoading;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.mboundView1.setLoading(showSpinnerOrLoading);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only bit 0x40 sets the fixed labels and enables both buttons, so this runs after
            // invalidateAll but not after a view-model change.
            this.btnBack.setText(getRoot().getResources().getString(com.talrozo.driver.R.string.download_statement_go_back));
            this.btnBack.setEnabled(true);
            this.btnDownload.setText(getRoot().getResources().getString(com.talrozo.driver.R.string.download_statement_download));
            this.btnDownload.setEnabled(true);
        }
        // The included bindings run after this binding's own views have been updated.
        executeBindingsOn(btnDownload);
        executeBindingsOn(btnBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnBack
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): btnDownload
        flag 3 (0x8L): viewModel.showSpinner
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showSpinner is false
        flag 8 (0x100L): viewModel.showSpinner is true
    flag mapping end*/
}
