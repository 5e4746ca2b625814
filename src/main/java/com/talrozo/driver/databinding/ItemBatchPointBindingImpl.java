/*
 * Binds one stop of a batch order, an OrderPointViewModel, to a row layout held in the mboundView
 * fields, btnCall and an included point-type widget. Setters, invalidateAll and change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes a snapshot of
 * those bits, reads the item, the delegate's BatchFlowViewModel and that model's current point,
 * and pushes text and visibility into the views. The low six bits record what changed: item,
 * current point, view model, delegate, one view-model field, or a full refresh. Higher bits are
 * set during a pass to enable values that are only needed on some branches. Clicks on the packages
 * label and the call button come back through _internalCallbackOnClick and go to the delegate's
 * BatchDetailsFragment.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;
import com.talrozo.driver.models.OrderPoint;
import com.talrozo.driver.models.PackageCode;
import com.talrozo.driver.models.PointType;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.batches.BatchDetailsComponents;
import com.talrozo.driver.ui.orders.batches.BatchDetailsFragment;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.util.BindingAdapters;

import java.util.List;

/**
 * Implements the callback listener so that the two OnClickListener instances built in the
 * constructor, tagged 1 and 2, can route clicks back into this object.
 */
public class ItemBatchPointBindingImpl extends ItemBatchPointBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the same slot count later passed to mapBindings; slot 28, one past the last plain
        // view at 27, receives the included widget's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // View 1 hosts the widget_point_type include, so mapBindings puts the include's binding,
        // not a raw view, into slot 28.
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {28},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
        // No views are looked up by id alone; every mapped view is reached through its binding
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner container at slot 1 that holds the included point-type widget; nothing in
     * executeBindings sets it directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Binding of the included widget rather than a View: it receives index and type text through
     * its own setters and runs its own pass at the end of executeBindings.
     */
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    /**
     * Slot 11 layout, visible only when this item is the delegate's current point.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    /**
     * Frame around the compartment text, shown only for drop-offs whose compartment is non-null
     * and non-empty.
     */
    @NonNull
    private final com.talrozo.driver.ui.views.RoundedCornersFrameLayout mboundView13;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView14;
    /**
     * Packages label; it also carries mCallback1, so tapping it opens the packages handler.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView19;
    /**
     * Drop count text, hidden when dropCount is zero or less.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView25;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    /**
     * Time-remaining text, shown only for pickup points.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Order id text, shown only for drop-offs with zero drops.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Address text, hidden when the address is null or empty.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills 29 slots, which the
     * private constructor then casts into fields.
     */
    public ItemBatchPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemBatchPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding tracks (item, current point, view
        // model), matching localFieldId 0 to 2 in onFieldChange; slot 23, the call button, is the
        // one view handed to the base class.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[23]
            );
        // Each setTag(null) clears the marker tag that mapBindings read to locate the view.
        this.btnCall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[28];
        // Linking the include makes its rebind requests go through this binding rather than
        // scheduling on their own.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.talrozo.driver.ui.views.RoundedCornersFrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (net.zenvevik.ui.views.ExTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (net.zenvevik.ui.views.ExTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (net.zenvevik.ui.views.ExTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (net.zenvevik.ui.views.ExTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (net.zenvevik.ui.views.ExTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (net.zenvevik.ui.views.ExTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (net.zenvevik.ui.views.ExTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.talrozo.driver.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on;
        // executeBindings puts mCallback1 on the packages label and mCallback2 on btnCall.
        mCallback1 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until this call mDirtyFlags starts as -1 with every bit
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x20 lies inside every mask executeBindings tests
                // (0x3f, 0x21, 0x2f, 0x3d), so it alone refreshes every view and also attaches the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        // The included widget keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if either this binding or the include still has bits it has
            // not processed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 and 59 are the ids that setItem and setDelegate report through
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (106 == variableId) {
            setItem((OrderPointViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((BatchDetailsComponents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderPointViewModel Item) {
        // Registering the item in observable slot 0 makes its later notifications arrive in
        // onFieldChange case 0; passing a different item replaces the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable BatchDetailsComponents Delegate) {
        // The delegate itself is not observed; its view model and current point are registered
        // inside executeBindings instead, so a new delegate only takes effect on the next pass.
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x8 is in the 0x2f and 0x3d masks but not in 0x21, so a new delegate refreshes
            // the current-point views and the call button without rereading the item's own views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the include as well, so its lifecycle-aware bindings follow the
        // same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item, 1 the current
        // point, 2 the view model. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeDelegateViewModelCurrentPoint((OrderPointViewModel) object, fieldId);
            case 2 :
                return onChangeDelegateViewModel((BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OrderPointViewModel Item, int fieldId) {
        // Only field id 0 counts here; notifications for any other field of the item are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateViewModelCurrentPoint(OrderPointViewModel DelegateViewModelCurrentPoint, int fieldId) {
        // Bit 0x2 appears only in the 0x2f mask, so a current-point change reruns just the
        // current-point comparison and the views tied to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateViewModel(BatchFlowViewModel DelegateViewModel, int fieldId) {
        // Field 0 sets 0x4, which both 0x2f and 0x3d cover; field 91 sets 0x10, which only 0x3d
        // includes, so that change refreshes just btnCall's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change arriving while views are
        // being set marks new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPointViewModel item = mItem;
        BatchDetailsComponents delegate = mDelegate;
        // Always null; it is the index label used when showIndex is false.
        String noIndex = null;
        // Stays false unless the final compartment check at the end of the item branch passes.
        boolean compartmentVisible = false;
        boolean hasReferrerId;
        boolean hasArrivalRestriction;
        boolean clientNameMissing;
        String clientName;
        String timeRemaining;
        boolean asapDelivery;
        boolean isDropoff;
        String address;
        int dropCount;
        boolean showIndex;
        boolean addressMissing;
        boolean hasClientPhone;
        String formattedTime;
        CharSequence instructions;
        String orderIdText;
        String dropCountText;
        boolean isPickup;
        String locationNameText;
        boolean activated;
        String instructionsLabel;
        String referrerId;
        String typeString;
        String itemPointId;
        boolean hasDrops;
        String packageCompartment;
        String packageTypes;
        String orderId;
        boolean hasPackages;
        String packagesText;
        PointType type;
        // Any of the six change bits (0x3f) means some input may differ. Otherwise every value
        // falls back to null, false or zero, and no view setter runs, because each setter block is
        // gated by a subset of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21 means the item changed or a full refresh is due; only then are the item's
            // properties read.
            long itemDirty = dirtyFlags & 0x21L;
            if (itemDirty != 0) {
                List<PackageCode> packageCodes;
                String locationName;
                // Each item property is read once here and reused by every view below.
                if (item != null) {
                    hasArrivalRestriction = item.getHasArrivalRestriction();
                    packageCodes = item.getPackageCodes();
                    asapDelivery = item.getAsapDelivery();
                    orderId = item.getOrderId();
                    packageTypes = item.getPackageTypes();
                    formattedTime = item.getFormattedTime();
                    timeRemaining = item.getTimeRemaining();
                    locationName = item.getLocationName();
                    referrerId = item.getReferrerId();
                    clientName = item.getClientName();
                    dropCount = item.getDropCount();
                    address = item.getAddress();
                    activated = item.getActivated();
                    typeString = item.getTypeString();
                    instructions = item.getInstructions();
                    packageCompartment = item.getPackageCompartment();
                    type = item.getType();
                    showIndex = item.getShowIndex();
                } else {
                    // With no item the row binds empty values; for example dropCount 0 hides the
                    // drop count, and a null package list counts as zero packages.
                    packageCodes = null;
                    locationName = null;
                    referrerId = null;
                    type = null;
                    address = null;
                    orderId = null;
                    packageTypes = null;
                    formattedTime = null;
                    timeRemaining = null;
                    clientName = null;
                    typeString = null;
                    instructions = null;
                    packageCompartment = null;
                    hasArrivalRestriction = false;
                    showIndex = false;
                    dropCount = 0;
                    asapDelivery = false;
                    activated = false;
                }
                if (itemDirty != 0) {
                    dirtyFlags |= asapDelivery ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Bit 0x80000000 enables formatting the index as text later; when showIndex is
                    // false the label becomes noIndex and no index is read.
                    if (showIndex) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                int packageCodesSize;
                // A null package list is counted as zero, which hides the packages label
                // (hasPackages is false) while its text is still formatted with 0.
                if (packageCodes != null) {
                    packageCodesSize = packageCodes.size();
                } else {
                    packageCodesSize = 0;
                }
                // This text goes to mboundView17, which is shown only when the current point is a
                // drop-off.
                locationNameText = "Location name: " + locationName;
                hasReferrerId = referrerId != null;
                // The order_id string is filled with referrerId; hasReferrerId drives the divider
                // at slot 18 and, for the current point, whether this text is shown.
                orderIdText = mboundView19.getResources().getString(R.string.order_id, referrerId);
                clientNameMissing = clientName == null;
                hasDrops = dropCount > 0;
                mboundView2.getResources()
                        .getQuantityString(R.plurals.label_order_drop, dropCount, Integer.valueOf(dropCount));
                // The plural form is chosen from dropCount under the device locale's plural rules
                // and the count is substituted into it; a count of 3, for example, gives the form
                // for 3 with 3 inserted.
                dropCountText = mboundView2.getResources()
                        .getQuantityString(R.plurals.label_order_drop, dropCount, Integer.valueOf(dropCount));
                // addressMissing covers only null; an empty string is caught later through bit
                // 0x10000 and addressEmpty.
                addressMissing = address == null;
                // isDropoff and isPickup come from item.getType(); pointIsDropoff later uses
                // item.getPoint().getType(), a separate source.
                isDropoff = type == PointType.DROPOFF;
                isPickup = type == PointType.PICKUP;
                if ((dirtyFlags & 0x21L) != 0) {
                    // Bit 0x4000 (name present) enables formatting the order_client string; a
                    // missing name leaves the client label empty.
                    if (clientNameMissing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Bit 0x10000 (address present) enables the isEmpty check further down.
                    if (addressMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Bits 0x2000000 and 0x8000000 enable the order-id and compartment checks,
                    // both of which apply only to drop-offs.
                    if (isDropoff) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= isPickup ? 0x200L : 0x100L;
                }
                packagesText = mboundView15.getResources()
                        .getString(R.string.btn_order_point_packages, Integer.valueOf(packageCodesSize));
                hasPackages = packageCodesSize > 0;
                // Pickup points get order_pickup_instructions as their label; every other type
                // gets order_delivery_instructions.
                instructionsLabel = mboundView25.getResources()
                        .getString(isPickup ? R.string.order_pickup_instructions : R.string.order_delivery_instructions);
            } else {
                // Item unchanged: these values stay empty and the 0x21-gated setter block will not
                // run, so the item views keep what the last pass set. Later steps that still need
                // some of them reread the item (referrer, client name, type).
                packagesText = null;
                instructionsLabel = null;
                referrerId = null;
                type = null;
                address = null;
                locationNameText = null;
                orderId = null;
                packageTypes = null;
                formattedTime = null;
                timeRemaining = null;
                clientName = null;
                typeString = null;
                instructions = null;
                orderIdText = null;
                dropCountText = null;
                packageCompartment = null;
                hasPackages = false;
                isPickup = false;
                addressMissing = false;
                hasDrops = false;
                showIndex = false;
                dropCount = 0;
                isDropoff = false;
                asapDelivery = false;
                activated = false;
                hasReferrerId = false;
                hasArrivalRestriction = false;
                clientNameMissing = false;
            }
            // The point id is needed whenever the current-point comparison runs (mask 0x2f), even
            // if the item itself did not change.
            itemPointId = (dirtyFlags & 0x2fL) != 0 && item != null ? item.getPointId() : null;
            // Mask 0x3d covers every input of the call button: item, view model, delegate, the
            // field-91 change and a full refresh.
            long phoneDirty = dirtyFlags & 0x3dL;
            if (phoneDirty != 0) {
                if (item != null) {
                    hasClientPhone = item.getHasClientPhone();
                } else {
                    hasClientPhone = false;
                }
                if (phoneDirty != 0) {
                    // Bit 0x2000 means the client has a phone, which is the only case in which the
                    // view model's online flag is read.
                    if (hasClientPhone) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                hasClientPhone = false;
            }
        } else {
            packagesText = null;
            typeString = null;
            packageCompartment = null;
            itemPointId = null;
            packageTypes = null;
            address = null;
            referrerId = null;
            type = null;
            orderId = null;
            timeRemaining = null;
            clientName = null;
            instructionsLabel = null;
            orderIdText = null;
            locationNameText = null;
            formattedTime = null;
            instructions = null;
            dropCountText = null;
            hasPackages = false;
            activated = false;
            addressMissing = false;
            showIndex = false;
            dropCount = 0;
            isDropoff = false;
            asapDelivery = false;
            isPickup = false;
            hasDrops = false;
            hasReferrerId = false;
            hasArrivalRestriction = false;
            clientNameMissing = false;
            hasClientPhone = false;
        }
        long currentDirty = dirtyFlags & 0x2fL;
        boolean pointIsCurrentPoint;
        BatchFlowViewModel delegateViewModel;
        // The view model and its current point are fetched again whenever the item, delegate, view
        // model or current point changed.
        if (currentDirty != 0) {
            if (delegate != null) {
                delegateViewModel = delegate.getViewModel();
            } else {
                delegateViewModel = null;
            }
            // Re-registering slot 2 keeps observation on the delegate's present view model;
            // passing null drops the previous registration.
            updateRegistration(2, delegateViewModel);
            OrderPointViewModel delegateCurrentPoint;
            if (delegateViewModel != null) {
                delegateCurrentPoint = delegateViewModel.getCurrentPoint();
            } else {
                delegateCurrentPoint = null;
            }
            // Slot 1 follows the current point, so changes to it arrive in
            // onChangeDelegateViewModelCurrentPoint.
            updateRegistration(1, delegateCurrentPoint);
            // item.pointId == delegate.viewModel.currentPoint.pointId
            pointIsCurrentPoint = itemPointId == (delegateCurrentPoint != null ? delegateCurrentPoint.getPointId() : null);
            if (currentDirty != 0) {
                // For the current point, bits 0x200000, 0x800000 and 0x20000000 enable rereading
                // the referrer, the instructions flag and the point's own type.
                if (pointIsCurrentPoint) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            delegateViewModel = null;
            pointIsCurrentPoint = false;
        }
        boolean pointIsDropoff;
        // The underlying OrderPoint's type is checked only for the current point; otherwise
        // pointIsDropoff stays false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            OrderPoint point;
            if (item != null) {
                point = item.getPoint();
            } else {
                point = null;
            }
            PointType pointType;
            if (point != null) {
                pointType = point.getType();
            } else {
                pointType = null;
            }
            pointIsDropoff = pointType == PointType.DROPOFF;
        } else {
            pointIsDropoff = false;
        }
        String itemIndexString;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // For example, index 2 becomes "2"; with no item the text is "0".
            itemIndexString = String.valueOf(item != null ? item.getIndex() : 0);
        } else {
            itemIndexString = null;
        }
        boolean delegateViewModelHasOnline;
        // When only bit 0x10 changed, currentDirty was zero and delegateViewModel is still null,
        // so it is fetched and registered again here before hasOnline is read.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (delegate != null) {
                delegateViewModel = delegate.getViewModel();
            }
            updateRegistration(2, delegateViewModel);
            if (delegateViewModel != null) {
                delegateViewModelHasOnline = delegateViewModel.getHasOnline();
            } else {
                delegateViewModelHasOnline = false;
            }
        } else {
            delegateViewModelHasOnline = false;
        }
        boolean addressEmpty;
        // An empty address counts as absent, so "" hides the address and its divider just as null
        // does.
        if ((dirtyFlags & 0x10000L) != 0 && address != null) {
            addressEmpty = address.isEmpty();
        } else {
            addressEmpty = false;
        }
        long itemDirtyFlags = dirtyFlags & 0x21L;
        // The ASAP badge appears only for ASAP pickups; an ASAP drop-off leaves it hidden.
        boolean asapVisible = itemDirtyFlags != 0 && asapDelivery ? isPickup : false;
        if ((dirtyFlags & 0x200000L) != 0) {
            // If the item did not change, hasReferrerId was reset to false above, so for the
            // current point it is read again from the item.
            hasReferrerId = (item != null ? item.getReferrerId() : referrerId) != null;
        }
        String clientText;
        // The text is built only when a name exists; otherwise the label becomes an empty string
        // below.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (item != null) {
                clientName = item.getClientName();
            }
            clientText = mboundView22.getResources().getString(R.string.order_client, clientName);
        } else {
            clientText = null;
        }
        boolean hasInstructions;
        // The instructions flag is looked up only for the current point (bit 0x800000).
        if ((dirtyFlags & 0x800000L) != 0 && item != null) {
            hasInstructions = item.getHasInstructions();
        } else {
            hasInstructions = false;
        }
        // the call button needs both an online view model and a client phone
        if ((dirtyFlags & 0x3dL) == 0 || !hasClientPhone) {
            delegateViewModelHasOnline = false;
        }
        boolean addressVisible;
        String clientLabel;
        String indexLabel;
        if (itemDirtyFlags != 0) {
            // For example, address "12 Main St" gives addressMissing false, addressEmpty false and
            // visible true, while null or "" hides it.
            addressVisible = !(addressMissing ? true : addressEmpty);
            clientLabel = clientNameMissing ? "" : clientText;
            // indexLabel and the type text go to the included widget, not to views of this layout.
            indexLabel = showIndex ? itemIndexString : noIndex;
        } else {
            indexLabel = null;
            clientLabel = null;
            addressVisible = false;
        }
        long currentDirtyFlags = dirtyFlags & 0x2fL;
        boolean referrerVisible;
        // Non-current points hide the referrer text, the instructions and the drop-off-only views,
        // whatever the item holds.
        if (currentDirtyFlags != 0) {
            referrerVisible = pointIsCurrentPoint ? hasReferrerId : false;
            if (!pointIsCurrentPoint) {
                hasInstructions = false;
            }
            if (!pointIsCurrentPoint) {
                pointIsDropoff = false;
            }
            if (currentDirtyFlags != 0) {
                // Bit 0x800 (has instructions) enables rereading the item type, so the
                // instructions divider can test for a drop-off.
                if (hasInstructions) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                // Bit 0x200000000 enables the client-name check; the client rows are shown only
                // for drop-offs.
                if (pointIsDropoff) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasInstructions = false;
            referrerVisible = false;
            pointIsDropoff = false;
        }
        boolean clientVisible;
        // The client rows need a current drop-off point whose client name is non-null.
        if ((dirtyFlags & 0x200000000L) != 0 && (item != null ? item.getClientName() : clientName) != null) {
            clientVisible = true;
        } else {
            clientVisible = false;
        }
        // When only the delegate side changed, isDropoff was reset to false earlier; this rereads
        // the item type so the instructions divider is still judged correctly.
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                type = item.getType();
            }
            isDropoff = type == PointType.DROPOFF;
            if ((dirtyFlags & 0x21L) != 0) {
                if (isDropoff) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        boolean instructionsDividerVisible;
        if ((dirtyFlags & 0x2fL) != 0) {
            if (hasInstructions) {
                // The divider above the instructions needs the current point, instructions
                // present, and an item type of drop-off.
                instructionsDividerVisible = isDropoff;
            } else {
                instructionsDividerVisible = false;
            }
            if (!pointIsDropoff) {
                clientVisible = false;
            }
        } else {
            instructionsDividerVisible = false;
            clientVisible = false;
        }
        // The order id shows only for drop-offs with zero drops; dropCount 2, for example, hides
        // it.
        boolean orderIdVisible = (dirtyFlags & 0x2000000L) != 0 && dropCount == 0;
        boolean hasCompartment;
        // A compartment candidate is a drop-off whose compartment is non-null; it is cleared below
        // for any other type.
        if ((dirtyFlags & 0x8000000L) != 0 && packageCompartment != null) {
            hasCompartment = true;
        } else {
            hasCompartment = false;
        }
        // Both flags depend on item values, so without an item change they fall back to false; the
        // item-gated setters that use them do not run in that case either.
        long dropoffDirty = dirtyFlags & 0x21L;
        if (dropoffDirty != 0) {
            if (!isDropoff) {
                orderIdVisible = false;
            }
            if (!isDropoff) {
                hasCompartment = false;
            }
            if (dropoffDirty != 0) {
                if (hasCompartment) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            orderIdVisible = false;
            hasCompartment = false;
        }
        // Bit 0x80 means a compartment exists, and it must also be non-empty; compartment "", for
        // example, gives false and hides the frame.
        boolean compartmentNotEmpty = (dirtyFlags & 0x80L) != 0 ? !(packageCompartment != null ? packageCompartment.isEmpty() : false)
                : false;
        long itemBindDirty = dirtyFlags & 0x21L;
        if (itemBindDirty != 0 && hasCompartment) {
            compartmentVisible = compartmentNotEmpty;
        }
        // Only a full refresh (0x20) attaches the two click listeners and enables link movement in
        // the instructions text; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnCall.setOnClickListener(mCallback2);
            this.mboundView15.setOnClickListener(mCallback1);
            BindingAdapters.enableLinkMovement(this.mboundView26, true);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The call button is visible only when the client has a phone and the view model
            // reports online.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnCall, delegateViewModelHasOnline);
        }
        if (itemBindDirty != 0) {
            // setActivated needs API 11, so the runtime SDK level is checked first.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setActivated(activated);
            }
            // Index and type are handed to the include; its executeBindingsOn call at the end of
            // this pass applies them.
            this.mboundView11.setIndex(indexLabel);
            this.mboundView11.setType(typeString);
            TextViewBindingAdapter.setText(this.mboundView12, packageTypes);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView13, compartmentVisible);
            TextViewBindingAdapter.setText(this.mboundView14, packageCompartment);
            TextViewBindingAdapter.setText(this.mboundView15, packagesText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView15, hasPackages);
            TextViewBindingAdapter.setText(this.mboundView17, locationNameText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView18, hasReferrerId);
            TextViewBindingAdapter.setText(this.mboundView19, orderIdText);
            TextViewBindingAdapter.setText(this.mboundView2, dropCountText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, hasDrops);
            TextViewBindingAdapter.setText(this.mboundView22, clientLabel);
            TextViewBindingAdapter.setText(this.mboundView25, instructionsLabel);
            TextViewBindingAdapter.setText(this.mboundView26, instructions);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, asapVisible);
            TextViewBindingAdapter.setText(this.mboundView4, timeRemaining);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, isPickup);
            TextViewBindingAdapter.setText(this.mboundView5, orderId);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, orderIdVisible);
            TextViewBindingAdapter.setText(this.mboundView6, address);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, addressVisible);
            // The address text and its divider at slot 7 share one visibility flag.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, addressVisible);
            // The formatted time goes through setHtmlText rather than plain setText.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView8, formattedTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView9, hasArrivalRestriction);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // These views depend on whether this row is the current point: the highlight
            // containers, the drop-off location block, the referrer, the client rows and the
            // instructions.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView10, pointIsCurrentPoint);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView111, pointIsCurrentPoint);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView16, pointIsDropoff);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView17, pointIsDropoff);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView19, referrerVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView20, clientVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView21, clientVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView24, instructionsDividerVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView25, hasInstructions);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView26, hasInstructions);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView27, pointIsCurrentPoint);
        }
        // Runs the included widget's pending bindings after its setters above, within the same
        // pass.
        executeBindingsOn(this.mboundView11);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given when the OnClickListener instances were built: 1 for the
        // packages label, 2 for the call button.
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so the handler sees the latest item and
                // delegate; a null delegate or fragment makes the click do nothing, while a null
                // item is passed on as it is.
                OrderPointViewModel item = mItem;
                BatchDetailsComponents delegate = mDelegate;
                if (delegate != null) {
                    BatchDetailsFragment delegateFragment = delegate.getFragment();
                    if (delegateFragment != null) {
                        delegateFragment.onPackagesClicked(item);
                    }
                }
                break;
            }
            case 2: {
                OrderPointViewModel item = mItem;
                BatchDetailsComponents delegate = mDelegate;
                if (delegate != null) {
                    BatchDetailsFragment delegateFragment = delegate.getFragment();
                    if (delegateFragment != null) {
                        // Forwards the call request to the fragment together with this row's item.
                        delegateFragment.callClient(item);
                    }
                }
                break;
            }
        }
    }
}
