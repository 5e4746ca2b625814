/*
 * Drives the fail popup from two inputs: the host fragment and an OrderFlowViewModel. Setters and
 * observed model changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, updates the progress layout when busy may have changed, and updates the
 * recycler when the fail reasons or the host may have changed. The view model is registered in
 * observed slot 0, so its notifications reach onFieldChange, while the host is not observed. Rows
 * use item_fail_reason, chosen through the item layout selector built in the constructor.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Binds fragment_order_popup_fail to an OrderFlowViewModel: progress state and the list of failure
 * reasons, each row with the host as delegate.
 */
public class FragmentOrderPopupFailBindingImpl extends FragmentOrderPopupFailBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the close button are found by id, in slots 3 and 4; slots 1 and 2,
        // the progress layout and the recycler, are located by mapBindings without an id entry
        // here.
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
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mItemLayoutSelector;

    public FragmentOrderPopupFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the progress layout, 2 the recycler, 3 the title and 4 the
        // close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPopupFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model; btnClose comes from slot 4 and tvTitle from
        // slot 3, in the order the base constructor declares them.
        super(bindingComponent, root, 1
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
        mItemLayoutSelector = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // Overwrites the all-ones starting flags with 0x10, which both masks in executeBindings
        // include, so the first pass sets both the loading state and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids are matched against the same values the setters pass to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException, and an unknown id returns false
        // without changing anything.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 appears only in the recycler mask 0x1b, so a new host reruns the list
            // binding but leaves the loading state alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Moves observed slot 0 to the new model, so notifications from a replaced model stop
        // arriving; a null model just clears the slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes both the loading state and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model notification into a dirty bit and returns true, so that a rebind is scheduled:
     * _all marks the whole model, 35 marks only 0x4 and 77 marks only 0x8. Any other id returns
     * false. For example, id 35 sets 0x4: 0x4 & 0x16 is nonzero but 0x4 & 0x1b is zero, so only
     * setLoading runs.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so both updates in this pass see the same host and
        // model.
        com.talrozo.driver.ui.orders.dialogs.OrderFailPopupFragment host = mHost;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        // 0x16 is 0x10 | 0x4 | 0x2, which covers a full refresh, a busy change or a new model; a
        // null model sets the layout to not loading.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setLoading(viewModel != null && viewModel.getBusy());
        }
        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, which covers a full refresh, a list change, a new model
        // or a new host. A null model passes a null list; no click listener is given, and the host
        // is passed along with the layout selector.
        if ((dirtyFlags & 0x1bL) != 0) {
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, viewModel != null ? viewModel.getFailReasons() : null, mItemLayoutSelector, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, host, null, 0, null, 0, false);
        }
    }
    /**
     * Called through the selector for each row; every row gets item_fail_reason, whatever the
     * sourceId or the item.
     */
    public final int _internalCallbackGetItemLayout(int sourceId , java.lang.Object callbackArg_0) {
        return R.layout.item_fail_reason;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel.failReasons
        flag 4 (0x10L): null
    flag mapping end*/
}
