/*
 * Binds the batch pickup photo-proof screen to a BatchFlowViewModel: it shows the batch id in a
 * text view, loads the proof photo path into the image view, and shows the continue button only
 * when the next point is not arrival-restricted. Changes come from three observed objects (the
 * view model, its next point and its active point data), and onFieldChange or setViewModel record
 * them as bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock
 * and recomputes only the outputs whose masks they hit. The constructor calls invalidateAll last
 * so that the first pass sets every view.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentBatchPickupPhotoProofBindingImpl extends FragmentBatchPickupPhotoProofBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go into slots 4 to 7 of the bindings array;
        // slots 0 to 3 hold the root and the views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_retake_photo, 4);
        sViewsWithIds.put(R.id.text_input_layout_message, 5);
        sViewsWithIds.put(R.id.et_message, 6);
        sViewsWithIds.put(R.id.btn_issues, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;

    public FragmentBatchPickupPhotoProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexed as in sViewsWithIds and in the casts of the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPickupPhotoProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observer slots: 0 for nextPoint, 1 for activePointData and 2 for
        // the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            );
        // The bound views have their tag cleared once captured, and setRootTag then ties the root
        // view to this binding.
        this.btnContinue.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first rebind can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is a bit no observer sets, and it appears in
                // every mask in executeBindings (0x15, 0x1c, 0x16), so one pass recomputes all
                // three outputs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits are checked, because sIncludes is null and this layout has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 195 is the id this class pairs with the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false, which tells the
        // caller the variable was not taken.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Observer slot 2 is moved to the new view model before it is stored, so later property
        // changes on it reach onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model recomputes the batch id, the photo
            // and the button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActivePointData((com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled. It sets 0x1, which only the 0x15 mask reads, so only the
            // continue button's visibility is redone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActivePointData(com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData ViewModelActivePointData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled. It sets 0x2, which only the 0x16 mask reads, so only the
            // photo is reloaded.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // Each handled id maps to one bit: 0 to 0x4 (all outputs), 26 to 0x8 (batch id only), 8 to
        // 0x2 (photo only) and 124 to 0x1 (button only). For example, id 26 sets 0x8, and
        // executeBindings finds only 0x8 & 0x1c nonzero, so just the text view is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 124: {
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
        // The bits are read and zeroed under the lock. A change that arrives while views are being
        // set therefore marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot switch
        // objects partway through this pass.
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPickupBatchId = null;
        com.talrozo.driver.ui.orders.batches.BatchViewModel viewModelPickupBatch = null;
        boolean viewModelNextPointArrivalRestricted = false;
        boolean viewModelNextPointArrivalRestrictedViewVISIBLEViewGONE = false;
        com.talrozo.driver.ui.orders.OrderFlowViewModel.ActivePointData viewModelActivePointData = null;
        java.lang.String viewModelActivePointDataPhotoProofPath = null;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 = 0x1 | 0x4 | 0x10: the next point changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPoint
                        viewModelNextPoint = viewModel.getNextPoint();
                    }
                    // Observer slot 0 is re-registered each time nextPoint is read, so it follows
                    // the current object after the view model swaps it.
                    updateRegistration(0, viewModelNextPoint);


                    if (viewModelNextPoint != null) {
                        // read viewModel.nextPoint.arrivalRestricted
                        viewModelNextPointArrivalRestricted = viewModelNextPoint.getArrivalRestricted();
                    }


                    // read !viewModel.nextPoint.arrivalRestricted
                    viewModelNextPointArrivalRestrictedViewVISIBLEViewGONE = !viewModelNextPointArrivalRestricted;
            }
            // 0x1c = 0x4 | 0x8 | 0x10. With no view model or no batch, the id stays null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batch
                        viewModelPickupBatch = viewModel.getBatch();
                    }


                    if (viewModelPickupBatch != null) {
                        // read viewModel.batch.id
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPickupBatchId = viewModelPickupBatch.getId();
                    }
            }
            // 0x16 = 0x2 | 0x4 | 0x10. Observer slot 1 is re-registered below for the same reason
            // as slot 0.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activePointData
                        viewModelActivePointData = viewModel.getActivePointData();
                    }
                    updateRegistration(1, viewModelActivePointData);


                    if (viewModelActivePointData != null) {
                        // read viewModel.activePointData.photoProofPath
                        viewModelActivePointDataPhotoProofPath = viewModelActivePointData.getPhotoProofPath();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no view model or no next point, arrivalRestricted stays false, so the button is
            // shown; it is hidden only when the next point reports true.
            BindingAdapters.setVisible(this.btnContinue, viewModelNextPointArrivalRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // When there is no active point data, the path passed here is null.
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.ivPhoto, viewModelActivePointDataPhotoProofPath);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the batch or the view model is missing, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelPickupBatchId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
