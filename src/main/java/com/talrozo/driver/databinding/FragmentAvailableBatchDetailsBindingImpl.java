/*
 * Fills the available batch details screen from an AvailableBatchViewModel and its batch, and
 * refreshes only the views whose inputs changed. The setters and observable change callbacks set
 * bits in mDirtyFlags and schedule a pass. executeBindings takes and clears those bits under the
 * lock, reads busy state, mileage and batch fields, and then writes only to the views guarded by
 * matching masks. The included point item binding is invalidated, checked for pending work and
 * executed along with this binding. The points container receives the batch's displayed points,
 * with a layout for each point chosen through pointLayoutSelector.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentAvailableBatchDetailsBindingImpl extends FragmentAvailableBatchDetailsBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 24 binding slots. Slot 19, the points container, holds one included
        // item_available_batch_point layout, and that layout's binding is placed in slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(19, 
            new String[] {"item_available_batch_point"},
            new int[] {20},
            new int[] {com.talrozo.driver.R.layout.item_available_batch_point});
        // Views that have an id but no bound expression get slots 21 to 23, after the
        // expression-bound views in slots 0 to 20, so mapBindings fills them into the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrozo.driver.R.id.toolbar, 21);
        sViewsWithIds.put(com.talrozo.driver.R.id.llPayoutDisplayBaseRate, 22);
        sViewsWithIds.put(com.talrozo.driver.R.id.btn_accept_order, 23);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout progressLayout;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView dropCountText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView hasRequirementsText;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout hasRequirementsTags;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView minimumAgeRequirement;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView packageScanRequirement;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView signatureRequirement;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView idScanRequirement;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView unattendedDeliveryRequirement;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView photoProofRequirement;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView pinCodeRequirement;
    @NonNull
    private final android.widget.LinearLayout pointsContainer;
    @NonNull
    private final com.talrozo.driver.databinding.ItemAvailableBatchPointBinding pointItemBinding;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView idText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView businessNameText;
    @NonNull
    private final android.widget.LinearLayout recurrentContainer;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView recurrentDisplayText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView batchMileageText;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView packageTypesText;
    // listeners
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector pointLayoutSelector;

    public FragmentAvailableBatchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 24-slot array, indexed as the
        // layout tags and the two static tables assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableBatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed values: host is local field 0 and viewModel is local
        // field 1, matching the indexes used by updateRegistration and onFieldChange. Slots 6 and
        // 7 are the payout text views that the parent class exposes.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            );
        this.progressLayout = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        // mapBindings located these views through their layout tags; each tag is cleared once the
        // reference is stored.
        this.progressLayout.setTag(null);
        this.dropCountText = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.dropCountText.setTag(null);
        this.hasRequirementsText = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.hasRequirementsText.setTag(null);
        this.hasRequirementsTags = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.hasRequirementsTags.setTag(null);
        this.minimumAgeRequirement = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.minimumAgeRequirement.setTag(null);
        this.packageScanRequirement = (net.zenvevik.ui.views.ExTextView) bindings[13];
        this.packageScanRequirement.setTag(null);
        this.signatureRequirement = (net.zenvevik.ui.views.ExTextView) bindings[14];
        this.signatureRequirement.setTag(null);
        this.idScanRequirement = (net.zenvevik.ui.views.ExTextView) bindings[15];
        this.idScanRequirement.setTag(null);
        this.unattendedDeliveryRequirement = (net.zenvevik.ui.views.ExTextView) bindings[16];
        this.unattendedDeliveryRequirement.setTag(null);
        this.photoProofRequirement = (net.zenvevik.ui.views.ExTextView) bindings[17];
        this.photoProofRequirement.setTag(null);
        this.pinCodeRequirement = (net.zenvevik.ui.views.ExTextView) bindings[18];
        this.pinCodeRequirement.setTag(null);
        this.pointsContainer = (android.widget.LinearLayout) bindings[19];
        this.pointsContainer.setTag(null);
        this.pointItemBinding = (com.talrozo.driver.databinding.ItemAvailableBatchPointBinding) bindings[20];
        // Slot 20 holds a binding rather than a view, so it is registered as a contained binding
        // instead of having its tag cleared.
        setContainedBinding(this.pointItemBinding);
        this.idText = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.idText.setTag(null);
        this.businessNameText = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.businessNameText.setTag(null);
        this.recurrentContainer = (android.widget.LinearLayout) bindings[4];
        this.recurrentContainer.setTag(null);
        this.recurrentDisplayText = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.recurrentDisplayText.setTag(null);
        this.batchMileageText = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.batchMileageText.setTag(null);
        this.packageTypesText = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.packageTypesText.setTag(null);
        this.tvPayoutDisplay.setTag(null);
        this.tvPayoutDisplayBaseRate.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        this.pointLayoutSelector = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // Runs last, after every field above is assigned, and marks everything dirty so the first
        // pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x3f, 0x26, 0x32,
                // 0x2b and 0x2a), so this single bit forces every view to rebind. It also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so its own views refresh when executeBindingsOn runs
        // at the end of executeBindings.
        pointItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding has any dirty bit or the included point binding
            // has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than host or viewModel returns false and attempts no cast, so a caller that
        // sets variables by id can tell this layout lacks that variable.
        boolean variableSet = true;
        // 98: host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment) variable);
        }
        // 195: viewModel
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.AvailableBatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment Host) {
        // Registers the new host as observed local field 0, so its change notifications reach
        // onFieldChange in place of those from any earlier host.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // The host feeds only the points container, so flag 0 appears only in mask 0x2b.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the host variable changed, then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.AvailableBatchViewModel ViewModel) {
        // Registered as local field 1. Flag 0x2 is part of every mask that reads the view model,
        // because a new view model can change busy, batch and mileage at the same time.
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
        pointItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index given to updateRegistration. Returning true reports
        // that a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.AvailableBatchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment Host, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change of the whole host and raises the same bit as
            // setHost; every other host property change returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.AvailableBatchViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises the full view-model bit. The named cases below raise narrower
            // bits, so a busy change, for example, only updates the progress layout.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // busy
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // batch
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // batchMileage
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before anything is read. A change
        // notified during this pass therefore sets new bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dropCount = null;
        boolean viewModelBatchHasRequirements = false;
        boolean viewModelBatchRequireMinimumAge = false;
        boolean viewModelBatchRequirePackageScan = false;
        boolean viewModelBatchRequireSignature = false;
        boolean viewModelBatchRequireIdScan = false;
        boolean viewModelBatchUnattendedDelivery = false;
        boolean viewModelBatchRequirePhotoProof = false;
        boolean viewModelBatchRequirePinCode = false;
        boolean viewModelBatchRecurrent = false;
        java.lang.String viewModelBatchGetId = null;
        java.lang.String viewModelBatchBusinessName = null;
        java.lang.String viewModelBatchRecurrentDisplay = null;
        java.lang.String viewModelBatchPayoutDisplay = null;
        java.lang.String packageTypes = null;
        java.lang.String packageTypesLabel = null;
        java.lang.String batchMileage = null;
        java.util.List viewModelBatchDisplayedPoints = null;
        // Each variable is read once, so every block below works with the same host and view model
        // instance.
        com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment Host = mHost;
        com.talrozo.driver.ui.orders.batches.AvailableBatchViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.orders.batches.BatchViewModel viewModelBatch = null;
        // These defaults apply when the view model or its batch is null: false flags, null
        // strings, zero mileage and, further down, a stop count of zero.
        double batchMileageDefault = 0.0;
        boolean viewModelBusy = false;

        // 0x3f covers flags 0 to 5, so any dirty bit enters the read phase. Each inner mask then
        // reads only what its own views need.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x26 is busy (0x4), viewModel (0x2) and the full refresh (0x20).
            if ((dirtyFlags & 0x26L) != 0) {

                    // read viewModel.busy
                    viewModelBusy = (viewModel != null) ? viewModel.getBusy() : false;
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.batchMileage
                    batchMileageDefault = (viewModel != null) ? viewModel.getBatchMileage() : 0.0;
                    // 0x32 is batchMileage, viewModel and the full refresh. With no view model,
                    // the mileage is still formatted into label_order_estimate, as 0.0.
                    batchMileage = batchMileageText.getResources().getString(R.string.label_order_estimate, batchMileageDefault);
            }

            // 0x2b adds the host bit to the batch bits because the points container needs both
            // values. For a host-only change (0x1) this block runs but the 0x2a block does not, so
            // only the point list is read again.
            if ((dirtyFlags & 0x2bL) != 0) {

                    // read viewModel.batch
                    viewModelBatch = (viewModel != null) ? viewModel.getBatch() : null;
                if ((dirtyFlags & 0x2aL) != 0) {
                    // With a null batch, stopCount stays 0, the plural form for quantity 0 is
                    // chosen and every requirement flag stays false.
                    int stopCount = 0;
                    if (viewModelBatch != null) {
                        stopCount = viewModelBatch.getStopCount();
                        packageTypes = viewModelBatch.getPackageTypes();
                        viewModelBatchRequireIdScan = viewModelBatch.getRequireIdScan();
                        viewModelBatchRecurrent = viewModelBatch.getRecurrent();
                        viewModelBatchRequireSignature = viewModelBatch.getRequireSignature();
                        viewModelBatchRequirePinCode = viewModelBatch.getRequirePinCode();
                        viewModelBatchGetId = viewModelBatch.getId();
                        viewModelBatchRequirePackageScan = viewModelBatch.getRequirePackageScan();
                        viewModelBatchRecurrentDisplay = viewModelBatch.getRecurrentDisplay();
                        viewModelBatchRequirePhotoProof = viewModelBatch.getRequirePhotoProof();
                        viewModelBatchPayoutDisplay = viewModelBatch.getPayoutDisplay();
                        viewModelBatchRequireMinimumAge = viewModelBatch.getRequireMinimumAge();
                        viewModelBatchBusinessName = viewModelBatch.getBusinessName();
                        viewModelBatchHasRequirements = viewModelBatch.getHasRequirements();
                        viewModelBatchUnattendedDelivery = viewModelBatch.getUnattendedDelivery();
                    }
                    dropCountText.getResources().getQuantityString(R.plurals.label_batched_order_drop, stopCount, stopCount);
                    // The count both selects the plural form for the device locale and fills the
                    // format argument; for example, 3 stops gives the form for 3 with 3
                    // substituted.
                    dropCount = dropCountText.getResources().getQuantityString(R.plurals.label_batched_order_drop, stopCount, stopCount);
                    // packageTypes is substituted into label_package_types even when it is null,
                    // and the result is later applied as HTML text.
                    packageTypesLabel = packageTypesText.getResources().getString(R.string.label_package_types, packageTypes);
                }
                // Read outside the 0x2a check, so a host-only change still hands the current
                // points to the container.
                if (viewModelBatch != null) {
                    // read viewModel.batch.displayedPoints
                    viewModelBatchDisplayedPoints = viewModelBatch.getDisplayedPoints();
                }
            }
        }

        // The write phase tests the same masks as the read phase, so a view is touched only when a
        // value it shows may have changed.
        if ((dirtyFlags & 0x26L) != 0) {

            this.progressLayout.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropCountText, dropCount);
            // The requirements heading and the tag row both follow hasRequirements; each
            // requirement view below follows its own flag.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.hasRequirementsText, viewModelBatchHasRequirements);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.hasRequirementsTags, viewModelBatchHasRequirements);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.minimumAgeRequirement, viewModelBatchRequireMinimumAge);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.packageScanRequirement, viewModelBatchRequirePackageScan);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.signatureRequirement, viewModelBatchRequireSignature);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.idScanRequirement, viewModelBatchRequireIdScan);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.unattendedDeliveryRequirement, viewModelBatchUnattendedDelivery);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.photoProofRequirement, viewModelBatchRequirePhotoProof);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.pinCodeRequirement, viewModelBatchRequirePinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, viewModelBatchGetId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameText, viewModelBatchBusinessName);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.recurrentContainer, viewModelBatchRecurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recurrentDisplayText, viewModelBatchRecurrentDisplay);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.packageTypesText, packageTypesLabel);
            // Both payout views receive the same payout string.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.tvPayoutDisplay, viewModelBatchPayoutDisplay);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.tvPayoutDisplayBaseRate, viewModelBatchPayoutDisplay);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Rebuilds the points container from the displayed points. Each item's layout comes
            // from pointLayoutSelector, no click listener is passed, and the host is passed as the
            // final argument.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.pointsContainer, viewModelBatchDisplayedPoints, this.pointLayoutSelector, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, Host);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.batchMileageText, batchMileage);
        }
        // Runs the included point binding after this binding's own views are set.
        executeBindingsOn(pointItemBinding);
    }
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {
        // Returns the point layout whatever the two arguments are, so every displayed point uses
        // the same layout.
        return com.talrozo.driver.R.layout.item_available_batch_point;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel.batch
        flag 4 (0x10L): viewModel.batchMileage
        flag 5 (0x20L): null
    flag mapping end*/
}
