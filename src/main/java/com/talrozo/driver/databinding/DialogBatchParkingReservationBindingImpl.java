/*
 * Drives the batch parking reservation dialog from its host fragment. Depending on the host's
 * single mode, it shows either the two plain pickers or the mixed picker. It styles the letters
 * and numbers tabs according to whether the numbers option is selected. setHost registers the host
 * for change callbacks and requests a rebind, and onChangeHost turns each reported property into a
 * dirty bit. executeBindings snapshots and clears those bits, reads only the host getters they
 * call for and writes only the views they affect. Tab backgrounds are set only on a full rebind,
 * bit 0x8, which invalidateAll sets.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class DialogBatchParkingReservationBindingImpl extends DialogBatchParkingReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id; slots 0 to 5 are filled without entries here.
        sViewsWithIds.put(R.id.picker_left, 6);
        sViewsWithIds.put(R.id.picker_right, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /* dirty flags:
        0x1L: host
        0x2L: host.singleMode
        0x4L: host.numbersOptionSelected
        0x8L: full rebind
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBatchParkingReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root frame at 0, the five views the bindings write at 1 to 5, and the four
        // id-mapped views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBatchParkingReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, slot 0, which setHost fills with the host.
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
        this.containerDialog.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pickerMixed.setTag(null);
        this.tabLetters.setTag(null);
        this.tabNumbers.setTag(null);
        setRootTag(root);
        // Queues the first pass with only the full-rebind bit, which every mask in executeBindings
        // includes.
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
        // Any id other than 98 is refused with false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment Host) {
        // Registers the new host in local field slot 0 so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is part of both the 0xb and 0xd masks, so a new host refreshes visibility
            // and tab styling but not the backgrounds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change; 165 and 127 set the bits the flag table names for
     * singleMode and numbersOptionSelected; any other property is ignored and returns false.
     */
    private boolean onChangeHost(com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the host is null: both reads stay false, so the mixed picker
        // is hidden, mboundView5 shows and the letters tab is selected.
        boolean hostGetSingleMode = false;
        boolean hostGetSingleModeInverted = false;
        boolean hostGetNumbersOptionSelected = false;
        boolean hostGetNumbersOptionSelectedInverted = false;
        int tabNumbersTextColor = 0;
        int tabLettersTextColor = 0;

        com.talrozo.driver.ui.orders.dialogs.BatchParkingReservationFragment host = mHost;

        // 0xf covers every named bit; nothing below runs when none is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is host, singleMode and full rebind, the inputs to the visibility group.
            if ((dirtyFlags & 0xbL) != 0) {

                if (host != null) {
                    // read host.getSingleMode()
                    hostGetSingleMode = host.getSingleMode();
                }

                // read !host.getSingleMode()
                hostGetSingleModeInverted = !hostGetSingleMode;
            }
            // 0xd is host, numbersOptionSelected and full rebind, the inputs to the tab styling
            // group.
            if ((dirtyFlags & 0xdL) != 0) {

                if (host != null) {
                    // read host.getNumbersOptionSelected()
                    hostGetNumbersOptionSelected = host.getNumbersOptionSelected();
                }
                // These extra bits only mark, in the local copy, which color branch was taken;
                // mDirtyFlags is not touched.
                if(hostGetNumbersOptionSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read !host.getNumbersOptionSelected()
                hostGetNumbersOptionSelectedInverted = !hostGetNumbersOptionSelected;
                // read host.getNumbersOptionSelected() ? @color/text_white : @color/text_primary
                tabNumbersTextColor = ((hostGetNumbersOptionSelected) ? (getColorFromResource(tabNumbers, R.color.text_white)) : (getColorFromResource(tabNumbers, R.color.text_primary)));
                if(hostGetNumbersOptionSelectedInverted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read !host.getNumbersOptionSelected() ? @color/text_white : @color/text_primary
                tabLettersTextColor = ((hostGetNumbersOptionSelectedInverted) ? (getColorFromResource(tabLetters, R.color.text_white)) : (getColorFromResource(tabLetters, R.color.text_primary)));
            }
        }
        // Example: with singleMode true, mboundView1 and pickerMixed show and mboundView5 hides;
        // with false, the reverse.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setVisible(this.mboundView1, hostGetSingleMode);
            BindingAdapters.setVisible(this.mboundView5, hostGetSingleModeInverted);
            BindingAdapters.setVisible(this.pickerMixed, hostGetSingleMode);
        }
        // Backgrounds do not depend on the host, so only a full rebind sets them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabLetters, getDrawableFromResource(tabLetters, R.drawable.bg_parking_spot_tab_left));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabNumbers, getDrawableFromResource(tabNumbers, R.drawable.bg_parking_spot_tab_right));

        }
        // Example: numbersOptionSelected true gives tabNumbers text_white and selected, and
        // tabLetters text_primary and not selected; false swaps them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tabLetters.setTextColor(tabLettersTextColor);
            this.tabLetters.setSelected(hostGetNumbersOptionSelectedInverted);
            this.tabNumbers.setTextColor(tabNumbersTextColor);
            this.tabNumbers.setSelected(hostGetNumbersOptionSelected);
        }
    }
}
