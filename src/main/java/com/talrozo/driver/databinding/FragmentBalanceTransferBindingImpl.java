/*
 * Keeps the balance-transfer screen in step with a BalanceFragment and a BalanceViewModel by
 * setting bits in mDirtyFlags and, on the next binding pass, redrawing only the views whose inputs
 * changed. The setters and the observer callbacks reached through onFieldChange set bits under the
 * instance lock. executeBindings swaps the bits out, reads the view model's balance object, and
 * pushes its amount, payout date and visibility flags into the views. The included button binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one, so callers drive only the outer binding.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentBalanceTransferBindingImpl extends FragmentBalanceTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the binding array. Slot 3, the LinearLayout kept in mboundView3, hosts the
        // btn_balance_base layout; that layout's binding goes into slot 8 and becomes
        // btnActivatePayMeNow.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"btn_balance_base"},
            new int[] {8},
            new int[] {com.talrozo.driver.R.layout.btn_balance_base});
        // Null because no view here is looked up by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * One instance is kept across passes, and executeBindings only retargets it at the current
     * fragment.
     */
    private OnClickListenerImpl mMainOnClickPayMeNowAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 main, 0x2 included button, 0x4 viewModel.balance, 0x8 viewModel, 0x10 full
     * rebind. The initial -1 lasts only until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentBalanceTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array with the views and the included binding, and the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed objects, matching the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.talrozo.driver.databinding.BtnBalanceBaseBinding) bindings[8]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            );
        // Clears the tags that were used to find these views, so no binding markers stay on them.
        this.btnPayInfo.setTag(null);
        this.btnPayMeNow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nextPayoutDate.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x10 alone falls inside every mask
                // tested in executeBindings (0x11, 0x1c and 0x10), so the whole screen is rebound.
                mDirtyFlags = 0x10L;
        }
        // The included binding has its own flags, so it must be invalidated separately.
        btnActivatePayMeNow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (btnActivatePayMeNow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 118 or 195 returns false and leaves both fields unchanged.
        if (118 == variableId) {
            setMain((com.talrozo.driver.ui.balance.BalanceFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.balance.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMain(@Nullable com.talrozo.driver.ui.balance.BalanceFragment Main) {
        // Replaces the observer registration on local field 0 with one on Main, so later changes
        // from this fragment reach onChangeMain.
        updateRegistration(0, Main);
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding first, then schedules the pass that consumes bit 0x1.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.balance.BalanceViewModel ViewModel) {
        // Local field 3 tracks the view model itself; its nested balance is registered separately,
        // as field 2, inside executeBindings.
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
        this.btnActivatePayMeNow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for change events from the observed objects. A true result means a bit was set
     * and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.talrozo.driver.ui.balance.BalanceFragment) object, fieldId);
            case 1 :
                return onChangeBtnActivatePayMeNow((com.talrozo.driver.databinding.BtnBalanceBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((com.talrozo.driver.ui.balance.BalanceTransferViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.talrozo.driver.ui.balance.BalanceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.talrozo.driver.ui.balance.BalanceFragment Main, int fieldId) {
        // Only field id 0 from the fragment sets a bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnActivatePayMeNow(com.talrozo.driver.databinding.BtnBalanceBaseBinding BtnActivatePayMeNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(com.talrozo.driver.ui.balance.BalanceTransferViewModel ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.balance.BalanceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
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
        // Takes the flags and clears them under the lock. A change arriving during this pass then
        // sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.balance.BalanceFragment main = mMain;
        com.talrozo.driver.ui.balance.BalanceViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.balance.BalanceTransferViewModel viewModelBalance = null;
        boolean viewModelBalanceShowActivatePayMeNow = false;
        boolean viewModelBalanceEnablePayMeNow = false;
        boolean viewModelBalanceShowPayMeNow = false;
        java.lang.String viewModelBalanceNextPayoutDate = null;
        java.lang.String viewModelBalanceAmount = null;
        java.lang.String btnPayInfoText = null;
        boolean viewModelBalanceShowActivatePayMeNowNot = false;
        boolean viewModelBalanceEnablePayMeNowNot = false;
        android.view.View.OnClickListener androidViewViewOnClickListenerMain = null;

        // Rebinds the click listener on a fragment change or a full invalidation. With main null
        // the local stays null, and the later setOnClickListener(null) removes any old listener.
        if ((dirtyFlags & 0x11L) != 0 && main != null) {
            if (mMainOnClickPayMeNowAndroidViewViewOnClickListener == null) {
                mMainOnClickPayMeNowAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the shared listener, or null when given null.
            androidViewViewOnClickListenerMain = mMainOnClickPayMeNowAndroidViewViewOnClickListener.setValue(main);
        }
        // 0x1c covers the balance, the view model and a full rebind; a change to main alone (0x1)
        // skips this whole block.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.balance
                viewModelBalance = viewModel.getBalance();
            }
            // Moves the observer from the previous balance object to the current one, or drops it
            // when there is none, so later balance changes arrive as local field 2.
            updateRegistration(2, viewModelBalance);

            // With no view model or no balance, every flag stays false and both strings stay null.
            if (viewModelBalance != null) {
                // read viewModel.balance.nextPayoutDate
                viewModelBalanceNextPayoutDate = viewModelBalance.getNextPayoutDate();
                // read viewModel.balance.showActivatePayMeNow
                viewModelBalanceShowActivatePayMeNow = viewModelBalance.getShowActivatePayMeNow();
                // read viewModel.balance.enablePayMeNow
                viewModelBalanceEnablePayMeNow = viewModelBalance.getEnablePayMeNow();
                // read viewModel.balance.amount
                viewModelBalanceAmount = viewModelBalance.getAmount();
                // read viewModel.balance.showPayMeNow
                viewModelBalanceShowPayMeNow = viewModelBalance.getShowPayMeNow();
            }
            // The info text depends on showActivatePayMeNow. true picks
            // balance_label_bottom_activate; false, which includes the case where no balance is
            // loaded, picks balance_label_bottom_pay_me_now.
            if(viewModelBalanceShowActivatePayMeNow) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read viewModel.balance.showActivatePayMeNow ? balance_label_bottom_activate : balance_label_bottom_pay_me_now
            btnPayInfoText = btnPayInfo.getResources().getString(viewModelBalanceShowActivatePayMeNow ? R.string.balance_label_bottom_activate : R.string.balance_label_bottom_pay_me_now);
            // read !viewModel.balance.showActivatePayMeNow
            viewModelBalanceShowActivatePayMeNowNot = !viewModelBalanceShowActivatePayMeNow;
            // read !viewModel.balance.enablePayMeNow
            viewModelBalanceEnablePayMeNowNot = !viewModelBalanceEnablePayMeNow;
        }

        // The label and enabled state are constants, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnActivatePayMeNow.setText(getRoot().getResources().getString(R.string.balance_btn_activate_pay_me_now));
            this.btnActivatePayMeNow.setEnabled(true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example with no balance: the activate button and mboundView3 are hidden, while
            // btnPayMeNow and mboundView6 are shown, because both negated flags become true.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnActivatePayMeNow.getRoot(), viewModelBalanceShowActivatePayMeNow);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.btnPayInfo, btnPayInfoText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnPayMeNow, viewModelBalanceShowActivatePayMeNowNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBalanceAmount);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, viewModelBalanceShowPayMeNow);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, viewModelBalanceEnablePayMeNowNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPayoutDate, viewModelBalanceNextPayoutDate);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerMain);
        }
        // Runs the included binding's pending pass after its text and enabled state were set
        // above, so it draws the new values.
        executeBindingsOn(btnActivatePayMeNow);
    }
    /**
     * Forwards clicks to the fragment's onClickPayMeNow. One instance is reused, and setValue
     * changes its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talrozo.driver.ui.balance.BalanceFragment value;
        public OnClickListenerImpl setValue(com.talrozo.driver.ui.balance.BalanceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null fragment, so value is set before
            // this listener is ever attached.
            this.value.onClickPayMeNow(arg0);
        }
    }
}
