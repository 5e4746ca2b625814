/*
 * Binds the category header row. It sets a TextView's text to the item string and colours it
 * colorAccent when that string equals the order_overdue resource string, or text_dark otherwise.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under the lock.
 * executeBindings takes and clears the flags, then recomputes text and colour together.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class ItemActiveOrderCategoryBindingImpl extends ItemActiveOrderCategoryBinding  {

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
    private final android.widget.TextView textView;

    public ItemActiveOrderCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemActiveOrderCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: a plain String cannot report changes, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets text and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, caught by the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the id this class pairs with setItem; other ids return false.
        if (106 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        int colorFromResourceTextViewResourcesGetStringItemOrderOverdue0xff000000Integer = 0;
        java.lang.String textViewResourcesGetStringOrderOverdue = null;
        boolean itemOrderOverdueJavaLangObjectNull = false;






        // On every pass, the overdue string is read from resources and compared with equals called
        // on that string. A null item therefore gives false rather than an exception, yielding
        // null text in text_dark, while an item equal to the overdue label gets colorAccent.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read textView.getResources().getString(R.string.order_overdue)
                    textViewResourcesGetStringOrderOverdue = textView.getResources().getString(R.string.order_overdue);


                    // read (item) == (textView.getResources().getString(R.string.order_overdue))
                    itemOrderOverdueJavaLangObjectNull = textViewResourcesGetStringOrderOverdue.equals(item);
                // The branch bit, 0x8 for a match and 0x4 otherwise, is recorded only in the local
                // copy of the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemOrderOverdueJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read (item) == (textView.getResources().getString(R.string.order_overdue)) ? @color/colorAccent : @color/text_dark
                    colorFromResourceTextViewResourcesGetStringItemOrderOverdue0xff000000Integer = ((itemOrderOverdueJavaLangObjectNull) ? (getColorFromResource(textView, R.color.colorAccent)) : (getColorFromResource(textView, R.color.text_dark)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and colour are set in the same pass from the same item, so the colour always
            // matches the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, item);
            this.textView.setTextColor(colorFromResourceTextViewResourcesGetStringItemOrderOverdue0xff000000Integer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item == (textView.getResources().getString(R.string.order_overdue)) ? @color/colorAccent : @color/text_dark
        flag 3 (0x8L): item == (textView.getResources().getString(R.string.order_overdue)) ? @color/colorAccent : @color/text_dark
    flag mapping end*/
}
