/*
 * Concrete binding for the signature layout that renders one text view from the order-flow view
 * model and its next point. Listeners set up by updateRegistration call onFieldChange, which sets
 * bits in mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those
 * bits and recomputes the text and its visibility. Every read and write of mDirtyFlags happens
 * inside synchronized(this), so setters and callbacks on other threads cannot lose bits.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids to their positions in the bindings array; positions 0 and 1 are
        // filled from binding tags instead, which gives mapBindings 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_pad, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    // dirty flag bits: 0x1 nextPoint, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots: 0 for the next point and 1
        // for the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings renders the text even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 195: viewModel variable id
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Moves the slot 1 listener from any previous model to the new one, so changes on a
        // replaced model no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // A general change marks the model bit and a nextPoint change sets 0x1; either way
        // executeBindings re-reads nextPoint and re-registers slot 0 to the current point.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 124: nextPoint property id
        else if (fieldId == 124) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during rendering sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRequireMinimumAge = false;
        android.content.res.Resources viewModelNextPointGetRequiredMinimumAgeGetViewRoot = null;
        java.lang.String viewModelNextPointGetRequiredMinimumAge = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        java.lang.Integer viewModelNextPointRequiredMinimumAge = null;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;

        // Any of the three bits triggers the same full recompute of text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
                // Re-registers slot 0 on every pass; passing null when there is no model or no
                // point drops the listener from the old point.
                updateRegistration(0, viewModelNextPoint);


                if (viewModelNextPoint != null) {
                    viewModelNextPointRequiredMinimumAge = viewModelNextPoint.getRequiredMinimumAge();
                    // read viewModel.nextPoint.requireMinimumAge
                    viewModelRequireMinimumAge = viewModelNextPoint.getRequireMinimumAge();
                }

            // read android.view.View.getResources(mboundView1)
            viewModelNextPointGetRequiredMinimumAgeGetViewRoot = mboundView1.getResources();

            // The age is passed as a format argument to the string resource; with no next point it
            // stays null, and the visibility flag stays false.
            viewModelNextPointGetRequiredMinimumAge = viewModelNextPointGetRequiredMinimumAgeGetViewRoot.getString(R.string.order_recipient_agreement, viewModelNextPointRequiredMinimumAge);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNextPointGetRequiredMinimumAge);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView1, viewModelRequireMinimumAge);
        }
    }

}
