/*
 * Binds the home screen's views to a HomeFragment host and a MainViewModel. It turns their counts,
 * flags and strings into button texts, visibility, enabled states and a progress bar. setHost and
 * setViewModel register each object in an observable slot, set a dirty bit and request a rebind.
 * Later property changes arrive through onFieldChange, which maps each field id to its own dirty
 * bit. executeBindings then takes and clears the collected bits under the lock, recomputes only
 * the values whose masks intersect them, and writes only the affected views; the active vehicle is
 * a third slot, re-registered from the view model whenever the vehicle text is recomputed.
 */
package com.talrozo.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.HomeFragment;
import com.talrozo.driver.ui.MainViewModel;
import com.talrozo.driver.ui.orders.lists.BaseOrderItemViewModel;
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 18 to 26 of the bindings
     * array. The constructor casts those slots into base-class fields such as the toolbar and the
     * notifications button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.btn_notifications, 19);
        sViewsWithIds.put(R.id.switchArea, 20);
        sViewsWithIds.put(R.id.btn_drive, 21);
        sViewsWithIds.put(R.id.btn_shop, 22);
        sViewsWithIds.put(R.id.act_area_orders, 23);
        sViewsWithIds.put(R.id.txt_no_available_orders, 24);
        sViewsWithIds.put(R.id.act_area_shifts, 25);
        sViewsWithIds.put(R.id.txt_no_available_shifts, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Label inside the orders refresh container; executeBindings sets it to the reloading or
     * reload string depending on the view model's working flag.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView reloadText;
    /**
     * Shown only when the available shifts count is above zero, always the opposite of the shifts
     * refresh container.
     */
    @NonNull
    private final android.widget.LinearLayout availableShiftsContainer;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView reloadTextShifts;
    /**
     * Receives the view model's agreements title whenever mask 0x10044 is dirty.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView agreementsTitleText;
    /**
     * Visible only while the view model reports no shifts and getLoadingShifts is true.
     */
    @NonNull
    private final android.widget.ProgressBar progressShifts;
    /**
     * Visible only when the view model's available orders list is non-empty, the opposite of the
     * orders refresh container.
     */
    @NonNull
    private final android.widget.LinearLayout availableOrdersContainer;

    /**
     * Bits 0x1 to 0x8000 each mark one source or property as changed, and 0x10000 is set only by
     * invalidateAll. The all-ones start value keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the inflated tree into an array of 27 views, indices 0 to 26, and passes it to the
     * private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the host, 1 for the active vehicle and 2
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.talrozo.driver.ui.views.RoundedCornersFrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.talrozo.driver.ui.views.RoundedCornersLinearLayout) bindings[10]
            , (com.talrozo.driver.ui.views.RoundedCornersLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (net.zenvevik.ui.views.ExTextView) bindings[24]
            , (net.zenvevik.ui.views.ExTextView) bindings[26]
            );
        // Each bound view's tag is cleared once the view is held in the array; the root gets its
        // binding reference through setRootTag instead.
        this.btnActiveOrders.setTag(null);
        this.btnActiveShifts.setTag(null);
        this.btnAvailableAgreements.setTag(null);
        this.btnAvailableOrders.setTag(null);
        this.btnAvailableShifts.setTag(null);
        this.btnChangeVehicle.setTag(null);
        this.btnRefresh.setTag(null);
        this.btnRefreshShifts.setTag(null);
        this.containerRefresh.setTag(null);
        this.containerRefreshShifts.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadText = (net.zenvevik.ui.views.ExTextView) bindings[11];
        this.reloadText.setTag(null);
        this.availableShiftsContainer = (android.widget.LinearLayout) bindings[13];
        this.availableShiftsContainer.setTag(null);
        this.reloadTextShifts = (net.zenvevik.ui.views.ExTextView) bindings[17];
        this.reloadTextShifts.setTag(null);
        this.agreementsTitleText = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.agreementsTitleText.setTag(null);
        this.progressShifts = (android.widget.ProgressBar) bindings[3];
        this.progressShifts.setTag(null);
        this.availableOrdersContainer = (android.widget.LinearLayout) bindings[7];
        this.availableOrdersContainer.setTag(null);
        this.tglBtnDriveShop.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so every output is computed once
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10000 is part of every recompute mask in executeBindings,
            // so this bit alone forces every value to be recomputed and every view to be written.
            mDirtyFlags = 0x10000L;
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
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (98 == variableId) {
            setHost((HomeFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable HomeFragment Host) {
        // Slot 0 routes the host's later property changes to onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 feeds only the refresh mask 0x1200d, because the host supplies nothing but
            // the can-refresh value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Slot 2 routes the view model's later property changes to onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every recompute mask, so a new view model refreshes every output.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result reports that a dirty bit was set and a rebind is needed; unknown slots and
        // unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((HomeFragment) object, fieldId);
            case 1 :
                return onChangeViewModelActiveVechicle((VehicleItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(HomeFragment Host, int fieldId) {
        // A change to all host properties or to field id 37 lands in the refresh mask 0x1200d,
        // through bit 0x1 or bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the vehicle sets bit 0x2. That re-runs the vehicle text and re-registers
     * whichever vehicle the view model holds now.
     */
    private boolean onChangeViewModelActiveVechicle(VehicleItemViewModel ViewModelActiveVechicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id sets the one bit its dependent values test. For example, 114 sets 0x10, which
     * appears only in the agreements-enabled mask 0x10014, so such a change re-reads getLoading
     * and rewrites nothing else.
     */
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field id 11 shares bit 0x2 with the vehicle slot, so a change here re-fetches the
            // active vehicle, re-registers slot 1 and rebuilds the vehicle text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // Ids 20 and 63 both land in mask 0x11804, which drives only the available-orders
            // button text.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // Bit 0x2000 is in both the refresh mask 0x1200d and the reload-label mask 0x12004.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means that changes arriving while views are
        // written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once gives this pass a single host and view model even if a setter
        // runs at the same time.
        HomeFragment host = mHost;
        MainViewModel viewModel = mViewModel;
        String activeShiftsText = null;
        boolean progressShiftsVisible = false;
        boolean hasAgreements;
        boolean agreementsEnabled;
        boolean hasShifts;
        boolean noShifts;
        boolean noAvailableShifts;
        boolean notWorking;
        boolean hasAvailableShifts;
        boolean noAvailableOrders;
        boolean noActiveShifts;
        String agreementsTitle;
        String reloadLabel;
        String reloadLabelShifts;
        String availableShiftsText;
        boolean hasAvailableOrders;
        boolean noActiveOrders;
        String vehicleText;
        String availableOrdersText;
        String activeOrdersText;

        // Only the low 17 bits come from outside. Bits 0x20000 and above are set inside this
        // method to record which way a condition went, and are read later in the same pass.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x10404L) != 0) {
                // With no view model or a null list the size counts as 0, so noAvailableOrders is
                // true: the refresh container is shown and the orders container hidden.
                List<BaseOrderItemViewModel> availableOrders = viewModel != null ? viewModel.getAvailableOrders() : null;
                int availableOrdersSize = availableOrders != null ? availableOrders.size() : 0;
                noAvailableOrders = availableOrdersSize == 0;
                hasAvailableOrders = availableOrdersSize > 0;
            } else {
                hasAvailableOrders = false;
                noAvailableOrders = false;
            }

            if ((dirtyFlags & 0x11804L) != 0) {
                String displayedAvailableOrdersCount;
                int availableOrdersCount;
                if (viewModel != null) {
                    displayedAvailableOrdersCount = viewModel.getDisplayedAvailableOrdersCount();
                    availableOrdersCount = viewModel.getAvailableOrdersCount();
                } else {
                    displayedAvailableOrdersCount = null;
                    availableOrdersCount = 0;
                }
                // The plural form is picked by the integer count, while the inserted text is the
                // separate display string. With no view model, this passes count 0 and a null
                // argument.
                availableOrdersText = this.btnAvailableOrders.getResources().getQuantityString(R.plurals.available_order_count, availableOrdersCount, displayedAvailableOrdersCount);
            } else {
                availableOrdersText = null;
            }

            // The conditional operator binds after &&, so the getter runs only when a relevant bit
            // is dirty and a view model exists; otherwise the value is false.
            hasAgreements = (dirtyFlags & 0x10024L) != 0 && viewModel != null ? viewModel.getHasAgreements() : false;
            // Without a view model, loading counts as false, so the agreements button ends up
            // enabled; a view model that is loading disables it.
            agreementsEnabled = (dirtyFlags & 0x10014L) != 0 ? !(viewModel != null ? viewModel.getLoading() : false) : false;

            long shiftsFlags = dirtyFlags & 0x10184L;
            // Records in bit 0x1000000 that there are no shifts, which later gates both the
            // getLoadingShifts call and the progress bar; bit 0x800000 marks the other case.
            if (shiftsFlags != 0) {
                hasShifts = viewModel != null ? viewModel.getHasShifts() : false;
                noShifts = !hasShifts;
                if (shiftsFlags != 0) {
                    if (noShifts) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                hasShifts = false;
                noShifts = false;
            }

            if ((dirtyFlags & 0x10044L) != 0 && viewModel != null) {
                agreementsTitle = viewModel.getAgreementsTitle();
            } else {
                agreementsTitle = null;
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                // A count of 0 sets noAvailableShifts, so the shifts refresh container is shown
                // and the available shifts container hidden; a count of 3 gives the reverse.
                int availableShiftsCount = viewModel != null ? viewModel.getAvailableShiftsCount() : 0;
                this.btnAvailableShifts.getResources().getQuantityString(R.plurals.available_shifts_count, availableShiftsCount, Integer.valueOf(availableShiftsCount));
                availableShiftsText = this.btnAvailableShifts.getResources().getQuantityString(R.plurals.available_shifts_count, availableShiftsCount, Integer.valueOf(availableShiftsCount));
                noAvailableShifts = availableShiftsCount == 0;
                hasAvailableShifts = availableShiftsCount > 0;
            } else {
                availableShiftsText = null;
                hasAvailableShifts = false;
                noAvailableShifts = false;
            }

            // The working flag drives the enabled state of all four refresh controls and, through
            // mask 0x12004, the reload labels. Host bits 0x1 and 0x8 reach this block without
            // recomputing the labels.
            if ((dirtyFlags & 0x1200dL) != 0) {
                boolean working = viewModel != null ? viewModel.getWorking() : false;
                if ((dirtyFlags & 0x12004L) != 0) {
                    if (working) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                notWorking = !working;
                // Bit 0x400000 records "not working" and is the only way canRefresh below consults
                // the host.
                if ((dirtyFlags & 0x1200dL) != 0) {
                    if (notWorking) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x12004L) != 0) {
                    // Working true puts R.string.reloading on both labels; false puts
                    // R.string.reload on both.
                    reloadLabel = working ? this.reloadText.getResources().getString(R.string.reloading) : this.reloadText.getResources().getString(R.string.reload);
                    reloadLabelShifts = working ? this.reloadTextShifts.getResources().getString(R.string.reloading) : this.reloadTextShifts.getResources().getString(R.string.reload);
                } else {
                    reloadLabel = null;
                    reloadLabelShifts = null;
                }
            } else {
                reloadLabel = null;
                reloadLabelShifts = null;
                notWorking = false;
            }

            if ((dirtyFlags & 0x10204L) != 0) {
                // Zero active orders passes true to setInvisible for the active orders button; any
                // other count passes false along with the plural text.
                int activeOrdersCount = viewModel != null ? viewModel.getActiveOrdersCount() : 0;
                this.btnActiveOrders.getResources().getQuantityString(R.plurals.active_order_count, activeOrdersCount, Integer.valueOf(activeOrdersCount));
                activeOrdersText = this.btnActiveOrders.getResources().getQuantityString(R.plurals.active_order_count, activeOrdersCount, Integer.valueOf(activeOrdersCount));
                noActiveOrders = activeOrdersCount == 0;
            } else {
                activeOrdersText = null;
                noActiveOrders = false;
            }

            if ((dirtyFlags & 0x10006L) != 0) {
                VehicleItemViewModel activeVechicle = viewModel != null ? viewModel.getActiveVechicle() : null;
                // Re-registering slot 1 on every recompute keeps the listener on the vehicle the
                // view model holds now, so edits to that vehicle set bit 0x2 through
                // onChangeViewModelActiveVechicle.
                updateRegistration(1, activeVechicle);
                String manufacturer = activeVechicle != null ? activeVechicle.getManufacturer() : null;
                String model = activeVechicle != null ? activeVechicle.getModel() : null;
                String color = activeVechicle != null ? activeVechicle.getColor() : null;
                // With no active vehicle, all three format arguments are null.
                vehicleText = this.btnChangeVehicle.getResources().getString(R.string.vehicle_driving, manufacturer, model, color);
            } else {
                vehicleText = null;
            }

            if ((dirtyFlags & 0x14004L) != 0) {
                // A count of 0 sets noActiveShifts, which is passed to setInvisible for the active
                // shifts button.
                int activeShiftsCount = viewModel != null ? viewModel.getActiveShiftsCount() : 0;
                this.btnActiveShifts.getResources().getQuantityString(R.plurals.active_shifts_count, activeShiftsCount, Integer.valueOf(activeShiftsCount));
                activeShiftsText = this.btnActiveShifts.getResources().getQuantityString(R.plurals.active_shifts_count, activeShiftsCount, Integer.valueOf(activeShiftsCount));
                noActiveShifts = activeShiftsCount == 0;
            } else {
                noActiveShifts = false;
            }
        } else {
            // With no outside bit set nothing below is written, since every write is gated by a
            // mask inside those bits; these defaults only satisfy definite assignment.
            activeShiftsText = null;
            activeOrdersText = null;
            availableOrdersText = null;
            availableShiftsText = null;
            vehicleText = null;
            reloadLabel = null;
            reloadLabelShifts = null;
            agreementsTitle = null;
            noActiveOrders = false;
            hasAvailableOrders = false;
            noActiveShifts = false;
            hasAgreements = false;
            agreementsEnabled = false;
            noAvailableShifts = false;
            hasShifts = false;
            noShifts = false;
            notWorking = false;
            hasAvailableShifts = false;
            noAvailableOrders = false;
        }

        // Example: host bit 0x8 dirty and the view model not working sets 0x400000, so
        // host.getCanRefresh() decides; when working, the host is not asked and canRefresh stays
        // false.
        boolean canRefresh = (dirtyFlags & 0x400000L) != 0 && host != null ? host.getCanRefresh() : false;
        // getLoadingShifts is read only when the shifts block found no shifts.
        boolean loadingShifts = (dirtyFlags & 0x1000000L) != 0 && viewModel != null ? viewModel.getLoadingShifts() : false;

        // refreshing is only possible while not working and the host allows it
        long refreshFlags = dirtyFlags & 0x1200dL;
        if (refreshFlags == 0 || !notWorking) {
            canRefresh = false;
        }
        // the shifts progress is shown only when there are no shifts yet
        long shiftsFlags = dirtyFlags & 0x10184L;
        // With shifts present, the progress bar stays hidden even while loading, because
        // progressShiftsVisible keeps its false default.
        if (shiftsFlags != 0 && noShifts) {
            progressShiftsVisible = loadingShifts;
        }

        if ((dirtyFlags & 0x10204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActiveOrders, activeOrdersText);
            net.zenvevik.core.binding.BindingAdapters.setInvisible(this.btnActiveOrders, noActiveOrders);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActiveShifts, activeShiftsText);
            net.zenvevik.core.binding.BindingAdapters.setInvisible(this.btnActiveShifts, noActiveShifts);
        }
        if ((dirtyFlags & 0x10014L) != 0) {
            this.btnAvailableAgreements.setEnabled(agreementsEnabled);
        }
        if ((dirtyFlags & 0x10024L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnAvailableAgreements, hasAgreements);
        }
        if ((dirtyFlags & 0x11804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAvailableOrders, availableOrdersText);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAvailableShifts, availableShiftsText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.containerRefreshShifts, noAvailableShifts);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.availableShiftsContainer, hasAvailableShifts);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.btnChangeVehicle, vehicleText);
        }
        // One canRefresh value enables or disables both refresh buttons and both refresh
        // containers together.
        if (refreshFlags != 0) {
            this.btnRefresh.setEnabled(canRefresh);
            this.btnRefreshShifts.setEnabled(canRefresh);
            this.containerRefresh.setEnabled(canRefresh);
            this.containerRefreshShifts.setEnabled(canRefresh);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.containerRefresh, noAvailableOrders);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.availableOrdersContainer, hasAvailableOrders);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadText, reloadLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadTextShifts, reloadLabelShifts);
        }
        if ((dirtyFlags & 0x10044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementsTitleText, agreementsTitle);
        }
        // Written whenever shift inputs change, so the bar is hidden again as soon as shifts
        // arrive or loading stops.
        if (shiftsFlags != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.progressShifts, progressShiftsVisible);
        }
        // The drive/shop toggle group is shown only when the view model reports shifts. Mask
        // 0x10084 leaves out bit 0x100, so a change to field id 115 alone does not rewrite it.
        if ((dirtyFlags & 0x10084L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.tglBtnDriveShop, hasShifts);
        }
    }
}
