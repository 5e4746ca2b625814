/*
 * Keeps the pickup-packages screen in step with an OrderFlowViewModel and a host fragment by
 * recording what changed as bits in mDirtyFlags. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, re-reads just
 * the values whose masks match, re-registers the nested objects it read (next point, active point
 * data, order) and writes the results to the views. The included point-type widget has its own
 * binding, which is invalidated, given the lifecycle owner and executed together with this one.
 * The package list is filled from the active point's package states using a single item layout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentOrderPickupPackagesBindingImpl extends FragmentOrderPickupPackagesBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 3, the LinearLayout mboundView3, holds one included widget_point_type layout, and
        // its binding lands in slot 8 of the twelve-slot bindings array.
        sIncludes.setIncludes(3, 
            new String[] {"widget_point_type"},
            new int[] {8},
            new int[] {R.layout.widget_point_type});
        // Views that have an id but no bound expression get slots 9 to 11; the constructor casts
        // these to the three buttons.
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
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView31;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback38;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills twelve slots: 0 to 7 are the bound views,
     * 8 is the included binding, and 9 to 11 are the id-only buttons.
     */
    public FragmentOrderPickupPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPickupPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved, matching the cases in onFieldChange: 0 next point, 1
        // host, 2 active point data, 3 order, 4 view model. The buttons follow base-constructor
        // order, so slot 10 becomes btnContinue, 11 becomes btnIssues and 9 becomes btnScan.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[8];
        // Marks the included binding as contained in this one; its index and type are set, and its
        // bindings executed, from executeBindings below.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // Starts with everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of each of the masks 0x91, 0xd0, 0xb6, 0x94 and 0x98, so this
                // single bit forces a full rebind, and plain assignment loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The included widget keeps its own dirty state, so it must be invalidated separately.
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
        // A pending change inside the included widget also counts as pending for this binding.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 and 195 are the ids this layout uses for host and view model; any other id returns
        // false and changes nothing, and a value of the wrong type fails with ClassCastException
        // at the cast.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.OrderBasePackageFragment) variable);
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
    public void setHost(@Nullable com.talrozo.driver.ui.orders.OrderBasePackageFragment Host) {
        // Points observable slot 1 at the new host and drops the listener on the previous one, so
        // later changes to the host reach onChangeHost.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xb6, so a new host rebinds just the package list,
            // which takes the host as its last argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Slot 4 observes the view model itself; bit 0x10 is in each of the masks 0x91, 0xd0,
        // 0xb6, 0x94 and 0x98, so a new view model re-reads all of its values.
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
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; each handler returns true
        // only when it set a bit, which tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.talrozo.driver.ui.orders.OrderBasePackageFragment) object, fieldId);
            case 2 :
                return onChangeViewModelActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 3 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Field id 0 is the data-binding library's id for a change to all properties; for the next
        // point, such a change redraws its branch through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.OrderBasePackageFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        // A change to the whole active-point object sets 0x4, which also refreshes the count text.
        // Property 138 sets 0x20, which is only in mask 0xb6, so a 138 change rebuilds the package
        // list but leaves the count text as it was.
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
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // Single view-model properties feed separate branches: 35 only busy (0x40), 130 the order
        // (0x8), 124 the next point (0x1) and 8 the active point data (0x4). Unknown ids return
        // false and schedule nothing.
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
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a nested object is
        // null.
        int nextPointIndex = 0;
        com.talrozo.driver.ui.orders.OrderBasePackageFragment host = mHost;
        java.lang.String nextPointAddress = null;
        java.lang.String viewModelOrderPackageCountString = null;
        java.lang.String nextPointIndexJavaLangStringNextPointIndex = null;
        boolean progressLayoutLoading = false;
        java.lang.String viewModelOrderOrderId = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        java.lang.String nextPointTypeString = null;
        com.talrozo.driver.ui.orders.OrderPointViewModel nextPoint = null;
        boolean viewModelOrderOneBarcodeScan = false;
        boolean nextPointShowIndex = false;
        java.util.List viewModelActivePointDataPackageStates = null;
        java.lang.String nextPointPackageTypes = null;
        int viewModelActivePointDataPackageCount = 0;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData viewModelActivePointData = null;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelOrder = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x91 covers invalidateAll, a new view model and next-point changes; the
            // address, package types, type and showIndex are re-read together.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read viewModel.nextPoint
                    if (viewModel != null) {
                        nextPoint = viewModel.getNextPoint();
                    }
                    // Re-registering on each pass moves the listener to whatever getNextPoint now
                    // returns, and drops it when that is null.
                    updateRegistration(0, nextPoint);

                if(nextPoint != null) {
                    // read nextPoint.address
                    nextPointAddress = nextPoint.getAddress();
                    // read nextPoint.packageTypes
                    nextPointPackageTypes = nextPoint.getPackageTypes();
                    // read nextPoint.typeString
                    nextPointTypeString = nextPoint.getTypeString();
                    // read nextPoint.showIndex
                    nextPointShowIndex = nextPoint.getShowIndex();
                }
                // the index is only read when it is shown
                if(nextPointShowIndex) {
                        // 0x200 is set only on the local copy, so it lasts for this pass alone and
                        // triggers the index read below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // busy is re-read on invalidate, on a new view model or on property 35; with no view
            // model the layout is not loading.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.busy : false
                    if (viewModel != null) {
                        progressLayoutLoading = viewModel.getBusy();
                    }
            }
            // Mask 0xb6 includes the host bit 0x2, so a new host also re-reads and re-registers
            // activePointData.
            if ((dirtyFlags & 0xb6L) != 0) {

                    // read viewModel.activePointData
                    if (viewModel != null) {
                        viewModelActivePointData = viewModel.getActivePointData();
                    }
                    updateRegistration(2, viewModelActivePointData);

                // The count text depends only on 0x94, not on 0x20 or 0x2. For example,
                // packageCount 3 gives "3 Packages", and a null activePointData gives "0
                // Packages".
                if ((dirtyFlags & 0x94L) != 0) {

                        // read activePointData != null ? activePointData.packageCount : 0
                        if (viewModelActivePointData != null) {
                            viewModelActivePointDataPackageCount = viewModelActivePointData.getPackageCount();
                        }


                        // read activePointData.packageCount + ' Packages'
                        viewModelOrderPackageCountString = (viewModelActivePointDataPackageCount) + (" Packages");
                }

                    // read activePointData != null ? activePointData.packageStates : null
                    if (viewModelActivePointData != null) {
                        viewModelActivePointDataPackageStates = viewModelActivePointData.getPackageStates();
                    }
            }
            // A change to the order (0x8) refreshes the order id text and the oneBarcodeScan flag
            // together; both stay null and false when there is no order.
            if ((dirtyFlags & 0x98L) != 0) {

                    // read viewModel.order
                    if (viewModel != null) {
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateRegistration(3, viewModelOrder);

                if (viewModelOrder != null) {
                    // read order.orderId
                    viewModelOrderOrderId = viewModelOrder.getOrderId();
                    // read order.oneBarcodeScan
                    viewModelOrderOneBarcodeScan = viewModelOrder.getOneBarcodeScan();
                }
            }
        }
        // Reached only when showIndex was true in this pass; for example, an index of 2 becomes
        // "2".
        if ((dirtyFlags & 0x200L) != 0) {

                // read nextPoint != null ? nextPoint.index : 0
                if (nextPoint != null) {
                    nextPointIndex = nextPoint.getIndex();
                }
                nextPointIndexJavaLangStringNextPointIndex = java.lang.String.valueOf(nextPointIndex);
        }
        // When the point hides its index, the included widget receives null; showIndex false
        // yields null whatever getIndex would return.
        if ((dirtyFlags & 0x91L) != 0) {

                // read nextPoint.showIndex ? String.valueOf(nextPoint.index) : null
                nextPointIndexJavaLangStringNextPointIndex = nextPointShowIndex ? nextPointIndexJavaLangStringNextPointIndex : null;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView0 is the root layout, and its loading state follows busy.
            this.mboundView0.setLoading(progressLayoutLoading);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderOrderId);
            // The LinearLayout mboundView2 gets the order's oneBarcodeScan flag through
            // setVisible.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, viewModelOrderOneBarcodeScan);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // These values are only stored on the included binding here; they reach its views when
            // executeBindingsOn runs at the end.
            this.mboundView31.setIndex(nextPointIndexJavaLangStringNextPointIndex);
            this.mboundView31.setType(nextPointTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nextPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nextPointPackageTypes);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderPackageCountString);
        }
        if ((dirtyFlags & 0xb6L) != 0) {

            // The package list in mboundView7 is built from packageStates, with mCallback38 as
            // item-layout selector, no click listener and the host as the final argument.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView7, viewModelActivePointDataPackageStates, this.mCallback38, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host);
        }
        // Runs the included binding's pending bindings so that the index and type set above reach
        // its views in the same pass.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
        @Override
        public final int _internalCallbackGetItemLayout(int arg0, java.lang.Object arg1) {
            // Every package item uses item_package; the position and item arguments are not
            // consulted.
            return  R.layout.item_package;
        }
}
