/*
 * Binds one package row of the drop-off list to an observable package state and to the drop-off
 * fragment that handles its actions. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the views whose inputs changed. Bits 0x1 and 0x2 mark a new item or delegate,
 * 0x4 and 0x8 mark item property changes with field ids 171 and 169, and 0x10 marks a full
 * refresh. Four click listeners route row, short, damaged and valid taps through one callback that
 * reads the current item and delegate at tap time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.generated.callback.OnClickListener;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.dropoff.OrderPackagesDropoffFragment;

import net.zenvevik.core.binding.BindingAdapters;
import net.zenvevik.ui.views.ExTextView;

public class ItemPackageSimpleBindingImpl extends ItemPackageSimpleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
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
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Like the other three click fields, this one is created once in the constructor; the source
     * id passed there (2 here, 4, 3 and 1 for the others) decides which branch of
     * _internalCallbackOnClick runs.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;

    /**
     * The all-ones start keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemPackageSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 of the ten-slot array hold the layouts, texts and icon kept below; slots 7,
        // 8 and 9 hold the short, damaged and valid buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPackageSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives item (slot 0) and delegate (slot 1) their own change
        // registrations.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[9]
            );
        this.btnDamaged.setTag(null);
        this.btnShort.setTag(null);
        this.btnValid.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Schedules the first bind with the full-refresh bit so that listeners and all view state
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh rewrites every
                // view and also attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 106 and 59 route to setItem and setDelegate; a value of another type fails the cast
        // with ClassCastException, and unknown ids return false.
        if (106 == variableId) {
            setItem((OrderFlowViewModel.PackageState) variable);
        }
        else if (59 == variableId) {
            setDelegate((OrderPackagesDropoffFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderFlowViewModel.PackageState Item) {
        // Registers this item in change slot 0 so its later property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed, then queues the rebind.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setDelegate(@Nullable OrderPackagesDropoffFragment Delegate) {
        // Slot 1 tracks the delegate the same way, so its change with field id 0 marks it dirty
        // again.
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
        // localFieldId is the slot given to updateRegistration; a true result tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OrderFlowViewModel.PackageState) object, fieldId);
            case 1 :
                return onChangeDelegate((OrderPackagesDropoffFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OrderFlowViewModel.PackageState Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole object, so it is treated like setting a new
            // item.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0x4 is in the state-text mask 0x15 but not the color mask 0x19, so only the status
            // text is refreshed.
            case 171: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0x8 is in the color mask 0x19 but not 0x15, so only the status text color is
            // refreshed.
            case 169: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Any other property id sets no bit and causes no rebind.
        return false;
    }
    private boolean onChangeDelegate(OrderPackagesDropoffFragment Delegate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change made while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemStateColor = 0;
        String androidxDatabindingViewDataBindingSafeUnboxItemStateString = null;
        String androidxDatabindingViewDataBindingSafeUnboxItemCode = null;
        boolean itemDisabled = false;
        OrderFlowViewModel.PackageState item = mItem;
        boolean itemFocus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemFocus1 = false;
        OrderPackagesDropoffFragment delegate = mDelegate;
        float itemDisabledViewAlphaDisabled1Viewalpha10 = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDisabled1 = false;

        // 0x1d combines new item, 0x4, 0x8 and full refresh. For a null item the defaults stay: no
        // code or status text, color 0, not focused and not disabled.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.stateString
                    androidxDatabindingViewDataBindingSafeUnboxItemStateString = item.getStateString();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.stateColor
                    androidxDatabindingViewDataBindingSafeUnboxItemStateColor = item.getStateColor();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.code
                    androidxDatabindingViewDataBindingSafeUnboxItemCode = item.getCode();
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.disabled
                    itemDisabled = item.getDisabled();
                }
                if(itemDisabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read !item.disabled
                androidxDatabindingViewDataBindingSafeUnboxItemDisabled1 = !itemDisabled;
                // read !item.focus
                androidxDatabindingViewDataBindingSafeUnboxItemFocus1 = !itemFocus;
                // A disabled row is drawn at half opacity: disabled gives 0.5, and enabled or a
                // null item gives 1.0.
                itemDisabledViewAlphaDisabled1Viewalpha10 = itemDisabled ? 0.5f : 1.0f;
            }
        }
        // Only a full refresh attaches the listeners; they need no update later because each one
        // reads the current item and delegate when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnDamaged.setOnClickListener(mCallback13);
            this.btnShort.setOnClickListener(mCallback12);
            this.btnValid.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // View.setAlpha exists from API level 11, so older builds skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(itemDisabledViewAlphaDisabled1Viewalpha10);
            }
            // Attaching a click listener makes a view clickable, so in a full refresh this line
            // must run after the listeners above for a disabled row to stay non-clickable.
            this.mboundView1.setClickable(androidxDatabindingViewDataBindingSafeUnboxItemDisabled1);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemCode);
            // Focus swaps two groups: views 3 and 4 show while the package is not focused, and
            // views 5 and 6 show when it is; a null item shows the first pair.
            BindingAdapters.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemFocus1);
            BindingAdapters.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemFocus1);
            BindingAdapters.setVisible(this.mboundView5, itemFocus);
            BindingAdapters.setVisible(this.mboundView6, itemFocus);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // View 3's text and color are set in separate 0x15 and 0x19 passes, so a change to one
            // property does not rewrite the other.
            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemStateString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemStateColor);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 for the row, 2 short,
     * 3 damaged, 4 valid.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Do not execute if item == null.
        // Do not execute if delegate == null.

        switch(sourceId) {
            // Item and delegate are read when the tap happens; if either is null the tap is
            // dropped without calling the fragment.
            case 1: {
                OrderFlowViewModel.PackageState item = mItem;
                OrderPackagesDropoffFragment delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                delegateJavaLangObjectNull = (delegate) != (null);

                itemJavaLangObjectNull = (item) != (null);
                if (delegateJavaLangObjectNull && itemJavaLangObjectNull) {
                    // Focusing and the three mark calls all identify the package only by its code.
                    delegate.focusPackage(item.getCode());
                }
                break;
            }
            case 2: {
                OrderFlowViewModel.PackageState item = mItem;
                OrderPackagesDropoffFragment delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // item.code
                String itemCode = null;
                // item != null
                boolean itemJavaLangObjectNull = false;

                delegateJavaLangObjectNull = (delegate) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (delegateJavaLangObjectNull && itemJavaLangObjectNull) {
                    // read item.code
                    itemCode = item.getCode();
                    delegate.markShort(itemCode);
                }
                break;
            }
            case 3: {
                OrderFlowViewModel.PackageState item = mItem;
                OrderPackagesDropoffFragment delegate = mDelegate;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.code
                String itemCode = null;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull && itemJavaLangObjectNull) {
                    // read item.code
                    itemCode = item.getCode();
                    delegate.markDamaged(itemCode);
                }
                break;
            }
            case 4: {
                OrderFlowViewModel.PackageState item = mItem;
                OrderPackagesDropoffFragment delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // item.code
                String itemCode = null;
                // item != null
                boolean itemJavaLangObjectNull = false;

                delegateJavaLangObjectNull = (delegate) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (delegateJavaLangObjectNull && itemJavaLangObjectNull) {
                    // read item.code
                    itemCode = item.getCode();
                    delegate.markValid(itemCode);
                }
                break;
            }
        }
    }
}
