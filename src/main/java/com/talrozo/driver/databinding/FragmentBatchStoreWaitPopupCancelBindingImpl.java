/*
 * Drives the cancel popup: it shows a loading state on the content layout from the view model's
 * busy flag and fills the reasons list from its storeWaitCancelReasons, passing the host fragment
 * along to the list setup. setHost, setViewModel and notifications from either object set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and uses two masks
 * so that only the loading state, only the list, or both are updated. Every row of the list gets
 * the same item layout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentBatchStoreWaitPopupCancelBindingImpl extends FragmentBatchStoreWaitPopupCancelBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and close button are mapped by id, at slots 3 and 4; slots 0 to 2 hold
        // the root, the content layout and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout contentLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView reasonsList;
    // listeners
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback9;

    public FragmentBatchStoreWaitPopupCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBatchStoreWaitPopupCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the host, slot 1 for the view model.
        super(bindingComponent, root, 2
            , (net.zenvevik.ui.views.ExButton) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.reasonsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.reasonsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both the 0x16 and 0x1b masks, so one invalidation refreshes the
                // loading state and the list together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is marked host and 195 viewModel; any other id sets nothing and returns false.
        if (98 == variableId) { // host
            setHost((com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment) variable);
        }
        else if (195 == variableId) { // viewModel
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment Host) {
        // Registering at slot 0 routes the host's notifications to onChangeHost; null drops the
        // previous registration.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment Host, int fieldId) {
        // Only a whole-object notification from the host marks it dirty; single-property
        // notifications are ignored.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) { // busy
            // busy and storeWaitCancelReasons get separate bits so one can refresh without redoing
            // the other.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 176) { // storeWaitCancelReasons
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
            // Take and clear under the lock so that changes arriving during the pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment host = mHost;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        boolean viewModelBusy = false;
        java.util.List viewModelStoreWaitCancelReasons = null;

        // 0x1f is the union of the two masks below, 0x16 | 0x1b.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x16 = 0x10 | 0x4 | 0x2: invalidation, a busy change, or a new view model. A
                // host change alone (0x1) skips this.
                if((dirtyFlags & 0x16L) != 0) {

                        // Without a view model busy stays false.
                        if(viewModel != null) {
                            // read viewModel.busy
                            viewModelBusy = viewModel.getBusy();
                        }
                }

                // 0x1b = 0x10 | 0x8 | 0x2 | 0x1: invalidation, a reasons change, a new view model,
                // or a new host, the last because the host is passed to the list setup. Example: a
                // busy notification sets 0x4; 0x4 & 0x16 is nonzero but 0x4 & 0x1b is zero, so
                // only setLoading runs.
                if((dirtyFlags & 0x1bL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.storeWaitCancelReasons
                            viewModelStoreWaitCancelReasons = viewModel.getStoreWaitCancelReasons();
                        }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.contentLayout.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the reasons (null when there is no view model), the layout callback and the
            // host; the click listener is null.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.reasonsList, viewModelStoreWaitCancelReasons, mCallback9, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host, null, 0, null, 0, false);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int arg0, Object object) {
        // Both arguments are ignored, so every row, whatever its position or item, gets this same
        // layout.
        return R.layout.item_batch_store_wait_cancel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel.storeWaitCancelReasons
        flag 4 (0x10L): null
    flag mapping end*/
}
