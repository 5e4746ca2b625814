/*
 * Keeps a package-type checkbox in step with its PackageTypeViewModel: the checkbox text shows the
 * item's name, its checked state follows the enabled flag, and a caller-supplied click listener is
 * attached to it. Setters set dirty bits (0x1 item, 0x2 listener, 0x4 full refresh) under the
 * instance lock and request a rebind, and executeBindings applies only the parts whose bits are
 * set. The item is observed through change slot 0, while the listener is only stored.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.ui.driver.PackageTypeViewModel;

public class ItemPackageTypeBindingImpl extends ItemPackageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemPackageTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the checkbox; no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPackageTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the observed item; the listener needs no slot.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            );
        this.cbActivation.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a full refresh rewrites checked state, text
                // and listener.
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
        // 106 selects the item and 128 the listener; other ids return false.
        if (106 == variableId) {
            setItem((PackageTypeViewModel) variable);
        }
        else if (128 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PackageTypeViewModel Item) {
        // Registers the item in slot 0 so that a whole-object change (field id 0) marks it dirty
        // again through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // No registration: a plain listener reports no changes, so only a new call to setOnClick
        // rebinds it.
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
                return onChangeItem((PackageTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PackageTypeViewModel Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 triggers a refresh; other property ids return false, so name or
            // enabled updates need a whole-object notification or a new setItem.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that updates arriving mid-bind set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String androidxDatabindingViewDataBindingSafeUnboxItemName = null;
        PackageTypeViewModel item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemEnabled = false;
        View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves the checkbox unchecked with null text.
            if (item != null) {
                // read item.name
                androidxDatabindingViewDataBindingSafeUnboxItemName = item.getName();
                // read item.enabled
                androidxDatabindingViewDataBindingSafeUnboxItemEnabled = item.getEnabled();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbActivation, androidxDatabindingViewDataBindingSafeUnboxItemEnabled);
            TextViewBindingAdapter.setText(this.cbActivation, androidxDatabindingViewDataBindingSafeUnboxItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new listener or a full refresh; a null listener removes any previous
            // one.
            this.cbActivation.setOnClickListener(onClick);
        }
    }
}
