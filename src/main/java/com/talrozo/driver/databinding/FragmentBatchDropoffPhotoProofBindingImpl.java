/*
 * Keeps two views of the photo-proof screen in step with a BatchFlowViewModel: a text view shows
 * the batch id and an image view loads the proof photo path. setViewModel registers the model for
 * change events at local field 0 and sets flag 0x1. onChangeViewModel turns later property events
 * from that model into flag 0x1, 0x2 or 0x4. executeBindings takes and clears the flags and
 * rewrites only the views whose mask they hit. invalidateAll sets flag 0x8, which both masks
 * include, so a full refresh rewrites both views; the flags are only read or written while holding
 * the lock on this binding.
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
 * Binds fragment_batch_dropoff_photo_proof to a BatchFlowViewModel: the batch id and the photo
 * taken as proof of delivery.
 */
public class FragmentBatchDropoffPhotoProofBindingImpl extends FragmentBatchDropoffPhotoProofBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that carry no bound value their slots in the bindings array, 3 to 7.
        // Slots 0 to 2 hold the root, the batch id text and the photo, which mapBindings finds by
        // their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_retake_photo, 3);
        sViewsWithIds.put(R.id.text_input_layout_message, 4);
        sViewsWithIds.put(R.id.et_message, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
        sViewsWithIds.put(R.id.btn_issues, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;

    public FragmentBatchDropoffPhotoProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDropoffPhotoProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the view model, registered at local field 0, is the
        // only observed object.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivPhoto.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so the first frame shows the current model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x8, which both masks in executeBindings
                // include.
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
        // Only variable id 195 is accepted; any other id returns false and nothing is stored.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Moves the change listener at local field 0 from any earlier model to this one, so events
        // from the old model stop setting flags.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field, so any other localFieldId returns false.
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so it falls back to flag 0x1, which hits both
        // masks. A property id not listed returns false and leaves the flags unchanged.
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    // Flag 0x2 is read only by the batch id text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    // Flag 0x4 is read only by the photo.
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
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are written sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        // 0xb is 0x1 | 0x2 | 0x8, so a new model, a batch change or a full refresh rewrites the
        // text. A change with only flag 0x4 set gives 0x4 & 0xb == 0 and skips it.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model or null batch sets the text to null instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null && viewModel.getBatch() != null ? viewModel.getBatch().getId() : null);
        }
        // 0xd is 0x1 | 0x4 | 0x8, so a batch change alone gives 0x2 & 0xd == 0 and leaves the
        // photo as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or no active point data the adapter gets a null path.
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.ivPhoto, viewModel != null && viewModel.getActivePointData() != null ? viewModel.getActivePointData().getPhotoProofPath() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.batch
        flag 2 (0x4L): viewModel.activePointData
        flag 3 (0x8L): null
    flag mapping end*/
}
