/*
 * Binds one package row of the item_package layout. It copies a PackageState's code, state text,
 * state colour and disabled flag into the row's views, and it sends taps on the row and its three
 * buttons to OrderBasePackageFragment. Unlike ItemPackageBatchBindingImpl, focus is not read from
 * the item. It is derived by comparing the delegate's focused package code with the item's code,
 * so delegate property 81 is observed as well. Changes become bits in mDirtyFlags: 0x1 for the
 * item, 0x2 for the delegate, 0x4 for the state string, 0x8 for the state colour, 0x10 for the
 * focused code and 0x20 for a full refresh. executeBindings consumes these bits and refreshes only
 * the affected views.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The four listeners built in the constructor report back into _internalCallbackOnClick, each with
 * its own source id.
 */
public class ItemPackageBindingImpl extends ItemPackageBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so all ten views are located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the tappable part of the row. It is made non-clickable while the item is disabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    /**
     * mboundView3 and mboundView4 are passed true for setVisible only when the delegate's focused
     * code differs from the item's code. mboundView5 and mboundView6 get the opposite value.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * The source ids are 1 for mCallback25 (row focus), 2 for mCallback26 (short), 3 for
     * mCallback27 (damaged) and 4 for mCallback28 (valid).
     */
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the item and slot 1 observes the delegate.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // The binding tags are cleared once each view has been found.
        this.btnDamaged.setTag(null);
        this.btnShort.setTag(null);
        this.btnValid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.talrozo.driver.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.talrozo.driver.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.talrozo.driver.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1L. This call resets it to the full-refresh bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x3f, 0x25, 0x29, 0x33, 0x21, 0x20) contains
                // 0x20, so this one bit forces a complete pass.
                mDirtyFlags = 0x20L;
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
        // The method returns false for any id other than item or delegate.
        boolean variableSet = true;
        // 106: item, 59: delegate
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.OrderBasePackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item) {
        // This re-points the slot-0 listener to the new item, so that item's property changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.OrderBasePackageFragment Delegate) {
        // Observing the delegate is what lets a change in its focused package code repaint every
        // row bound to it.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The method dispatches on the slot given to updateRegistration. A true result requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.OrderBasePackageFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item, int fieldId) {
        // A whole-item change counts as a new item (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // state string changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // state color changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.OrderBasePackageFragment Delegate, int fieldId) {
        // A new delegate (0x2) falls inside mask 0x33, so the focus comparison is recomputed
        // against the new delegate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // focused package code changed
            synchronized(this) {
                    // Bit 0x10 feeds only mask 0x33, so moving focus changes the visibility of
                    // views 3 to 6 and nothing else.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other delegate properties do not affect this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change made during the view
        // updates sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCode = null;
        boolean delegateFocusedPackageCodeItemCode = false;
        boolean itemDisabled = false;
        java.lang.String itemStateString = null;
        boolean delegateFocusedPackageCodeNotItemCode = false;
        float mboundView0Android1Float = 0f;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
        java.lang.String delegateFocusedPackageCode = null;
        int itemStateColor = 0;
        com.talrozo.driver.ui.orders.OrderBasePackageFragment delegate = mDelegate;
        boolean itemNotDisabled = false;

        // 0x3f covers all six bits, so any recorded change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a state-colour change sets 0x8. 0x8 & 0x29 is nonzero, while 0x8 & 0x25,
            // 0x8 & 0x33 and 0x8 & 0x21 are zero, so only mboundView3's colour is reapplied.
            if (((dirtyFlags & 0x25L) != 0) && (item != null)) {
                    // read item.stateString
                itemStateString = item.getStateString();
            }
            if (((dirtyFlags & 0x29L) != 0) && (item != null)) {
                    // read item.stateColor
                itemStateColor = item.getStateColor();
            }
            // itemCode is read here, but mboundView2's text uses it under mask 0x21. It always has
            // a value by then, because both bits of 0x21 are also in 0x33.
            if (((dirtyFlags & 0x33L) != 0)) {
                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                }
                // A null delegate leaves the focused code null, so the row counts as focused only
                // if the item's code is also null.
                if (delegate != null) {
                    // read delegate.getFocusedPackageCode
                    delegateFocusedPackageCode = delegate.getFocusedPackageCode();
                }
                    // read (delegate.getFocusedPackageCode) != (item.code)
                delegateFocusedPackageCodeNotItemCode = !((delegateFocusedPackageCode) == null ? (itemCode) == null : (delegateFocusedPackageCode).equals(itemCode));
                    // read (delegate.getFocusedPackageCode) == (item.code)
                delegateFocusedPackageCodeItemCode = !delegateFocusedPackageCodeNotItemCode;
            }
            // The disabled flag is reread only for a new item or a full refresh.
            if (((dirtyFlags & 0x21L) != 0)) {
                if (item != null) {
                    // read item.disabled
                    itemDisabled = item.getDisabled();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemDisabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !item.disabled
                itemNotDisabled = !itemDisabled;
                    // read item.disabled ? 0.5f : 1.0f
                mboundView0Android1Float = itemDisabled ? 0.5f : 1.0f;
            }
        }

        // The listeners are attached once per full refresh. Each tap reads the current item and
        // delegate.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnDamaged.setOnClickListener(mCallback27);
            this.btnShort.setOnClickListener(mCallback26);
            this.btnValid.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The row is drawn at half opacity while the item is disabled.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.mboundView0.setAlpha(mboundView0Android1Float);
            }
            // Only the row's focus tap is switched off. This method leaves the buttons'
            // clickability unchanged.
            this.mboundView1.setClickable(itemNotDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCode);
        }
        // Text and colour are kept in separate branches, so each one is reapplied only when its
        // own property changes.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStateString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView3.setTextColor(itemStateColor);
        }
        // Example: with focused code "P1" and item code "P1", the codes are equal, so views 3 and
        // 4 get false and views 5 and 6 get true. An item code of "P2" gives the reverse. Two null
        // codes count as equal.
        if ((dirtyFlags & 0x33L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, delegateFocusedPackageCodeNotItemCode);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, delegateFocusedPackageCodeNotItemCode);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, delegateFocusedPackageCodeItemCode);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, delegateFocusedPackageCodeItemCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
        // delegate
        com.talrozo.driver.ui.orders.OrderBasePackageFragment delegate = mDelegate;



        // If the item or delegate is null, for example before both are set, a tap is ignored.
        // Otherwise the item's code goes to the matching delegate method.
        switch(sourceId) {
            case 1: {
                if (delegate != null && item != null) {
                    delegate.focusPackage(item.getCode());
                }
                break;
            }
            case 2: {
                if (delegate != null && item != null) {
                    delegate.markShort(item.getCode());
                }
                break;
            }
            case 3: {
                if (delegate != null && item != null) {
                    delegate.markDamaged(item.getCode());
                }
                break;
            }
            case 4: {
                if (delegate != null && item != null) {
                    delegate.markValid(item.getCode());
                }
                break;
            }
        }
    }
}
