/*
 * Binds one order point of an available order to a row of nineteen views, one of which is an
 * included point-type widget. Setting the item or the delegate records a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the
 * OrderPointViewModel once, works out texts and visibility flags, and pushes them into the views.
 * The delegate supplies the info button's click target through one reused OnClickListenerImpl.
 * Invalidation, pending-binding checks, lifecycle owner and rebinding are all passed on to the
 * included widget binding so both stay in step.
 */
package com.talrozo.driver.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

@SuppressLint("RestrictedApi")
public class ItemAvailableOrderPointBindingImpl extends ItemAvailableOrderPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots. Slot 1, the LinearLayout, hosts an include of widget_point_type
        // whose binding lands in slot 18, which is why mboundView11 is cast from bindings[18]
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {18},
            new int[] {R.layout.widget_point_type});
        // No view is looked up by id alone; every bound view is reached through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView10;
    /**
     * Binding of the included point-type widget; it receives the index and type strings and is
     * executed from this binding's executeBindings.
     */
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    /**
     * Text view from slot 11, not the included binding mboundView11; it shows the package types
     * when the item is not GM.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView111;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView17;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;
    @NonNull
    private final com.talrozo.driver.ui.views.RoundedCornersFrameLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mDelegateOnInfoGMClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, which the private constructor
     * unpacks into the fields.
     */
    public ItemAvailableOrderPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAvailableOrderPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the item and 1 for the delegate, matching the ids
        // passed to updateRegistration and handled in onFieldChange. Slot 14 goes to the base
        // class and is used below as btnInfo.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.btnInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[18];
        // Registering the included binding as contained ties it to this binding, so it is rebound
        // from here rather than on its own.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (net.zenvevik.ui.views.ExTextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (net.zenvevik.ui.views.ExTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (net.zenvevik.ui.views.ExTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.talrozo.driver.ui.views.RoundedCornersFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Every mask tested in executeBindings (0x5, 0x6)
                // includes it, so all views refresh; assigning instead of OR-ing is enough because
                // 0x4 already covers the other bits.
                mDirtyFlags = 0x4L;
        }
        // The included widget is invalidated as well, otherwise its views could keep old values
        // after a full refresh.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own dirty bit is set or if the included widget still has bindings
        // to apply.
        synchronized(this) {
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
        // Routes a variable by id: 106 goes to setItem and 59 to setDelegate. Any other id is
        // ignored and reported with false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.OrderPointViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderPointViewModel Item) {
        // Registers the item as observed field 0, replacing the listener on any previous item,
        // then stores it, sets bit 0x1, notifies listeners of id 106 and schedules a rebind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment Delegate) {
        // Same pattern as setItem: observed field 1, dirty bit 0x2, notified id 59.
        updateRegistration(1, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both bindings follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object notifies; localFieldId says which one (0 item, 1
        // delegate), and the return value says whether a rebind is needed. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderPointViewModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty (0x1); a notification with any other fieldId returns
        // false and changes nothing on screen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment Delegate, int fieldId) {
        // Same rule for the delegate, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, zero or null. With a null item they keep these values, so
        // conditional views get false and texts get null.
        int itemGetDropCount = 0;
        boolean itemIsGM = false;
        boolean itemNotGm = false;
        java.lang.String itemGetReferrerId = null;
        java.lang.String stringOrderId = null;
        OnClickListenerImpl delegateOnInfoGMClickedAndroidViewViewOnClickListener = null;
        java.lang.String itemGetPackageTypes = null;
        java.lang.String stringFormatLocationNameItemGetLocationName = null;
        java.lang.String itemGetAddress = null;
        java.lang.String itemGetTypeString = null;
        boolean itemGetAsapDelivery = false;
        boolean itemNotAsapDelivery = false;
        java.lang.String mboundView2AndroidStringLabelOrderDropItemGetDropCountInt = null;
        java.lang.String mboundView2AndroidStringLabelOrderDropItemGetDropCountInt1 = null;
        boolean mboundView2ItemGetDropCountInt0 = false;
        boolean itemAddressNull = false;
        boolean itemAddressIsEmpty = false;
        boolean itemAddressNullOrEmpty = false;
        boolean itemAddressVisible = false;
        java.lang.String itemGetTimeRemaining = null;
        boolean itemTimeRemainingVisible = false;
        int itemGetIndex = 0;
        java.lang.String stringValueOfItemIndex = null;
        boolean itemGetHasArrivalRestriction = false;
        boolean itemTypePICKUP = false;
        boolean itemReferrerIdNotNull = false;
        boolean itemReferrerIdVisible = false;
        boolean itemGetShowIndex = false;
        com.talrozo.driver.models.PointType itemGetType = null;
        java.lang.String itemGetLocationName = null;
        java.lang.String itemFormattedTime = null;
        boolean itemGetExpressDelivery = false;
        boolean itemExpressPickupVisible = false;
        // Fields are copied once so the whole pass works from one item and one delegate even if a
        // setter runs meanwhile.
        com.talrozo.driver.ui.orders.OrderPointViewModel item = mItem;
        com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment delegate1 = mDelegate;

        // Mask 0x5 means the item bit or the full-invalidate bit; only then are item-derived
        // values recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read is skipped and the defaults above remain.
                if (item != null) {
                    // read item.referrerId
                    itemGetReferrerId = item.getReferrerId();
                    // read item.dropCount
                    itemGetDropCount = item.getDropCount();
                    // read item.address
                    itemGetAddress = item.getAddress();
                    // read item.hasArrivalRestriction
                    itemGetHasArrivalRestriction = item.getHasArrivalRestriction();
                    // read item.expressDelivery
                    itemGetExpressDelivery = item.getExpressDelivery();
                    // read item.asapDelivery
                    itemGetAsapDelivery = item.getAsapDelivery();
                    // read item.typeString
                    itemGetTypeString = item.getTypeString();
                    // read item.isGM
                    itemIsGM = item.isGM();
                    // read item.packageTypes
                    itemGetPackageTypes = item.getPackageTypes();
                    // read item.type
                    itemGetType = item.getType();
                    // read item.formattedTime
                    itemFormattedTime = item.getFormattedTime();
                    // read item.showIndex
                    itemGetShowIndex = item.getShowIndex();
                    // read item.timeRemaining
                    itemGetTimeRemaining = item.getTimeRemaining();
                    // read item.locationName
                    itemGetLocationName = item.getLocationName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetExpressDelivery) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // showIndex true sets 0x1000, which later gates reading item.index; false sets
                // 0x800 and the index is never read.
                if(itemGetShowIndex) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read stringResources.getString(R.string.order_id, item.referrerId)
                stringOrderId = mboundView17.getResources().getString(R.string.order_id, itemGetReferrerId);
                // read item.dropCount > 0
                mboundView2ItemGetDropCountInt0 = (itemGetDropCount) > (0);
                // read stringResources.getQuantityString(R.plurals.label_order_drop, item.dropCount, item.dropCount)
                mboundView2AndroidStringLabelOrderDropItemGetDropCountInt = mboundView2.getResources().getQuantityString(R.plurals.label_order_drop, itemGetDropCount, itemGetDropCount);
                // read stringResources.getQuantityString(R.plurals.label_order_drop, item.dropCount, item.dropCount)
                mboundView2AndroidStringLabelOrderDropItemGetDropCountInt1 = mboundView2.getResources().getQuantityString(R.plurals.label_order_drop, itemGetDropCount, itemGetDropCount);
                // read item.address == null
                itemAddressNull = (itemGetAddress) == (null);
                // read !item.isGM
                itemNotGm = !itemIsGM;
                // read item.type == com.talrozo.driver.models.PointType.PICKUP
                itemTypePICKUP = (itemGetType) == (com.talrozo.driver.models.PointType.PICKUP);
                // read String.format("Location name: %s", item.locationName)
                stringFormatLocationNameItemGetLocationName = java.lang.String.format("Location name: %s", itemGetLocationName);
            if((dirtyFlags & 0x5L) != 0) {
                // A null address sets 0x400 and isEmpty is not called; a non-null one sets 0x200,
                // which lets the block further down call isEmpty on it.
                if(itemAddressNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // For a pickup point both 0x10 and 0x100 are set, enabling the referrerId check
                // and the asapDelivery negation below. Any other type, including a null type, sets
                // 0x8 and 0x80, and those values stay false.
                if(itemTypePICKUP) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                }
            }
        }

        // Mask 0x6 means the delegate bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created on first use and reused, with setValue
                // pointing it at the current delegate. With a null delegate the local stays null,
                // so the info button's listener is cleared.
                if (delegate1 != null) {
                    // read delegate::onInfoGMClicked
                    delegateOnInfoGMClickedAndroidViewViewOnClickListener = ((mDelegateOnInfoGMClickedAndroidViewViewOnClickListener == null) ? (mDelegateOnInfoGMClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDelegateOnInfoGMClickedAndroidViewViewOnClickListener).setValue(delegate1);
                }
        }

        // Pickup points only; for any other point itemReferrerIdNotNull stays false and the order
        // id stays hidden.
        if ((dirtyFlags & 0x10L) != 0) {
                // read item.referrerId != null
                itemReferrerIdNotNull = (itemGetReferrerId) != (null);
        }

        // Example: showIndex true and index 2 give "2"; with showIndex false this block is skipped
        // and the widget receives null.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (item != null) {
                    // read item.index
                    itemGetIndex = item.getIndex();
                }
                // read String.valueOf(item.index)
                stringValueOfItemIndex = java.lang.String.valueOf(itemGetIndex);
        }

        // Pickup points only: the time-remaining label needs a pickup that is not ASAP.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !item.asapDelivery
                itemNotAsapDelivery = !itemGetAsapDelivery;
        }

        // Entered only when bit 0x200 says the address is non-null.
        if ((dirtyFlags & 0x200L) != 0) {



                if (itemGetAddress != null) {
                    // read item.address.isEmpty()
                    itemAddressIsEmpty = itemGetAddress.isEmpty();
                }
        }
        // Combines the branch results. Example: address "" gives itemAddressNull false and
        // itemAddressIsEmpty true, so itemAddressVisible is false; a null address also hides it. A
        // pickup with expressDelivery shows mboundView9, and a non-pickup never shows it.
        if((dirtyFlags & 0x5L) != 0) {
            // read item.expressDelivery ? item.type == PointType.PICKUP : false
            itemExpressPickupVisible = ((itemGetExpressDelivery) ? (itemTypePICKUP) : (false));
            // read item.type == PointType.PICKUP ? item.referrerId != null : false
            itemReferrerIdVisible = ((itemTypePICKUP) ? (itemReferrerIdNotNull) : (false));
            // read item.type == PointType.PICKUP ? !item.asapDelivery : false
            itemTimeRemainingVisible = ((itemTypePICKUP) ? (itemNotAsapDelivery) : (false));
            // read item.address == null ? true : item.address.isEmpty()
            itemAddressNullOrEmpty = ((itemAddressNull) ? (true) : (itemAddressIsEmpty));
            // read item.showIndex ? String.valueOf(item.index) : null
            stringValueOfItemIndex = ((itemGetShowIndex) ? (stringValueOfItemIndex) : (null));
            // read !(item.address == null ? true : item.address.isEmpty())
            itemAddressVisible = !itemAddressNullOrEmpty;
        }
        // batch bindings
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is set whenever the delegate changed or all was invalidated, including
            // to null.
            this.btnInfo.setOnClickListener(delegateOnInfoGMClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // btnInfo, mboundView12 and mboundView13 take isGM while mboundView111 takes its
            // negation, so the package text appears in mboundView111 or in mboundView12 depending
            // on isGM.
            BindingAdapters.setVisible(this.btnInfo, itemIsGM);
            BindingAdapters.setVisible(this.mboundView10, itemGetHasArrivalRestriction);
            // Index and type are handed to the included widget's setters; its own executeBindings
            // applies them.
            this.mboundView11.setIndex(stringValueOfItemIndex);
            this.mboundView11.setType(itemGetTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, itemGetPackageTypes);
            BindingAdapters.setVisible(this.mboundView111, itemNotGm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemGetPackageTypes);
            BindingAdapters.setVisible(this.mboundView12, itemIsGM);
            BindingAdapters.setVisible(this.mboundView13, itemIsGM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringFormatLocationNameItemGetLocationName);
            BindingAdapters.setVisible(this.mboundView16, itemReferrerIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringOrderId);
            BindingAdapters.setVisible(this.mboundView17, itemReferrerIdVisible);
            // The drop label text is always set, but its visibility needs dropCount above zero.
            // Example: dropCount 3 gives the plural form for 3 and shows it; dropCount 0 hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringLabelOrderDropItemGetDropCountInt1);
            BindingAdapters.setVisible(this.mboundView2, mboundView2ItemGetDropCountInt0);
            BindingAdapters.setVisible(this.mboundView3, itemGetAsapDelivery);
            BindingAdapters.setVisible(this.mboundView4, itemGetExpressDelivery);
            // The remaining time is always written but only shown for a pickup that is not ASAP.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetTimeRemaining);
            BindingAdapters.setVisible(this.mboundView5, itemTimeRemainingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetAddress);
            BindingAdapters.setVisible(this.mboundView6, itemAddressVisible);
            BindingAdapters.setVisible(this.mboundView7, itemAddressVisible);
            // formattedTime goes through setHtmlText instead of the plain setText used for the
            // other texts.
            BindingAdapters.setHtmlText(this.mboundView8, itemFormattedTime);
            BindingAdapters.setVisible(this.mboundView9, itemExpressPickupVisible);
        }
        // Runs the included widget's pending bindings in this same pass, after its index and type
        // were set above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives clicks; onClick passes the clicked view to its onInfoGMClicked.
         */
        private com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment value;
        /**
         * Returns this only when a delegate is given, so the caller gets null, and clears the
         * button's listener, when there is none.
         */
        public OnClickListenerImpl setValue(com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInfoGMClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
        flag 3 (0x8L): item.type == PointType.PICKUP ? item.referrerId != null : false == false
        flag 4 (0x10L): item.type == PointType.PICKUP ? item.referrerId != null : false == true
        flag 5 (0x20L): item.expressDelivery ? item.type == PointType.PICKUP : false == false
        flag 6 (0x40L): item.expressDelivery ? item.type == PointType.PICKUP : false == true
        flag 7 (0x80L): item.type == PointType.PICKUP ? !item.asapDelivery : false == false
        flag 8 (0x100L): item.type == PointType.PICKUP ? !item.asapDelivery : false == true
        flag 9 (0x200L): item.address == null ? true : item.address.isEmpty() == false
        flag 10 (0x400L): item.address == null ? true : item.address.isEmpty() == true
        flag 11 (0x800L): item.showIndex ? String.valueOf(item.index) : null == false
        flag 12 (0x1000L): item.showIndex ? String.valueOf(item.index) : null == true
    flag mapping end*/
}
