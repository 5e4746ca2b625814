/*
 * Binds a BatchFlowViewModel to the drop-off pre-arrival screen. It drives the loading state of
 * the root scroll view, the express label, the order id, the next point's address, a
 * customer-notes card, an arrival-restricted message, the continue button's visibility and an
 * included point-type widget. Property changes on the view model, its next point and its next
 * order set bits in mDirtyFlags through onFieldChange. executeBindings takes and clears that mask
 * under the lock, reads only the values whose bits are set, then writes them to the views. The
 * constructor ends with invalidateAll, so the first pass runs with the first-time bit and fills
 * every view.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentBatchDropoffPreArrivalBindingImpl extends FragmentBatchDropoffPreArrivalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 12 matches the slot count passed to mapBindings. Slot 1, the
        // LinearLayout, hosts the widget_point_type include, whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {R.layout.widget_point_type});
        // These two views are found by id and not by binding tag. They fill slots 10 and 11, which
        // the private constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_directions, 10);
        sViewsWithIds.put(R.id.btn_issues, 11);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the included widget's binding, taken from slot 9 and not slot 10. Invalidation, the
     * pending check, the lifecycle owner and binding execution are all forwarded to it.
     */
    @Nullable
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView10;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;

    public FragmentBatchDropoffPreArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using view tags, sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDropoffPreArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: slot 0 is the next point, slot 1 the
        // next order and slot 2 the view model. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the tag that mapBindings used to find this view, so the tag does not remain on
        // the live view.
        this.btnContinue.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
        // Registers the included binding as a child of this one, so the two bind together.
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and keeps only the first-time bit 0x10. That bit
                // overlaps every group mask used in executeBindings (0x15, 0x16, 0x1c), so all
                // groups recompute. For example, 0x10 & 0x16 = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local dirty bit is set, or if the included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. For any other id the method returns false, so the
        // caller knows this binding does not take that variable.
        boolean variableSet = true;
        // viewModel
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Moves observation in slot 2 to the new view model, so its property changes reach
        // onFieldChange case 2. A null value only stops the observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x15, 0x16 and 0x1c. Setting a new view model therefore
            // refreshes the next-point, next-order and busy views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true result marks the change as relevant, so a
        // rebind is requested. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNextOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Field id 0 stands for a change to the whole object, so the entire next-point group is
        // dirtied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelNextOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // Field id 0 dirties everything that depends on the view model. Specific ids narrow the
        // work: busy only sets 0x8, which only mask 0x1c reads. nextPoint and nextOrder set the
        // same bits as their own registrations.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // busy
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nextPoint
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nextOrder
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Changes that arrive while views are being
        // written set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextPointAddress = null;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelNextPointCustomerNotes = null;
        boolean viewModelNextPointHasCustomerNotes = false;
        java.lang.String viewModelNextPointArrivalMinTime = null;
        boolean viewModelNextPointArrivalRestricted = false;
        java.lang.String viewModelNextOrderOrderId = null;
        boolean viewModelBusy = false;
        int arrivalValue = 0;
        java.lang.String viewModelNextPointTypeString = null;
        java.lang.String viewModelArrivalValueBtnOrderArrivalRestrictedViewModelNextPointArrivalMinTime = null;
        boolean arrivalRestrictedValueInvViewModelNextPointArrivalRestricted = false;
        boolean viewModelNextOrderExpressDelivery = false;
        boolean viewModelNextPointAddressIsEmpty = false;
        boolean viewModelNextPointAddressVisible = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelNextOrder = null;

        // 0x1f covers bits 0 to 4. If only derived bits were set, no view-model reads happen.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines next point (0x1), view model (0x4) and first time (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
                // Registration is redone on each pass, so observation follows whichever point the
                // view model now returns. A null point drops the observation.
                updateRegistration(0, viewModelNextPoint);

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.hasCustomerNotes
                    viewModelNextPointHasCustomerNotes = viewModelNextPoint.getHasCustomerNotes();
                    // read viewModel.nextPoint.address
                    viewModelNextPointAddress = viewModelNextPoint.getAddress();
                    // read viewModel.nextPoint.arrivalRestricted
                    viewModelNextPointArrivalRestricted = viewModelNextPoint.getArrivalRestricted();
                    // read viewModel.nextPoint.typeString
                    viewModelNextPointTypeString = viewModelNextPoint.getTypeString();
                    // read viewModel.nextPoint.customerNotes
                    viewModelNextPointCustomerNotes = viewModelNextPoint.getCustomerNotes();
                    // read viewModel.nextPoint.arrivalMinTime
                    viewModelNextPointArrivalMinTime = viewModelNextPoint.getArrivalMinTime();
                }

                // A null address, which also covers a null next point, gives 1. That value selects
                // derived bit 0x40 instead of 0x20.
                if (viewModelNextPointAddress == null) {
                    // read viewModel.nextPoint.address == null
                    arrivalValue = 1;
                } else {
                    arrivalValue = 0;
                }
                // read viewModel.nextPoint.arrivalRestricted ? false : true
                arrivalRestrictedValueInvViewModelNextPointArrivalRestricted = ((viewModelNextPointArrivalRestricted) ? (false ) : (true));
                // read @string/btn_order_arrival_restricted
                viewModelArrivalValueBtnOrderArrivalRestrictedViewModelNextPointArrivalMinTime = mboundView7.getResources().getString(R.string.btn_order_arrival_restricted, viewModelNextPointArrivalMinTime);

                // These bits are set only on the local copy, to gate the isEmpty read below. They
                // never reach mDirtyFlags.
                if (arrivalValue != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x16 combines next order (0x2), view model (0x4) and first time (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextOrder
                    viewModelNextOrder = viewModel.getNextOrder();
                }
                updateRegistration(1, viewModelNextOrder);

                if (viewModelNextOrder != null) {
                    // read viewModel.nextOrder.orderId
                    viewModelNextOrderOrderId = viewModelNextOrder.getOrderId();
                    // read viewModel.nextOrder.expressDelivery
                    viewModelNextOrderExpressDelivery = viewModelNextOrder.getExpressDelivery();
                }
            }
            // 0x1c combines view model (0x4), busy (0x8) and first time (0x10). A busy-only change
            // therefore skips the point and order reads.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            }
        }
        // Bit 0x20 is set only when the address is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelNextPointAddress != null) {
                // read viewModel.nextPoint.address.isEmpty()
                viewModelNextPointAddressIsEmpty = viewModelNextPointAddress.isEmpty();
            }
        }
        // Examples: a null address gives arrivalValue 1 and the view is hidden. An empty address
        // gives isEmpty true and the view is hidden. A non-empty address gives false, negated to
        // true, and the view is shown.
        if ((dirtyFlags & 0x15L) != 0) {
            // the address is shown only when it is present and not empty
            viewModelNextPointAddressVisible = !((arrivalValue != 0) ? (true) : (viewModelNextPointAddressIsEmpty));
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // The continue button shows only when arrival is not restricted. The restricted
            // message on mboundView7 uses the flag without negation, so exactly one of the two is
            // visible.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnContinue, arrivalRestrictedValueInvViewModelNextPointArrivalRestricted);
            this.mboundView10.setType(viewModelNextPointTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNextPointAddress);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, viewModelNextPointAddressVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, viewModelNextPointHasCustomerNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNextPointCustomerNotes);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView7, viewModelArrivalValueBtnOrderArrivalRestrictedViewModelNextPointArrivalMinTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, viewModelNextPointArrivalRestricted);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView0.setLoading(viewModelBusy);
        }
        // This block runs only on the first-time bit. The widget index is cleared and the
        // corner-radius outline is applied once, since neither depends on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setIndex(null);
            com.talrozo.driver.ui.util.BindingAdapters.setViewOutline(this.mboundView7, this.mboundView7.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, viewModelNextOrderExpressDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNextOrderOrderId);
        }
        // Runs on every pass, so values set on the included widget above, such as its type, take
        // effect in the same pass.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPoint
        flag 1 (0x2L): viewModel.nextOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.busy
        flag 4 (0x10L): firstTime
        flag 5 (0x20L): viewModel.nextPoint.address != null
        flag 6 (0x40L): viewModel.nextPoint.address == null
    flag mapping end*/
}
