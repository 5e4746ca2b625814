/*
 * Binds the batch drop-off checklist screen to a BatchFlowViewModel: it fills the included check
 * rows, two photo buttons, a point-type header, an express label, a spacer and the continue button
 * from the view model's checklist, next point, next order and photo-proof data. Watched sources
 * (the view model, its next point, its next order and the included row bindings) report changes
 * through onFieldChange, whose handlers OR bits into mDirtyFlags under a lock. executeBindings
 * later takes and clears those bits and recomputes only the sections whose masks intersect them,
 * then runs the included bindings. Bit 0x8000 comes from invalidateAll and is part of every
 * section mask, so the first pass after construction writes everything. Nothing data-driven
 * appears until setViewModel is called; with a null view model, rows read unchecked and most texts
 * fall back to null or empty.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;
import com.talrozo.driver.models.ItemDropoffChecklist;
import com.talrozo.driver.models.PhotoProofInputData;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import java.util.List;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentBatchDropoffChecklistBindingImpl extends FragmentBatchDropoffChecklistBinding {

    /**
     * For each container slot, lists which layouts are included into it and at which slots of the
     * 17-entry bindings array their bindings are stored; mapBindings reads this to map the
     * included rows.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives btn_issues slot 16 by its id alone; executeBindings never writes to it, so it is only
     * looked up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots matches the count passed to mapBindings in the public constructor, and
        // every slot index used below must be smaller than it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Container slot 1 holds the point-type header, whose binding is stored at slot 7 and kept
        // as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {7},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        // Container slot 4 holds five check rows at slots 8 to 12 and the location row at slot 15.
        sIncludes.setIncludes(4, 
            new String[] {"item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check_location"},
            new int[] {8, 9, 10, 11, 12, 15},
            new int[] {com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check_location});
        // Container slot 5 holds the two photo buttons at slots 13 and 14.
        sIncludes.setIncludes(5, 
            new String[] {"item_order_dropoff_button_photo", "item_order_dropoff_button_photo"},
            new int[] {13, 14},
            new int[] {com.talrozo.driver.R.layout.item_order_dropoff_button_photo,
                com.talrozo.driver.R.layout.item_order_dropoff_button_photo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_issues, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final android.widget.Space mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Low bits 0x1 to 0x800 follow the observed local field ids 0 to 11 (bit = 1 << id). 0x1000 to
     * 0x4000 mark single view-model properties, and 0x8000 means everything. The initial -1 is
     * replaced by invalidateAll in the constructor before any pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener is cached and pointed at the current view model on each rebind, so no new
     * listener is allocated.
     */
    private OnClickListenerImpl mViewModelLoadClientPhoneAndroidViewViewOnClickListener;

    public FragmentBatchDropoffChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by the slot numbers
        // above. The private constructor then casts each slot to its view or included binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBatchDropoffChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve is the number of observed local fields, ids 0 to 11, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 12
            , (com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) bindings[10]
            , (com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding) bindings[15]
            , (com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) bindings[12]
            , (com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding) bindings[14]
            , (com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding) bindings[13]
            , (com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.btnContinue.setTag(null);
        this.containerPhotoProof.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[7];
        // setContainedBinding links the header binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning only 0x8000 is enough because every section mask in executeBindings contains
        // that bit, and any earlier bits are covered by it.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated too. Otherwise
        // they would not redraw their own content.
        mboundView11.invalidateAll();
        btnConfirmAddress.invalidateAll();
        btnVerifyCustomer.invalidateAll();
        btnCheckPackages.invalidateAll();
        btnInstructions.invalidateAll();
        btnLeaveItems.invalidateAll();
        btnPhotoDelivery.invalidateAll();
        btnPhotoBuilding.invalidateAll();
        btnChooseLocation.invalidateAll();
        // requestRebind schedules the pass rather than running it now, so several invalidations
        // before it runs lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and handlers use. Each included
        // binding is then asked in turn, and the first that has pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (btnConfirmAddress.hasPendingBindings()) {
            return true;
        }
        if (btnVerifyCustomer.hasPendingBindings()) {
            return true;
        }
        if (btnCheckPackages.hasPendingBindings()) {
            return true;
        }
        if (btnInstructions.hasPendingBindings()) {
            return true;
        }
        if (btnLeaveItems.hasPendingBindings()) {
            return true;
        }
        if (btnPhotoDelivery.hasPendingBindings()) {
            return true;
        }
        if (btnPhotoBuilding.hasPendingBindings()) {
            return true;
        }
        if (btnChooseLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 takes the fragment delegate and id 195 the view model. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment Delegate) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mDelegate = Delegate;
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Registering the view model as local field 11 sends its change notifications to
        // onFieldChange case 11. Passing a different object moves that registration off the
        // previous view model.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 belongs to every data section mask, so this one bit recomputes the checklist,
            // photos, continue text, next point and next order.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding object that its view-model property has changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so anything they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        btnConfirmAddress.setLifecycleOwner(lifecycleOwner);
        btnVerifyCustomer.setLifecycleOwner(lifecycleOwner);
        btnCheckPackages.setLifecycleOwner(lifecycleOwner);
        btnInstructions.setLifecycleOwner(lifecycleOwner);
        btnLeaveItems.setLifecycleOwner(lifecycleOwner);
        btnPhotoDelivery.setLifecycleOwner(lifecycleOwner);
        btnPhotoBuilding.setLifecycleOwner(lifecycleOwner);
        btnChooseLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which the changed object was registered. Each case casts
        // to that slot's type and passes on the changed property id. Returning true tells the base
        // class that this binding is dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnVerifyCustomer((com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) object, fieldId);
            case 1 :
                return onChangeBtnPhotoDelivery((com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding) object, fieldId);
            case 2 :
                return onChangeBtnLeaveItems((com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) object, fieldId);
            case 3 :
                return onChangeBtnConfirmAddress((com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) object, fieldId);
            case 4 :
                return onChangeBtnInstructions((com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) object, fieldId);
            case 5 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 6 :
                return onChangeBtnChooseLocation((com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding) object, fieldId);
            case 7 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment) object, fieldId);
            case 8 :
                return onChangeViewModelNextOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 9 :
                return onChangeBtnCheckPackages((com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) object, fieldId);
            case 10 :
                return onChangeBtnPhotoBuilding((com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding) object, fieldId);
            case 11 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnVerifyCustomer(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnVerifyCustomer, int fieldId) {
        // Property id 0 stands for a change of the whole object. Only that sets this row's bit;
        // changes of single properties of the row are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPhotoDelivery(com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding BtnPhotoDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLeaveItems(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnLeaveItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnConfirmAddress(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnConfirmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnInstructions(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // Bit 0x20 feeds the 0xa820 and 0x8820 sections. A whole-object change on the next point
        // therefore re-reads its address, client, notes, OSN, referrer, index, type and phone
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnChooseLocation(com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding BtnChooseLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelNextOrder, int fieldId) {
        // Bit 0x100 feeds only the 0x8900 section, which sets the express label and the spacer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCheckPackages(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnCheckPackages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPhotoBuilding(com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding BtnPhotoBuilding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change marks the view model itself (0x800), which matches
                    // every data section.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    // Property 124 reuses the next-point bit 0x20, so a change of that property is
                    // handled like the point object itself changing.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    // Property 123 reuses the next-order bit 0x100, so it reaches only the express
                    // label and spacer section.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // 0x1000 appears only in the 0x9800 mask, so this property re-reads just the
                    // checklist check states.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    // 0x2000 appears in 0xa820 but not in 0x8820. It re-reads the next point, its
                    // phone flag and the online state, but not the point's texts.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    // 0x4000 appears only in 0xc800, so this property re-reads just the two
                    // photo-proof URLs.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Other view-model properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BatchFlowViewModel viewModel = mViewModel;
        // Defaults are false or null. A section skipped by the masks, or a null source, leaves
        // rows unchecked, retake hidden and texts null.
        boolean isBtnVerifyCustomerChecked = false;
        boolean isBtnCheckPackagesChecked = false;
        boolean nextPointHasClientPhone = false;
        boolean nextPointHasInstructions = false;
        boolean isPhotoDelivery = false;
        boolean isBtnConfirmAddressChecked = false;
        boolean isBtnInstructionsChecked = false;
        String nextPointCustomerNotesText = null;
        String nextPointReferrerId = null;
        boolean isBtnChooseLocationChecked = false;
        String pointTypeText = null;
        String nextPointClientName = null;
        OrderPointViewModel nextPoint = null;
        String nextPointAddress = null;
        boolean hasClientName = false;
        boolean isPhotoBuilding = false;
        boolean showSpace = false;
        boolean nextOrderExpressDelivery = false;
        boolean hasOsn = false;
        String nextPointOsn = null;
        boolean hasReferrerId = false;
        boolean nextPointShowIndex = false;
        String viewModelStringVerifyCustomer = null;
        String continueText = null;
        boolean isBtnLeaveItemsChecked = false;
        OnClickListenerImpl viewModelLoadClientPhoneAndroidViewViewOnClickListener = null;

        // 0xf920 is the union of every data section mask below. When only child-row bits are set,
        // none of these values is recomputed.
        if ((dirtyFlags & 0xf920L) != 0) {
            if ((dirtyFlags & 0x9800L) != 0) {
                List<ItemDropoffChecklist> viewModelDropoffChecklist = null;
                if (viewModel != null) {
                    viewModelDropoffChecklist = viewModel.getDropoffChecklist();
                }
                ItemDropoffChecklist checklistItem0 = null;
                ItemDropoffChecklist checklistItem1 = null;
                ItemDropoffChecklist checklistItem2 = null;
                ItemDropoffChecklist checklistItem3 = null;
                ItemDropoffChecklist checklistItem4 = null;
                ItemDropoffChecklist checklistItem7 = null;
                if (viewModelDropoffChecklist != null) {
                    // getFromList returns null for a null list or an out-of-range index, so a
                    // short checklist leaves the missing rows unchecked. For example, a five-item
                    // list gives a null item 7 and an unchecked location row. Index 0 is the
                    // address row, 1 verify customer, 2 packages, 3 instructions, 4 leave items
                    // and 7 location. Indices 5 and 6 are not read.
                    checklistItem2 = getFromList(viewModelDropoffChecklist, 2);
                    checklistItem7 = getFromList(viewModelDropoffChecklist, 7);
                    checklistItem0 = getFromList(viewModelDropoffChecklist, 0);
                    checklistItem3 = getFromList(viewModelDropoffChecklist, 3);
                    checklistItem4 = getFromList(viewModelDropoffChecklist, 4);
                    checklistItem1 = getFromList(viewModelDropoffChecklist, 1);
                }
                if (checklistItem2 != null) {
                    isBtnCheckPackagesChecked = checklistItem2.getChecked();
                }
                if (checklistItem7 != null) {
                    isBtnChooseLocationChecked = checklistItem7.getChecked();
                }
                if (checklistItem0 != null) {
                    isBtnConfirmAddressChecked = checklistItem0.getChecked();
                }
                if (checklistItem3 != null) {
                    isBtnInstructionsChecked = checklistItem3.getChecked();
                }
                if (checklistItem4 != null) {
                    isBtnLeaveItemsChecked = checklistItem4.getChecked();
                }
                if (checklistItem1 != null) {
                    isBtnVerifyCustomerChecked = checklistItem1.getChecked();
                }
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                PhotoProofInputData viewModelCurrentPhotoProofInputData = null;
                if (viewModel != null) {
                    viewModelCurrentPhotoProofInputData = viewModel.getCurrentPhotoProofInputData();
                }
                String photoBuildingUrl = null;
                String photoPackageUrl = null;
                if (viewModelCurrentPhotoProofInputData != null) {
                    photoBuildingUrl = viewModelCurrentPhotoProofInputData.getPhotoBuildingUrl();
                    photoPackageUrl = viewModelCurrentPhotoProofInputData.getPhotoPackageUrl();
                }
                // Only null is tested, so any non-null URL, even an empty one, counts as a taken
                // photo and shows the retake option.
                isPhotoBuilding = photoBuildingUrl != null;
                isPhotoDelivery = photoPackageUrl != null;
            }

            if ((dirtyFlags & 0x8800L) != 0) {
                Boolean viewModelLastPoint = null;
                if (viewModel != null) {
                    // The verify title, the last-point flag and the listener are read only under
                    // 0x8800. They refresh when the view model is set or fully changed, not on
                    // finer property changes.
                    viewModelStringVerifyCustomer = viewModel.getStringVerifyCustomer();
                    viewModelLastPoint = viewModel.isLastPoint();
                    if (mViewModelLoadClientPhoneAndroidViewViewOnClickListener == null) {
                        mViewModelLoadClientPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside the non-null guard, setValue returns the cached listener, now calling
                    // into this view model. A null view model leaves the local listener null, so
                    // the rows get null.
                    viewModelLoadClientPhoneAndroidViewViewOnClickListener = mViewModelLoadClientPhoneAndroidViewViewOnClickListener.setValue(viewModel);
                }
                // safeUnbox turns a null Boolean into false, so an unknown last-point state counts
                // as not the last point.
                boolean lastPoint = ViewDataBinding.safeUnbox(viewModelLastPoint);
                if ((dirtyFlags & 0x8800L) != 0) {
                    if (lastPoint) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Example: isLastPoint() returning true puts order_complete_delivery on the
                // continue button; false or null puts order_checklist_complete.
                continueText = lastPoint
                        ? btnContinue.getResources().getString(R.string.order_complete_delivery)
                        : btnContinue.getResources().getString(R.string.order_checklist_complete);
            }

            if ((dirtyFlags & 0xa820L) != 0) {
                if (viewModel != null) {
                    nextPoint = viewModel.getNextPoint();
                }
                // Re-registering slot 5 on each pass moves the change listener from the previous
                // next point to the current one, or removes it when null. This is what routes the
                // point's updates to onChangeViewModelNextPoint.
                updateRegistration(5, nextPoint);

                if ((dirtyFlags & 0x8820L) != 0) {
                    String nextPointCustomerNotes = null;
                    String nextPointTypeString = null;
                    if (nextPoint != null) {
                        nextPointClientName = nextPoint.getClientName();
                        nextPointAddress = nextPoint.getAddress();
                        nextPointShowIndex = nextPoint.getShowIndex();
                        nextPointReferrerId = nextPoint.getReferrerId();
                        nextPointCustomerNotes = nextPoint.getCustomerNotes();
                        nextPointHasInstructions = nextPoint.getHasInstructions();
                        nextPointOsn = nextPoint.getOsn();
                        nextPointTypeString = nextPoint.getTypeString();
                    }
                    // The bits set in this block record the outcome of each test (show index, has
                    // client name, has referrer, has OSN). Code after the block reads the bits for
                    // present values to decide which resource strings to format.
                    if ((dirtyFlags & 0x8820L) != 0) {
                        if (nextPointShowIndex) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    hasClientName = nextPointClientName != null;
                    // A null referrer counts as present here because "N/A".equals(null) is false;
                    // the non-null check after the block keeps it from showing. For example, "N/A"
                    // gives false, so there is no order-id line.
                    hasReferrerId = !"N/A".equals(nextPointReferrerId);
                    hasOsn = nextPointOsn != null;
                    // With a null next point the type string stays null, and the concatenation
                    // yields the text "at null".
                    pointTypeText = "at " + nextPointTypeString;
                    if ((dirtyFlags & 0x8820L) != 0) {
                        dirtyFlags |= hasClientName ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x8820L) != 0) {
                        if (hasReferrerId) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8820L) != 0) {
                        if (hasOsn) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    nextPointCustomerNotesText = (nextPointCustomerNotes != null) ? nextPointCustomerNotes.toString() : null;
                }
                if (nextPoint != null) {
                    // The phone flag sits under the wider 0xa820 mask, so a change flagged by
                    // 0x2000 refreshes it without re-reading the point's texts.
                    nextPointHasClientPhone = nextPoint.getHasClientPhone();
                }
                if ((dirtyFlags & 0xa820L) != 0) {
                    if (nextPointHasClientPhone) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            if ((dirtyFlags & 0x8900L) != 0) {
                OrderViewModel nextOrder = null;
                if (viewModel != null) {
                    nextOrder = viewModel.getNextOrder();
                }
                // Moves the slot-8 change listener to the current next order, as slot 5 does for
                // the next point.
                updateRegistration(8, nextOrder);
                if (nextOrder != null) {
                    nextOrderExpressDelivery = nextOrder.getExpressDelivery();
                }
                // The spacer is given visible exactly when the express flag is false, the reverse
                // of the express label.
                showSpace = !nextOrderExpressDelivery;
            }
        }

        // the order id line is shown only for a known, non-"N/A" referrer id
        boolean showReferrerId = (dirtyFlags & 0x20000000L) != 0 && nextPointReferrerId != null;
        boolean viewModelHasOnline = false;
        // Online state is asked of the view model only when the next point has a client phone (bit
        // 0x80000).
        if ((dirtyFlags & 0x80000L) != 0 && viewModel != null) {
            viewModelHasOnline = viewModel.getHasOnline();
        }
        String orderOsnText = null;
        if ((dirtyFlags & 0x8000000L) != 0) {
            orderOsnText = getRoot().getResources().getString(R.string.order_osn, nextPointOsn);
        }
        String nextPointIndexText = null;
        // The index number is formatted only when the point's show-index flag was true.
        if ((dirtyFlags & 0x2000000L) != 0) {
            nextPointIndexText = String.valueOf(nextPoint != null ? nextPoint.getIndex() : 0);
        }
        String orderClientText = null;
        // The client line is formatted only when the point has a client name.
        if ((dirtyFlags & 0x20000L) != 0) {
            orderClientText = getRoot().getResources().getString(R.string.order_client, nextPointClientName);
        }
        // Under 0x8820, missing client and OSN texts become empty strings, so the package text can
        // be joined without nulls, and a hidden index becomes null. Outside that mask the texts
        // are reset, but none is applied, because their setters use the same mask.
        if ((dirtyFlags & 0x8820L) != 0) {
            if (!hasClientName) {
                orderClientText = "";
            }
            if (!nextPointShowIndex) {
                nextPointIndexText = null;
            }
            if (!hasOsn) {
                orderOsnText = "";
            }
            if (!hasReferrerId) {
                showReferrerId = false;
            }
            if ((dirtyFlags & 0x8820L) != 0) {
                if (showReferrerId) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            orderClientText = null;
            showReferrerId = false;
            orderOsnText = null;
            nextPointIndexText = null;
        }
        // The verify row's phone indicator is true only if this pass read the next point, it has a
        // phone and the view model reports online.
        if ((dirtyFlags & 0xa820L) == 0 || !nextPointHasClientPhone) {
            viewModelHasOnline = false;
        }
        String orderIdText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // Example: referrer "A12" with OSN "77" gives the formatted order_id text, a newline,
            // then the formatted order_osn text. With "N/A" only the OSN line remains, and with no
            // OSN either the packages row text is empty.
            orderIdText = getRoot().getResources().getString(R.string.order_id, nextPointReferrerId) + "\n";
        }
        String packagesText = null;
        if ((dirtyFlags & 0x8820L) != 0) {
            packagesText = (showReferrerId ? orderIdText : "") + orderOsnText;
        }

        // Titles, icons and type labels depend on no data, so they are written only on a full
        // invalidation (0x8000), not on every rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.btnCheckPackages.setTitle(getRoot().getResources().getString(R.string.order_checklist_step_3));
            this.btnConfirmAddress.setTitle(getRoot().getResources().getString(R.string.order_checklist_step_1));
            this.btnInstructions.setTitle(getRoot().getResources().getString(R.string.order_checklist_step_4));
            this.btnLeaveItems.setTitle(getRoot().getResources().getString(R.string.order_checklist_step_5));
            this.btnPhotoBuilding.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_photo_building));
            this.btnPhotoBuilding.setType(getRoot().getResources().getString(R.string.order_checklist_step_7_type));
            this.btnPhotoDelivery.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_photo_delivery));
            this.btnPhotoDelivery.setType(getRoot().getResources().getString(R.string.order_checklist_step_6_type));
        }
        // Row and header texts are applied together under 0x8820 because all of them come from the
        // next point read above.
        if ((dirtyFlags & 0x8820L) != 0) {
            this.btnCheckPackages.setText(packagesText);
            this.btnConfirmAddress.setText(nextPointAddress);
            this.btnInstructions.setText(nextPointCustomerNotesText);
            this.btnInstructions.setAllowShowAll(nextPointHasInstructions);
            this.btnVerifyCustomer.setText(orderClientText);
            this.mboundView11.setIndex(nextPointIndexText);
            this.mboundView11.setType(pointTypeText);
        }
        // Check states are written only when the checklist was recomputed (0x9800), so other
        // property changes keep the rows as they are.
        if ((dirtyFlags & 0x9800L) != 0) {
            this.btnCheckPackages.setChecked(isBtnCheckPackagesChecked);
            this.btnChooseLocation.setChecked(isBtnChooseLocationChecked);
            this.btnConfirmAddress.setChecked(isBtnConfirmAddressChecked);
            this.btnInstructions.setChecked(isBtnInstructionsChecked);
            this.btnLeaveItems.setChecked(isBtnLeaveItemsChecked);
            this.btnVerifyCustomer.setChecked(isBtnVerifyCustomerChecked);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // The same cached listener goes to the five check rows; the location and photo rows do
            // not receive it.
            this.btnCheckPackages.setLoadClientPhone(viewModelLoadClientPhoneAndroidViewViewOnClickListener);
            this.btnConfirmAddress.setLoadClientPhone(viewModelLoadClientPhoneAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.btnContinue, continueText);
            this.btnInstructions.setLoadClientPhone(viewModelLoadClientPhoneAndroidViewViewOnClickListener);
            this.btnLeaveItems.setLoadClientPhone(viewModelLoadClientPhoneAndroidViewViewOnClickListener);
            this.btnVerifyCustomer.setTitle(viewModelStringVerifyCustomer);
            this.btnVerifyCustomer.setLoadClientPhone(viewModelLoadClientPhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Each photo button offers a retake only when its URL was non-null in the last
            // photo-proof read.
            this.btnPhotoBuilding.setShowRetakePhoto(isPhotoBuilding);
            this.btnPhotoDelivery.setShowRetakePhoto(isPhotoDelivery);
        }
        if ((dirtyFlags & 0xa820L) != 0) {
            // Written under 0xa820, so online or phone changes flagged by 0x2000 update this
            // indicator without touching the texts.
            this.btnVerifyCustomer.setHasClientPhone(viewModelHasOnline);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            // The express label and the spacer get opposite flags from the next order's
            // express-delivery value.
            BindingAdapters.setVisible(this.mboundView2, nextOrderExpressDelivery);
            BindingAdapters.setVisible(this.mboundView3, showSpace);
        }
        // The included bindings run last, so the values just set on them reach their views in this
        // same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(btnConfirmAddress);
        executeBindingsOn(btnVerifyCustomer);
        executeBindingsOn(btnCheckPackages);
        executeBindingsOn(btnInstructions);
        executeBindingsOn(btnLeaveItems);
        executeBindingsOn(btnPhotoDelivery);
        executeBindingsOn(btnPhotoBuilding);
        executeBindingsOn(btnChooseLocation);
    }
    /**
     * Click listener holding a swappable view-model target, so the binding can repoint it on each
     * rebind without creating new listener objects.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talrozo.driver.ui.orders.batches.BatchFlowViewModel value;
        public OnClickListenerImpl setValue(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel value) {
            this.value = value;
            // Returns null for a null view model, so callers install no listener rather than one
            // whose click would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's loadClientPhone; value must be set
            // before any click reaches here.
            this.value.loadClientPhone(arg0); 
        }
    }
}
