/*
 * Binds the driver-licence edit layout to an AccountEditDriverLicenseViewModel so its properties
 * appear in the views. Property notifications from the view model set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads only the properties whose bits are set and writes
 * them to the matching views. The base class receives the views that mapBindings locates, and the
 * seven extra views that expressions write are kept here as mboundView fields. The view model is
 * observed as local field 1, while the host is only stored because no expression here reads it.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentAccountEditDriverLicenseBindingImpl extends FragmentAccountEditDriverLicenseBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to bindings slots 11–18, after slots
        // 0–10 used by views that expressions write; mapBindings fills all 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.text_input_layout_vin, 13);
        sViewsWithIds.put(R.id.et_vin, 14);
        sViewsWithIds.put(R.id.text_input_layout_license_number, 15);
        sViewsWithIds.put(R.id.text_input_layout_date, 16);
        sViewsWithIds.put(R.id.container_driver_photo, 17);
        sViewsWithIds.put(R.id.tv_upload_overlay, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold views that expressions write but the base class does not expose;
     * each number is the view's slot in the bindings array.
     */
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns a 19-element array indexed as
     * described above, which the private constructor then casts slot by slot.
     */
    public FragmentAccountEditDriverLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditDriverLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots: 0 for the host and 1 for the view model, used
        // by updateRegistration and onFieldChange. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.talrozo.driver.ui.views.RoundedCornersLinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (net.zenvevik.ui.views.ExTextView) bindings[18]
            );
        // Views that were located by tag get their tag reset to null once their slot has been
        // filled.
        this.btnSave.setTag(null);
        this.etDate.setTag(null);
        this.etLicenseNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.spinnerState.setTag(null);
        // Associates this binding with the root view so later binding lookups on that view find
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100, so the first pass reads
        // and writes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 stands for no property, but every read and apply mask below includes
                // it, so setting it alone forces a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false. A known id given an object of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.account.AccountEditDriverLicenseFragment) variable);
        }
        // viewModel
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.account.AccountEditDriverLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.account.AccountEditDriverLicenseFragment Host) {
        // Only the reference is stored: no registration, dirty bit or rebind request follows, and
        // no binding expression in executeBindings reads the host.
        this.mHost = Host;
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.account.AccountEditDriverLicenseViewModel ViewModel) {
        // Moves observation in slot 1 to the new view model, so its later property notifications
        // reach onFieldChange with localFieldId 1; a null argument leaves that slot observing
        // nothing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every property mask, so a new view model causes all six of its
            // properties to be read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding object itself that its viewModel variable changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which observed object notified (0 host, 1 view model), and
        // fieldId identifies which of its properties changed.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.account.AccountEditDriverLicenseFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.account.AccountEditDriverLicenseViewModel) object, fieldId);
        }
        // Slots other than 0 and 1 are never registered, so they report no change.
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.account.AccountEditDriverLicenseFragment Host, int fieldId) {
        // _all
        if (fieldId == 0) {
            // A notification covering all of the host's properties sets the host bit, which no
            // apply mask tests.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.account.AccountEditDriverLicenseViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            // A notification for all properties sets the view-model bit, which every mask
            // contains, so every view is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loading
        else if (fieldId == 114) {
            // Each property id sets its own bit. For example, loading sets 0x4, which matches only
            // mask 0x106, so the next pass reads loading and updates only the progress layout.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // licenseNumber
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // licenseDate
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // selectedStateIndex
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // licensePhoto
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // optionsChanged
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for an unrecognised property id means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a notification arriving during the pass
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: empty text, a hidden
        // save button, spinner index 0, and the branch for a null photo.
        boolean viewModelLicensePhotoNull = false;
        boolean viewModelOptionsChanged = false;
        boolean viewModelLoading = false;
        java.lang.String viewModelLicenseNumber = null;
        boolean viewModelLicensePhotoGetBooleanTrue = false;
        int viewModelSelectedStateIndex = 0;
        java.lang.String viewModelLicenseDate = null;
        com.talrozo.driver.ui.account.AccountEditDriverLicenseViewModel viewModel = mViewModel;
        java.lang.String viewModelLicensePhoto = null;

        // 0x1fe is the union of all read masks. A change to the host bit 0x1 alone skips every
        // read.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each mask combines the view-model bit 0x2, one property bit and the full-pass bit
            // 0x100; for example 0x106 = 0x2 | 0x4 | 0x100 for loading.
            if ((dirtyFlags & 0x106L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStateIndex
                        viewModelSelectedStateIndex = viewModel.getSelectedStateIndex();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseNumber
                        viewModelLicenseNumber = viewModel.getLicenseNumber();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsChanged
                        viewModelOptionsChanged = viewModel.getOptionsChanged();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseDate
                        viewModelLicenseDate = viewModel.getLicenseDate();
                    }
            }
            // Both booleans come from the same read, so they are always opposite and exactly one
            // of the two view groups below is visible.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licensePhoto
                        viewModelLicensePhoto = viewModel.getLicensePhoto();
                    }


                    // read viewModel.licensePhoto == null
                    viewModelLicensePhotoNull = (viewModelLicensePhoto) == (null);
                    // read viewModel.licensePhoto != null
                    viewModelLicensePhotoGetBooleanTrue = (viewModelLicensePhoto) != (null);
            }
        }
        // Each apply block uses the same mask as its read, so a view is written only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x182L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSave, viewModelOptionsChanged);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, viewModelLicenseDate);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLicenseNumber, viewModelLicenseNumber);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.mboundView1.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // With a null photo, views 5–7 are visible and frame 8 is hidden. With a non-null
            // string, views 5–7 are hidden, frame 8 is visible, and image 9 receives the string
            // through setImageUrl.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, viewModelLicensePhotoNull);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, viewModelLicensePhotoNull);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, viewModelLicensePhotoNull);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView8, viewModelLicensePhotoGetBooleanTrue);
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.mboundView9, viewModelLicensePhoto);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The state-name array is fetched from resources on each pass that matches 0x122, and
            // it is passed together with the selected index (0 when there is no view model).
            com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerState, R.layout.item_spinner, null, this.spinnerState.getResources().getStringArray(R.array.state_names), viewModelSelectedStateIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.licenseNumber
        flag 4 (0x10L): viewModel.licenseDate
        flag 5 (0x20L): viewModel.selectedStateIndex
        flag 6 (0x40L): viewModel.licensePhoto
        flag 7 (0x80L): viewModel.optionsChanged
        flag 8 (0x100L): null
    flag mapping end*/
}
