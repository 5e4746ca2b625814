/*
 * Fills a vehicle row from a VehicleItemViewModel: four text fields, plus a card background and
 * elevation chosen from the item's active flag. The set-active button is shown only for an
 * inactive vehicle, and mboundView5 only for the active one. Both item and delegate are observed,
 * and each setter or observed change sets its own bit in mDirtyFlags (0x1 item, 0x2 delegate, 0x4
 * full refresh) before requesting a rebind. Taps on the row and on the set-active button reach
 * _internalCallbackOnClick through callbacks 1 and 2, which read the current item and delegate at
 * tap time.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.OnClickListener;

public class ItemVehicleBindingImpl extends ItemVehicleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_details and divider carry no bindings but are exposed as fields, so they are found by
        // resource id and placed at indexes 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_details, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // State
    private long mDirtyFlags = -1L;

    public ItemVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine entries: seven bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the item and 1 for the delegate; entries 6, 8, 7, 4, 2, 3
        // and 1 become the button, divider, icon and the four text views.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            );
        this.btnSetActive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvVehicleLicense.setTag(null);
        this.tvVehicleModel.setTag(null);
        this.tvVehicleState.setTag(null);
        this.tvVehicleType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 attaches the click listeners and, through the 0x5 mask, fills every
                // item-driven view.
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
        // 106 and 59 are the ids of the item and delegate variables; any other id returns false
        // and changes nothing.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.vehicle.VehicleItemViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.vehicle.VehiclesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrozo.driver.ui.vehicle.VehicleItemViewModel Item) {
        // Registering slot 0 makes property changes on the view model reach onChangeItem, which
        // sets 0x1 and redraws the row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.vehicle.VehiclesFragment Delegate) {
        // The delegate is observed in slot 1, but its bit 0x2 is never tested in executeBindings,
        // since clicks read mDelegate only when they happen.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.vehicle.VehicleItemViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.vehicle.VehiclesFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.vehicle.VehicleItemViewModel Item, int fieldId) {
        // Only field id 0, the id sent for a change to all properties, marks the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.vehicle.VehiclesFragment Delegate, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps a change made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean itemActive = false;
        java.lang.String itemVehicleInfo = null;
        java.lang.String itemType = null;
        java.lang.String itemLicensePlate = null;
        com.talrozo.driver.ui.vehicle.VehiclesFragment delegate = mDelegate;
        com.talrozo.driver.ui.vehicle.VehicleItemViewModel item = mItem;
        boolean notItemActive = false;
        float elevation = 0f;
        android.graphics.drawable.Drawable background = null;
        java.lang.String itemState = null;

        // 0x5 means the item changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every text stays null and itemActive stays false.
                if (item != null) {
                    // read item.vehicleInfo
                    itemVehicleInfo = item.getVehicleInfo();
                    // read item.type
                    itemType = item.getType();
                    // read item.licensePlate
                    itemLicensePlate = item.getLicensePlate();
                    // read item.state
                    itemState = item.getState();
                    // read item.active
                    itemActive = item.getActive();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemActive) {

                    if ((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }
                else {

                    if ((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }
            }
        // read !item.active
        notItemActive = !itemActive;
        // read item.active ? @drawable/bg_card_selected : @drawable/bg_card
        background = getDrawableFromResource(mboundView0, itemActive ? R.drawable.bg_card_selected : R.drawable.bg_card);
        // read item.active ? @dimen/vehicle_selected_elevation : @dimen/vehicle_unselected_elevation
        elevation = mboundView0.getResources().getDimension(itemActive ? R.dimen.vehicle_selected_elevation : R.dimen.vehicle_unselected_elevation);
        }
        // Listeners are attached only on a full refresh, because they read the item and delegate
        // when tapped rather than when bound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSetActive.setOnClickListener(mCallback10);
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The set-active button gets the negated flag and mboundView5 the flag itself, so for
            // any given item exactly one of the two is passed true.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSetActive, notItemActive);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, itemActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleLicense, itemLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleModel, itemVehicleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleState, itemState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleType, itemType);
            // setElevation is only available from API 21, so older devices keep the elevation from
            // the layout.
            if(getBuildSdkInt() >= 21) {
                this.mboundView0.setElevation(elevation);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.vehicle.VehiclesFragment delegate = mDelegate;
                // item
                com.talrozo.driver.ui.vehicle.VehicleItemViewModel item = mItem;

                // A tap with no delegate does nothing; the item is passed as it stands, even when
                // it is null.
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {

                    delegate.onSetVehicleActiveClicked(item);
                }
                break;
            }
            case 1: {
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.vehicle.VehiclesFragment delegate = mDelegate;
                // item
                com.talrozo.driver.ui.vehicle.VehicleItemViewModel item = mItem;

                // Same rule as the button: without a delegate, a row tap is ignored.
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {

                    delegate.onVehicleClicked(item);
                }
                break;
            }
        }
    }
}
