/*
 * Keeps a package row of the batch flow in step with a PackageState and the
 * BatchBasePackageFragment that handles it. Both objects are observed: setItem registers the item
 * in slot 0 and setDelegate registers the delegate in slot 1, and their property changes arrive
 * through onFieldChange as dirty bits. executeBindings then updates only the affected views. The
 * row shows one of two views depending on whether the delegate's focused package code equals the
 * item's code. Four click listeners send a tap on the row or on the short, damaged or valid
 * buttons to the delegate along with the item's code.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.generated.callback.OnClickListener;

import net.zenvevik.ui.views.ExTextView;

/**
 * Implements OnClickListener.Listener so that the four listener objects call back here with source
 * ids 1 to 4.
 */
public class ItemBatchPackageBindingImpl extends ItemBatchPackageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ExTextView mboundView2;
    @NonNull
    private final ExTextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ExTextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Source ids: mCallback33 is 1 (row tap), mCallback34 is 2 (short), mCallback35 is 3 (damaged)
     * and mCallback36 is 4 (valid). The switch in _internalCallbackOnClick depends on this
     * pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 10 tagged views into an array indexed 0 to 9. Indexes 7, 8 and 9
     * are the short, damaged and valid buttons.
     */
    public ItemBatchPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBatchPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the item and slot 1 for the delegate.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // Tags are cleared after mapping because they were used only to find the views.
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
        // Stores this binding on the root view so that later lookups of that view return it.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        // A full invalidation ends construction, so the first pass attaches all four listeners and
        // fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x20 stands for "everything" and is part of every mask in executeBindings. The other
     * bits are 0x1 item, 0x2 delegate, 0x4 stateString, 0x8 stateColor and 0x10
     * focusedPackageCode.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 106 or 59 returns false, so the caller knows the variable belongs to
     * another layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106: item
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) variable);
        }
        // 59: delegate
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering first moves the slot-0 observer from the previous item to this one, so property
     * changes on the new item mark this binding dirty.
     */
    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Registers the new delegate in slot 1, which makes later changes to its focusedPackageCode
     * reach onChangeDelegate.
     */
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Delegate) {
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Routes a change by slot and returns true only when a dirty bit was set. Any other slot or
     * property id returns false and leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-item change (bit 0x1), which refreshes every item-derived view. The
     * named properties set narrower bits, so a stateColor change repaints only the state text
     * color.
     */
    private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 171: stateString
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 169: stateColor
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-delegate change sets 0x2 and a focus change sets 0x10. Both are in mask 0x33, so
     * either one re-runs the focus comparison.
     */
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 81: focusedPackageCode
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock, so changes during the pass set new bits
     * and trigger another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStateColor = 0;
        boolean javaLangStringFocusedPackageCodeItemCodeMBoundView1AndroidClickableItemDisabled = false;
        java.lang.String focusedPackageCode = null;
        boolean itemDisabled = false;
        java.lang.String itemCode = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
        boolean javaLangStringFocusedPackageCodeItemCodeMBoundView41 = false;
        java.lang.String itemStateString = null;
        float mboundView0AndroidAlphaItemDisabled05f10f = 0;
        boolean javaLangStringFocusedPackageCodeItemCodeMBoundView61 = false;
        com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment delegate = mDelegate;

        // Mask 0x25 (item, stateString or all) limits the read to changes that can affect the
        // state text.
        if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.stateString
                    itemStateString = item.getStateString();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.stateColor
                    itemStateColor = item.getStateColor();
                }
        }
        // Mask 0x33 covers item, delegate, focus and all. The code is read here also for the 0x21
        // case below, which is a subset of 0x33, so itemCode is always current when view 2 gets
        // its text.
        if ((dirtyFlags & 0x33L) != 0) {

                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                }
        }
        // Bits 0x80 and 0x40 record the disabled branch in the local copy only. Alpha and
        // clickability depend on the whole item (0x21), not on a single property bit.
        if ((dirtyFlags & 0x21L) != 0) {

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
            // For example, a disabled item fades the row to half opacity and an enabled one shows
            // at full opacity.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read (item.disabled) ? (0.5f) : (1.0f)
                    mboundView0AndroidAlphaItemDisabled05f10f = ((itemDisabled) ? (0.5f) : (1.0f));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // read !item.disabled
                    javaLangStringFocusedPackageCodeItemCodeMBoundView1AndroidClickableItemDisabled = !itemDisabled ;
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

                if (delegate != null) {
                    // read delegate.focusedPackageCode
                    focusedPackageCode = delegate.getFocusedPackageCode();
                }
        }
        // The comparison is null-safe, and two null codes count as equal. For example, focused
        // "P1" with code "P1" shows views 5 and 6 and hides 3 and 4, while focused "P2" does the
        // reverse.
        if ((dirtyFlags & 0x33L) != 0) {

                // read (focusedPackageCode) != (item.code)
                javaLangStringFocusedPackageCodeItemCodeMBoundView41 = !((focusedPackageCode) == null ? (itemCode) == null : (focusedPackageCode).equals(itemCode));
                // read (focusedPackageCode) == (item.code)
                javaLangStringFocusedPackageCodeItemCodeMBoundView61 = !javaLangStringFocusedPackageCodeItemCodeMBoundView41;
        }
        // All four listeners are attached only on a full invalidation because the listener objects
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDamaged.setOnClickListener(mCallback35);
            this.btnShort.setOnClickListener(mCallback34);
            this.btnValid.setOnClickListener(mCallback36);
            this.mboundView1.setOnClickListener(mCallback33);
        }
        // setClickable runs after setOnClickListener in the same pass. Because
        // View.setOnClickListener turns clickability on, running these in the other order would
        // leave a disabled row tappable.
        if ((dirtyFlags & 0x21L) != 0) {

            // Alpha is applied only on API level 11 and above, where View.setAlpha exists.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(mboundView0AndroidAlphaItemDisabled05f10f);
            }
            this.mboundView1.setClickable(javaLangStringFocusedPackageCodeItemCodeMBoundView1AndroidClickableItemDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCode);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStateString);
        }
        // The state color is passed straight to setTextColor, so it must be a resolved color
        // value, not a resource id.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setTextColor(itemStateColor);
        }
        // The two pairs are exact opposites, so at any time either the state text and image or
        // views 5 and 6 are visible.
        if ((dirtyFlags & 0x33L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, javaLangStringFocusedPackageCodeItemCodeMBoundView41);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, javaLangStringFocusedPackageCodeItemCodeMBoundView41);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, javaLangStringFocusedPackageCodeItemCodeMBoundView61);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, javaLangStringFocusedPackageCodeItemCodeMBoundView61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case ignores the tap unless both the delegate and the item are set, and then
        // passes the item's code, which may be null, to the matching delegate method.
        switch(sourceId) {
            case 1: {
                // delegate
                com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment delegate = mDelegate;
                // item
                com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // item.code
                java.lang.String itemCode = null;
                // item != null
                boolean itemJavaLangObjectNull = false;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        // read item.code
                        itemCode = item.getCode();

                        delegate.focusPackage(itemCode);
                    }
                }
                break;
            }
            // Source id 2 comes from btnShort.
            case 2: {
                // delegate
                com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment delegate = mDelegate;
                // item
                com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.code
                java.lang.String itemCode = null;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        // read item.code
                        itemCode = item.getCode();

                        delegate.markShort(itemCode);
                    }
                }
                break;
            }
            // Source id 3 comes from btnDamaged.
            case 3: {
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment delegate = mDelegate;
                // item
                com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.code
                java.lang.String itemCode = null;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        // read item.code
                        itemCode = item.getCode();

                        delegate.markDamaged(itemCode);
                    }
                }
                break;
            }
            // Source id 4 comes from btnValid.
            case 4: {
                // item
                com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState item = mItem;
                // delegate
                com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment delegate = mDelegate;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.code
                java.lang.String itemCode = null;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        // read item.code
                        itemCode = item.getCode();

                        delegate.markValid(itemCode);
                    }
                }
                break;
            }
        }
    }
}
