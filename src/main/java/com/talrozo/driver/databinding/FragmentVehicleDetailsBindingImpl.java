/*
 * Binds the vehicle details screen to a host fragment and a view model: it sets the title text,
 * the license plate field, an active label, the submit button's visibility, the scroll view's
 * loading state and five spinners. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads just the values the
 * bits cover, and writes just the views those values feed. Three observed objects share this path:
 * the host as local field 0, the view model as field 1 and the view model's vehicle details as
 * field 2.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.vehicle.VehicleDetailsFragment;
import com.talrozo.driver.ui.vehicle.VehicleDetailsViewModel;
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel;

import java.util.List;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentVehicleDetailsBindingImpl extends FragmentVehicleDetailsBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array;
     * slots 0 to 10 are found through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.text_input_layout_license_plate_number, 12);
        sViewsWithIds.put(R.id.btn_delete_vehicle, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;

    /**
     * Maps the view tree into 14 slots, 0 to 13, which matches the highest index used by the
     * private constructor and the id table.
     */
    public FragmentVehicleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: host, view model and vehicle details, matching the ids
        // 0 to 2 that onFieldChange routes.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (net.zenvevik.progresslayouts.ProgressScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the marker tag that mapBindings used to locate each bound view.
        this.btnSubmit.setTag(null);
        this.etLicensePlateNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.spinnerCarType.setTag(null);
        this.spinnerColor.setTag(null);
        this.spinnerManufacturer.setTag(null);
        this.spinnerModel.setTag(null);
        this.spinnerState.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with only the full-rebind bit 0x10000 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x8000 mark single changes, and 0x10000 forces a full pass; every write mask in
     * executeBindings includes 0x10000, so every bound view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 98 goes to the host and 195 to the view model; any
     * other id changes nothing and returns false, and a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((VehicleDetailsFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((VehicleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new host as local field 0 so its notifications reach onChangeHost, stores it,
     * marks bit 0x1, notifies observers of property 98 and then asks for a rebind.
     */
    @Override
    public void setHost(@Nullable VehicleDetailsFragment Host) {
        updateRegistration(0, Host);
        this.mHost = Host;
        // Synchronized because executeBindings reads and clears the flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Same sequence as setHost, using local field 1, bit 0x2 and property 195.
     */
    @Override
    public void setViewModel(@Nullable VehicleDetailsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by the local field id given at registration; it returns
     * true only when a dirty bit was set, and ids other than 0 to 2 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((VehicleDetailsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((VehicleDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleDetails((VehicleItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) marks 0x1 and field 73 marks 0x8; both bits lie in 0x10009,
     * which recomputes the title, and in 0x1000f, which rewrites the active label.
     */
    private boolean onChangeHost(VehicleDetailsFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view model property id to one bit so that a pass refreshes only the dependent
     * views; for example field 44 sets 0x400, which among the write masks lies only in 0x10c02, so
     * only the color spinner is set up again. Field 191 shares bit 0x4 with a vehicle details
     * change, so both re-read the details object.
     */
    private boolean onChangeViewModel(VehicleDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field 0) marks 0x4; property-specific notifications from
     * the details object are ignored.
     */
    private boolean onChangeViewModelVehicleDetails(VehicleItemViewModel VehicleDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it reads the values whose masks intersect the taken flags, adds
     * branch bits to the local copy (0x20000 or 0x40000 from existingVehicle, 0x80000 or 0x100000
     * from loading, 0x200000 or 0x400000 for the title), and then writes only the views whose
     * masks match.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.vehicle.VehicleDetailsFragment host = mHost;
        com.talrozo.driver.ui.vehicle.VehicleDetailsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the host or view model is null; for
        // example a null view model gives every spinner a null list and index 0.
        boolean hostExistingVehicle = false;
        java.lang.String hostExistingVehicleTitle = null;
        boolean viewModelLoading = false;
        boolean viewModelWorking = false;
        boolean viewModelOptionsChanged = false;
        int viewModelSelectedColorIndex = 0;
        int viewModelSelectedStateIndex = 0;
        int viewModelSelectedCarTypeIndex = 0;
        int viewModelSelectedModelIndex = 0;
        int viewModelSelectedManufacturerIndex = 0;
        List<CharSequence> viewModelColors = null;
        java.lang.String[] viewModelStates = null;
        List<CharSequence> viewModelCarTypes = null;
        List<CharSequence> viewModelDisplayedModels = null;
        List<CharSequence> viewModelManufacturers = null;
        com.talrozo.driver.ui.vehicle.VehicleItemViewModel viewModelVehicleDetails = null;
        java.lang.String viewModelVehicleDetailsLicensePlate = null;
        boolean viewModelVehicleDetailsActive = false;
        boolean scrollViewLoading = false;

        // 0x1000f covers the host, view model and vehicle details bits because the active label
        // depends on the host's existingVehicle and on the details object.
        if ((dirtyFlags & 0x1000fL) != 0) {
                if (host != null) {
                    // read host.existingVehicle
                    hostExistingVehicle = host.getExistingVehicle();
                }
            // Records the branch in the local flags so the 0xc0000 stage knows whether
            // vehicleDetails.active must be read.
            if (hostExistingVehicle) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                dirtyFlags |= hostExistingVehicle ? 0x400000L : 0x200000L;
            }
            // A null host leaves hostExistingVehicle false, so the add title is chosen; a host
            // that reports an existing vehicle gets the edit title.
            if ((dirtyFlags & 0x10009L) != 0) {
                // read host.existingVehicle ? @string/vehicle_details_title_edit : @string/vehicle_details_title_add
                hostExistingVehicleTitle = mboundView1.getResources().getString(hostExistingVehicle
                        ? R.string.vehicle_details_title_edit : R.string.vehicle_details_title_add);
            }
        }
        // 0x1fff6 is every view model bit plus the full-rebind bit, so changes that touch only the
        // host skip this block.
        if ((dirtyFlags & 0x1fff6L) != 0) {
            // loading is read first because its value decides, through bit 0x80000, whether
            // working needs to be read at all.
            if ((dirtyFlags & 0x10032L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                if (viewModelLoading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Each spinner's list and selected index are read together under one mask, so a change
            // to either refreshes both; here 0x10c02 combines the view model bit with 0x400 and
            // 0x800.
            if ((dirtyFlags & 0x10c02L) != 0 && viewModel != null) {
                viewModelSelectedColorIndex = viewModel.getSelectedColorIndex();
                viewModelColors = viewModel.getColors();
            }
            if ((dirtyFlags & 0x14002L) != 0 && viewModel != null) {
                viewModelSelectedStateIndex = viewModel.getSelectedStateIndex();
                viewModelStates = viewModel.getStates();
            }
            if ((dirtyFlags & 0x18002L) != 0 && viewModel != null) {
                viewModelOptionsChanged = viewModel.getOptionsChanged();
            }
            if ((dirtyFlags & 0x13002L) != 0 && viewModel != null) {
                viewModelCarTypes = viewModel.getCarTypes();
                viewModelSelectedCarTypeIndex = viewModel.getSelectedCarTypeIndex();
            }
            if ((dirtyFlags & 0x10302L) != 0 && viewModel != null) {
                viewModelSelectedModelIndex = viewModel.getSelectedModelIndex();
                viewModelDisplayedModels = viewModel.getDisplayedModels();
            }
            if ((dirtyFlags & 0x100c2L) != 0 && viewModel != null) {
                viewModelManufacturers = viewModel.getManufacturers();
                viewModelSelectedManufacturerIndex = viewModel.getSelectedManufacturerIndex();
            }
            // The details object is registered as local field 2 on each read, so the registration
            // follows whichever object the view model currently returns.
            if ((dirtyFlags & 0x10006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleDetails
                    viewModelVehicleDetails = viewModel.getVehicleDetails();
                }
                updateRegistration(2, viewModelVehicleDetails);
                if (viewModelVehicleDetails != null) {
                    // read viewModel.vehicleDetails.licensePlate
                    viewModelVehicleDetailsLicensePlate = viewModelVehicleDetails.getLicensePlate();
                }
            }
        }
        // Runs only when a branch bit set above asks for it: 0x80000 when loading is false,
        // 0x40000 when the host reports an existing vehicle.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // working is read only while loading is false, since a true loading already decides
            // the scroll view's state.
            if ((dirtyFlags & 0x80000L) != 0 && viewModel != null) {
                // read viewModel.working
                viewModelWorking = viewModel.getWorking();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    viewModelVehicleDetails = viewModel.getVehicleDetails();
                }
                updateRegistration(2, viewModelVehicleDetails);
                if (viewModelVehicleDetails != null) {
                    // read viewModel.vehicleDetails.active
                    viewModelVehicleDetailsActive = viewModelVehicleDetails.getActive();
                }
            }
        }
        // the active label is only shown for an existing vehicle
        if ((dirtyFlags & 0x1000fL) == 0 || !hostExistingVehicle) {
            // When the host block did not run, the label is not written either, because its write
            // mask is the same 0x1000f.
            viewModelVehicleDetailsActive = false;
        }
        // Example: loading false and working true give true; loading true gives true without
        // working ever being read.
        if ((dirtyFlags & 0x10032L) != 0) {
            scrollViewLoading = viewModelLoading ? true : viewModelWorking;
        }

            // The submit button's visibility follows optionsChanged and is refreshed by bit 0x8000
            // or by a new view model.
            if ((dirtyFlags & 0x18002L) != 0) {
                BindingAdapters.setVisible(this.btnSubmit, viewModelOptionsChanged);
            }
            if ((dirtyFlags & 0x10006L) != 0) {
                TextViewBindingAdapter.setText(this.etLicensePlateNumber, viewModelVehicleDetailsLicensePlate);
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, hostExistingVehicleTitle);
            }
            // Shares the 0x1000f mask with the host read, so the label is rewritten whenever
            // existingVehicle or the details object may have changed.
            if ((dirtyFlags & 0x1000fL) != 0) {
                BindingAdapters.setVisible(this.mboundView9, viewModelVehicleDetailsActive);
            }
            if ((dirtyFlags & 0x10032L) != 0) {
                this.scrollView.setLoading(scrollViewLoading);
            }
            // Every spinner is set up with the item_spinner layout and a null third argument; the
            // index is boxed to match the Integer parameter.
            if ((dirtyFlags & 0x13002L) != 0) {
                com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerCarType, R.layout.item_spinner, (Integer) null, viewModelCarTypes, Integer.valueOf(viewModelSelectedCarTypeIndex));
            }
            if ((dirtyFlags & 0x10c02L) != 0) {
                com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerColor, R.layout.item_spinner, (Integer) null, viewModelColors, Integer.valueOf(viewModelSelectedColorIndex));
            }
            if ((dirtyFlags & 0x100c2L) != 0) {
                com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerManufacturer, R.layout.item_spinner, (Integer) null, viewModelManufacturers, Integer.valueOf(viewModelSelectedManufacturerIndex));
            }
            if ((dirtyFlags & 0x10302L) != 0) {
                com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerModel, R.layout.item_spinner, (Integer) null, viewModelDisplayedModels, Integer.valueOf(viewModelSelectedModelIndex));
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerState, R.layout.item_spinner, (Integer) null, viewModelStates, Integer.valueOf(viewModelSelectedStateIndex));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
