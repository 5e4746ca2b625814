/*
 * Connects a cancel-reasons popup layout to a host fragment and an OrderFlowViewModel. The setters
 * and observed-property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, reads the model's cancel-reason list and busy flag only when a
 * matching mask is hit, then sets the progress layout's loading state and configures the recycler.
 * The constructor must cast and untag every view before invalidateAll, because that queues the
 * first full bind.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dialogs.OrderStoreWaitCancelPopupFragment;

import java.util.List;

public class FragmentOrderStoreWaitPopupCancelBindingImpl extends FragmentOrderStoreWaitPopupCancelBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only views go to slots 3 and 4 of the bindings array, which the private
        // constructor casts to the button and the title. Slots 0 to 2 are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback6;

    public FragmentOrderStoreWaitPopupCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries: slots 0 to 2 for the tagged root, progress layout and recycler,
        // and 3 and 4 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderStoreWaitPopupCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed objects: slot 0 is host and slot 1 is
        // viewModel, as passed to updateRegistration.
        super(bindingComponent, root, 2
            , (net.zenvevik.ui.views.ExButton) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it lies inside all three masks (0x1f, 0x1b, 0x16), so
                // a full invalidate runs both the recycler setup and the loading update.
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
        // These are the same ids that the setters pass to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (98 == variableId) {
            setHost((OrderStoreWaitCancelPopupFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable OrderStoreWaitCancelPopupFragment Host) {
        // Observes the host in local slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0 and replace any earlier host registration.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OrderFlowViewModel ViewModel) {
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
                return onChangeHost((OrderStoreWaitCancelPopupFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(OrderStoreWaitCancelPopupFragment Host, int fieldId) {
        // Only fieldId 0 marks the host dirty; any other property id on the host is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OrderFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Id 35 sets 0x4, which is in mask 0x16, so only the busy/loading update reruns. Id 176
        // sets 0x8, which is in mask 0x1b, so only the recycler setup reruns.
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 176) {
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
        // Bits are copied and cleared together under the lock, so a change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStoreWaitCancelPopupFragment host = mHost;
        List viewModelStoreWaitCancelReasons = null;
        OrderFlowViewModel viewModel = mViewModel;
        boolean viewModelBusy = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1b covers host, viewModel, 0x8 and the invalidate bit. For example, a new host
                // (0x1) rereads the list and reruns the recycler setup with that host, while the
                // loading state is left alone.
                if ((dirtyFlags & 0x1bL) != 0) {

                                // With a null viewModel the list stays null and busy stays false,
                                // and both values are still pushed to the views.
                                if (viewModel != null) {
                                    // read viewModel.storeWaitCancelReasons
                                    viewModelStoreWaitCancelReasons = viewModel.getStoreWaitCancelReasons();
                                }
                }
                // 0x16 covers viewModel, 0x4 and the invalidate bit; a host change alone never
                // touches the loading state.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelBusy = viewModel.getBusy();
                        }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the reasons list, the layout selector and host, with no click listener and
            // default values for the remaining arguments.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, viewModelStoreWaitCancelReasons, mCallback6, (net.zenvevik.autobind.adapters.OnItemClickedListener)null, host, null, 0, null, 0, false);
        }
    }

    @Override
    public final int _internalCallbackGetItemLayout(int position,  Object item) {
        // Every position uses the same row layout, so the position and item are not consulted.
        return R.layout.item_order_store_wait_cancel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.storeWaitCancelReasons
        flag 3 (0x8L): viewModel.busy
        flag 4 (0x10L): null
    flag mapping end*/
}
