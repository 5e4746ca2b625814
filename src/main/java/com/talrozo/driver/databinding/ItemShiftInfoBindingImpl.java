/*
 * Shows one shift's residence, address, date, time and payout in five text views under a
 * LinearLayout. setInfo stores the InfoShift and sets a dirty bit, and executeBindings reads the
 * getters and writes the texts. The payout is formatted through a string resource, rendered as
 * HTML, and its view is hidden when the payout string is empty. The InfoShift is not observed, so
 * later changes inside it show only after setInfo is called again or the binding is invalidated.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.models.InfoShift;

public class ItemShiftInfoBindingImpl extends ItemShiftInfoBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;

    /**
     * Dirty bits: 0x1 means new info and 0x2 means a full invalidation. Both fall inside the
     * single mask 0x3 that executeBindings checks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShiftInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at index 0 and the five text views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShiftInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces any pending bits and still matches mask 0x3, so
                // every view is rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted and routed to setInfo. Any other id returns false.
        if (103 == variableId) {
            setInfo((com.talrozo.driver.models.InfoShift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable InfoShift Info) {
        // No updateRegistration call is made, so only this setter or invalidateAll can trigger a
        // rebind.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setInfo during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDate = null;
        java.lang.String infoResidence = null;
        java.lang.String infoPayout = null;
        boolean infoPayoutIsEmpty = false;
        java.lang.String infoTime = null;
        java.lang.String infoAddress = null;
        java.lang.String infoPayoutString = null;
        boolean infoPayoutNotEmpty = false;
        com.talrozo.driver.models.InfoShift info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves every string null.
                if (info != null) {
                    // read info.residence
                    infoResidence = info.getResidence();
                    // read info.time
                    infoTime = info.getTime();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.payout
                    infoPayout = info.getPayout();
                    // read info.date
                    infoDate = info.getDate();
                }


                // read context.getString(R.string.shopper_shift_receipt_payout, info.payout)
                infoPayoutString = ((mboundView5.getResources().getString(R.string.shopper_shift_receipt_payout, infoPayout)));
                // read info.payout.isEmpty(), false when payout is null
                if (infoPayout != null) {
                    // For example, a payout of "" gives isEmpty true, then infoPayoutNotEmpty
                    // false, so view 5 is hidden. A payout of "12.50" keeps it visible.
                    infoPayoutIsEmpty = infoPayout.isEmpty();
                }
                // read !(info.payout.isEmpty())
                infoPayoutNotEmpty = !(infoPayoutIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the HTML text, and both act on the same view 5.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, infoPayoutNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoResidence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTime);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView5, infoPayoutString);
        }
    }
}
