/*
 * Binds the batch pre-arrival screen to a fragment host and a batch flow view model. Setters and
 * field-change callbacks set bits in mDirtyFlags, and executeBindings reads those bits to refresh
 * only the affected views. Bit 0x1 tracks the host, 0x2 the view model, 0x4 the host's current
 * point, 0x8 and 0x10 two view model fields, and 0x20 a full refresh. An included point-type
 * widget binding is kept in step, because invalidation, lifecycle owner and execution are all
 * passed on to it. Flags are read and written under a lock on this object.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment;
import com.talrozo.driver.ui.orders.batches.BatchViewModel;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentBatchPreArrivalBindingImpl extends FragmentBatchPreArrivalBinding  {

    /**
     * Tells mapBindings that the container at slot 1 holds one included widget_point_type layout,
     * whose binding lands at slot 8 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions: btn_directions is mapped to slot 9 and btn_issues to
     * slot 10, so they can be handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {8},
            new int[] {R.layout.widget_point_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_directions, 9);
        sViewsWithIds.put(R.id.btn_issues, 10);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included point-type widget; it receives the point type string and is executed
     * at the end of each pass of executeBindings.
     */
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;

    public FragmentBatchPreArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflated views are collected into an 11-slot array, indexed as set up in the static
        // block, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPreArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: host (0), view model (1) and the host's
        // current point (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Tags are cleared on bound views so the layout tags used while mapping are not left on
        // them.
        this.btnContinue.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[8];
        // Registers the included binding as a child so the data binding library tracks it together
        // with this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because it is part of masks 0x3f, 0x32, 0x2a and 0x25, so
                // each group of views is refreshed.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget binding also counts, so a caller waiting on this
        // binding also waits on the widget.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            // Ids other than 98 and 195 are not variables of this layout, so false is returned and
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable BatchPreArrivalFragment Host) {
        // Moves the listener at local field 0 to the new host, so its later property changes reach
        // onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x25, so the next pass re-reads the host's current point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BatchFlowViewModel ViewModel) {
        // Listener at local field 1; bit 0x2 is in masks 0x32 and 0x2a, so both the batch id and
        // busy are re-read.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included binding as well, so both observe with the
        // same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.batches.BatchPreArrivalFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
            case 2 :
                return onChangeHostCurrentPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(BatchPreArrivalFragment Host, int fieldId) {
        // Field id 0 stands for a change of the whole object, so the host is treated as replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostCurrentPoint(OrderPointViewModel HostCurrentPoint, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being set raise new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatchPreArrivalFragment host = mHost;
        BatchFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelBatchId = null;
        java.lang.String hostCurrentPointTypeString = null;
        java.lang.String hostCurrentPointArrivalRestrictedText = null;
        java.lang.String hostCurrentPointName = null;
        java.lang.String hostCurrentPointArrivalMinTime = null;
        java.lang.String hostCurrentPointFormattedTime = null;
        boolean hostCurrentPointArrivalRestricted = false;
        java.lang.String hostCurrentPointAddress = null;
        BatchViewModel viewModelBatch = null;
        boolean viewModelBusy = false;
        boolean hostCurrentPointArrivalNotRestricted = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel hostCurrentPoint = null;

        // Example: after a view model change with field id 35 the flags are 0x8. Then 0x8 & 0x2a
        // is nonzero, so busy is read, while 0x8 & 0x32 and 0x8 & 0x25 are zero, so the batch and
        // point values are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batch
                        viewModelBatch = viewModel.getBatch();
                    }


                    if (viewModelBatch != null) {
                        // read viewModel.batch.id
                        viewModelBatchId = viewModelBatch.getId();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (host != null) {
                        // read host.currentPoint
                        hostCurrentPoint = host.getCurrentPoint();
                    }
                    // Runs even when the point is null, so the listener moves from any previous
                    // point to the current one, or is dropped.
                    updateRegistration(2, hostCurrentPoint);


                    // With no host or no current point, the strings stay null and
                    // arrivalRestricted stays false.
                    if (hostCurrentPoint != null) {
                        // read host.currentPoint.formattedTime
                        hostCurrentPointFormattedTime = hostCurrentPoint.getFormattedTime();
                        // read host.currentPoint.arrivalMinTime
                        hostCurrentPointArrivalMinTime = hostCurrentPoint.getArrivalMinTime();
                        // read host.currentPoint.locationName
                        hostCurrentPointName = hostCurrentPoint.getLocationName();
                        // read host.currentPoint.arrivalRestricted
                        hostCurrentPointArrivalRestricted = hostCurrentPoint.getArrivalRestricted();
                        // read host.currentPoint.address
                        hostCurrentPointAddress = hostCurrentPoint.getAddress();
                        // read host.currentPoint.typeString
                        hostCurrentPointTypeString = hostCurrentPoint.getTypeString();
                    }


                    // read !arrivalRestricted
                    hostCurrentPointArrivalNotRestricted = !hostCurrentPointArrivalRestricted;
                    // read @string/btn_order_arrival_restricted formatted with arrivalMinTime
                    hostCurrentPointArrivalRestrictedText = mboundView6.getResources().getString(R.string.btn_order_arrival_restricted, hostCurrentPointArrivalMinTime);
            }
        }

        // Each block of view updates re-checks the mask used to compute its values, so views
        // outside the dirty groups keep their current content.
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setVisible(this.btnContinue, hostCurrentPointArrivalNotRestricted);
            this.mboundView11.setType(hostCurrentPointTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hostCurrentPointAddress);
            BindingAdapters.setHtmlText(this.mboundView4, hostCurrentPointFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hostCurrentPointName);
            BindingAdapters.setHtmlText(this.mboundView6, hostCurrentPointArrivalRestrictedText);
            BindingAdapters.setVisible(this.mboundView6, hostCurrentPointArrivalRestricted);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView0.setLoading(viewModelBusy);
        }
        // Only a full invalidation sets 0x20, so the constant index and the corner-radius outline
        // are applied once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setIndex((String) null);
            com.talrozo.driver.ui.util.BindingAdapters.setViewOutline(this.mboundView6, mboundView6.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBatchId);
        }
        // Runs after setType above, so the included widget binds with the new type in the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
