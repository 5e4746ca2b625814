/*
 * Binds the pre-pickup order screen's views to a host fragment and an order-flow view model, and
 * tracks what changed in a bit set of dirty flags. Setters and property-change callbacks only set
 * bits and request a rebind. executeBindings later takes a snapshot of the bits, reads only the
 * view-model values those bits cover and pushes them into the views. The included point-type
 * layout has its own binding, which this class invalidates, checks for pending work, gives the
 * lifecycle owner and executes along with its own. The orders list is rebuilt from the view
 * model's indexed order list, using one row layout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;

/**
 * Implements the item-layout callback so the orders list can ask this binding which row layout to
 * inflate for each item.
 */
public class FragmentOrderPrePickupBindingImpl extends FragmentOrderPrePickupBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots size the array that mapBindings fills: slots 0 to 9 hold tagged views, slot
        // 10 the included binding, and slots 11 to 14 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The point-type widget is included inside the view at slot 1, and its binding is stored
        // in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {10},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        // Views that carry only an id are mapped to fixed slots so the constructors can pick them
        // out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrozo.driver.R.id.tv_wait_time, 11);
        sViewsWithIds.put(com.talrozo.driver.R.id.progress_bar_wait_time, 12);
        sViewsWithIds.put(com.talrozo.driver.R.id.btn_issues, 13);
        sViewsWithIds.put(com.talrozo.driver.R.id.btn_continue, 14);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView loadingScrollView;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView expressBadge;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView orderIdText;
    @NonNull
    private final android.widget.LinearLayout waitTimeLayout;
    @NonNull
    private final android.view.View waitTimeDivider;
    @NonNull
    private final android.widget.LinearLayout ordersList;
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView1;
    // listeners
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector itemLayoutSelector;

    /**
     * Collects every view and the included binding into one array, then hands off to the private
     * constructor.
     */
    public FragmentOrderPrePickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPrePickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable local fields, matching the four registration slots
        // (0 to 3) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (net.zenvevik.ui.views.ExTextView) bindings[11]
            , (net.zenvevik.ui.views.ExTextView) bindings[5]
            );
        // Each tag is cleared once its view has been taken from the array, so the layout's binding
        // tags don't stay on the views.
        this.btnUnassign.setTag(null);
        this.loadingScrollView = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[0];
        this.loadingScrollView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.mboundView1 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[10];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.mboundView1);
        this.expressBadge = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.expressBadge.setTag(null);
        this.orderIdText = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.orderIdText.setTag(null);
        this.waitTimeLayout = (android.widget.LinearLayout) bindings[4];
        this.waitTimeLayout.setTag(null);
        this.waitTimeDivider = (android.view.View) bindings[6];
        this.waitTimeDivider.setTag(null);
        this.ordersList = (android.widget.LinearLayout) bindings[8];
        this.ordersList.setTag(null);
        this.tvPointDetails.setTag(null);
        this.tvWaitTimeInfo.setTag(null);
        // The item-layout listener below is created before invalidateAll, because the first
        // binding pass passes it to the orders list.
        setRootTag(root);
        // listeners
        itemLayoutSelector = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // Invalidate:
        invalidateAll();
    }

    /**
     * Sets only bit 0x40 rather than every bit. Because 0x40 is part of every group mask in
     * executeBindings (0x49, 0x58, 0x6a, 0x4c), a full pass still refreshes each view, and the
     * constant values tied only to 0x40 are written. It also replaces the all-ones starting value
     * of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included binding has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout doesn't
     * declare. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment) variable);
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
    public void setHost(@Nullable com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment Host) {
        // Registers the host in observable slot 1 so its property changes come back through
        // onFieldChange. Bit 0x2 is tested only by mask 0x6a, so the orders list is the only view
        // refreshed for a new host.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Slot 3 watches the view model. Bit 0x8 appears in all four group masks, so a new view
        // model refreshes every bound view.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both bindings observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot given to updateRegistration: 0 is the next point, 1 the host,
     * 2 the order and 3 the view model. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment) object, fieldId);
            case 2 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which the data-binding library uses for a change to all properties, dirties
     * the next-point group. Other property changes on the point are ignored and return false.
     */
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Besides a whole-object change, each recognised property id sets the narrower bit of the
     * group that reads it, so only those views update. For example, id 35 sets 0x10, and only the
     * 0x58 loading check tests that bit. Unknown ids return false.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasInstructions = false;
        boolean hasStoreWaitTime = false;
        java.lang.String orderIdViewModelOrderGe = null;
        boolean expressDeliveryViewModelOrderGe = false;
        java.lang.String typeStringViewModelNextPoint = null;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        com.talrozo.driver.ui.orders.pickup.OrderPrePickupFragment host = mHost;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        java.lang.String pointTypeText = null;
        java.util.List indexedOrderViewModel = null;
        boolean busyViewModel = false;
        boolean storeWaitTimeElapsedViewModelNextP = false;

        // 0x7f covers bits 0 to 6, which are the bits setters and callbacks can set. Bits 0x80 and
        // above are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x49 is the next point, the view model or a full invalidation. The point is
            // re-read and re-registered in slot 0 so later changes to it are observed. A null view
            // model or point leaves the flags false and the type string null, so the text reads
            // "at null".
            if ((dirtyFlags & 0x49L) != 0) {

                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel != null ? viewModel.getNextPoint() : null;
                    updateRegistration(0, viewModelNextPoint);


                    if (viewModelNextPoint != null) {
                        // read viewModel.nextPoint.hasInstructions
                        hasInstructions = viewModelNextPoint.getHasInstructions();
                        // read viewModel.nextPoint.typeString
                        typeStringViewModelNextPoint = viewModelNextPoint.getTypeString();
                        // read viewModel.nextPoint.hasStoreWaitTime
                        hasStoreWaitTime = viewModelNextPoint.getHasStoreWaitTime();
                    }
                // Records which hasStoreWaitTime branch applies in local bits: true sets 0x100 and
                // 0x400, and false sets 0x80 and 0x200. The 0x500 check below therefore reads the
                // elapsed flag only when the point has a store wait time.
                if((dirtyFlags & 0x49L) != 0) {
                    if(hasStoreWaitTime) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read "at " + viewModel.nextPoint.typeString
                    pointTypeText = ("at " + typeStringViewModelNextPoint);
            }
            // 0x58 adds the busy bit to the view-model bits. A null view model shows as not
            // loading.
            if ((dirtyFlags & 0x58L) != 0) {


                    // read viewModel.busy
                    busyViewModel = viewModel != null ? viewModel.getBusy() : false;
            }
            // The list is also re-read when the host changes, because the host is passed to the
            // list setup together with it.
            if ((dirtyFlags & 0x6aL) != 0) {


                    // read viewModel.indexedOrder
                    indexedOrderViewModel = viewModel != null ? viewModel.getIndexedOrder() : null;
            }
            // Re-registering slot 2 moves observation to the current order. With no order, the
            // badge is hidden and the id text is set to null.
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read viewModel.order
                    com.talrozo.driver.ui.orders.OrderViewModel viewModelOrder = viewModel != null ? viewModel.getOrder() : null;
                    updateRegistration(2, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.orderId
                        orderIdViewModelOrderGe = viewModelOrder.getOrderId();
                        // read viewModel.order.expressDelivery
                        expressDeliveryViewModelOrderGe = viewModelOrder.getExpressDelivery();
                    }
            }
        }
        // Bits 0x100 and 0x400 are set only inside the 0x49 block, so viewModelNextPoint here is
        // the value just read.
        if ((dirtyFlags & 0x500L) != 0) {

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.storeWaitTimeElapsed
                    storeWaitTimeElapsedViewModelNextP = viewModelNextPoint.getStoreWaitTimeElapsed();
                }
        }

        // unassign is offered once the store wait time has elapsed, the wait info while it is still running
        boolean showWaitTime = false;
        boolean showUnassign = false;
        // Worked cases: a wait time that has not elapsed shows the wait info and hides unassign.
        // An elapsed wait time flips both. No wait time hides both.
        if((dirtyFlags & 0x49L) != 0) {
            if(hasStoreWaitTime) {
                    showUnassign = storeWaitTimeElapsedViewModelNextP;
                    showWaitTime = !storeWaitTimeElapsedViewModelNextP;
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnUnassign, showUnassign);
            this.mboundView1.setType(pointTypeText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.waitTimeLayout, showWaitTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.waitTimeDivider, showWaitTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.tvPointDetails, hasInstructions);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.loadingScrollView.setLoading(busyViewModel);
        }
        // Values with no data dependency are written only on a full invalidation: the included
        // widget's index is cleared, and the wait info is set as HTML from a string resource.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setIndex((java.lang.String) null);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.tvWaitTimeInfo, this.tvWaitTimeInfo.getResources().getString(R.string.store_wait_info));
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.expressBadge, expressDeliveryViewModelOrderGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderIdViewModelOrderGe);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Passes no click listener, plus the host. itemLayoutSelector routes layout requests
            // back to _internalCallbackGetItemLayout.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.ordersList, indexedOrderViewModel, itemLayoutSelector, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host);
        }
        // Runs last, so the included binding applies the type and index set earlier in this pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Returns the same row layout whatever the position or item.
     */
    @Override
    public final int _internalCallbackGetItemLayout(int position, java.lang.Object item) {
        return com.talrozo.driver.R.layout.item_order_single;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPoint
        flag 1 (0x2L): host
        flag 2 (0x4L): viewModel.order
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.busy
        flag 5 (0x20L): viewModel.indexedOrder
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.nextPoint.hasStoreWaitTime is false
        flag 8 (0x100L): viewModel.nextPoint.hasStoreWaitTime is true
        flag 9 (0x200L): viewModel.nextPoint.hasStoreWaitTime is false
        flag 10 (0x400L): viewModel.nextPoint.hasStoreWaitTime is true
    flag mapping end*/
}
