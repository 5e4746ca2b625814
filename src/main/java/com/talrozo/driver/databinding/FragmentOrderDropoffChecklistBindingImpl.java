/*
 * Binds the drop-off checklist screen to an OrderFlowViewModel. It reads the view model's
 * checklist items, photo-proof data, next point and order, and pushes titles, texts, checked
 * states and a phone click listener into a header, nine included item bindings and a continue
 * button. Changes reported by the view model and by the observed next point and order reach
 * onFieldChange, which ORs a bit into mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock and runs only the blocks whose masks match, ending with every included
 * binding. Bit 0x8000, set by invalidateAll, is part of every mask, so it refreshes the whole
 * screen.
 */
package com.talrozo.driver.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;
import com.talrozo.driver.models.ItemDropoffChecklist;
import com.talrozo.driver.models.OrderDetails;
import com.talrozo.driver.models.PhotoProofInputData;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;

import java.util.List;

import net.zenvevik.core.binding.BindingAdapters;

/**
 * The bindings array built below has 17 slots. Slots 0–6 hold the layout's own views, 7–15 the
 * included item bindings, and 16 the view found by its id.
 */
public class FragmentOrderDropoffChecklistBindingImpl extends FragmentOrderDropoffChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots that mapBindings fills in the constructors.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The widget_point_type layout is included inside the view at slot 1 (contentLayout), and
        // its binding lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {7},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        // Six check rows sit inside the view at slot 4 (checksLayout): five of them in slots 8–12
        // and the location row in slot 15.
        sIncludes.setIncludes(4, 
            new String[] {"item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check", "item_order_dropoff_check_location"},
            new int[] {8, 9, 10, 11, 12, 15},
            new int[] {com.talrozo.driver.R.layout.item_order_dropoff_check, com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check, com.talrozo.driver.R.layout.item_order_dropoff_check,
                com.talrozo.driver.R.layout.item_order_dropoff_check, com.talrozo.driver.R.layout.item_order_dropoff_check_location});
        // Two photo buttons sit inside the view at slot 5 and take slots 13 and 14.
        sIncludes.setIncludes(5, 
            new String[] {"item_order_dropoff_button_photo", "item_order_dropoff_button_photo"},
            new int[] {13, 14},
            new int[] {com.talrozo.driver.R.layout.item_order_dropoff_button_photo, com.talrozo.driver.R.layout.item_order_dropoff_button_photo});
        // Views listed here are found by resource id rather than by binding tag. btn_issues goes
        // into slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_issues, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final WidgetPointTypeBinding pointTypeBinding;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView expressView;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView orderIdView;
    @NonNull
    private final LinearLayout checksLayout;
    // listeners
    private OnClickListenerImpl mViewModelLoadClientPhoneViewCom;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x8000
     * before any binding runs. The low bits 0x1–0x800 match the local ids 0–11 used in
     * onFieldChange, 0x1000–0x4000 mark single view-model fields, and 0x8000 means all.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDropoffChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 17-slot array from the
        // include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDropoffChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable slots, local ids 0–11, which
        // onFieldChange handles case by case.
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
        // Each view found through a binding tag has that tag cleared after lookup, so the tag does
        // not stay on the view.
        this.btnContinue.setTag(null);
        this.containerPhotoProof.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.pointTypeBinding = (WidgetPointTypeBinding) bindings[7];
        // Only the point-type include is attached here. The other included bindings come from the
        // super constructor's arguments.
        this.setContainedBinding(this.pointTypeBinding);
        this.expressView = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.expressView.setTag(null);
        this.orderIdView = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.orderIdView.setTag(null);
        this.checksLayout = (LinearLayout) bindings[4];
        this.checksLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because only bit 0x8000 enables the
        // one-time titles and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any pending narrower bits are dropped, since 0x8000 already
        // covers every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is invalidated as well, so its own executeBindings also redraws
        // everything when the pass below runs it.
        pointTypeBinding.invalidateAll();
        btnConfirmAddress.invalidateAll();
        btnVerifyCustomer.invalidateAll();
        btnCheckPackages.invalidateAll();
        btnInstructions.invalidateAll();
        btnLeaveItems.invalidateAll();
        btnPhotoDelivery.invalidateAll();
        btnPhotoBuilding.invalidateAll();
        btnChooseLocation.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its nine included bindings still has work, checking
     * its own flags first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointTypeBinding.hasPendingBindings()) {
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

    /**
     * Routes the generic variable id to the typed setter. Any id other than these two is ignored
     * and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.dropoff.OrderDropoffChecklistFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.dropoff.OrderDropoffChecklistFragment Delegate) {
        this.mDelegate = Delegate;
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Moves the observer at local id 11 to the new view model, so its property changes come
        // back through onFieldChange case 11.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every mask tested in executeBindings, so a new view model
            // recomputes every value-driven view but not the static titles under 0x8000.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the view-model variable (the same id setVariable
        // uses) changed before the rebind is scheduled.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * The owner is passed on to each included binding so their LiveData-backed expressions observe
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pointTypeBinding.setLifecycleOwner(lifecycleOwner);
        this.btnConfirmAddress.setLifecycleOwner(lifecycleOwner);
        this.btnVerifyCustomer.setLifecycleOwner(lifecycleOwner);
        this.btnCheckPackages.setLifecycleOwner(lifecycleOwner);
        this.btnInstructions.setLifecycleOwner(lifecycleOwner);
        this.btnLeaveItems.setLifecycleOwner(lifecycleOwner);
        this.btnPhotoDelivery.setLifecycleOwner(lifecycleOwner);
        this.btnPhotoBuilding.setLifecycleOwner(lifecycleOwner);
        this.btnChooseLocation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an object was registered under (0–11). Each handler ORs its bit
     * into mDirtyFlags and returns true when a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 7 :
                return onChangeBtnChooseLocation((com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding) object, fieldId);
            case 8 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.dropoff.OrderDropoffChecklistFragment) object, fieldId);
            case 9 :
                return onChangeBtnCheckPackages((com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding) object, fieldId);
            case 10 :
                return onChangeBtnPhotoBuilding((com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding) object, fieldId);
            case 11 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnVerifyCustomer(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnVerifyCustomer, int fieldId) {
        // BR._all means the whole observed object changed, so only the slot's own bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPhotoDelivery(com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding BtnPhotoDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLeaveItems(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnLeaveItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnConfirmAddress(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnConfirmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnInstructions(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnInstructions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnChooseLocation(com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding BtnChooseLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.dropoff.OrderDropoffChecklistFragment Delegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCheckPackages(com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding BtnCheckPackages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPhotoBuilding(com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding BtnPhotoBuilding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Apart from BR._all, five specific field ids of the view model map to narrower bits. 124 sets
     * the next-point bit 0x20 and 130 sets the order bit 0x40. 68 sets 0x1000 for the checklist,
     * 91 sets 0x2000 for the phone-flag path, and 51 sets 0x4000 for the photo proof. Any other
     * field id is ignored.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the flags. Derived bits above 0x8000 are ORed into that copy only,
     * never written back, and choose which conditional texts get built during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them together means a change arriving while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderFlowViewModel viewModel = mViewModel;
        boolean verifyChecked = false;
        boolean packagesChecked = false;
        boolean instructionsChecked = false;
        boolean addressChecked = false;
        boolean leaveItemsChecked = false;
        boolean locationChecked = false;
        String referrerId = null;
        boolean expressDelivery = false;
        String address = null;
        String osn = null;
        String orderId = null;
        boolean showIndex = false;
        String clientName = null;
        boolean photoBuildingTaken = false;
        boolean photoPackageTaken = false;
        boolean hasClientPhone = false;
        boolean hasReferrerId = false;
        String continueText = null;
        boolean hasOsn = false;
        boolean hasInstructions = false;
        String customerNotesText = null;
        OrderPointViewModel nextPoint = null;
        boolean hasClientName = false;
        String pointType = null;
        String stringVerifyCustomer = null;
        OnClickListenerImpl loadClientPhoneListener = null;

        // The outer gate is the union of all data masks below (0x8000, 0x4000, 0x2000, 0x1000,
        // 0x800, 0x40, 0x20). Without one of them, only the derived-text code and the child
        // bindings run.
        if ((dirtyFlags & 0xf860L) != 0) {

            // Checked states are recomputed for a full refresh, a new view model, or a change of
            // field 68 (bit 0x1000).
            if ((dirtyFlags & 0x9800L) != 0) {
                List<ItemDropoffChecklist> dropoffChecklist = null;
                if (viewModel != null) {
                    dropoffChecklist = viewModel.getDropoffChecklist();
                }
                ItemDropoffChecklist packagesItem = null;
                ItemDropoffChecklist locationItem = null;
                ItemDropoffChecklist addressItem = null;
                ItemDropoffChecklist instructionsItem = null;
                ItemDropoffChecklist leaveItemsItem = null;
                ItemDropoffChecklist verifyItem = null;
                // The checklist is read by fixed position: 0 address, 1 verify customer, 2
                // packages, 3 instructions, 4 leave items, 7 location. getFromList gives null for
                // a missing list or an index past the end, so with a five-item list the location
                // item is null and locationChecked stays false.
                if (dropoffChecklist != null) {
                    packagesItem = getFromList(dropoffChecklist, 2);
                    locationItem = getFromList(dropoffChecklist, 7);
                    addressItem = getFromList(dropoffChecklist, 0);
                    instructionsItem = getFromList(dropoffChecklist, 3);
                    leaveItemsItem = getFromList(dropoffChecklist, 4);
                    verifyItem = getFromList(dropoffChecklist, 1);
                }
                if (packagesItem != null) {
                    packagesChecked = packagesItem.getChecked();
                }
                if (locationItem != null) {
                    locationChecked = locationItem.getChecked();
                }
                if (addressItem != null) {
                    addressChecked = addressItem.getChecked();
                }
                if (instructionsItem != null) {
                    instructionsChecked = instructionsItem.getChecked();
                }
                if (leaveItemsItem != null) {
                    leaveItemsChecked = leaveItemsItem.getChecked();
                }
                if (verifyItem != null) {
                    verifyChecked = verifyItem.getChecked();
                }
            }

            // Runs on 0x8000, 0x4000 or 0x800. A photo counts as taken when its URL is non-null;
            // an empty string still counts.
            if ((dirtyFlags & 0xc800L) != 0) {
                PhotoProofInputData photoProofInputData = null;
                if (viewModel != null) {
                    photoProofInputData = viewModel.getCurrentPhotoProofInputData();
                }
                String photoBuildingUrl = null;
                String photoPackageUrl = null;
                if (photoProofInputData != null) {
                    photoBuildingUrl = photoProofInputData.getPhotoBuildingUrl();
                    photoPackageUrl = photoProofInputData.getPhotoPackageUrl();
                }
                photoBuildingTaken = photoBuildingUrl != null;
                photoPackageTaken = photoPackageUrl != null;
            }

            // Runs only with a non-null view model. Otherwise the verify title and the phone
            // listener stay null and are passed as null to the items below.
            if ((dirtyFlags & 0x8800L) != 0 && viewModel != null) {
                stringVerifyCustomer = viewModel.getStringVerifyCustomer();
                // One listener instance is reused across passes; only its target view model is
                // replaced.
                if (mViewModelLoadClientPhoneViewCom == null) {
                    mViewModelLoadClientPhoneViewCom = new OnClickListenerImpl();
                }
                loadClientPhoneListener = mViewModelLoadClientPhoneViewCom.setValue(viewModel);
            }

            // Mask 0xa820 adds bit 0x2000 to the header mask 0x8820, so a change of field 91 alone
            // re-reads the next point and its phone flag without rebuilding the header texts.
            if ((dirtyFlags & 0xa820L) != 0) {
                if (viewModel != null) {
                    nextPoint = viewModel.getNextPoint();
                }
                // Moves the observer at local id 5 to whichever point the view model now returns,
                // so edits to that point reach onChangeViewModelNextPoint.
                updateRegistration(5, nextPoint);

                if ((dirtyFlags & 0x8820L) != 0) {
                    String customerNotes = null;
                    String typeString = null;
                    if (nextPoint != null) {
                        clientName = nextPoint.getClientName();
                        address = nextPoint.getAddress();
                        showIndex = nextPoint.getShowIndex();
                        referrerId = nextPoint.getReferrerId();
                        customerNotes = nextPoint.getCustomerNotes();
                        hasInstructions = nextPoint.getHasInstructions();
                        osn = nextPoint.getOsn();
                        typeString = nextPoint.getTypeString();
                    }

                    // the bits above 0x8000 select which conditional texts are built below
                    if (showIndex) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    hasClientName = clientName != null;
                    // A null referrer id still counts as present here. The null check in
                    // showReferrerId below keeps it from being printed.
                    hasReferrerId = !"N/A".equals(referrerId);
                    hasOsn = osn != null;
                    pointType = "at " + typeString;
                    if (hasClientName) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    if (hasReferrerId) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                    if (hasOsn) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    // The converted text goes to the instructions item. A null note leaves
                    // customerNotesText null.
                    if (customerNotes != null) {
                        customerNotesText = customerNotes.toString();
                    }
                }

                // Read outside the 0x8820 block so that a 0x2000-only pass still updates the phone
                // flag.
                if (nextPoint != null) {
                    hasClientPhone = nextPoint.getHasClientPhone();
                }
                if (hasClientPhone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // Runs on 0x8000, 0x800 or the order bit 0x40. A missing order or order details leaves
            // lastPoint false, so the button shows the checklist-complete string.
            if ((dirtyFlags & 0x8840L) != 0) {
                OrderViewModel order = null;
                if (viewModel != null) {
                    order = viewModel.getOrder();
                }
                // Moves the observer at local id 6 to the current order, so its changes arrive at
                // onChangeViewModelOrder.
                updateRegistration(6, order);
                OrderDetails orderDetails = null;
                if (order != null) {
                    orderId = order.getOrderId();
                    orderDetails = order.getOrder();
                    expressDelivery = order.getExpressDelivery();
                }
                boolean lastPoint = false;
                if (orderDetails != null) {
                    lastPoint = orderDetails.isLastPoint();
                }
                if (lastPoint) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                Resources resources = btnContinue.getResources();
                continueText = resources.getString(lastPoint ? R.string.order_complete_delivery : R.string.order_checklist_complete);
            }
        }

        // True only when the referrer id was judged present this pass and is non-null. For "N/A"
        // or null, no referrer line is built.
        boolean showReferrerId = (dirtyFlags & 0x20000000L) != 0 && referrerId != null;
        boolean hasOnline = false;
        // The online flag is fetched only when the point has a client phone (bit 0x80000).
        if ((dirtyFlags & 0x80000L) != 0 && viewModel != null) {
            hasOnline = viewModel.getHasOnline();
        }
        String osnText = null;
        // Each conditional text is formatted only when its "true" bit was set above. For example,
        // an osn of "X1" is passed into the order_osn string, while a null osn leaves osnText null
        // here.
        if ((dirtyFlags & 0x8000000L) != 0) {
            osnText = getRoot().getResources().getString(R.string.order_osn, osn);
        }
        String indexText = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            indexText = String.valueOf(nextPoint != null ? nextPoint.getIndex() : 0);
        }
        String clientText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            clientText = getRoot().getResources().getString(R.string.order_client, clientName);
        }
        // When the header data was recomputed, the "false" cases are filled with fallbacks: empty
        // client and osn text, no index, no referrer. On a pass without that data, all four are
        // reset so that nothing stale is combined.
        if ((dirtyFlags & 0x8820L) != 0) {
            if (!hasClientName) {
                clientText = "";
            }
            if (!showIndex) {
                indexText = null;
            }
            if (!hasOsn) {
                osnText = "";
            }
            if (!hasReferrerId) {
                showReferrerId = false;
            }
            if (showReferrerId) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        else {
            clientText = null;
            osnText = null;
            indexText = null;
            showReferrerId = false;
        }
        // This covers every pass that re-read the next point, including the 0x2000-only case.
        boolean nextPointChanged = (dirtyFlags & 0xa820L) != 0;
        // The online flag reaches the verify item only when the point was re-read this pass and it
        // has a client phone. In every other case it is false.
        if (!nextPointChanged || !hasClientPhone) {
            hasOnline = false;
        }
        String referrerText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // The order_id string filled with the referrer id ends in a newline so the osn line
            // follows beneath it.
            referrerText = getRoot().getResources().getString(R.string.order_id, referrerId) + "\n";
        }
        String packagesText = null;
        // Combines up to two lines for the packages item. With referrer "R5" and osn "X1" it gives
        // the formatted referrer, a newline, then the formatted osn. With referrer "N/A" and no
        // osn it gives an empty string.
        if ((dirtyFlags & 0x8820L) != 0) {
            packagesText = (showReferrerId ? referrerText : "") + osnText;
        }

        // Static titles, icons and photo types are set only on a full refresh, since nothing in
        // the view model changes them.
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
        // Header and item texts are pushed only on passes that built them. Otherwise these locals
        // are unset and the views keep their current text.
        if ((dirtyFlags & 0x8820L) != 0) {
            this.btnCheckPackages.setText(packagesText);
            this.btnConfirmAddress.setText(address);
            this.btnInstructions.setText(customerNotesText);
            this.btnInstructions.setAllowShowAll(hasInstructions);
            this.btnVerifyCustomer.setText(clientText);
            this.pointTypeBinding.setIndex(indexText);
            this.pointTypeBinding.setType(pointType);
        }
        // All six checked states are written together from the checklist positions read above.
        if ((dirtyFlags & 0x9800L) != 0) {
            this.btnCheckPackages.setChecked(packagesChecked);
            this.btnChooseLocation.setChecked(locationChecked);
            this.btnConfirmAddress.setChecked(addressChecked);
            this.btnInstructions.setChecked(instructionsChecked);
            this.btnLeaveItems.setChecked(leaveItemsChecked);
            this.btnVerifyCustomer.setChecked(verifyChecked);
        }
        // The same phone listener goes to five items, together with the view model's
        // verify-customer title.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.btnCheckPackages.setLoadClientPhone(loadClientPhoneListener);
            this.btnConfirmAddress.setLoadClientPhone(loadClientPhoneListener);
            this.btnInstructions.setLoadClientPhone(loadClientPhoneListener);
            this.btnLeaveItems.setLoadClientPhone(loadClientPhoneListener);
            this.btnVerifyCustomer.setTitle(stringVerifyCustomer);
            this.btnVerifyCustomer.setLoadClientPhone(loadClientPhoneListener);
        }
        // The continue text, express badge visibility and order id all come from the order block
        // and are applied together.
        if ((dirtyFlags & 0x8840L) != 0) {
            TextViewBindingAdapter.setText(this.btnContinue, continueText);
            BindingAdapters.setVisible(this.expressView, expressDelivery);
            TextViewBindingAdapter.setText(this.orderIdView, orderId);
        }
        // Each photo button shows its retake state when the matching URL was present.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.btnPhotoBuilding.setShowRetakePhoto(photoBuildingTaken);
            this.btnPhotoDelivery.setShowRetakePhoto(photoPackageTaken);
        }
        // Guarded by the same mask as the block that read the phone flag, so the verify item is
        // only updated when that value was just computed.
        if (nextPointChanged) {
            this.btnVerifyCustomer.setHasClientPhone(hasOnline);
        }
        // Included bindings run last, after their variables were set above, so they draw with this
        // pass's values in the same frame.
        executeBindingsOn(pointTypeBinding);
        executeBindingsOn(btnConfirmAddress);
        executeBindingsOn(btnVerifyCustomer);
        executeBindingsOn(btnCheckPackages);
        executeBindingsOn(btnInstructions);
        executeBindingsOn(btnLeaveItems);
        executeBindingsOn(btnPhotoDelivery);
        executeBindingsOn(btnPhotoBuilding);
        executeBindingsOn(btnChooseLocation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. It is replaced on each binding pass that has a
         * non-null view model.
         */
        private com.talrozo.driver.ui.orders.OrderFlowViewModel value;
        /**
         * Returns null for a null view model, so callers hand out no listener in that case.
         * Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.talrozo.driver.ui.orders.OrderFlowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's loadClientPhone.
            this.value.loadClientPhone(arg0); 
        }
    }
}
