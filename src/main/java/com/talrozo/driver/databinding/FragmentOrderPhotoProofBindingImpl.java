/*
 * Keeps the photo proof screen in step with an OrderFlowViewModel. The continue button is shown
 * only while the next point is not arrival restricted, and the photo view shows the active point's
 * proof path. Setters and observed changes set bits in mDirtyFlags, and executeBindings takes and
 * clears them and redoes only the matching work. The bits are 0x1 nextPoint, 0x2 activePointData,
 * 0x4 viewModel and 0x8 full refresh. Observed objects use local ids 0 nextPoint, 1
 * activePointData and 2 viewModel.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentOrderPhotoProofBindingImpl extends FragmentOrderPhotoProofBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 6 are found by id. Indexes 0 to 2 (the root, ivPhoto and btnContinue) have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.tv_retake_photo, 3);
        sViewsWithIds.put(R.id.text_input_layout_message, 4);
        sViewsWithIds.put(R.id.et_message, 5);
        sViewsWithIds.put(R.id.btn_issues, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Overwritten with 0x8 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderPhotoProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPhotoProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable ids, 0 to 2, one for each object tracked through updateRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.btnContinue.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks 0xd and 0xe, so a full refresh redoes both the button and
            // the photo.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false and changes nothing.
        boolean variableSet = true;
        // 195: viewModel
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
        // Moves the observer to the new view model under local id 2, so its later notifications
        // reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id back to its handler; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change from nextPoint counts, and it marks 0x1.
     */
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Likewise for activePointData, which marks 0x2.
     */
    private boolean onChangeViewModelActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property changes on the view model reuse the bits of the objects they name: activePointData
     * marks 0x2 and nextPoint marks 0x1.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // 0: whole object, 8: activePointData, 124: nextPoint
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
        // Copying and zeroing the flags under the lock means a change during this pass leads to a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextPointArrivalRestricted = false;
        java.lang.String viewModelActivePointDataPhotoProofPath = null;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData viewModelActivePointData = null;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: nextPoint, the view model, or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPoint
                        viewModelNextPoint = viewModel.getNextPoint();
                    }
                // Re-registers id 0 on the current next point, so notifications follow it, null
                // included.
                updateRegistration(0, viewModelNextPoint);


                if ((dirtyFlags & 0xdL) != 0) {
                    // With no next point the flag stays false, and its negation below makes it
                    // true. After that step the variable holds the visibility, not the
                    // restriction. Example: arrivalRestricted true becomes false, and false is
                    // passed to setVisible for btnContinue.
                    if (viewModelNextPoint != null) {
                        // read viewModel.nextPoint.arrivalRestricted
                        viewModelNextPointArrivalRestricted = viewModelNextPoint.getArrivalRestricted();
                    }
                    // read !viewModel.nextPoint.arrivalRestricted
                    viewModelNextPointArrivalRestricted = !viewModelNextPointArrivalRestricted;
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: activePointData, the view model, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activePointData
                        viewModelActivePointData = viewModel.getActivePointData();
                    }
                // Tracks the current active point data under local id 1.
                updateRegistration(1, viewModelActivePointData);


                if ((dirtyFlags & 0xeL) != 0) {
                    // A null activePointData leaves the path null, and that null is what
                    // setImageUrl receives.
                    if (viewModelActivePointData != null) {
                        // read viewModel.activePointData.photoProofPath
                        viewModelActivePointDataPhotoProofPath = viewModelActivePointData.getPhotoProofPath();
                    }
                }
            }
        }
        // Uses the same mask that computed the negated flag, so the button never gets a value
        // whose read was skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnContinue, viewModelNextPointArrivalRestricted);
        }
        // Binds ivPhoto to the proof path only when mask 0xe matched, the same mask that read the
        // path.
        if ((dirtyFlags & 0xeL) != 0) {

            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.ivPhoto, viewModelActivePointDataPhotoProofPath);
        }
    }
}
