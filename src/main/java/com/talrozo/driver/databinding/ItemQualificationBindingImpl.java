/*
 * Binds a QualificationViewModel and a click listener to a single checkbox inside a FrameLayout.
 * The checkbox's checked state and text come from the item's enabled flag and name. The listener
 * is attached directly to the checkbox. Separate dirty bits for the item, the listener and a full
 * invalidation let executeBindings rewrite only the parts that changed.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.ui.driver.QualificationViewModel;

public class ItemQualificationBindingImpl extends ItemQualificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means the listener changed, and 0x4 means a full
     * invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at index 0 and the checkbox at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.cbActivation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings (0x5 and 0x6), so the
                // listener, checked state and text are all reapplied.
                mDirtyFlags = 0x4L;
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
        // Id 106 routes to setItem and id 128 routes to setOnClick. Any other id returns false.
        if (106 == variableId) {
            setItem((QualificationViewModel) variable);
        }
        else if (128 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QualificationViewModel Item) {
        // Only the item is observed through local slot 0. The listener is a plain field and
        // changes only through setOnClick.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QualificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QualificationViewModel Item, int fieldId) {
        // Only field id 0 notifications from the item mark it dirty. Other field ids return false
        // and cause no rebind.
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
        // The flags are snapshotted and cleared under the lock, so changes made during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemEnabled = false;
        com.talrozo.driver.ui.driver.QualificationViewModel item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null and enabled false, so the checkbox shows no
                // text and is unchecked.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
        }
        // Mask 0x6 matches a listener change or a full invalidation. After setItem alone (0x1),
        // the listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cbActivation.setOnClickListener(onClick);
        }
        // Mask 0x5 matches an item change or a full invalidation. After setOnClick alone (0x2),
        // 0x2 & 0x5 is 0, so the checked state and text are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbActivation, itemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbActivation, itemName);
        }
    }
}
