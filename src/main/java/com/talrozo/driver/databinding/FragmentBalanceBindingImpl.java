/*
 * Binds the balance layout to a BalanceFragment host and a BalanceViewModel, including a nested
 * schedule-payout binding. setters and onFieldChange set dirty bits, a nested balance object is
 * observed too, and executeBindings snapshots those bits to refresh only the affected views. It
 * then passes the host and view model into the included binding and runs that binding's pending
 * work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * the included binding, so both move together.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 view slots; slot 2 (the balance section layout) includes fragment_balance_transfer,
        // whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_balance_transfer"},
            new int[] {7},
            new int[] {R.layout.fragment_balance_transfer});
        // Slots 8 to 11 are located by view id; the lower slots are the tagged views handled in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.container_manage_stripe, 9);
        sViewsWithIds.put(R.id.btn_refresh, 10);
        sViewsWithIds.put(R.id.btn_download_statement, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout balanceSectionLayout;
    @NonNull
    private final android.widget.LinearLayout stripeErrorLayout;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutCallback;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 for the nested balance object, 1 for the included binding, 2 for the
        // host, 3 for the view model.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.talrozo.driver.databinding.FragmentBalanceTransferBinding) bindings[7]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            , (net.zenvevik.progresslayouts.ProgressNestedScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.containerTables.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceSectionLayout = (android.widget.LinearLayout) bindings[2];
        this.balanceSectionLayout.setTag(null);
        this.stripeErrorLayout = (android.widget.LinearLayout) bindings[3];
        this.stripeErrorLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[6];
        this.loadingIndicator.setTag(null);
        this.nextPayoutDate.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Id 1 routes the row-layout requests of the transaction list back to
        // _internalCallbackGetItemLayout of this binding.
        this.itemLayoutCallback = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask in executeBindings, so one bit forces a full
                // refresh.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so it rebinds all of its own views too.
        fragmentSchedulePayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work of its own even when this binding's flags are zero.
        if (fragmentSchedulePayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.balance.BalanceFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.balance.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.balance.BalanceFragment Host) {
        // The host takes slot 2 and bit 0x4; the view model takes slot 3 and bit 0x8.
        updateRegistration(2, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.balance.BalanceViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding follow the same lifecycle.
        fragmentSchedulePayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((com.talrozo.driver.ui.balance.BalanceTransferViewModel) object, fieldId);
            case 1 :
                return onChangeFragmentSchedulePayout((com.talrozo.driver.databinding.FragmentBalanceTransferBinding) object, fieldId);
            case 2 :
                return onChangeHost((com.talrozo.driver.ui.balance.BalanceFragment) object, fieldId);
            case 3 :
                return onChangeViewModel((com.talrozo.driver.ui.balance.BalanceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change on the nested balance object sets 0x1, which is in mask 0x89, so the balance is
     * read again and the payout views are refreshed.
     */
    private boolean onChangeViewModelBalance(com.talrozo.driver.ui.balance.BalanceTransferViewModel ViewModelBalance, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSchedulePayout(com.talrozo.driver.databinding.FragmentBalanceTransferBinding FragmentSchedulePayout, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.balance.BalanceFragment Host, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.balance.BalanceViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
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
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        boolean viewModelBalanceHasStripeError = false;
        com.talrozo.driver.ui.balance.BalanceFragment host = mHost;
        java.lang.String viewModelBalanceNextPayoutDate = null;
        com.talrozo.driver.ui.balance.BalanceViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.balance.BalanceTransferViewModel viewModelBalance = null;
        boolean showSchedulePayout = false;
        boolean viewModelWorking = false;
        java.util.List<com.talrozo.driver.models.TransactionHistory> viewModelTransactionHistory = null;
        boolean viewModelLoading = false;

        // 0xfd is every bit except 0x2, so a pass with only 0x2 set skips every read and only runs
        // the included binding at the end.
        if ((dirtyFlags & 0xfdL) != 0) {


                // 0xac is 0x80 | 0x20 | 0x8 | 0x4; the host bit is included because the host is
                // also passed to the list adapter.
                if ((dirtyFlags & 0xacL) != 0) {
                    // read viewModel.transactionHistory
                    viewModelTransactionHistory = viewModel != null ? viewModel.getTransactionHistory() : null;
                }
                // 0xc8 is 0x80 | 0x40 | 0x8: full invalidation, property 196 or a new view model.
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.working
                        viewModelWorking = viewModel.getWorking();
                    }
                }
                // 0x89 is 0x80 | 0x8 | 0x1: full invalidation, a new view model, or a change in or
                // of the balance object.
                if ((dirtyFlags & 0x89L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    // Re-registering slot 0 each time the balance is read keeps observation on the
                    // balance object that is current now, not on an earlier one.
                    updateRegistration(0, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.hasStripeError
                        viewModelBalanceHasStripeError = viewModelBalance.getHasStripeError();
                        // read viewModel.balance.nextPayoutDate
                        viewModelBalanceNextPayoutDate = viewModelBalance.getNextPayoutDate();
                    }


                    // read !viewModel.balance.hasStripeError
                    showSchedulePayout = !viewModelBalanceHasStripeError;
                }
                // 0x98 is 0x80 | 0x10 | 0x8: full invalidation, property 114 or a new view model.
                if ((dirtyFlags & 0x98L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                }
        }
        if ((dirtyFlags & 0xacL) != 0) {
            // No click listener is given for transaction rows; the host is passed as the fifth
            // argument.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.containerTables, viewModelTransactionHistory, this.itemLayoutCallback, (net.zenvevik.autobind.adapters.OnItemClickedListener)null, host, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The payout section and the error layout always receive opposite visibility values.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.fragmentSchedulePayout.getRoot(), showSchedulePayout);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.stripeErrorLayout, viewModelBalanceHasStripeError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPayoutDate, viewModelBalanceNextPayoutDate);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // 0x84 means the host changed or everything was invalidated.
            this.fragmentSchedulePayout.setMain(host);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 means the view model changed or everything was invalidated.
            this.fragmentSchedulePayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.loadingIndicator, viewModelWorking);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.scrollView.setLoading(viewModelLoading);
        }
        // Runs last, so the included binding sees the host and view model set just above within
        // the same pass.
        executeBindingsOn(fragmentSchedulePayout);
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {
        // Every transaction row uses this one layout, whatever its position or item.
        return R.layout.item_transaction_table_history;
    }
}
