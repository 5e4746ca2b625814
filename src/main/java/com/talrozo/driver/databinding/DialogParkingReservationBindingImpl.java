/*
 * Fills the parking dialog's view fields from the inflated tree and keeps them in step with the
 * host fragment through a set of dirty bits. setHost, and host property callbacks routed through
 * onFieldChange to onChangeHost, only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose inputs changed. Bit 0x8 is
 * set only by invalidateAll, which the constructor calls, so the first pass fills every view,
 * including the tab backgrounds that nothing else refreshes. The flag mapping block at the end
 * names each bit.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class DialogParkingReservationBindingImpl extends DialogParkingReservationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup by id fills slots 6 to 9 of the bindings array. The lower slots, such as the root at
     * 0 and the containers at 1 and 5, are not reached through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker_left, 6);
        sViewsWithIds.put(R.id.picker_right, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
    }
    /**
     * Container at slot 1 with no public field; its visibility follows host.singleMode.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container at slot 5, driven by the inverse of host.singleMode. The two containers therefore
     * always receive opposite values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public DialogParkingReservationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's tree into an array of ten slots, then hands that array to the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogParkingReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constant 1 is the single observed object, the host, which appears as local field id
        // 0 in onFieldChange. Each slot is cast to the type its public field declares, so a layout
        // holding another view type there would throw ClassCastException at this point.
        super(bindingComponent, root, 1
            , (net.zenvevik.ui.views.ExButton) bindings[8]
            , (net.zenvevik.ui.views.ExButton) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[6]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[4]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[7]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        // Clears the tags that the lookup relied on, now that each view is held in a field.
        this.containerDialog.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pickerMixed.setTag(null);
        this.tabLetters.setTag(null);
        this.tabNumbers.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Must come after every field is assigned so that the first executeBindings finds all
        // views set. It also replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending host bits are dropped. 0x8 alone still
                // passes every mask in executeBindings (0xb, 0xd and 0x8), so every view is
                // refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setHost or host property change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 98, the host, is accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 98: host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment Host) {
        // Listens to the new host under local field id 0, replacing the registration held for the
        // previous host, so its property changes reach onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 falls inside both the 0xb and 0xd masks, so a new host refreshes visibility
            // and both tabs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its host variable (id 98) changed.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
                // Only local field 0 exists. Changes from any other id return false and are
                // ignored.
                return onChangeHost((com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a host property id into a dirty bit and returns true, so the base schedules a rebind.
     * Property ids other than 0, 165 and 127 return false and cause no rebind.
     */
    private boolean onChangeHost(com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment Host, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // singleMode
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // numbersOptionSelected
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a change arriving while views are
        // updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setHost cannot swap the host midway through this pass.
        com.talrozo.driver.ui.orders.dialogs.ParkingReservationFragment host = mHost;
        boolean hostNumbersOptionSelected = false;
        int hostGetColorFromResourceTabLettersAndroidColorTextWhiteTabLettersAndroidColorTextPrimary = 0;
        boolean hostSingleMode = false;
        int hostGetColorFromResourceTabNumbersAndroidColorTextWhiteTabNumbersAndroidColorTextPrimary = 0;
        boolean hostSingleModeInv = false;
        boolean hostNumbersOptionSelectedInv = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is 0x1 (host), 0x2 (singleMode) and 0x8 (full invalidation). A change to
                // numbersOptionSelected alone, 0x4, skips both this read and the visibility update
                // below.
                if((dirtyFlags & 0xbL) != 0) {

                    // With a null host, singleMode stays false and its inverse becomes true.
                    if(host != null) {
                            // read host.singleMode
                            hostSingleMode = host.getSingleMode();
                    }

                        // read !(host.singleMode)
                        hostSingleModeInv = !(hostSingleMode);
                }
                // 0xd is 0x1, 0x4 and 0x8. Example: numbersOptionSelected true gives tabNumbers
                // text_white and tabLetters text_primary, and false swaps them. A null host reads
                // as false.
                if((dirtyFlags & 0xdL) != 0) {

                    if(host != null) {
                            // read host.numbersOptionSelected
                            hostNumbersOptionSelected = host.getNumbersOptionSelected();
                    }
                    if(hostNumbersOptionSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                        // read !(host.numbersOptionSelected)
                        hostNumbersOptionSelectedInv = !(hostNumbersOptionSelected);

                        // read (host.numbersOptionSelected) ? @color/text_white : @color/text_primary
                        hostGetColorFromResourceTabNumbersAndroidColorTextWhiteTabNumbersAndroidColorTextPrimary = ((hostNumbersOptionSelected) ? (getColorFromResource(tabNumbers, R.color.text_white)) : (getColorFromResource(tabNumbers, R.color.text_primary)));

                    if(hostNumbersOptionSelectedInv) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                        // read (!host.numbersOptionSelected) ? @color/text_white : @color/text_primary
                        hostGetColorFromResourceTabLettersAndroidColorTextWhiteTabLettersAndroidColorTextPrimary = ((hostNumbersOptionSelectedInv) ? (getColorFromResource(tabLetters, R.color.text_white)) : (getColorFromResource(tabLetters, R.color.text_primary)));
                }
        }
        // Uses the same 0xb mask as the read above, so these views only ever receive freshly read
        // values. With singleMode true, mboundView1 and pickerMixed get true and mboundView5 gets
        // false.
        if ((dirtyFlags & 0xbL) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView1, hostSingleMode);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, hostSingleModeInv);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.pickerMixed, hostSingleMode);
        }
        // The backgrounds depend on no variable, so they are set only on full invalidation and
        // never on host changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabLetters, getDrawableFromResource(tabLetters, R.drawable.bg_parking_spot_tab_left));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabNumbers, getDrawableFromResource(tabNumbers, R.drawable.bg_parking_spot_tab_right));
        }
        // Text colour and selected state come from the same flag in one block, so each tab's
        // colour matches its selected state. Example: numbersOptionSelected true selects
        // tabNumbers and deselects tabLetters.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tabLetters.setTextColor(hostGetColorFromResourceTabLettersAndroidColorTextWhiteTabLettersAndroidColorTextPrimary);
            this.tabLetters.setSelected(hostNumbersOptionSelectedInv);
            this.tabNumbers.setTextColor(hostGetColorFromResourceTabNumbersAndroidColorTextWhiteTabNumbersAndroidColorTextPrimary);
            this.tabNumbers.setSelected(hostNumbersOptionSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): host.singleMode
        flag 2 (0x4L): host.numbersOptionSelected
        flag 3 (0x8L): null
        flag 4 (0x10L): !host.numbersOptionSelected ? @color/text_white : @color/text_primary
        flag 5 (0x20L): !host.numbersOptionSelected ? @color/text_white : @color/text_primary
        flag 6 (0x40L): host.numbersOptionSelected ? @color/text_white : @color/text_primary
        flag 7 (0x80L): host.numbersOptionSelected ? @color/text_white : @color/text_primary
    flag mapping end*/
}
