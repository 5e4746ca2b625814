/*
 * Shows a TransactionHistory row: the date, a pending card and a cleared card that are hidden when
 * their list is empty, and both lists fed to RecyclerViews whose cell layout comes from
 * _internalCallbackGetItemLayout. Setters record changed inputs as bits in mDirtyFlags (0x1
 * delegate, 0x2 item, 0x4 full refresh) and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views that depend on them. Cell
 * clicks go through OnItemClickedListenerImpl to the delegate's onItemClicked. The included
 * cleared-transaction header is a child binding kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;

public class ItemTransactionTableHistoryBindingImpl extends ItemTransactionTableHistoryBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound positions; position 5 is the container that includes the cleared-history
        // header, whose binding lands at index 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"item_header_cleared_transaction_history"},
            new int[] {7},
            new int[] {R.layout.item_header_cleared_transaction_history});
        // Null because every view this class touches is reached through its binding index rather
        // than a resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.talrozo.driver.databinding.ItemHeaderClearedTransactionHistoryBinding mboundView51;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback54;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback55;
    // listeners
    private OnItemClickedListenerImpl mDelegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    // State
    private long mDirtyFlags = -1L;

    public ItemTransactionTableHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns eight entries indexed by binding
        // position, with the header binding at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTransactionTableHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the delegate; entry 6 becomes the cleared-list
        // RecyclerView and entry 3 the pending-list RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find each view is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.talrozo.driver.databinding.ItemHeaderClearedTransactionHistoryBinding) bindings[7];
        // Registers the header as a contained binding so it is treated as a child of this one.
        setContainedBinding(this.mboundView51);
        this.tableTransaction.setTag(null);
        this.tableTransactionPending.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new ItemLayoutSelector(this, 1);
        mCallback55 = new ItemLayoutSelector(this, 2);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks tested in executeBindings, so every
                // view is rebound.
                mDirtyFlags = 0x4L;
        }
        // The header is refreshed together with this binding.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass also counts as pending work here.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 and 59 are the binding ids of the item and delegate variables; any other id returns
        // false and leaves both fields unchanged.
        if (106 == variableId) {
            setItem((com.talrozo.driver.models.TransactionHistory) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.balance.BalanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.models.TransactionHistory Item) {
        // The item is not registered for change notifications, so edits inside the same
        // TransactionHistory object cause no rebind; only another setItem call does.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.balance.BalanceFragment Delegate) {
        // Slot 0 observes the delegate, so its property changes reach onFieldChange and set bit
        // 0x1.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes with the same lifecycle owner.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.talrozo.driver.ui.balance.BalanceFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.balance.BalanceFragment Delegate, int fieldId) {
        // Only field id 0, the id sent for a change to all properties, dirties the delegate; any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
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
            // Copying and zeroing the flags under the lock means that a setter running during this
            // pass leaves a fresh bit that schedules the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.models.TransactionHistory item = mItem;
        java.util.List<com.talrozo.driver.ui.balance.TransactionHistoryViewModel> pendingListJavaLangObjectNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPendingListIsEmpty18ViewGONEInt8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemClearedListIsEmpty18ViewGONEInt8 = 0;
        java.util.List<com.talrozo.driver.ui.balance.TransactionHistoryViewModel> clearedListJavaLangObjectNull = null;
        boolean itemClearedListIsEmptyJavaLangObjectNull = false;
        java.lang.String itemDate = null;
        boolean itemPendingListIsEmptyJavaLangObjectNull = false;
        net.zenvevik.autobind.adapters.OnItemClickedListener delegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValue = null;
        com.talrozo.driver.models.TypeTransactionsList item_Data = null;
        com.talrozo.driver.ui.balance.BalanceFragment delegate = mDelegate;

        // 0x7 covers a delegate change, an item change or a full refresh; in each case the lists
        // and the click listener are read again.
        if ((dirtyFlags & 0x7L) != 0) {



            if (item != null) {
                // read item.data
                item_Data = item.getData();
            }
            if (delegate != null) {
                // read delegate::onItemClicked
                delegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValue = ((mDelegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mDelegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mDelegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(delegate);
            }


            if (item_Data != null) {
                // read item.data.clearedList
                clearedListJavaLangObjectNull = item_Data.getClearedList();
                // read item.data.pendingList
                pendingListJavaLangObjectNull = item_Data.getPendingList();
            }


            // Card visibility and the date depend only on the item, so a delegate-only change
            // skips them: setDelegate alone gives flags 0x1, and 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.data.clearedList.isEmpty())
                itemClearedListIsEmptyJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox((clearedListJavaLangObjectNull) != null ? (clearedListJavaLangObjectNull.isEmpty()) : null));

                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemClearedListIsEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.data.pendingList.isEmpty())
                itemPendingListIsEmptyJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox((pendingListJavaLangObjectNull) != null ? (pendingListJavaLangObjectNull.isEmpty()) : null));

                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemPendingListIsEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.data.clearedList.isEmpty()) ? View.GONE : 0
            androidxDatabindingViewDataBindingSafeUnboxItemClearedListIsEmpty18ViewGONEInt8 = ((androidx.databinding.ViewDataBinding.safeUnbox((clearedListJavaLangObjectNull) != null ? (clearedListJavaLangObjectNull.isEmpty()) : null)) ? View.GONE : 0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.data.pendingList.isEmpty()) ? View.GONE : 0
            androidxDatabindingViewDataBindingSafeUnboxItemPendingListIsEmpty18ViewGONEInt8 = ((androidx.databinding.ViewDataBinding.safeUnbox((pendingListJavaLangObjectNull) != null ? (pendingListJavaLangObjectNull.isEmpty()) : null)) ? View.GONE : 0);
            }


            if ((dirtyFlags & 0x6L) != 0) {
                // read item.date
                itemDate = ((item != null) ? item.getDate() : null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The date goes to mboundView1; card 2 follows whether the pending list is empty, and
            // card 4 and the header root follow the cleared list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDate);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemPendingListIsEmpty18ViewGONEInt8);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemClearedListIsEmpty18ViewGONEInt8);
            this.mboundView51.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemClearedListIsEmpty18ViewGONEInt8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cleared list uses selector 2 and no header layout (0); the pending list uses
            // selector 1 plus item_header_pending_transaction_history. Both lists share the
            // delegate's click listener.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.tableTransaction, clearedListJavaLangObjectNull, mCallback55, delegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValue, null, null, 0, null, 0, false);
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.tableTransactionPending, pendingListJavaLangObjectNull, mCallback54, delegateOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValue, null, null, R.layout.item_header_pending_transaction_history, null, 0, false);
        }
        // The header's own pending bindings run after this binding has updated its views.
        executeBindingsOn(mboundView51);
    }
    @Override
    public final int _internalCallbackGetItemLayout(int sourceId, Object item) {
        // Both known source ids map to item_cell_transaction_history; any other id returns 0.
        switch(sourceId) {
            case 1: {
                return R.layout.item_cell_transaction_history;
            }
            case 2: {
                return R.layout.item_cell_transaction_history;
            }
        }
        return 0;
    }
    /**
     * Holds the delegate and forwards each cell click to its onItemClicked with the view, item and
     * position unchanged.
     */
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {
        private com.talrozo.driver.ui.balance.BalanceFragment value;
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.balance.BalanceFragment value) {
            this.value = value;
            // Returning null for a null delegate means no click listener is handed to the
            // RecyclerViews.
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object item, int position) {
            value.onItemClicked(view, item, position);
        }
    }
}
