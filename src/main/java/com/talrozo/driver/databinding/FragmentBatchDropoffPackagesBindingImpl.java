/*
 * Connects a BatchFlowViewModel and a host fragment to the drop-off packages screen. It shows the
 * next order id, the next point's type, index, address and package types, a package count line, a
 * loading state and a list of package rows. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads just the
 * view model paths they cover and pushes the values into views. Five observation slots track the
 * view model and the nested objects it exposes, and each pass re-registers them on the current
 * objects; an included point-type binding is invalidated, given a lifecycle owner and executed
 * along with this one.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;
import net.zenvevik.progresslayouts.ProgressLinearLayout;
import net.zenvevik.ui.views.ExTextView;

public class FragmentBatchDropoffPackagesBindingImpl extends FragmentBatchDropoffPackagesBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots; slot 2 is the container that includes widget_point_type, and that
        // included binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2
            , new String[] {"widget_point_type"}
            , new int[] {7}
            , new int[] {R.layout.widget_point_type});
        // These views are found by resource id rather than by binding tag: the three buttons
        // occupy slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
        sViewsWithIds.put(R.id.btn_issues, 10);
    }
    @NonNull
    private final ProgressLinearLayout progressLayout;
    @NonNull
    private final ExTextView orderIdView;
    @NonNull
    private final LinearLayout pointTypeLayout;
    @NonNull
    private final WidgetPointTypeBinding pointTypeBinding;
    @NonNull
    private final ExTextView addressView;
    @NonNull
    private final ExTextView packageTypesView;
    @NonNull
    private final ExTextView packageCountView;
    @NonNull
    private final LinearLayout packagesList;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutCallback;
    /**
     * Bit map of pending work, as set by the code below: 0x1 nextPoint, 0x2 nextOrder, 0x4 host,
     * 0x8 activePointData, 0x10 viewModel, 0x20 packageStates, 0x40 busy, 0x80 full refresh; every
     * access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatchDropoffPackagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the 11-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDropoffPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observation slots used by updateRegistration: 0 nextPoint, 1
        // nextOrder, 2 host, 3 activePointData, 4 viewModel.
        super(bindingComponent, root, 5
            //btnContinue
            , (MaterialButton) bindings[9]
            //btnIssues
            , (MaterialButton) bindings[10]
            //btnScan
            , (MaterialButton) bindings[8]
            );
        this.progressLayout = (ProgressLinearLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.orderIdView = (ExTextView) bindings[1];
        this.orderIdView.setTag(null);
        this.pointTypeLayout = (LinearLayout) bindings[2];
        this.pointTypeLayout.setTag(null);
        this.pointTypeBinding = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[7];
        // Registers the included binding as a child so that it rebinds together with this one.
        setContainedBinding(this.pointTypeBinding);
        this.addressView = (ExTextView) bindings[3];
        this.addressView.setTag(null);
        this.packageTypesView = (ExTextView) bindings[4];
        this.packageTypesView.setTag(null);
        this.packageCountView = (ExTextView) bindings[5];
        this.packageCountView.setTag(null);
        this.packagesList = (LinearLayout) bindings[6];
        this.packagesList.setTag(null);
        // Marks root as belonging to this binding, so a later bind call on the same root finds it.
        setRootTag(root);
        // listeners
        itemLayoutCallback = new ItemLayoutSelector(this , 1);
        // Starts with everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every section test in executeBindings includes
                // that bit, so all paths are read and all views written.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        pointTypeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (pointTypeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false; a value of the wrong type for host or
        // viewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // host
        if (98 == variableId) {
            setHost((BatchBasePackageFragment) variable);
        }
        // viewModel
        else if (195 == variableId) {
            setViewModel((BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable BatchBasePackageFragment Host) {
        // Moves observation slot 2 to the new host, so changes reported by a previous host no
        // longer mark this binding dirty.
        updateRegistration(2, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that host changed, then schedules a pass instead of
        // binding at once.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BatchFlowViewModel ViewModel) {
        // Observing the view model itself lets its busy, nextOrder, nextPoint and activePointData
        // notifications reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-bound observation it makes
        // follows this screen.
        pointTypeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and the object is cast to the type registered in
        // that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNextOrder((OrderViewModel) object, fieldId);
            case 2 :
                return onChangeHost((BatchBasePackageFragment) object, fieldId);
            case 3 :
                return onChangeViewModelActivePointData((OrderFlowViewModel.ActivePointData) object, fieldId);
            case 4 :
                return onChangeViewModel((BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Field id 0 means the whole object reported a change, so everything read from nextPoint
        // is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOrder(OrderViewModel ViewModelNextOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(BatchBasePackageFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePointData(OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // packageStates
        else if (fieldId == 138) {
            // Only the package list depends on packageStates, so bit 0x20 refreshes the list
            // without rebuilding the count text.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // busy
        else if (fieldId == 35) {
            // A busy change reaches only the progress layout, since 0x40 is tested only inside
            // 0xd0.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // nextOrder
        else if (fieldId == 123) {
            // A nextOrder or nextPoint change announced by the view model reuses the bit set when
            // the nested object changes itself, so both routes refresh the same views.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // activePointData
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextPointAddress = null;
        java.lang.String viewModelNextOrderOrderId = null;
        com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment host = mHost;
        int viewModelActivePointDataPackageCount = 0;
        boolean viewModelNextPointShowIndex = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelNextOrder = null;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelNextPointPackageTypes = null;
        boolean viewModelBusy = false;
        java.lang.String viewModelActivePointDataPackageCountAndStringPackagesJavaLangString = null;
        java.lang.String viewModelNextPointTypeString = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData viewModelActivePointData = null;
        int viewModelNextPointIndex = 0;
        java.lang.String viewModelNextPointIndexJavaLangString = null;
        java.util.List<com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState> viewModelActivePointDataPackageStates = null;

        // 0xff covers every bit the listeners and invalidateAll can set; view model values are
        // read only when one of them is present.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 means full refresh, viewModel changed or nextPoint changed.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextPoint
                        viewModelNextPoint = viewModel.getNextPoint();
                    }
                // Re-registers slot 0 on the current nextPoint, even when null, so a replaced
                // point stops being observed.
                updateRegistration(0, viewModelNextPoint);


                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.address
                    viewModelNextPointAddress = viewModelNextPoint.getAddress();
                    // read viewModel.nextPoint.packageTypes
                    viewModelNextPointPackageTypes = viewModelNextPoint.getPackageTypes();
                    // read viewModel.nextPoint.typeString
                    viewModelNextPointTypeString = viewModelNextPoint.getTypeString();
                    // read viewModel.nextPoint.showIndex
                    viewModelNextPointShowIndex = viewModelNextPoint.getShowIndex();
                }
                // The showIndex result is folded into the local flags: 0x200 means the index text
                // must be computed below; a null nextPoint leaves showIndex false.
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelNextPointShowIndex) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // 0x92 means full refresh, viewModel changed or nextOrder changed.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextOrder
                        viewModelNextOrder = viewModel.getNextOrder();
                    }
                updateRegistration(1, viewModelNextOrder);


                if (viewModelNextOrder != null) {
                    // read viewModel.nextOrder.orderId
                    viewModelNextOrderOrderId = viewModelNextOrder.getOrderId();
                }
            }

            // 0xd0 means full refresh, viewModel changed or busy changed; a null view model leaves
            // busy false.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }

            // 0xbc means full refresh or a change of host, activePointData, viewModel or
            // packageStates; host is included because it is passed into the list setup.
            if ((dirtyFlags & 0xbcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activePointData
                        viewModelActivePointData = viewModel.getActivePointData();
                    }
                updateRegistration(3, viewModelActivePointData);


                // 0x98 leaves out host and packageStates, so the count text is rebuilt only when
                // the point data itself may differ.
                if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModelActivePointData != null) {
                        // read viewModel.activePointData.packageCount
                        viewModelActivePointDataPackageCount = viewModelActivePointData.getPackageCount();
                    }

                    // For example a package count of 3 gives "3 Packages", and a null
                    // activePointData gives "0 Packages".
                    viewModelActivePointDataPackageCountAndStringPackagesJavaLangString = (viewModelActivePointDataPackageCount) + (" Packages");
                }
                if (viewModelActivePointData != null) {
                    // read viewModel.activePointData.packageStates
                    viewModelActivePointDataPackageStates = viewModelActivePointData.getPackageStates();
                }
            }
        }
        // Bit 0x200 is set above only when showIndex is true; String.valueOf turns an index of 2
        // into "2".
        if((dirtyFlags & 0x200L) != 0) {

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.index
                    viewModelNextPointIndex = viewModelNextPoint.getIndex();
                }
            // read String.valueOf(viewModel.nextPoint.index)
            viewModelNextPointIndexJavaLangString = String.valueOf(viewModelNextPointIndex);
        }
        // the index is only shown when the point asks for it
        if ((dirtyFlags & 0x91L) == 0 || !viewModelNextPointShowIndex) {
            viewModelNextPointIndexJavaLangString = null;
        }

        // The point type, index, address and package type views are written together whenever the
        // next point section ran.
        if ((dirtyFlags & 0x91L) != 0) {

            this.pointTypeBinding.setIndex(viewModelNextPointIndexJavaLangString);
            this.pointTypeBinding.setType(viewModelNextPointTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelNextPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTypesView, viewModelNextPointPackageTypes);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Shows the count line built above, for example "3 Packages".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageCountView, viewModelActivePointDataPackageCountAndStringPackagesJavaLangString);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, viewModelNextOrderOrderId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Toggles the loading state from busy, which is false when no view model is set.
            this.progressLayout.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0xbcL) != 0) {

            // Each list item uses the layout chosen by itemLayoutCallback; no click listener is
            // given, and host is passed as the last argument.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.packagesList, viewModelActivePointDataPackageStates, this.itemLayoutCallback, (OnItemClickedListener) null, host);
        }
        // Runs the included binding after setIndex and setType, so it shows the values just
        // assigned.
        executeBindingsOn(pointTypeBinding);
    }
    // Listener Stub Implementations
    @Override
    public final int _internalCallbackGetItemLayout(int viewTypeIndex, Object item) {
        // Returns the same row layout for every position and item, ignoring viewTypeIndex.
        return com.talrozo.driver.R.layout.item_batch_package;
    }
}
