/*
 * Binds the drop-off verification screen to an OrderFlowViewModel. It shows the order id, shows or
 * hides the signature image and a text view from the next point's requireSignature flag, and sets
 * the loading state of the top layout from busy. The view model, its order and its nextPoint are
 * each observed in their own registration slot, and their change callbacks only set bits in
 * mDirtyFlags. requestRebind later leads to executeBindings, which snapshots and clears those bits
 * and recomputes only the views whose masks match. Every change to mDirtyFlags after its initial
 * value is made under a lock on this binding.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentOrderDropoffVerifyBindingImpl extends FragmentOrderDropoffVerifyBinding  {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views found by id to slots 4, 5 and 6 of the bindings array; slots 0 to 3
        // hold the views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_full_name, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_issues, 6);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public FragmentOrderDropoffVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree, so every index used in the
        // private constructor must stay below 7 and match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDropoffVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the registration slots used below: 0 for nextPoint, 1 for
        // order and 2 for the view model. The views go to the base class in its parameter order,
        // so slot 5 is btnContinue, slot 6 is btnIssues, slot 4 is the edit text and slot 3 is the
        // signature image.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (net.zenvevik.ui.views.ExEditText) bindings[4]
            , (net.zenvevik.ui.views.ExImageView) bindings[3]
            );
        // Clears the tag each bound view carried for lookup during mapBindings; the root then gets
        // its own tag from setRootTag.
        this.ivSignature.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled; it also
        // replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to only the 0x10 bit; each mask in executeBindings (0x15, 0x16,
                // 0x1c) contains 0x10, so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 195 is accepted; any other id leaves this binding untouched and returns
        // false so the caller can tell.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Registering in slot 2 moves the property listener to the new view model, or drops it for
        // null, so the model's later changes reach onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the nextPoint, order and busy branches all re-read from the new model,
            // because each of their masks includes it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 195 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from; an unknown slot returns
        // false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Only fieldId 0, meaning all properties of the point, sets bit 0x1; any other property id
        // of the point returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        // Same rule for the order: only fieldId 0 sets bit 0x2 and leads to a fresh read of
        // orderId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // Each handled id sets one bit: 0 sets the view-model bit 0x4, 35 the busy bit 0x8, 130
        // the order bit 0x2 and 124 the nextPoint bit 0x1. Replacing the order or nextPoint on the
        // model therefore re-reads only that branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextPointRequireSignature = false;

        java.lang.String viewModelOrderOrderId = null;

        boolean viewModelBusy = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        boolean viewModelNextPointRequireSignatureNot = false;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelOrder = null;

        // 0x1f covers all five bits; when none is set, every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is nextPoint, viewModel and all. Example: a change with fieldId 124 on the
            // model sets 0x1, so only this branch and the two visibility calls run.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextPoint
                        viewModelNextPoint = viewModel.getNextPoint();
                    }
                    // Re-registers slot 0 on whatever nextPoint is now, including null, so the
                    // listener follows the current point and not an old one.
                    updateRegistration(0, viewModelNextPoint);


                    // With no view model or no next point, requireSignature stays false and its
                    // negation is true.
                    if (viewModelNextPoint != null) {
                        // read viewModel.nextPoint.requireSignature
                        viewModelNextPointRequireSignature = viewModelNextPoint.getRequireSignature();
                    }


                    // read !viewModel.nextPoint.requireSignature
                    viewModelNextPointRequireSignatureNot = !viewModelNextPointRequireSignature;
            }
            // 0x16 is order, viewModel and all; the order is re-registered in slot 1 for the same
            // reason as nextPoint.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateRegistration(1, viewModelOrder);


                    // A null order leaves orderId null, and the text view is then set with null.
                    if (viewModelOrder != null) {
                        // read viewModel.order.orderId
                        viewModelOrderOrderId = viewModelOrder.getOrderId();
                    }
            }
            // 0x1c is busy, viewModel and all; with no view model, busy stays false.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // inputs were recomputed. Example: a busy-only change (0x8) skips these two calls and the
        // setText call.
        if ((dirtyFlags & 0x15L) != 0) {

            // The signature image and the second text view both get !requireSignature, so they
            // always share one visibility state.
            BindingAdapters.setInvisible(this.ivSignature, viewModelNextPointRequireSignatureNot);
            BindingAdapters.setInvisible(this.mboundView2, viewModelNextPointRequireSignatureNot);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes busy to the loading layout's setLoading.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPoint
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.busy
    flag mapping end*/
}
