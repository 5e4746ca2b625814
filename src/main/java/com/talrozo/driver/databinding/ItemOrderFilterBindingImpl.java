/*
 * Binds one order-filter row: a checkbox carrying the item's name and enabled state, plus a View
 * at index 2 shown for every row but the last. setItem also subscribes to the item through
 * updateRegistration, so the item's own change notifications reach onChangeItem and set dirty
 * bits. executeBindings takes and clears the bits, rereads only the item properties those bits
 * cover, and writes only the affected views. Bit 0x8, set by invalidateAll, is part of every mask,
 * so the constructor's call forces a complete first pass.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderFilterBindingImpl extends ItemOrderFilterBinding   {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 1 is the checkbox for the superclass, 0 and 2 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observable item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.cbActivation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask, so a full invalidate rereads every item property
                // and rewrites every view.
                mDirtyFlags = 0x8L;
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
        // Routes the two variable ids to setItem and setOnClick; any other id returns false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel) variable);
        }
        else if (128 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel Item) {
        // Moves the slot 0 subscription to the new item, so notifications from the previous item
        // stop reaching this binding; null just unsubscribes.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9 and 0xd, so a new item refreshes the name, the last-row View
            // and the checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, which reattaches the checkbox listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel Item, int fieldId) {
        // Field id 0 marks the whole item as changed (bit 0x1); id 70 sets bit 0x4, which only
        // mask 0xd reads, so it rechecks the box without touching the name.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        com.talrozo.driver.ui.orders.lists.OrderFilterItemViewModel item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String name = null;
        boolean itemEnabled = false;
        boolean lastNot = false;
        boolean last = false;

        // With a null item, name stays null and last stays false, so lastNot is true and the View
        // at index 2 is shown.
        if ((dirtyFlags & 0x9L) != 0) {


            if (item != null) {
                    // read item.name
                    name = item.getName();
                    // read item.last
                    last = item.getLast();
            }


                // val lastNot = !last
                lastNot = !last;
        }
        // Mask 0xd also takes bit 0x4, so an id-70 change rereads getEnabled while skipping the
        // 0x9 block and leaving the name untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null listener is passed through as it is.
                this.cbActivation.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null item leaves itemEnabled false, so the box shows unchecked.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbActivation, itemEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbActivation, name);

                // The View at index 2 is hidden only on the row whose item reports last as true.
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, lastNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
