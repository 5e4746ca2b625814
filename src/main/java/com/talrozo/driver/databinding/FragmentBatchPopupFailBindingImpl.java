/*
 * Binds a popup layout to a host fragment and a BatchFlowViewModel: the model's busy state drives
 * a loading indicator on a progress layout, and its failReasons list fills a RecyclerView whose
 * rows all use one item layout. Setters and change callbacks only OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * values whose flags are set. The host is handed to the recycler setup with the list, and this
 * object answers layout queries as the ItemLayoutSelector listener.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;

public class FragmentBatchPopupFailBindingImpl extends FragmentBatchPopupFailBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions get fixed slots in the bindings array, tv_title
        // at 3 and btn_close at 4, which the private constructor casts and passes to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    // Callbacks
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback73;
    /**
     * Holds one bit per entry of the flag mapping at the end of the class; -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatchPopupFailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentBatchPopupFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the host and slot 1 the view
        // model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (net.zenvevik.ui.views.ExButton) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and flag 4 alone suffices because it is part of both
                // masks 0x16 and 0x1b, so the next pass re-reads busy and failReasons.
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
        // Unknown ids return false so the caller learns this layout has no such variable; a value
        // of the wrong type fails at the cast.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment Host) {
        // Observes the new host as local field 0 before storing it; flag 0x1 lies in mask 0x1b, so
        // the recycler binding is redone with the new host.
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
                return onChangeHost((com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model, 35 only busy (0x4) and 77 only failReasons (0x8). For
        // example id 35 sets 0x4, which passes mask 0x16 but not 0x1b, so only the loading state
        // is refreshed and the recycler is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // host
        com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment Host = mHost;
        // viewModel
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel = mViewModel;
        // viewModel.busy
        boolean viewModelBusy = false;
        // viewModel.failReasons
        java.util.List<com.talrozo.driver.models.FailReason> viewModelFailReasons = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x16 is flags 4, 2 and 1: a full invalidate, a busy change or a new view model; with
            // a null model busy stays false.
            if ((dirtyFlags & 0x16L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = ViewModel.getBusy();
                }
            }
            // 0x1b is flags 4, 3, 1 and 0: full invalidate, failReasons, new model or new host; a
            // null model leaves the list null.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.failReasons
                    viewModelFailReasons = ViewModel.getFailReasons();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the list, this binding's layout selector and the host; the click listener
            // argument is null.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, viewModelFailReasons, mCallback73, (net.zenvevik.autobind.adapters.OnItemClickedListener)null, Host, null, 0, null, 0, false);
        }
    }
    @Override
    public final int _internalCallbackGetItemLayout(int position, Object item) {
        // Every position and item get the same row layout, so both parameters are ignored.
        return R.layout.item_batch_fail_reason;
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel.failReasons
        flag 4 (0x10L): null
    flag mapping end*/
}
