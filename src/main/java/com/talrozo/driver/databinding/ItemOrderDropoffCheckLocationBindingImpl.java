/*
 * Concrete binding for the drop-off location checklist card: it maps six views, fills the hint
 * text and spinner entries on a full pass, and repaints the card when checked changes. setChecked
 * sets bit 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the bits, then runs
 * the one-time block on 0x4 and the checked block on 0x2 or 0x4. The card is disabled during the
 * full pass and nothing here enables it again, so checked only changes the stroke color and the
 * icon's visibility.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrozo.partner.R;

public class ItemOrderDropoffCheckLocationBindingImpl extends ItemOrderDropoffCheckLocationBinding   {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The notes field and its layout have ids but no bound expressions, so they are found by
        // id and placed in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_notes_layout, 4);
        sViewsWithIds.put(R.id.et_notes, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemOrderDropoffCheckLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 and 1 are kept as card and icon, 2 to 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderDropoffCheckLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observable watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.hintSpinner.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerLocations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only trigger for the hint, tag, disable and spinner setup, so
                // those run just on a full invalidate.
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
        // Routes the two variable ids to their setters; any other id returns false.
        if (43 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new value redoes only the stroke color and icon
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object; a change from any other slot is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        int viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE = 0;
        int checkedStrokeColor = 0;

        // Mask 0x6 matches either a checked change (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                    // val androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked)
                    androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }

                    // val viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxChecked) ? View.VISIBLE : View.INVISIBLE
                    viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // The color is resolved from the driver module's resources through
                    // mboundView0's context.
                    checkedStrokeColor = getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxChecked ? com.talrozo.driver.R.color.text_dark : com.talrozo.driver.R.color.divider_history);
        }
        // Reached only on a full invalidate, so spinner entries set here are not rebuilt on later
        // setChecked calls.
        if ((dirtyFlags & 0x4L) != 0) {

                // The hint comes from a string resource and goes through setHtmlText.
                net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.hintSpinner, hintSpinner.getResources().getString(com.talrozo.driver.R.string.order_checklist_step_8));
                this.mboundView0.setTag(0);
                // The card is set disabled here regardless of checked.
                this.mboundView0.setEnabled(false);

                // The spinner is built from the item_spinner layout and the
                // order_checklist_step_8_list string array; both Integer arguments are passed as
                // null.
                com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerLocations, com.talrozo.driver.R.layout.item_spinner, (java.lang.Integer)null, this.spinnerLocations.getResources().getStringArray(com.talrozo.driver.R.array.order_checklist_step_8_list), (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setStrokeColor(checkedStrokeColor);
                // INVISIBLE keeps the icon's space, so checking the card does not move its other
                // views.
                this.mboundView1.setVisibility(viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
