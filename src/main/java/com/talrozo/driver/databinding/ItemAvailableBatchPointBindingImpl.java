/*
 * Binds an OrderPointViewModel and an AvailableBatchDetailsFragment to the views of a batch point
 * row, which also contains an included point-type widget. Setters and change callbacks only record
 * bits in mDirtyFlags under a lock and request a rebind. Later, executeBindings snapshots and
 * clears those flags, reads the item values it needs, derives the visibility booleans, and writes
 * text, visibility and the info click listener to the views. An item change or a full invalidation
 * rewrites every item-driven view, while a delegate change only swaps the listener on btnInfo. The
 * included widget is invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;

public class ItemAvailableBatchPointBindingImpl extends ItemAvailableBatchPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen binding slots in all; the widget_point_type layout is included inside
        // the view at slot 1, and its binding is stored at slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {18},
            new int[] {R.layout.widget_point_type});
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
     * Holds the included widget's binding taken from slot 18, not the view at slot 11, which is
     * mboundView111.
     */
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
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
    // dirty flags: 0x1 item, 0x2 delegate, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy into a 19-slot array and hands it to the private constructor.
     */
    public ItemAvailableBatchPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAvailableBatchPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, slot 0 for the item and slot 1 for the delegate,
        // matching the updateRegistration calls in the setters; the view at slot 14 becomes
        // btnInfo.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            );
        // Each mapped view's tag is cleared once the view has been stored in its field.
        this.btnInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[18];
        // Registers the included widget's binding as a child of this one.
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
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 bit alone is enough: the masks 0x5 and
                // 0x6 in executeBindings both include it, so both the item block and the delegate
                // block run.
                mDirtyFlags = 0x4L;
        }
        // The included widget keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if either this binding or the included widget has
            // unprocessed flags.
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
        // 106 and 59 are the ids that setItem and setDelegate pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that the variable is not part of this
        // layout.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.orders.OrderPointViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.orders.OrderPointViewModel Item) {
        // Points the observation in local slot 0 at the new item before storing it, so later
        // change notices from the item arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment Delegate) {
        // Same pattern as setItem, using local slot 1 and dirty bit 0x2.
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
        // Forwards the owner to the included widget so it observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, 0 for the item and 1 for the delegate;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeDelegate((com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talrozo.driver.ui.orders.OrderPointViewModel Item, int fieldId) {
        // Only a whole-object notice (BR._all) marks the item dirty. A notice for a single
        // property returns false and schedules nothing, because this binding keeps no per-property
        // flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment Delegate, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear happen under the lock, so a setter running during this pass sets
        // fresh bits that lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView17AndroidStringOrderIdReferrerId = null;
        java.lang.String mboundView2AndroidPluralsLabelOrderDropDropCount = null;
        boolean itemAsapDelivery = false;
        boolean typeStringPickup = false;
        boolean dropCountPositive = false;
        boolean gM = false;
        java.lang.String itemReferrerId = null;
        boolean addressIsNull = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel item = mItem;
        int dropCount = 0;
        java.lang.String typeString = null;
        com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment delegate = mDelegate;
        boolean addressVisible = false;
        java.lang.String itemPackageTypes = null;
        boolean itemShowIndex = false;
        java.lang.String itemTimeRemaining = null;
        java.lang.String itemAddress = null;
        boolean itemAddressEmpty = false;
        boolean itemExpressDelivery = false;
        boolean itemHasArrivalRestriction = false;
        com.talrozo.driver.models.PointType itemType = null;
        java.lang.String formattedTime = null;
        java.lang.String info = null;
        boolean isGM = false;
        java.lang.String locationName = null;
        java.lang.String itemIndexJavaLangStringValueOfItemIndex = null;
        boolean referrerIdVisible = false;
        boolean timeRemainingVisible = false;
        boolean expressPickup = false;
        OnClickListenerImpl delegateOnInfoGMClickedAndroidViewViewOnClickListener = null;

        // The mask 0x5 means the item changed or everything was invalidated. With a null item
        // every local keeps its default: dropCount is 0, the address is null and the type is null,
        // which hides the drop label, address, referrer and time views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.referrerId
                    itemReferrerId = item.getReferrerId();
                    // read item.dropCount
                    dropCount = item.getDropCount();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.hasArrivalRestriction
                    itemHasArrivalRestriction = item.getHasArrivalRestriction();
                    // read item.expressDelivery
                    itemExpressDelivery = item.getExpressDelivery();
                    // read item.asapDelivery
                    itemAsapDelivery = item.getAsapDelivery();
                    // read item.typeString
                    typeString = item.getTypeString();
                    // read item.GM
                    isGM = item.isGM();
                    // read item.packageTypes
                    itemPackageTypes = item.getPackageTypes();
                    // read item.type
                    itemType = item.getType();
                    // read item.formattedTime
                    formattedTime = item.getFormattedTime();
                    // read item.showIndex
                    itemShowIndex = item.getShowIndex();
                    // read item.timeRemaining
                    itemTimeRemaining = item.getTimeRemaining();
                    // read item.locationName
                    locationName = item.getLocationName();
                }
            // Bits above 0x4 exist only in the local dirtyFlags and choose which derived values
            // get computed further down. For example, a true showIndex sets 0x1000, which enables
            // the index-to-text block.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemExpressDelivery) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemShowIndex) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read @string/order_id(itemReferrerId)
                mboundView17AndroidStringOrderIdReferrerId = mboundView17.getResources().getString(R.string.order_id, itemReferrerId);


                // read item.dropCount > 0
                dropCountPositive = dropCount > 0;
                // read @plurals/label_order_drop(item.dropCount, item.dropCount)
                mboundView2AndroidPluralsLabelOrderDropDropCount = mboundView2.getResources().getQuantityString(R.plurals.label_order_drop, dropCount, dropCount);


                // read (item.address) == (null)
                addressIsNull = (itemAddress) == (null);
                // read !(item.GM)
                gM = !(isGM);
                // read (item.type) == (PointType.PICKUP)
                typeStringPickup = (itemType) == (com.talrozo.driver.models.PointType.PICKUP);
                // read "Location name: " + item.locationName
                info = "Location name: " + locationName;
            // A null address sets 0x400 and skips the isEmpty call, while a non-null address sets
            // 0x200 so that the emptiness check further down runs.
            if ((dirtyFlags & 0x5L) != 0) {
                if (addressIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Pickup points set 0x10 and 0x100, which enable the referrer-id and
                // time-remaining checks; other types leave both values false.
                if (typeStringPickup) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This block runs on a delegate change or a full invalidation. With a null delegate the
        // local listener stays null, so btnInfo's listener is cleared below. Otherwise the single
        // cached OnClickListenerImpl is pointed at the new delegate and reused.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (delegate) != (null) ? (delegate::onInfoGMClicked) : (null)
            if (delegate != null) {
                if (mDelegateOnInfoGMClickedAndroidViewViewOnClickListener == null) {
                    mDelegateOnInfoGMClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                delegateOnInfoGMClickedAndroidViewViewOnClickListener = mDelegateOnInfoGMClickedAndroidViewViewOnClickListener.setValue(delegate);
            }
        }
        // The referrer is shown only for a pickup point whose referrerId is non-null; the pickup
        // part is also enforced by the override further down.
        if ((dirtyFlags & 0x10L) != 0) {
            // read (item.referrerId) != (null)
            referrerIdVisible = (itemReferrerId) != (null);
        }
        // Example: index 3 with showIndex true gives the text "3". With showIndex false this block
        // is skipped and the override further down leaves the text null.
        if ((dirtyFlags & 0x1000L) != 0) {
            int itemIndex = 0;
            if (item != null) {
                // read item.index
                itemIndex = item.getIndex();
            }
            // read String.valueOf(item.index)
            itemIndexJavaLangStringValueOfItemIndex = java.lang.String.valueOf(itemIndex);
        }
        // For example, a pickup point with asapDelivery true gets false here, which hides the
        // time-remaining text.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !(item.asapDelivery)
            timeRemainingVisible = !(itemAsapDelivery);
        }
        // True only when express delivery and pickup are both true, so an express drop point gives
        // false and keeps mboundView9 hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.expressDelivery && (item.type) == (PointType.PICKUP)
            expressPickup = ((itemExpressDelivery) ? (typeStringPickup) : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read (item.address) != (null) ? ((item.address).empty) : (false)
            itemAddressEmpty = ((itemAddress) != (null)) ? ((itemAddress).isEmpty()) : false;
        }
        // Overrides applied after the conditional blocks: non-pickup points hide the referrer and
        // time remaining, a null address counts as empty, and a hidden index becomes null text.
        // Example: an address of "" or null both give addressVisible false, which hides
        // mboundView6 and mboundView7.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!typeStringPickup) {
                    referrerIdVisible = false;
                    timeRemainingVisible = false;
                }
            if (addressIsNull) {
                    itemAddressEmpty = true;
                }
            if (!itemShowIndex) {
                    itemIndexJavaLangStringValueOfItemIndex = null;
                }
            addressVisible = !itemAddressEmpty;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // All item-driven views are written together from the values derived above. btnInfo,
            // mboundView12 and mboundView13 follow isGM, while mboundView111 shows the same
            // package types when isGM is false.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnInfo, isGM);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView10, itemHasArrivalRestriction);
            this.mboundView11.setIndex(itemIndexJavaLangStringValueOfItemIndex);
            this.mboundView11.setType(typeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, itemPackageTypes);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView111, gM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemPackageTypes);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView12, isGM);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView13, isGM);
            // When locationName is null, the string concatenation produces "Location name: null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, info);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView16, referrerIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mboundView17AndroidStringOrderIdReferrerId);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView17, referrerIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidPluralsLabelOrderDropDropCount);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, dropCountPositive);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, itemAsapDelivery);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, itemExpressDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTimeRemaining);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, timeRemainingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAddress);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, addressVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, addressVisible);
            // formattedTime goes through setHtmlText instead of the plain setText used for the
            // other texts.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView8, formattedTime);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView9, expressPickup);
        }
        // The listener is written only when the delegate changed or everything was invalidated, so
        // item updates leave it alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnInfo.setOnClickListener(delegateOnInfoGMClickedAndroidViewViewOnClickListener);
        }
        // Runs the included widget's pending bindings after its index and type were set above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that receives clicks; it is assigned only through setValue.
         */
        private com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment value;
        /**
         * Returns this only for a non-null delegate, so the caller can hand null to
         * setOnClickListener instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.talrozo.driver.ui.orders.batches.AvailableBatchDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the delegate's onInfoGMClicked.
            this.value.onInfoGMClicked(arg0);
        }
    }
}
