/*
 * Fills a shift-category row's two text views from a string item and a delegate fragment that
 * turns the item into a day text and a date text. Only the delegate is observed, in slot 0; the
 * item is a plain string set through setItem. Any change to either one, or an invalidate-all,
 * recomputes and sets both texts in executeBindings.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemActiveAvailableShiftCategoryBindingImpl extends ItemActiveAvailableShiftCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views found by id; all three views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemActiveAvailableShiftCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 day text, 2 date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActiveAvailableShiftCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the delegate.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it is inside the 0x7 mask, so the first pass sets
                // both texts.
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
        // Id 106 goes to setItem and 59 to setDelegate, matching the ids they pass to
        // notifyPropertyChanged.
        if (106 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        // There is no updateRegistration here: the string is held but not observed, so only a new
        // setItem call marks it changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment Delegate) {
        // Slot 0 now watches the new delegate, so its property changes reach onChangeDelegate.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment Delegate, int fieldId) {
        // Only field id 0, the all-properties id, marks the delegate dirty; a change to a single
        // named property returns false and does not rebind.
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
        // Taking and clearing under the lock keeps any bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGet = mItem;
        com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment delegateGet = mDelegate;
        java.lang.String javaLangStringItemGetDelegateGetDay = null;
        java.lang.String javaLangStringItemGetDelegateGetDate = null;

        // 0x7 covers delegate, item and invalidate-all, so any one of them recomputes both
        // strings; a new item, for example, sets 0x2, which 0x7 contains.
        if ((dirtyFlags & 0x7L) != 0) {


            if((dirtyFlags & 0x7L) != 0) {
                // With no delegate, both strings stay null and both views receive null text.
                if(delegateGet != null) {
                    // read delegate.getDay(item)
                    javaLangStringItemGetDelegateGetDay = delegateGet.getDay(itemGet);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(delegateGet != null) {
                    // read delegate.getDate(item)
                    javaLangStringItemGetDelegateGetDate = delegateGet.getDate(itemGet);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The day string is applied as HTML, while the date is set as plain text.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView1, javaLangStringItemGetDelegateGetDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemGetDelegateGetDate);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
