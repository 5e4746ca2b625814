/*
 * Keeps the package drop-off screen in step with an OrderFlowViewModel and a host fragment. Each
 * setter or observed change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and redoes only the work whose mask they hit. The bits are 0x1
 * activePointData, 0x2 host, 0x4 order, 0x8 viewModel, 0x10 packageStates and 0x20 full refresh.
 * Observed objects are registered under local ids 0 activePointData, 1 host, 2 order and 3
 * viewModel, and onFieldChange maps callbacks on those ids back to bits.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;

import net.zenvevik.ui.views.ExTextView;

public class FragmentOrderPackagesDropoffBindingImpl extends FragmentOrderPackagesDropoffBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get binding indexes 4 to 7. Indexes 0 to 3 are not listed here; they
        // are the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.btn_issues, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }
    @NonNull
    private final ExTextView mboundView1;
    @NonNull
    private final ExTextView mboundView2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderPackagesDropoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each binding index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPackagesDropoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, used with updateRegistration below.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags on the views taken from indexes 0 to 3 now that they are mapped.
        this.container.setTag(null);
        this.llPackageList.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Passes this object as the listener with callback id 1; this class's listener method is
        // _internalCallbackGetItemLayout.
        packageItemCallback = new ItemLayoutSelector(this, 1);
        // Sets the full-refresh bit 0x20, which every mask in executeBindings includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: any earlier bits are dropped because 0x20 already
            // covers all the work.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings takes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false and leaves all state untouched.
        boolean variableSet = true;
        // 98: host, 195: viewModel
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment Host) {
        // Moves the observer from any previous host to this one under local id 1, so a later
        // change notification from the host marks bit 0x2.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 98 changed, then asks for a rebind.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Registers the view model under local id 3, so its later property notifications reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Returning true means a bit
        // was set and a rebind is wanted; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 1 :
                return onChangeHost((com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment) object, fieldId);
            case 2 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1 and a packageStates change marks 0x10. Masks 0x3b and 0x39
     * both include these bits, so either one redoes both the list and the count text.
     */
    private boolean onChangeViewModelActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        // 0: whole object, 138: packageStates
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change from the host counts; any specific field id is ignored.
     */
    private boolean onChangeHost(com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Likewise for the order: only fieldId 0 marks 0x4, which feeds mask 0x2c and the scan
     * description.
     */
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the order property reuses bit 0x4, and a change of activePointData reuses 0x1.
     * These are the same bits set when those objects themselves report a change.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // 0: whole object, 130: order, 8: activePointData
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        boolean viewModelOrderOneBarcodeScan = false;
        com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment host = mHost;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelOrder = null;
        java.lang.String scanDescriptionText = null;
        java.lang.String packagesButtonText = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData viewModelActivePointData = null;
        java.util.List<com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState> viewModelActivePointDataPackageStates = null;

        // 0x3f covers all six change bits; the nested masks then pick what each view needs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b is 0x1, 0x2, 0x8, 0x10 and 0x20, which is everything but the order bit. Host is
            // included because the list binding uses host as well as packageStates.
            if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activePointData
                        viewModelActivePointData = viewModel.getActivePointData();
                    }
                // Re-registers id 0 on whatever object is now current, null included, so later
                // notifications come only from the current activePointData.
                updateRegistration(0, viewModelActivePointData);

                if (viewModelActivePointData != null) {
                    // read viewModel.activePointData.packageStates
                    viewModelActivePointDataPackageStates = viewModelActivePointData.getPackageStates();
                }


                // 0x39 leaves out both host and order, so a host-only change rebuilds the list but
                // keeps the count text as it is.
                if ((dirtyFlags & 0x39L) != 0) {
                    // read viewModel.activePointData.packageStates.size()
                    int viewModelActivePointDataPackageStatesSize = 0;
                    // A null list counts as 0 packages. Example: three package states give
                    // getString(btn_order_point_packages, 3).
                    if (viewModelActivePointDataPackageStates != null) {
                        // read viewModel.activePointData.packageStates.size()
                        viewModelActivePointDataPackageStatesSize = viewModelActivePointDataPackageStates.size();
                    }


                    // read @string/btn_order_point_packages
                    packagesButtonText = mboundView2.getResources().getString(R.string.btn_order_point_packages, viewModelActivePointDataPackageStatesSize);
                }
            }

            // 0x2c is 0x4, 0x8 and 0x20: the order object, the view model, or a full refresh.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                // Tracks the current order under local id 2, replacing whatever was registered
                // there before.
                updateRegistration(2, viewModelOrder);


                if ((dirtyFlags & 0x2cL) != 0) {
                    // With no order the flag stays false, so lb_description_scan is chosen below.
                    if (viewModelOrder != null) {
                        // read viewModel.order.oneBarcodeScan
                        viewModelOrderOneBarcodeScan = viewModelOrder.getOneBarcodeScan();
                    }
                    // Marks 0x80 for a single-barcode order and 0x40 otherwise, in this pass's
                    // local copy of the flags only.
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(viewModelOrderOneBarcodeScan) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read @string/lb_description_scan or @string/lb_description_scan_one_barcode
                    scanDescriptionText = mboundView1.getResources().getString(viewModelOrderOneBarcodeScan ? R.string.lb_description_scan_one_barcode : R.string.lb_description_scan);
                }
            }
        }
        // Uses the same mask that loaded packageStates above, so the list is never bound with a
        // value left at its null default by a skipped read.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Passes no item-click listener and hands host over as the extra object.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.llPackageList, viewModelActivePointDataPackageStates, packageItemCallback, (net.zenvevik.autobind.adapters.OnItemClickedListener)null, (java.lang.Object)host);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs only on mask 0x2c, the same one under which scanDescriptionText was just
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scanDescriptionText);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Runs only on mask 0x39, the same one under which packagesButtonText was formatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packagesButtonText);
        }
    }
    /**
     * Built once in the constructor and handed to the list binding on each pass that rebinds the
     * list.
     */
    @NonNull
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector packageItemCallback;
    /**
     * Returns item_package_simple whatever the index or item.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int index, Object item) {
        return  R.layout.item_package_simple;
    }
}
