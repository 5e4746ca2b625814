/*
 * Binds one package row in the batch dropoff list. It copies a PackageState's code, state text,
 * state colour, focus and disabled values into the row's views, and it turns taps on the row and
 * its three buttons into calls on BatchPackagesDropoffFragment. Setters and property-change
 * callbacks record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose inputs changed.
 * The bits are 0x1 for the item, 0x2 for the delegate, 0x4 for the state string, 0x8 for the state
 * colour and 0x10 for a full refresh that also attaches the click listeners.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each of the four OnClickListener objects built in the constructor calls back into
 * _internalCallbackOnClick with its own source id, which is why this class implements the Listener
 * interface.
 */
public class ItemPackageBatchBindingImpl extends ItemPackageBatchBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings gets no included layouts or id lookups and finds all ten views
     * by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the tappable part of the row. A tap on it focuses the package, and it stops taking
     * taps while the item is disabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    /**
     * This view shows the state string in the state colour. Its visibility follows !item.focus,
     * the same as mboundView4.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The visibility of mboundView5 and mboundView6 follows item.focus, the opposite of views 3
     * and 4.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback32;
    /**
     * The source ids are 1 for mCallback29 (row focus), 2 for mCallback30 (short), 3 for
     * mCallback31 (damaged) and 4 for mCallback32 (valid).
     */
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPackageBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped from the root, and each is later read from its own index in the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPackageBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives two observable slots: item uses slot 0 and delegate
        // uses slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // Once mapBindings has located each view, the binding tags are no longer needed, so they
        // are cleared.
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
        // This stores the binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback32 = new com.talrozo.driver.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.talrozo.driver.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.talrozo.driver.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts at -1L, with every bit set. invalidateAll then narrows it to 0x10 so
        // the first pass reads every item value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it in. 0x10 alone still runs every
                // branch of executeBindings, because every mask there (0x1d, 0x15, 0x19, 0x11,
                // 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any other id, which tells the caller that the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 106: item, 59: delegate
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item) {
        // This moves the slot-0 property-change listener from the previous item to this one, so
        // the item's later changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment Delegate) {
        // Bit 0x2 appears in no executeBindings mask, because the delegate is only read when a tap
        // arrives.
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
        // localFieldId is the slot that was given to updateRegistration. Returning true asks the
        // binding to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item, int fieldId) {
        // Field id 0 means the whole item reported a change. It is treated like a new item (0x1),
        // so every item-driven view is refreshed.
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
        // Other item properties do not drive this row, so no rebind is requested.
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment Delegate, int fieldId) {
        // Only whole-object changes of the delegate are tracked here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCode = null;
        java.lang.String itemStateString = null;
        boolean itemFocus = false;
        boolean itemDisabled = false;
        float mboundView0Android1Float = 0f;
        boolean itemNotDisabled = false;
        boolean itemNotFocus = false;
        // With a null item, every value keeps its default: null text, colour 0, not focused and
        // not disabled, which gives an alpha of 1.0.
        com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
        int itemStateColor = 0;
        com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment delegate = mDelegate;

        // 0x1d is the union of the item-driven masks below. A delegate-only change (0x2) skips
        // every read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a state-string change sets 0x4. 0x4 & 0x15 is nonzero, while 0x4 & 0x19 and
            // 0x4 & 0x11 are zero, so only mboundView3's text is refreshed.
            if (((dirtyFlags & 0x15L) != 0) && (item != null)) {
                    // read item.stateString
                itemStateString = item.getStateString();
            }
            if (((dirtyFlags & 0x19L) != 0) && (item != null)) {
                    // read item.stateColor
                itemStateColor = item.getStateColor();
            }
            // Code, focus and disabled have no property ids of their own here, so they are reread
            // only for a new item or a full refresh.
            if (((dirtyFlags & 0x11L) != 0)) {
                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.disabled
                    itemDisabled = item.getDisabled();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemDisabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read item.disabled ? 0.5f : 1.0f
                mboundView0Android1Float = itemDisabled ? 0.5f : 1.0f;
                    // read !item.disabled
                itemNotDisabled = !itemDisabled;
                    // read !item.focus
                itemNotFocus = !itemFocus;
            }
        }
        // The listeners are attached only on a full refresh. They keep no values, because item and
        // delegate are read when the tap arrives.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnDamaged.setOnClickListener(mCallback31);
            this.btnShort.setOnClickListener(mCallback30);
            this.btnValid.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The alpha call is guarded for API 11 and later.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.mboundView0.setAlpha(mboundView0Android1Float);
            }
            // A disabled row stops taking taps on mboundView1, so focusPackage is not reached from
            // it. This method does not change whether the buttons are clickable.
            this.mboundView1.setClickable(itemNotDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCode);
            // A focused row passes false for views 3 and 4 and true for views 5 and 6 to
            // setVisible. An unfocused row passes the reverse.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, itemNotFocus);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, itemNotFocus);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, itemFocus);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, itemFocus);
        }
        // Text and colour are set in separate branches, so a state-string change does not reapply
        // the colour, and a colour change does not reapply the text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStateString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setTextColor(itemStateColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
        // delegate
        com.talrozo.driver.ui.orders.batches.dropoff.BatchPackagesDropoffFragment delegate = mDelegate;



        // sourceId is the id given to each listener in the constructor. Every case passes
        // item.getCode(), and nothing happens if item or delegate is null, for example when a tap
        // arrives before setDelegate.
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
