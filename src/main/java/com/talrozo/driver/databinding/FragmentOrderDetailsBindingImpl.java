/*
 * Binds an order-details layout to two variables, a host fragment and an order flow view model,
 * and fills in text, visibility, a loading state and a list of order points. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, reads only the values whose bits are set and writes them into the
 * views. Three observed objects share registration slots 0 to 2 (host, the view model's order,
 * view model), and an included item_order_point binding is forwarded every invalidate, pending
 * check, lifecycle and execute call.
 */
package com.talrozo.driver.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.OrderDetailsComponents;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;
import net.zenvevik.core.binding.BindingAdapters;

/**
 * Implements the selector listener whose method here, _internalCallbackGetItemLayout, supplies the
 * row layout for each order point.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding implements ItemLayoutSelector.Listener {

    /**
     * Describes layouts included by this one, sized to the 33 binding slots; only slot 23 has an
     * include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; these are
     * slots 29 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The LinearLayout in slot 23 includes item_order_point, whose binding lands in slot 28
        // and becomes mboundView231.
        sIncludes.setIncludes(23, 
            new String[] {"item_order_point"},
            new int[] {28},
            new int[] {R.layout.item_order_point});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29 to 32 carry no binding expressions; they are resolved by id so they can be
        // handed to the base class constructor.
        sViewsWithIds.put(R.id.llPayoutDisplayBaseRate, 29);
        sViewsWithIds.put(R.id.container_points, 30);
        sViewsWithIds.put(R.id.btn_request_delivery, 31);
        sViewsWithIds.put(R.id.btn_issues, 32);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView13;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView14;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView15;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView16;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView17;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView18;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView19;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView20;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView21;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView22;
    /**
     * Parent that receives one child per order point in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Binding of the included item_order_point layout; this class forwards invalidateAll, pending
     * checks, the lifecycle owner and execution to it.
     */
    @NonNull
    private final com.talrozo.driver.databinding.ItemOrderPointBinding mboundView231;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;
    // listener callback instances
    @NonNull
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback71;
    // dirty flags: 0x1 host, 0x2 viewModel.order, 0x4 viewModel, 0x8 viewModel.busy,
    // 0x10 viewModel.hasReturnType, 0x20 invalidate all; higher bits are derived branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 33 entries, one per slot, using sIncludes
        // and sViewsWithIds; the private constructor then reads every view it needs from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration (0 host, 1 order, 2
        // view model). The views after it are the ones the base class keeps as named fields, taken
        // from slots 24, 32, 26, 31, 25, 30, 29, 9 and 10.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (net.zenvevik.ui.views.ExTextView) bindings[9]
            , (net.zenvevik.ui.views.ExTextView) bindings[10]
            );
        // Views with binding expressions have their lookup tag cleared once found, which leaves
        // the tag free for other use; slots 29 to 32 were found by id and are not touched here.
        this.btnContinue.setTag(null);
        this.btnIssuesDeliveryAllowed.setTag(null);
        this.btnReturn.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.zenvevik.ui.views.ExTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (net.zenvevik.ui.views.ExTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.flexbox.FlexboxLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (net.zenvevik.ui.views.ExTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (net.zenvevik.ui.views.ExTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (net.zenvevik.ui.views.ExTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (net.zenvevik.ui.views.ExTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (net.zenvevik.ui.views.ExTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (net.zenvevik.ui.views.ExTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (net.zenvevik.ui.views.ExTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (net.zenvevik.ui.views.ExTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView231 = (com.talrozo.driver.databinding.ItemOrderPointBinding) bindings[28];
        // Registers the included binding as a child of this one so it is tied to this binding.
        setContainedBinding(this.mboundView231);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPayoutDisplay.setTag(null);
        this.tvPayoutDisplayBaseRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new ItemLayoutSelector(this, 1);
        // The first full bind is requested only after mCallback71 exists, because executeBindings
        // passes it to setupViewGroupBinding; the selector is built with this object as its
        // listener and id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is part of every mask executeBindings tests
                // (0x27, 0x3f, 0x2c, 0x36, 0x26), so this bit alone forces every group to rebind
                // and also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so it also rebinds fully on the next pass.
        mboundView231.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including derived branch bits; with none set, the
            // answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView231.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 98 goes to setHost and 195 to setViewModel. Any other id
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type for a known id fails the cast.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.OrderDetailsFragment) variable);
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
    public void setHost(@Nullable com.talrozo.driver.ui.orders.OrderDetailsFragment Host) {
        // updateRegistration puts Host in slot 0, so its property changes arrive in onFieldChange
        // case 0; passing null drops the observation of the previous host.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After bit 0x1 is marked, observers of this binding are told that variable 98 changed,
        // and a rebind is requested so executeBindings runs with the host bit set.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Slot 2 observes the view model. Bit 0x4 is in every mask, so a new view model makes all
        // busy, return-type, order and point reads run again.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        mboundView231.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the result reports whether a dirty
        // bit was set, and unknown slots or fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.OrderDetailsFragment) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.OrderDetailsFragment Host, int fieldId) {
        // fieldId 0 stands for the whole object; changes to single host properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        // Only an all-properties notification from the order marks bit 0x2; its single properties
        // are not tracked one by one, and bit 0x2 rereads every order-derived value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // Four fields mark bits: 0 marks the whole view model (0x4), 35 the busy bit 0x8, 93 the
        // hasReturnType bit 0x10, and 130 the order bit 0x2, so replacing the order through the
        // view model rereads and re-registers it.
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
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Bits are copied and cleared inside the lock, so changes arriving during binding set
        // fresh bits and schedule another pass instead of being lost. The locals below keep their
        // defaults whenever their source is null or not reread; a null view model therefore hides
        // every flag-driven view and leaves the texts null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        com.talrozo.driver.ui.orders.OrderDetailsFragment Host = mHost;
        OrderDetailsComponents hostOrderDetailsComponents = null;
        OrderViewModel viewModelOrder = null;
        List<OrderPointViewModel> viewModelOrderPoints = null;
        boolean viewModelBusy = false;
        boolean viewModelHasReturnType = false;
        boolean viewModelOrderRequirePackageScan = false;
        String viewModelOrderOrderId = null;
        boolean viewModelOrderUnattendedDelivery = false;
        boolean viewModelOrderRequireSignature = false;
        boolean viewModelOrderRequireIdScan = false;
        boolean viewModelOrderRequirePinCode = false;
        String viewModelOrderUserName = null;
        String viewModelOrderBusinessName = null;
        boolean viewModelOrderInStorePickup = false;
        boolean viewModelOrderRequireMinimumAge = false;
        float viewModelOrderDistanceMiles = 0f;
        boolean viewModelOrderBusiness = false;
        String viewModelOrderRecurrentDisplay = null;
        boolean viewModelOrderRequirePhotoProof = false;
        String viewModelOrderPayoutDisplay = null;
        boolean viewModelOrderDeliveryAllowed = false;
        boolean viewModelOrderRecurrent = false;
        boolean viewModelOrderHasRequirements = false;
        boolean viewModelOrderInTerminalStatus = false;
        String viewModelOrderPackageTypes = null;
        String orderEstimateText = null;
        String packageTypesText = null;
        boolean viewModelOrderNotDeliveryAllowed = false;
        boolean viewModelOrderNotInTerminalStatus = false;
        boolean viewModelOrderHasUserName = false;
        boolean viewModelOrderCanChangePriority = false;
        boolean viewModelOrderNotCanChangePriority = false;
        int viewModelOrderStopCount = 0;
        String orderDropsText = null;
        String orderTitle = null;
        boolean continueVisible = false;
        boolean issuesVisible = false;
        boolean priorityVisible = false;

        // Host components are needed only by the point list call at the end, which also takes the
        // points, so they are reread whenever host, order, view model or everything changes (mask
        // 0x27).
        if ((dirtyFlags & 0x27L) != 0) {

                if (Host != null) {
                    // read host.orderDetailsComponents
                    hostOrderDetailsComponents = Host.getOrderDetailsComponents();
                }
        }

        // 0x3f covers all five source bits plus 0x20, so this block runs on any change; the inner
        // masks narrow each read further.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2c is view model, busy and all; busy only feeds the loading state of the root
            // layout.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            }
            // Mask 0x36 includes the order bit because the title can depend on stop count. The
            // branch bit chosen here, 0x2000 with a return type and 0x1000 without, decides below
            // whether the stop count is read at all.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReturnType
                        viewModelHasReturnType = viewModel.getHasReturnType();
                    }
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelHasReturnType) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    // Slot 1 now observes the current order in place of the earlier one, so its
                    // changes reach onChangeViewModelOrder; a null order clears the slot.
                    updateRegistration(1, viewModelOrder);


                // 0x26 is order, view model and all, so a host change alone skips every order
                // field read.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModelOrder != null) {
                            // read viewModel.order.requirePackageScan
                            viewModelOrderRequirePackageScan = viewModelOrder.getRequirePackageScan();
                            // read viewModel.order.orderId
                            viewModelOrderOrderId = viewModelOrder.getOrderId();
                            // read viewModel.order.unattendedDelivery
                            viewModelOrderUnattendedDelivery = viewModelOrder.getUnattendedDelivery();
                            // read viewModel.order.requireSignature
                            viewModelOrderRequireSignature = viewModelOrder.getRequireSignature();
                            // read viewModel.order.requireIdScan
                            viewModelOrderRequireIdScan = viewModelOrder.getRequireIdScan();
                            // read viewModel.order.requirePinCode
                            viewModelOrderRequirePinCode = viewModelOrder.getRequirePinCode();
                            // read viewModel.order.userName
                            viewModelOrderUserName = viewModelOrder.getUserName();
                            // read viewModel.order.businessName
                            viewModelOrderBusinessName = viewModelOrder.getBusinessName();
                            // read viewModel.order.inStorePickup
                            viewModelOrderInStorePickup = viewModelOrder.getInStorePickup();
                            // read viewModel.order.requireMinimumAge
                            viewModelOrderRequireMinimumAge = viewModelOrder.getRequireMinimumAge();
                            // read viewModel.order.distanceMiles
                            viewModelOrderDistanceMiles = viewModelOrder.getDistanceMiles();
                            // read viewModel.order.business
                            viewModelOrderBusiness = viewModelOrder.isBusiness();
                            // read viewModel.order.recurrentDisplay
                            viewModelOrderRecurrentDisplay = viewModelOrder.getRecurrentDisplay();
                            // read viewModel.order.requirePhotoProof
                            viewModelOrderRequirePhotoProof = viewModelOrder.getRequirePhotoProof();
                            // read viewModel.order.payoutDisplay
                            viewModelOrderPayoutDisplay = viewModelOrder.getPayoutDisplay();
                            // read viewModel.order.deliveryAllowed
                            viewModelOrderDeliveryAllowed = viewModelOrder.getDeliveryAllowed();
                            // read viewModel.order.recurrent
                            viewModelOrderRecurrent = viewModelOrder.getRecurrent();
                            // read viewModel.order.hasRequirements
                            viewModelOrderHasRequirements = viewModelOrder.getHasRequirements();
                            // read viewModel.order.inTerminalStatus
                            viewModelOrderInTerminalStatus = viewModelOrder.isInTerminalStatus();
                            // read viewModel.order.packageTypes
                            viewModelOrderPackageTypes = viewModelOrder.getPackageTypes();
                        }
                        // TextUtils.isEmpty is true for null or an empty string, so a missing name
                        // hides the user row mboundView3.
                        boolean viewModelOrderUserNameEmpty = TextUtils.isEmpty(viewModelOrderUserName);
                        // Formatted even when there is no order, in which case the distance
                        // argument is 0f.
                        orderEstimateText = mboundView11.getResources().getString(R.string.label_order_estimate, viewModelOrderDistanceMiles);
                        viewModelOrderNotDeliveryAllowed = !viewModelOrderDeliveryAllowed;
                        viewModelOrderNotInTerminalStatus = !viewModelOrderInTerminalStatus;
                        packageTypesText = mboundView12.getResources().getString(R.string.label_package_types, viewModelOrderPackageTypes);
                    // Bits 0x200 and 0x800 mark that delivery is not allowed; they gate the
                    // canChangePriority read further down.
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelOrderNotDeliveryAllowed) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelOrderNotInTerminalStatus) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        viewModelOrderHasUserName = !viewModelOrderUserNameEmpty;
                }

                    // Points are read under mask 0x27, so a host change alone still passes the
                    // list again together with the new host components.
                    if (viewModelOrder != null) {
                        // read viewModel.order.points
                        viewModelOrderPoints = viewModelOrder.getPoints();
                    }
            }
        }

        // Continue shows only for an order that is not in a terminal status and allows delivery;
        // for example, terminal with delivery allowed gives false, and non-terminal with delivery
        // allowed gives true.
        if ((dirtyFlags & 0x26L) != 0) {

                // read !viewModel.order.inTerminalStatus ? viewModel.order.deliveryAllowed : false
                continueVisible = viewModelOrderNotInTerminalStatus ? viewModelOrderDeliveryAllowed : false;
        }
        // 0x1a00 is 0x1000, 0x800 and 0x200. The order is read again here because these branch
        // bits can be set when only hasReturnType changed (bit 0x10), a case in which the 0x27
        // block above skipped it. For example, hasReturnType turns false, 0x1000 is set, the order
        // is fetched here, and its stop count feeds the title.
        if((dirtyFlags & 0x1a00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                updateRegistration(1, viewModelOrder);


            // canChangePriority is read only when delivery is not allowed (0x200 or 0x800), the
            // only case in which the priority and issues views use it.
            if((dirtyFlags & 0xa00L) != 0) {
                    if (viewModelOrder != null) {
                        // read viewModel.order.canChangePriority
                        viewModelOrderCanChangePriority = viewModelOrder.getCanChangePriority();
                    }
                if((dirtyFlags & 0x800L) != 0) {
                        // read !viewModel.order.canChangePriority
                        viewModelOrderNotCanChangePriority = !viewModelOrderCanChangePriority;
                }
            }
        // Stop count is read only in the no-return-type branch; with a null order it stays 0 and
        // the plural form for 0 is used.
        if((dirtyFlags & 0x1000L) != 0) {



                if (viewModelOrder != null) {
                    // read viewModel.order.stopCount
                    viewModelOrderStopCount = viewModelOrder.getStopCount();
                }
                    mboundView1.getResources().getQuantityString(R.plurals.label_order_drop, viewModelOrderStopCount, viewModelOrderStopCount);
                    orderDropsText = mboundView1.getResources().getQuantityString(R.plurals.label_order_drop, viewModelOrderStopCount, viewModelOrderStopCount);
            }
        }
        // With delivery allowed, both are false. Without it exactly one shows: canChangePriority
        // true shows the priority row mboundView27, and false shows the issues button.
        if ((dirtyFlags & 0x26L) != 0) {

            // read !viewModel.order.deliveryAllowed ? viewModel.order.canChangePriority : false
            priorityVisible = viewModelOrderNotDeliveryAllowed ? viewModelOrderCanChangePriority : false;
            // read !viewModel.order.deliveryAllowed ? !viewModel.order.canChangePriority : false
            issuesVisible = viewModelOrderNotDeliveryAllowed ? viewModelOrderNotCanChangePriority : false;
        }
        // With a return type the title is the fixed return label; otherwise it is the drop text,
        // e.g. a stop count of 3 picks the label_order_drop plural form for 3 with 3 as its
        // argument.
        if ((dirtyFlags & 0x36L) != 0) {

            // read viewModel.hasReturnType ? label_return_order : label_order_drop(stopCount)
            orderTitle = viewModelHasReturnType ? mboundView1.getResources().getString(R.string.label_return_order) : orderDropsText;
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // Views are written only for groups whose bits are set, so unchanged views are not
            // touched. btnReturn shows exactly when delivery is not allowed, so it and btnContinue
            // never show together.
            BindingAdapters.setVisible(this.btnContinue, continueVisible);
            BindingAdapters.setVisible(this.btnIssuesDeliveryAllowed, issuesVisible);
            BindingAdapters.setVisible(this.btnReturn, viewModelOrderNotDeliveryAllowed);
            BindingAdapters.setHtmlText(this.mboundView11, orderEstimateText);
            BindingAdapters.setHtmlText(this.mboundView12, packageTypesText);
            BindingAdapters.setVisible(this.mboundView13, viewModelOrderHasRequirements);
            BindingAdapters.setVisible(this.mboundView14, viewModelOrderHasRequirements);
            BindingAdapters.setVisible(this.mboundView15, viewModelOrderRequireMinimumAge);
            BindingAdapters.setVisible(this.mboundView16, viewModelOrderRequirePackageScan);
            BindingAdapters.setVisible(this.mboundView17, viewModelOrderRequireSignature);
            BindingAdapters.setVisible(this.mboundView18, viewModelOrderRequireIdScan);
            BindingAdapters.setVisible(this.mboundView19, viewModelOrderUnattendedDelivery);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderOrderId);
            BindingAdapters.setVisible(this.mboundView20, viewModelOrderInStorePickup);
            BindingAdapters.setVisible(this.mboundView21, viewModelOrderRequirePhotoProof);
            BindingAdapters.setVisible(this.mboundView22, viewModelOrderRequirePinCode);
            BindingAdapters.setVisible(this.mboundView27, priorityVisible);
            BindingAdapters.setVisible(this.mboundView3, viewModelOrderHasUserName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderUserName);
            BindingAdapters.setVisible(this.mboundView5, viewModelOrderBusiness);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderBusinessName);
            BindingAdapters.setVisible(this.mboundView7, viewModelOrderRecurrent);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelOrderRecurrentDisplay);
            // Both payout views receive the same HTML text.
            BindingAdapters.setHtmlText(this.tvPayoutDisplay, viewModelOrderPayoutDisplay);
            BindingAdapters.setHtmlText(this.tvPayoutDisplayBaseRate, viewModelOrderPayoutDisplay);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The root layout's loading state follows busy and is written only when the view
            // model, busy or everything changed.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The title goes into mboundView1 whenever hasReturnType, the order or the view model
            // changes.
            TextViewBindingAdapter.setText(this.mboundView1, orderTitle);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Rebuilds the point children of mboundView23 from the list, using mCallback71 to pick
            // each child's layout, no click listener, and the host components as the last
            // argument.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView23, viewModelOrderPoints, mCallback71,
                    (OnItemClickedListener) null, hostOrderDetailsComponents);
        }
        // The included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(mboundView231);
    }
    // callback impls

    @Override
    public final int _internalCallbackGetItemLayout(int index, Object object) {
                // Returns item_order_point for every index and item, so each point row uses the
                // same layout; neither argument is consulted.
                return R.layout.item_order_point;
    }


}
