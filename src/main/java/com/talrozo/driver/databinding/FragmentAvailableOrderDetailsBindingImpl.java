/*
 * Binds the available-order details layout to an AvailableOrderViewModel and its host fragment.
 * Setters and observed property changes set bits in mDirtyFlags. Later, executeBindings reads
 * those bits, pulls fields from viewModel.getOrder() and pushes them into text, visibility, HTML
 * and loading views. The order's points go through ViewGroupDataBindingAdapters into
 * containerOrderPoint, and every row uses one item layout. An included point binding is kept in
 * step: invalidation, pending checks, the lifecycle owner and each binding pass are all forwarded
 * to it.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.AvailableOrderDetailsFragment;
import com.talrozo.driver.ui.orders.AvailableOrderViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;
import net.zenvevik.core.binding.BindingAdapters;
import net.zenvevik.progresslayouts.ProgressFrameLayout;
import net.zenvevik.ui.views.ExTextView;

/**
 * Implements ItemLayoutSelector.Listener so that the selector built in the constructor,
 * mCallback15, can ask this binding for the layout of each order point row.
 */
public class FragmentAvailableOrderDetailsBindingImpl extends FragmentAvailableOrderDetailsBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 slots cover binding indexes 0 to 24. Slot 20 is the view that holds the include,
        // and the included binding itself goes into slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(20, 
            new String[] {"item_available_order_point"},
            new int[] {21},
            new int[] {R.layout.item_available_order_point});
        // Views at indexes 22 to 24 get no values in executeBindings; they are looked up by id
        // only so they can be handed to the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.llPayoutDisplayBaseRate, 23);
        sViewsWithIds.put(R.id.btn_accept_order, 24);
    }
    // views
    @NonNull
    private final ProgressFrameLayout mboundView0;
    @NonNull
    private final ExTextView mboundView1;
    @NonNull
    private final ExTextView mboundView10;
    @NonNull
    private final FlexboxLayout mboundView11;
    @NonNull
    private final ExTextView mboundView12;
    @NonNull
    private final ExTextView mboundView13;
    @NonNull
    private final ExTextView mboundView14;
    @NonNull
    private final ExTextView mboundView15;
    @NonNull
    private final ExTextView mboundView16;
    @NonNull
    private final ExTextView mboundView17;
    @NonNull
    private final ExTextView mboundView18;
    @NonNull
    private final ExTextView mboundView19;
    @NonNull
    private final ExTextView mboundView2;
    /**
     * Binding of the included point layout, taken from slot 21 rather than slot 20. Every
     * invalidation and binding pass of this class is forwarded to it.
     */
    @NonNull
    private final ItemAvailableOrderPointBinding mboundView20;
    @NonNull
    private final ExTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ExTextView mboundView5;
    @NonNull
    private final ExTextView mboundView8;
    @NonNull
    private final ExTextView mboundView9;
    // listeners
    @NonNull
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback15;

    public FragmentAvailableOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-element array, indexed as set up in
        // the static block. The private constructor then casts its entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is host, 1 is viewModel.order and 2 is
        // viewModel, the same indexes onFieldChange switches on.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[24]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (Toolbar) bindings[22]
            , (ExTextView) bindings[6]
            , (ExTextView) bindings[7]
            );
        // Each mapped view's tag is cleared after mapBindings has used it, so the layout's binding
        // tags do not stay on the views.
        this.containerOrderPoint.setTag(null);
        this.mboundView0 = (ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FlexboxLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ExTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ExTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ExTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ExTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ExTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ExTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ExTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ItemAvailableOrderPointBinding) bindings[21];
        // Makes this binding the container of the included one, so the included binding's rebinds
        // are driven from here.
        setContainedBinding(this.mboundView20);
        this.mboundView3 = (ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPayoutDisplay.setTag(null);
        this.tvPayoutDisplayBaseRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ItemLayoutSelector(this, 1);
        // Must come after mboundView20 is assigned, because invalidateAll calls invalidateAll on
        // it. It must also come after mCallback15 exists, because the first pass hands that
        // selector to the points adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough. Every mask tested in
                // executeBindings (0x1f, 0x1c, 0x17, 0x16) includes 0x10, so all views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings forwards each
        // pass to it.
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 98 (host) and 195 (viewModel) are accepted, and any other id returns false. A
        // matching id with a value of the wrong type fails at the cast with a ClassCastException.
        if (98 == variableId) {
            setHost((AvailableOrderDetailsFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((AvailableOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable AvailableOrderDetailsFragment Host) {
        // Moves the local field 0 observer from the previous host to the new one before storing
        // it. After that, the old fragment's changes no longer mark this binding dirty.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that host changed, then schedules a pass that will
        // see bit 0x1.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AvailableOrderViewModel ViewModel) {
        // The view model is observed as local field 2. Its order is registered separately as field
        // 1 during executeBindings, because a new view model may hold a different order object.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any lifecycle-aware values it
        // observes follow that owner.
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration. Returning true asks for
        // a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((AvailableOrderDetailsFragment) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((AvailableOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(AvailableOrderDetailsFragment Host, int fieldId) {
        // Only fieldId 0 dirties the host. Any other property change reported by the fragment
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(OrderViewModel ViewModelOrder, int fieldId) {
        // Other order property ids are ignored. The order's views refresh only when the order
        // reports fieldId 0, or when the view model reports fieldId 130 or a full invalidation
        // happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AvailableOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailableOrderDetailsFragment host = mHost;
        AvailableOrderViewModel viewModel = mViewModel;
        // These defaults apply when viewModel or its order is null: null strings, false flags and
        // zeros. The views then receive empty values rather than keeping old ones.
        java.lang.String viewModelOrderRecurrentDisplay = null;
        boolean viewModelOrderRequirePackageScan = false;
        java.lang.String viewModelOrderOrderId = null;
        boolean viewModelOrderUnattendedDelivery = false;
        boolean viewModelBusy = false;
        java.lang.String viewModelOrderPackageTypes = null;
        java.lang.String packageTypesText = null;
        int viewModelOrderStopCountInt1 = 0;
        List viewModelOrderPoints = null;
        boolean viewModelOrderHasRequirements = false;
        boolean viewModelOrderRequireSignature = false;
        float viewModelOrderDistanceMiles = 0f;
        java.lang.String distanceEstimateText = null;
        boolean viewModelOrderRequirePhotoProof = false;
        boolean viewModelOrderRequireIdScan = false;
        java.lang.String viewModelOrderPayoutDisplay = null;
        java.lang.String dropCountText = null;
        boolean viewModelOrderRequirePinCode = false;
        OrderViewModel viewModelOrder = null;
        java.lang.String viewModelOrderBusinessName = null;
        boolean viewModelOrderRecurrent = false;
        boolean viewModelOrderInStorePickup = false;
        boolean viewModelOrderRequireMinimumAge = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                if (((dirtyFlags & 0x1cL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                }
                // The 0x17 mask includes the host bit, because a new host alone requires the
                // points to be passed to the adapter again, even though no order text changes.
                if ((dirtyFlags & 0x17L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.order
                                viewModelOrder = viewModel.getOrder();
                            }
                            // Runs even when viewModelOrder is null, so an observer left on a
                            // previous order is dropped.
                            updateRegistration(1, viewModelOrder);

                            // With no order the reads below are skipped, but the three resource
                            // strings are still formatted from the defaults. For example,
                            // stopCount 0 is used as both quantity and argument, giving the
                            // quantity-0 form of label_order_drop.
                            if ((dirtyFlags & 0x16L) != 0) {
                                if (viewModelOrder != null) {
                                    // read viewModel.order.recurrentDisplay
                                    viewModelOrderRecurrentDisplay = viewModelOrder.getRecurrentDisplay();
                                    // read viewModel.order.requirePackageScan
                                    viewModelOrderRequirePackageScan = viewModelOrder.getRequirePackageScan();
                                    // read viewModel.order.orderId
                                    viewModelOrderOrderId = viewModelOrder.getOrderId();
                                    // read viewModel.order.unattendedDelivery
                                    viewModelOrderUnattendedDelivery = viewModelOrder.getUnattendedDelivery();
                                    // read viewModel.order.stopCount
                                    viewModelOrderStopCountInt1 = viewModelOrder.getStopCount();
                                    // read viewModel.order.requireSignature
                                    viewModelOrderRequireSignature = viewModelOrder.getRequireSignature();
                                    // read viewModel.order.requirePhotoProof
                                    viewModelOrderRequirePhotoProof = viewModelOrder.getRequirePhotoProof();
                                    // read viewModel.order.payoutDisplay
                                    viewModelOrderPayoutDisplay = viewModelOrder.getPayoutDisplay();
                                    // read viewModel.order.requireIdScan
                                    viewModelOrderRequireIdScan = viewModelOrder.getRequireIdScan();
                                    // read viewModel.order.requirePinCode
                                    viewModelOrderRequirePinCode = viewModelOrder.getRequirePinCode();
                                    // read viewModel.order.businessName
                                    viewModelOrderBusinessName = viewModelOrder.getBusinessName();
                                    // read viewModel.order.recurrent
                                    viewModelOrderRecurrent = viewModelOrder.getRecurrent();
                                    // read viewModel.order.inStorePickup
                                    viewModelOrderInStorePickup = viewModelOrder.getInStorePickup();
                                    // read viewModel.order.hasRequirements
                                    viewModelOrderHasRequirements = viewModelOrder.getHasRequirements();
                                    // read viewModel.order.requireMinimumAge
                                    viewModelOrderRequireMinimumAge = viewModelOrder.getRequireMinimumAge();
                                    // read viewModel.order.distanceMiles
                                    viewModelOrderDistanceMiles = viewModelOrder.getDistanceMiles();
                                    // read viewModel.order.packageTypes
                                    viewModelOrderPackageTypes = viewModelOrder.getPackageTypes();
                                }

                                // read mboundView1.getResources().getQuantityString(viewModel.order.stopCount, viewModel.order.stopCount)
                                dropCountText = mboundView1.getResources().getQuantityString(R.plurals.label_order_drop, viewModelOrderStopCountInt1, viewModelOrderStopCountInt1);
                                // distanceMiles is a float format argument for
                                // label_order_estimate. Without an order it is 0f, and the string
                                // is still built.
                                distanceEstimateText = mboundView8.getResources().getString(R.string.label_order_estimate, viewModelOrderDistanceMiles);
                                packageTypesText = mboundView9.getResources().getString(R.string.label_package_types, viewModelOrderPackageTypes);
                            }

                            // Points are read under the wider 0x17 mask rather than 0x16, because
                            // the host bit alone also needs them.
                            if (viewModelOrder != null) {
                                // read viewModel.order.points
                                viewModelOrderPoints = viewModelOrder.getPoints();
                            }
                }
            }
        if ((dirtyFlags & 0x17L) != 0) {
            // The points list, the layout selector and the host go to the adapter, and no item
            // click listener is given. The list is null when there is no view model or order.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.containerOrderPoint, viewModelOrderPoints, mCallback15, (OnItemClickedListener) null, host);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs only for the viewModel, busy or full-refresh bits.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dropCountText);
            // The requirements header and its flex container share hasRequirements, while each
            // requirement row below follows its own flag.
            BindingAdapters.setVisible(this.mboundView10, viewModelOrderHasRequirements);
            BindingAdapters.setVisible(this.mboundView11, viewModelOrderHasRequirements);
            BindingAdapters.setVisible(this.mboundView12, viewModelOrderRequireMinimumAge);
            BindingAdapters.setVisible(this.mboundView13, viewModelOrderRequirePackageScan);
            BindingAdapters.setVisible(this.mboundView14, viewModelOrderRequireSignature);
            BindingAdapters.setVisible(this.mboundView15, viewModelOrderRequireIdScan);
            BindingAdapters.setVisible(this.mboundView16, viewModelOrderUnattendedDelivery);
            BindingAdapters.setVisible(this.mboundView17, viewModelOrderInStorePickup);
            BindingAdapters.setVisible(this.mboundView18, viewModelOrderRequirePhotoProof);
            BindingAdapters.setVisible(this.mboundView19, viewModelOrderRequirePinCode);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderOrderId);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderBusinessName);
            BindingAdapters.setVisible(this.mboundView4, viewModelOrderRecurrent);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderRecurrentDisplay);
            BindingAdapters.setHtmlText(this.mboundView8, distanceEstimateText);
            BindingAdapters.setHtmlText(this.mboundView9, packageTypesText);
            // Both payout views receive the same payoutDisplay string as HTML.
            BindingAdapters.setHtmlText(this.tvPayoutDisplay, viewModelOrderPayoutDisplay);
            BindingAdapters.setHtmlText(this.tvPayoutDisplayBaseRate, viewModelOrderPayoutDisplay);
        }
        // Runs on every pass, whatever bits were set, so pending work in the included point
        // binding is flushed together with this one.
        executeBindingsOn(mboundView20);
    }

    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg, Object model) {
        return R.layout.item_available_order_point;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.busy
        flag 4 (0x10L): null
    flag mapping end*/
}
