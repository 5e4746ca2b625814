/*
 * Fills one transaction history row from a TransactionHistoryViewModel. setItem stores the row's
 * model, observes it in slot 0 and schedules a pass. executeBindings then rewrites all five texts,
 * both visibility flags and the label colours together, because every binding uses the same mask
 * 0x3. Only the model's whole-object change (BR._all) marks the row dirty; other field ids are
 * ignored, so a single property notification does not refresh the row.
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
 * Binds one transaction row: description, order id, status label in its own colours, amount and
 * balance.
 */
public class ItemCellTransactionHistoryBindingImpl extends ItemCellTransactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills the bindings array with the bound views
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;

    public ItemCellTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCellTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setItem takes.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with mask 0x3 it alone makes every binding
                // run.
                mDirtyFlags = 0x2L;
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
        // Only the item id is accepted; any other id returns false and changes nothing.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.balance.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.balance.TransactionHistoryViewModel Item) {
        // Observing the item lets a whole-object change from it rebind the row. Passing null
        // removes the previous item's listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.balance.TransactionHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.balance.TransactionHistoryViewModel Item, int fieldId) {
        // Only a whole-object notification is handled. A change to one named property returns
        // false, and the row keeps its old values until the next pass.
        if (fieldId == com.talrozo.driver.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole row in this pass comes from the same item.
        com.talrozo.driver.ui.balance.TransactionHistoryViewModel item = mItem;
        // With a null item, every text is cleared and both setVisible calls receive false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getOrderId() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The order id text is set either way; what is passed to setVisible depends on the
            // item's getShowOrderId.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, item != null && item.getShowOrderId());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getLabel().getText() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, item != null && item.getShowLabel());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Colours are applied only for a non-null item. With null, the view keeps whatever
            // colours it had before, even though its text is cleared.
            if (item != null) { this.mboundView3.setTextColor(item.getLabel().getTextColor()); this.mboundView3.setBackgroundColor(item.getLabel().getBackgroundColor()); };
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Amount and balance are passed to the views exactly as the item returns them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getAmount() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item != null ? item.getBalance() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
