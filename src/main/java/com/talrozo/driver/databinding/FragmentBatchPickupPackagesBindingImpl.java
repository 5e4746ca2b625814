/*
 * Keeps the pickup-packages layout in step with a batch flow view model and a host fragment.
 * Setters and change callbacks never touch views directly: they only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask overlaps them. Along the way it re-registers observers on the view model's nested
 * order, active point data and pickup point objects, so edits inside those objects return through
 * onFieldChange. An included point-type widget binding is invalidated, given the lifecycle owner
 * and flushed together with this binding.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;

public class FragmentBatchPickupPackagesBindingImpl extends FragmentBatchPickupPackagesBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots in total. Layout slot 3 holds the included widget_point_type, and the
        // binding for that include lands at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"widget_point_type"},
            new int[] {8},
            new int[] {R.layout.widget_point_type});
        // Views that have ids but no bound expressions take indexes 9 to 11. These follow the
        // bound slots 0 to 7 and the include at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.btn_issues, 11);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The included point-type widget receives index and type strings through its own setters and
     * is flushed at the end of each pass.
     */
    @NonNull
    private final WidgetPointTypeBinding mboundView31;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback68;

    /**
     * Resolves all 12 slots from root using the include and id tables, then hands the array to the
     * private constructor.
     */
    public FragmentBatchPickupPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPickupPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observer slots: 0 the current order, 1 the host, 2 the active point data,
        // 3 the pickup point and 4 the view model. Buttons are taken from slots 10, 11 and 9 to
        // match the parent's continue, issues, scan parameter order.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (WidgetPointTypeBinding) bindings[8];
        // Registers the included binding as contained by this one, so it is treated as part of
        // this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback68 = new ItemLayoutSelector(this, 1);
        // Starts a full first pass so that every view is filled before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set only here and appears in every mask in executeBindings, so all five
                // view groups refresh.
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget counts as well, because its values reach its views
        // only during this binding's pass.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 98 routes to setHost and id 195 to setViewModel. Any other id is not stored and
        // yields false.
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Host) {
        // Moves the slot-1 observer from the previous host to the new one. Bit 0x2 then feeds only
        // the package-list refresh, since the host is passed to setupViewGroupBinding.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Slot 4 watches the view model. Bit 0x10 sits in every data mask, so a new view model
        // re-reads busy state, order, active point data and pickup point.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPackagesOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment) object, fieldId);
            case 2 :
                return onChangeViewModelActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPackagesPickupPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPackagesOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelCurrentPackagesOrder, int fieldId) {
        // fieldId 0 means the whole object signalled a change, which maps to the order bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPackagesPickupPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelCurrentPackagesPickupPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // Each view model property maps onto the narrowest bit. Id 35 sets 0x40, which only the
        // busy mask 0xd0 holds. Id 49 reuses the order bit, id 50 the pickup point bit and id 8
        // the active point data bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving while views are being
        // written therefore sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activePointDataPackageCount = 0;
        java.lang.String activePointDataPackageCountJavaLangStringPackages = null;
        int currentPackagesOrderBatchIndexJavaLangObjectNullData = 0;
        com.talrozo.driver.ui.orders.OrderPointViewModel currentPackagesPickupPoint = null;
        java.lang.String currentPackagesPickupPointTypeString = null;
        java.lang.String currentPackagesOrderBatchIndexToString = null;
        java.lang.String currentPackagesOrderOrderId = null;
        com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment host = mHost;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        java.lang.String currentPackagesPickupPointLocationAddress = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData activePointData = null;
        boolean currentPackagesOrderOneBarcodeScanJavaLangBooleanBoolean = false;
        java.lang.Integer currentPackagesOrderBatchIndex = null;
        java.lang.String currentPackagesPickupPointPackageType = null;
        java.util.List<com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState> activePointDataPackageStates = null;
        boolean viewModelBusy = false;
        com.talrozo.driver.ui.orders.OrderViewModel currentPackagesOrder = null;

        // 0xff covers all eight bits. The masks below break down as: 0xd0 busy is 0x80|0x40|0x10;
        // 0x91 order is 0x80|0x10|0x1; 0xb6 list is 0x80|0x20|0x10|0x4|0x2; 0x98 pickup point is
        // 0x80|0x10|0x8.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPackagesOrder
                        currentPackagesOrder = viewModel.getCurrentPackagesOrder();
                    }
                    // Re-registering slot 0 on every read moves the observer to whatever order the
                    // view model now returns. A null order leaves slot 0 watching nothing.
                    updateRegistration(0, currentPackagesOrder);


                    if (currentPackagesOrder != null) {
                        // read viewModel.currentPackagesOrder.orderId
                        currentPackagesOrderOrderId = currentPackagesOrder.getOrderId();
                        // read viewModel.currentPackagesOrder.oneBarcodeScan
                        currentPackagesOrderOneBarcodeScanJavaLangBooleanBoolean = currentPackagesOrder.getOneBarcodeScan();
                        // read viewModel.currentPackagesOrder.batchIndex
                        currentPackagesOrderBatchIndex = currentPackagesOrder.getBatchIndex();
                    }


                    // unbox viewModel.currentPackagesOrder.batchIndex, null becomes 0
                    currentPackagesOrderBatchIndexJavaLangObjectNullData = ViewDataBinding.safeUnbox(currentPackagesOrderBatchIndex);
                    // read String.valueOf(viewModel.currentPackagesOrder.batchIndex)
                    currentPackagesOrderBatchIndexToString = java.lang.String.valueOf(currentPackagesOrderBatchIndexJavaLangObjectNullData);
            }
            // Host bit 0x2 and property bit 0x20 also enter this block, because the package list
            // needs fresh packageStates and the host whenever either changes.
            if ((dirtyFlags & 0xb6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activePointData
                        activePointData = viewModel.getActivePointData();
                    }
                    updateRegistration(2, activePointData);


                    // The count text depends only on 0x94. For example, a count of 3 gives "3
                    // Packages", while a null activePointData leaves the count at 0 and gives "0
                    // Packages".
                    if ((dirtyFlags & 0x94L) != 0) {

                            if (activePointData != null) {
                                // read viewModel.activePointData.packageCount
                                activePointDataPackageCount = activePointData.getPackageCount();
                            }


                            // read viewModel.activePointData.packageCount + " Packages"
                            activePointDataPackageCountJavaLangStringPackages = activePointDataPackageCount + " Packages";
                    }

                    if (activePointData != null) {
                        // read viewModel.activePointData.packageStates
                        activePointDataPackageStates = activePointData.getPackageStates();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPackagesPickupPoint
                        currentPackagesPickupPoint = viewModel.getCurrentPackagesPickupPoint();
                    }
                    // Same re-registration as the order, here on slot 3 for the pickup point.
                    updateRegistration(3, currentPackagesPickupPoint);


                    if (currentPackagesPickupPoint != null) {
                        // read viewModel.currentPackagesPickupPoint.typeString
                        currentPackagesPickupPointTypeString = currentPackagesPickupPoint.getTypeString();
                        // read viewModel.currentPackagesPickupPoint.address
                        currentPackagesPickupPointLocationAddress = currentPackagesPickupPoint.getAddress();
                        // read viewModel.currentPackagesPickupPoint.packageTypes
                        currentPackagesPickupPointPackageType = currentPackagesPickupPoint.getPackageTypes();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives false whenever the view model is null, because viewModelBusy keeps its
            // default.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentPackagesOrderOrderId);
            // With no order, the id text is null, the barcode-scan flag is false, and the index is
            // "0" because safeUnbox turns a null batch index into 0.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, currentPackagesOrderOneBarcodeScanJavaLangBooleanBoolean);
            this.mboundView31.setIndex(currentPackagesOrderBatchIndexToString);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView31.setType(currentPackagesPickupPointTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentPackagesPickupPointLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentPackagesPickupPointPackageType);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activePointDataPackageCountJavaLangStringPackages);
        }
        if ((dirtyFlags & 0xb6L) != 0) {

            // Hands the container the package states, the row-layout selector, no click listener
            // and the host.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView7, activePointDataPackageStates, mCallback68, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host);
        }
        // Runs the included widget's own pass after its index and type were set above, so those
        // values reach its views now instead of on a later pass.
        executeBindingsOn(mboundView31);
    }
    /**
     * Ignores both arguments, so every row uses item_batch_package whatever its position or item.
     */
    public final int _internalCallbackGetItemLayout(int arg0, java.lang.Object arg1) {
        return R.layout.item_batch_package;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
