/*
 * Binds the batch package drop-off screen to a BatchFlowViewModel and its host fragment, using the
 * Android data binding library's dirty-flag scheme. Setters and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the views whose masks overlap the snapshot. It produces three outputs: a
 * scan instruction text chosen by the current order's oneBarcodeScan flag, a package count text,
 * and a package list filled from activePointData.packageStates with one item_package_batch row per
 * entry. The current order and the active point data are re-registered on each relevant pass, so
 * their notifications keep arriving through onFieldChange.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment;

import java.util.List;

import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;

public class FragmentBatchPackagesDropoffBindingImpl extends FragmentBatchPackagesDropoffBinding implements ItemLayoutSelector.Listener {

    /**
     * There are no included layouts here. sViewsWithIds lists the views that have ids but no bound
     * expressions, at slots 4 to 7 of the bindings array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.btn_issues, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }
    // views
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    // values
    private long mDirtyFlags = -1L;
    // listeners
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback19;

    public FragmentBatchPackagesDropoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into an 8-slot array: slots 0 to 3 carry binding tags,
        // and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPackagesDropoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches the four cases in
        // onFieldChange. The slot order here must match the parameter order of the base class
        // constructor.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags removes the layout's binding markers once the views have been
        // captured.
        this.container.setTag(null);
        this.llPackageList.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ItemLayoutSelector(this, 1);
        // Ends construction with every view due for a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1 with bit 0x20 alone. Every
                // mask in executeBindings includes 0x20, so the next pass recomputes all three
                // outputs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than the two this layout declares, so callers can tell that
        // the variable was not applied.
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment Host) {
        // Local field 2 observes the fragment, so a whole-object notification from it reaches
        // onChangeHost and sets bit 0x4 again.
        updateRegistration(2, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x3e, so a new host rebuilds just the package list,
            // which is given the host.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x3e and 0x3a, so a new view model refreshes every output.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPackagesOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 2 :
                return onChangeHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment) object, fieldId);
            case 3 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPackagesOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelCurrentPackagesOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        // Field 0 means the whole active point data object changed and sets bit 0x2. Field 138
        // sets bit 0x10, which, like 0x2, triggers both the list and the count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCurrentPackagesOrderOneBarcodeScan = false;
        BatchPackagesDropoffFragment host = mHost;
        java.lang.String viewModelActivePointDataPackageStatesCountStr = null;
        java.lang.String viewModelCurrentPackagesOrderScanDescription = null;
        OrderViewModel viewModelCurrentPackagesOrder = null;
        OrderFlowViewModel.ActivePointData viewModelActivePointData = null;
        List<OrderFlowViewModel.PackageState> viewModelActivePointDataPackageStates = null;
        BatchFlowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x29 covers invalidate-all, the view model and the current order. With a null
            // view model or null order, oneBarcodeScan stays false and the lb_description_scan
            // text is used.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPackagesOrder
                    viewModelCurrentPackagesOrder = viewModel.getCurrentPackagesOrder();
                }
                // Points local field 0 at whichever order is current, so notifications from that
                // object are routed to onChangeViewModelCurrentPackagesOrder.
                updateRegistration(0, viewModelCurrentPackagesOrder);

                if (viewModelCurrentPackagesOrder != null) {
                    // read viewModel.currentPackagesOrder.oneBarcodeScan
                    viewModelCurrentPackagesOrderOneBarcodeScan = viewModelCurrentPackagesOrder.getOneBarcodeScan();
                }
                if(viewModelCurrentPackagesOrderOneBarcodeScan) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.currentPackagesOrder.oneBarcodeScan ? lb_description_scan_one_barcode : lb_description_scan
                viewModelCurrentPackagesOrderScanDescription = ((viewModelCurrentPackagesOrderOneBarcodeScan) ? (mboundView1.getResources().getString(R.string.lb_description_scan_one_barcode)) : (mboundView1.getResources().getString(R.string.lb_description_scan)));
            }
            // Mask 0x3e covers everything except a current-order change. The host bit 0x4 is
            // included because the list adapter is given the host.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.activePointData
                    viewModelActivePointData = viewModel.getActivePointData();
                }
                updateRegistration(1, viewModelActivePointData);

                if (viewModelActivePointData != null) {
                    // read viewModel.activePointData.packageStates
                    viewModelActivePointDataPackageStates = viewModelActivePointData.getPackageStates();
                }
                // Mask 0x3a leaves out the host bit, so a host-only change leaves the count text
                // alone. Missing data counts as zero: when packageStates is null, the string is
                // formatted with 0.
                if ((dirtyFlags & 0x3aL) != 0) {
                    // read viewModel.activePointData.packageStates.size()
                    viewModelActivePointDataPackageStatesCountStr = mboundView2.getResources().getString(R.string.btn_order_point_packages, java.lang.Integer.valueOf((viewModelActivePointDataPackageStates != null) ? viewModelActivePointDataPackageStates.size() : 0));
                }
            }
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // This uses the same 0x3e mask as the list read above, so the list is rebuilt whenever
            // packageStates is reread. mCallback19 supplies each row's layout.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.llPackageList, viewModelActivePointDataPackageStates, mCallback19, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentPackagesOrderScanDescription);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelActivePointDataPackageStatesCountStr);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int position, java.lang.Object item) {
        // Ignores both position and item, so every package row uses the same layout.
        return R.layout.item_package_batch;
    }
}
