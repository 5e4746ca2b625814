/*
 * Binds an OrderPointViewModel to a popup row: a root LinearLayout, eight child views and an
 * included widget_point_type layout that receives the point's index and type. setItem and
 * observable notifications from the item set dirty bits, and requestRebind schedules
 * executeBindings. executeBindings reads every item getter once, derives the order-id text, the
 * location line and the visibility flags, then writes them to the views. It finishes by running
 * the included binding so that binding applies the index and type it was just given.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach both this binding and the
 * included one.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderPointViewModel;

public class ItemPopupOrderPointBindingImpl extends ItemPopupOrderPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: indices 0 to 8 hold this layout's own views, and index 9 holds the
        // included widget_point_type binding, which sits inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {R.layout.widget_point_type});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView0Include;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;

    /**
     * Dirty bits: 0x1 marks a new or changed item and 0x2 marks a full invalidation. The all-ones
     * start value is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPopupOrderPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPopupOrderPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is the observable item registered in setItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        // The included binding is stored and linked with setContainedBinding. executeBindings
        // later drives it through executeBindingsOn, so it is not bound on its own schedule.
        this.mboundView0Include = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
        setContainedBinding(this.mboundView0Include);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, including the one-time
        // link-movement setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, replacing any pending bits. Both masks in
                // executeBindings (0x3 and 0x2) still match, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its own dirty state is kept apart from this
        // binding's bits.
        mboundView0Include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it only runs inside this
        // binding's executeBindings.
        if (mboundView0Include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted and routed to setItem. Any other id returns false, so the caller
        // can see that the variable was not consumed.
        if (106 == variableId) {
            setItem((OrderPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderPointViewModel Item) {
        // Registers the new item in local slot 0 so its change callbacks reach onFieldChange.
        // Passing null clears the observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0Include.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OrderPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OrderPointViewModel Item, int fieldId) {
        // Only notifications with field id 0 mark the item dirty. Any other field id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReferrerId = null;
        java.lang.CharSequence itemInstructions = null;
        java.lang.String itemIndexString = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemLocationName = null;
        boolean itemReferrerIdNotNull = false;
        java.lang.String itemAddress = null;
        java.lang.String itemPackageTypes = null;
        java.lang.String itemType = null;
        java.lang.String itemLocationNameViewString = null;
        java.lang.String itemFormattedTime = null;
        boolean itemHasInstructions = false;
        boolean itemShowIndex = false;

        OrderPointViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every text stays null and every boolean stays false. The
                // referrer views and the instruction views are then hidden, and the index is null.
                if (item != null) {
                    // read item.referrerId
                    itemReferrerId = item.getReferrerId();
                    // read item.typeString
                    itemType = item.getTypeString();
                    // read item.instructions
                    itemInstructions = item.getInstructions();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.packageTypes
                    itemPackageTypes = item.getPackageTypes();
                    // read item.formattedTime
                    itemFormattedTime = item.getFormattedTime();
                    // read item.hasInstructions
                    itemHasInstructions = item.getHasInstructions();
                    // read item.showIndex
                    itemShowIndex = item.getShowIndex();
                    // read item.locationName
                    itemLocationName = item.getLocationName();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemShowIndex) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (item.referrerId) != (null)
                itemReferrerIdNotNull = (itemReferrerId) != (null);
                // read context.getString(R.string.order_id, item.referrerId)
                itemOrderId = ((mboundView6.getResources().getString(R.string.order_id, itemReferrerId)));
                // read ("Location name: ") + (item.locationName)
                itemLocationNameViewString = ("Location name: ") + (itemLocationName);
                // read (item.showIndex) ? (String.valueOf(item.index)) : (null)
                itemIndexString = (itemShowIndex) ? (java.lang.String.valueOf(item.getIndex())) : (null);
        }
        // After setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so all item-driven views are
        // rewritten here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0Include.setIndex(itemIndexString);
            this.mboundView0Include.setType(itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAddress);
            // The formatted time goes through setHtmlText, so markup in it is rendered, unlike the
            // plain setText calls.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, itemFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPackageTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLocationNameViewString);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, itemReferrerIdNotNull);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, itemReferrerIdNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOrderId);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, itemHasInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemInstructions);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView8, itemHasInstructions);
        }
        // Runs only on invalidation. With setItem alone the flags are 0x1, and 0x1 & 0x2 is 0, so
        // link movement is set up once rather than on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.talrozo.driver.ui.util.BindingAdapters.enableLinkMovement(this.mboundView8, true);
        }
        // Must come after the setIndex and setType calls above so the included layout shows the
        // values from this same pass.
        executeBindingsOn(mboundView0Include);
    }
}
