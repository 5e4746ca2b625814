/*
 * Binds three optional variables (an icon drawable, a label string and an enabled Boolean) onto
 * the single MaterialButton at the layout root. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes only the affected properties to the button. invalidateAll sets the extra bit 0x8, so
 * the next pass writes all three.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BtnBalanceBaseBindingImpl extends BtnBalanceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;

    public BtnBalanceBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the root button at index 0 is the only bound view,
        // and there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BtnBalanceBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        // The tag used to locate the button is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit, so the first pass
        // writes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id leaves variableSet false, so callers learn that this layout has no such
        // variable. A value of the wrong type fails with ClassCastException at the cast.
        if (99 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (177 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String text = mText;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledBoolean = false;

        // 0xc is the enabled bit 0x4 plus the invalidate bit 0x8. A null Boolean leaves
        // enabledBoolean false, so the button ends up disabled instead of failing on unboxing.
        if ((dirtyFlags & 0xcL) != 0) {
            if (enabled != null) {
                // read enabled.booleanValue()
                enabledBoolean = enabled.booleanValue();
            }
        }
        // Example: after only setText, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the text is
        // applied. 0x2 & 0x9 and 0x2 & 0xc are zero, so icon and enabled are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setIcon(icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setEnabled(enabledBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): text
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
    */
}
