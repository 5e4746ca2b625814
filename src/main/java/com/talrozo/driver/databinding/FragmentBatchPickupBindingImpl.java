/*
 * Binds the batch pickup screen to a BatchFlowViewModel and its host fragment using the data
 * binding library's dirty-flag scheme, and also drives an included widget_point_type binding.
 * Setters and onFieldChange only set bits and request a rebind. executeBindings takes a snapshot
 * of the bits, clears them, and then refreshes outputs according to which masks are hit: the batch
 * id, the order count, the wait-time row, the unassign button, the busy state, the instructions
 * button and the orders list. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one. The batch object is read through the
 * view model but never registered, so its values are reread only when the view model signals a
 * change.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.orders.batches.BatchPickupFragment;
import com.talrozo.driver.ui.orders.batches.BatchViewModel;

import java.util.List;

public class FragmentBatchPickupBindingImpl extends FragmentBatchPickupBinding implements ItemLayoutSelector.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The widget_point_type layout is included inside the view at slot 1, and its binding
        // lands in slot 9 of the 13-slot array. Slots 10 to 12 hold views that have ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wait_time, 10);
        sViewsWithIds.put(R.id.progress_bar_wait_time, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }
    // views
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    // values
    private long mDirtyFlags = -1L;
    // listeners
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback53;

    public FragmentBatchPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: the next point (0), the host (1) and the view
        // model (2).
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[10]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            );
        this.btnUnassign.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include arrives as a binding object rather than a view. setContainedBinding
        // registers it as a child binding of this one.
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPointDetails.setTag(null);
        this.tvWaitTimeInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask, and it is the only bit that triggers the fixed values
                // set on the include and on the wait info text.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own bindings are redone in the same pass.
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
        // Pending work in the include counts as pending here, because the include is executed from
        // this binding's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.BatchPickupFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(com.talrozo.driver.ui.orders.batches.BatchPickupFragment Host) {
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x36, so a new host rebuilds just the orders list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x25, 0x2c, 0x34 and 0x36, so a new view model refreshes every
            // output.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.talrozo.driver.ui.orders.batches.BatchPickupFragment) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.BatchPickupFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // Field 35 sets 0x8 (busy state only), field 26 sets 0x10 (views derived from the batch),
        // and field 124 reuses the next-point bit 0x1. Example: field 35 sets 0x8, which only mask
        // 0x2c contains, so only setLoading runs.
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
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes during the pass schedule
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<OrderViewModel> viewModelBatchOrders = null;
        boolean hasInstructions = false;
        java.lang.String viewModelBatchId = null;
        boolean batchPickupWaitTimeElapsed = false;
        boolean batchHasPickupWaitTime = false;
        OrderPointViewModel viewModelNextPoint = null;
        BatchPickupFragment host = mHost;
        BatchFlowViewModel viewModel = mViewModel;
        boolean batchPickupWaitTimeNotElapsed = false;
        java.lang.String mboundView6TotalOrdersStr = null;
        boolean showUnassign = false;
        boolean showWaitTime = false;
        boolean viewModelBusy = false;
        List viewModelBatchIndexedOrders = null;
        BatchViewModel viewModelBatch = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x25 covers invalidate-all, the view model and the next point. A null view
            // model or null next point leaves hasInstructions false, which hides the point details
            // button.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
                // Moves local field 0 to the current next point, so its notifications reach
                // onChangeViewModelNextPoint.
                updateRegistration(0, viewModelNextPoint);

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.hasInstructions
                    hasInstructions = viewModelNextPoint.getHasInstructions();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            }
            // Mask 0x36 adds the host bit to mask 0x34 because the orders list is given the host.
            // The batch is read for either mask.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.batch
                    viewModelBatch = viewModel.getBatch();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelBatch != null) {
                        batchHasPickupWaitTime = viewModelBatch.getHasPickupWaitTime();
                        viewModelBatchId = viewModelBatch.getId();
                        viewModelBatchOrders = viewModelBatch.getOrders();
                    }
                    // Bits 0x80 and 0x200 mark that the elapsed state must be read below. Without
                    // a wait time neither bit is set, and both visibility flags stay false.
                    if (batchHasPickupWaitTime) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                    // read viewModel.batch.orders.size()
                    mboundView6TotalOrdersStr = mboundView6.getResources().getString(R.string.text_total_orders, java.lang.Integer.valueOf((viewModelBatchOrders != null) ? viewModelBatchOrders.size() : 0));
                }
                if (viewModelBatch != null) {
                    // read viewModel.batch.indexedOrders
                    viewModelBatchIndexedOrders = viewModelBatch.getIndexedOrders();
                }
            }
        }
        // Example: a batch with a wait time that has not elapsed gives elapsed as false and
        // notElapsed as true. The wait row then shows and the unassign button stays hidden.
        if ((dirtyFlags & 0x280L) != 0) {
            if (viewModelBatch != null) {
                // read viewModel.batch.pickupWaitTimeElapsed
                batchPickupWaitTimeElapsed = viewModelBatch.getPickupWaitTimeElapsed();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                batchPickupWaitTimeNotElapsed = !batchPickupWaitTimeElapsed;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // the wait time row shows until it elapses, then the unassign button takes over
            showWaitTime = batchHasPickupWaitTime ? batchPickupWaitTimeNotElapsed : false;
            showUnassign = batchHasPickupWaitTime ? batchPickupWaitTimeElapsed : false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnUnassign, showUnassign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBatchId);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, showWaitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6TotalOrdersStr);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Puts the scroll view into its loading state while the view model is busy.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These are constant values, so they are set only on full invalidation.
            this.mboundView11.setIndex((java.lang.String) null);
            this.mboundView11.setType("at pickup");
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.tvWaitTimeInfo, this.tvWaitTimeInfo.getResources().getString(R.string.store_wait_info));
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Each entry of indexedOrders becomes a row with the item_order layout supplied by
            // mCallback53, and the host is passed along to the adapter.
            net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView7, viewModelBatchIndexedOrders, mCallback53, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.tvPointDetails, hasInstructions);
        }
        // Runs the include's bindings after its index and type have been set above.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final int _internalCallbackGetItemLayout(int position, java.lang.Object item) {
        // Every row uses the same layout, whatever its position or item.
        return R.layout.item_order;
    }
}
