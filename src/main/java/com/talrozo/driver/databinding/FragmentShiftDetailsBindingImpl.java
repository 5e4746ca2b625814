/*
 * Connects the shift-details layout to a ShiftDetailsViewModel through seven dirty bits. Bit 0x1
 * stands for a new or wholly changed model, bits 0x2 to 0x20 for single model properties, and 0x40
 * for a full refresh. setViewModel and onChangeViewModel set bits under the instance lock;
 * ViewDataBinding then schedules executeBindings. executeBindings snapshots and clears the bits
 * and updates only the views whose mask overlaps them. Every mask includes 0x1 and 0x40, so a new
 * model or invalidateAll redraws every bound view, while a single property change touches only its
 * own views.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Binds fragment_shift_details to a ShiftDetailsViewModel: progress state, the shift information,
 * the requirements and the instructions (HTML).
 */
public class FragmentShiftDetailsBindingImpl extends FragmentShiftDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are found by id into slots 10 to 18. Slots 0 to 9 are the root, the scroll
        // view and the eight text views with bindings, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.map_view, 11);
        sViewsWithIds.put(R.id.area_pb_timer, 12);
        sViewsWithIds.put(R.id.pb_timer, 13);
        sViewsWithIds.put(R.id.txt_timer_time, 14);
        sViewsWithIds.put(R.id.area_timer_finish_txt, 15);
        sViewsWithIds.put(R.id.btn_accept, 16);
        sViewsWithIds.put(R.id.btn_start, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;

    public FragmentShiftDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentShiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the view model, in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (net.zenvevik.ui.views.ExTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (net.zenvevik.ui.views.ExTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // 195 is the model's variable id, the same one notifyPropertyChanged gets below. Other ids
        // return false.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.shift.ShiftDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.shift.ShiftDetailsViewModel ViewModel) {
        // Moves the change listener to the new model in slot 0, the slot that onFieldChange
        // dispatches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered. Other local ids return false.
                return onChangeViewModel((com.talrozo.driver.ui.shift.ShiftDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.shift.ShiftDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            // _all sets 0x1, which every mask includes, so the whole screen is redrawn.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Field id 35 sets 0x2, which only the loading binding reads (mask 0x43).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // Field id 103 sets 0x4, which the five info texts read (mask 0x45).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 151) {
            // Field id 151 sets 0x8, read only by the requirements text (mask 0x49).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // Field id 181 sets 0x10, read only by the instructions title (mask 0x51).
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // Field id 105 sets 0x20, read only by the instructions text (mask 0x61).
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id returns false, so ViewDataBinding does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a property change during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.shift.ShiftDetailsViewModel viewModel = mViewModel;
        // 0x43 is 0x40 | 0x2 | 0x1. A null model shows not loading.
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView1.setLoading(viewModel != null && viewModel.getBusy());
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Five texts share mask 0x45 (0x40 | 0x4 | 0x1), so replacing info redraws residence,
            // address, date, time and payout together. Each checks viewModel and then getInfo()
            // for null before reading, and calls getInfo() twice, so it relies on getInfo()
            // returning the same value both times.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null && viewModel.getInfo() != null ? viewModel.getInfo().getResidence() : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel != null && viewModel.getInfo() != null ? viewModel.getInfo().getAddress() : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel != null && viewModel.getInfo() != null ? viewModel.getInfo().getDate() : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel != null && viewModel.getInfo() != null ? viewModel.getInfo().getTime() : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel != null && viewModel.getInfo() != null ? viewModel.getInfo().getPayout() : null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: a requirements change sets 0x8. Then 0x8 & 0x49 is nonzero, so this text
            // updates, while 0x8 & 0x45 is zero, so the info texts are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getRequirements() : null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // 0x51 is 0x40 | 0x10 | 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModel != null ? viewModel.getTitleInstructions() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // 0x61 is 0x40 | 0x20 | 0x1. A null model passes null to setHtmlText.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView9, viewModel != null ? viewModel.getInstructions() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): viewModel.info
        flag 3 (0x8L): viewModel.requirements
        flag 4 (0x10L): viewModel.titleInstructions
        flag 5 (0x20L): viewModel.instructions
        flag 6 (0x40L): null
    flag mapping end*/
}
