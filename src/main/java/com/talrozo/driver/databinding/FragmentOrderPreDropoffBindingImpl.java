/*
 * Keeps the pre-dropoff order screen in step with an OrderFlowViewModel, its next point and its
 * order. setViewModel and change callbacks from three registered observables set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose bits are set, and pushes text, visibility and loading state
 * into the views. An included point-type binding is built from the same view tree, invalidated
 * alongside this one and bound at the end of every pass. The constructor ends with invalidateAll,
 * so the first pass binds every view.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.views.RoundedCornersFrameLayout;

import net.zenvevik.core.binding.BindingAdapters;
import net.zenvevik.progresslayouts.ProgressScrollView;
import net.zenvevik.ui.views.ExTextView;

public class FragmentOrderPreDropoffBindingImpl extends FragmentOrderPreDropoffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout tree maps to 19 slots: slot 1 holds an included widget_point_type layout
        // whose binding lands in slot 16, and the two buttons located only by id take slots 17 and
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"widget_point_type"}, new int[] {16}, new int[] {R.layout.widget_point_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_issues, 17);
        sViewsWithIds.put(R.id.btn_continue, 18);
    }

    @NonNull
    private final ProgressScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ExTextView mboundView10;
    @NonNull
    private final WidgetPointTypeBinding mboundView11;
    @NonNull
    private final RoundedCornersFrameLayout mboundView111;
    @NonNull
    private final ExTextView mboundView12;
    @NonNull
    private final ExTextView mboundView13;
    @NonNull
    private final ExTextView mboundView14;
    @NonNull
    private final ExTextView mboundView2;
    @NonNull
    private final ExTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ExTextView mboundView5;
    @NonNull
    private final ExTextView mboundView7;
    @NonNull
    private final ExTextView mboundView8;
    @NonNull
    private final ExTextView mboundView9;

    /**
     * Bit set of pending work: 0x1 next point, 0x2 order, 0x4 view model, 0x8, 0x10 and 0x20
     * single view-model fields (ids 35, 93 and 91), and 0x40 full invalidation. The initial -1 is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderPreDropoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 19-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPreDropoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots used with updateRegistration: 0 for the next point, 1
        // for the order and 2 for the view model.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[15]
            );
        // Each mapped view's tag is reset to null once the view has been located.
        btnCall.setTag(null);
        mboundView0 = (ProgressScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (ExTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (WidgetPointTypeBinding) bindings[16];
        // Registered as a child binding; this class also forwards invalidateAll, the lifecycle
        // owner and the pending check to it explicitly.
        setContainedBinding(mboundView11);
        mboundView111 = (RoundedCornersFrameLayout) bindings[11];
        mboundView111.setTag(null);
        mboundView12 = (ExTextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (ExTextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (ExTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView2 = (ExTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ExTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ExTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (ExTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ExTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ExTextView) bindings[9];
        mboundView9.setTag(null);
        tvPointDetails.setTag(null);
        setRootTag(root);
        // Leaves flag 0x40 set, and 0x40 is in every mask executeBindings tests, so the first pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x40 already selects every block and
                // other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one still has unbound changes.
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
        // Only variable id 195 is accepted and returns true; any other id returns false, and a
        // value under 195 that is not an OrderFlowViewModel fails the cast.
        if (195 == variableId) {
            setViewModel((OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderFlowViewModel viewModel) {
        // Moves observable slot 2 to the new view model, so its later property changes arrive
        // through onFieldChange with localFieldId 2.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask executeBindings tests except the bare 0x40 check, so a new
            // view model refreshes every view it feeds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the change as
        // relevant, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(OrderPointViewModel viewModelNextPoint, int fieldId) {
        // Field id 0 on the next point sets 0x1, which every block reading next-point values
        // tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(OrderViewModel viewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OrderFlowViewModel viewModel, int fieldId) {
        // Each recognised field id sets one bit; ids 124 and 130 reuse 0x1 and 0x2, so they
        // refresh the same views as a change inside the next point or the order. Unrecognised ids
        // return false and cause no rebind.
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
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderFlowViewModel viewModel = mViewModel;
        OrderPointViewModel viewModelNextPoint = null;
        java.lang.String viewModelNextPointClientName = null;
        boolean viewModelNextPointHasClientPhone = false;
        boolean viewModelNextPointClientNameNotNull = false;
        boolean viewModelNextPointClientNameNull = false;
        boolean viewModelNextPointHasInstructions = false;
        boolean viewModelNextPointReferrerIdNotNull = false;
        java.lang.String referrerIdText = null;
        boolean viewModelNextPointPackageCompartmentNotNull = false;
        boolean viewModelNextPointOsnNotNull = false;
        java.lang.String osnText = null;
        boolean viewModelBusy = false;
        boolean viewModelHasReturnType = false;
        java.lang.String viewModelOrderOrderId = null;
        java.lang.String viewModelNextPointPackageCompartment = null;
        java.lang.String viewModelNextPointAddress = null;
        java.lang.String viewModelNextPointFormattedTime = null;
        java.lang.String viewModelNextPointPackageTypes = null;
        java.lang.String viewModelNextPointLocationName = null;
        boolean viewModelOrderExpressDelivery = false;

        // 0x7f covers every stored bit; bits above it are set only in the local copy during this
        // pass, to pick branches, and are never stored back.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x65 is 0x40, 0x20, 0x4 and 0x1: full invalidation, the field behind 0x20, a new
            // view model or a next-point change.
            if ((dirtyFlags & 0x65L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
                // Re-points slot 0 at the current next point, or at null, so a replaced point no
                // longer dirties this binding.
                updateRegistration(0, viewModelNextPoint);

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.clientName
                    viewModelNextPointClientName = viewModelNextPoint.getClientName();
                    // read viewModel.nextPoint.hasClientPhone
                    viewModelNextPointHasClientPhone = viewModelNextPoint.getHasClientPhone();
                }
                if ((dirtyFlags & 0x65L) != 0) {
                    // 0x4000 records that the point has a client phone, which later permits
                    // reading hasOnline; 0x2000 records that it has none.
                    if(viewModelNextPointHasClientPhone) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                viewModelNextPointClientNameNotNull = viewModelNextPointClientName != null;
                if ((dirtyFlags & 0x65L) != 0) {
                    if(viewModelNextPointClientNameNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0x45 leaves out 0x20, so a change to the field behind 0x20 alone refreshes only
                // the contact row and call button, not these texts.
                if ((dirtyFlags & 0x45L) != 0) {
                    viewModelNextPointClientNameNull = viewModelNextPointClientName == null;
                    if ((dirtyFlags & 0x45L) != 0) {
                        if(viewModelNextPointClientNameNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                if ((dirtyFlags & 0x45L) != 0) {
                    java.lang.String viewModelNextPointReferrerId = null;
                    java.lang.String viewModelNextPointOsn = null;
                    if (viewModelNextPoint != null) {
                        viewModelNextPointReferrerId = viewModelNextPoint.getReferrerId();
                        viewModelNextPointHasInstructions = viewModelNextPoint.getHasInstructions();
                        viewModelNextPointPackageCompartment = viewModelNextPoint.getPackageCompartment();
                        viewModelNextPointAddress = viewModelNextPoint.getAddress();
                        viewModelNextPointOsn = viewModelNextPoint.getOsn();
                        viewModelNextPointFormattedTime = viewModelNextPoint.getFormattedTime();
                        viewModelNextPointPackageTypes = viewModelNextPoint.getPackageTypes();
                        viewModelNextPointLocationName = viewModelNextPoint.getLocationName();
                    }
                    viewModelNextPointReferrerIdNotNull = viewModelNextPointReferrerId != null;
                    // Formatted even when the id is null; in that case the not-null flag hides the
                    // view.
                    referrerIdText = mboundView13.getResources().getString(R.string.order_id, viewModelNextPointReferrerId);
                    viewModelNextPointPackageCompartmentNotNull = viewModelNextPointPackageCompartment != null;
                    viewModelNextPointOsnNotNull = viewModelNextPointOsn != null;
                    osnText = mboundView14.getResources().getString(R.string.order_osn, viewModelNextPointOsn);
                    if ((dirtyFlags & 0x45L) != 0) {
                        // 0x100 means a compartment string exists and its emptiness is tested
                        // later; 0x80 means it is null.
                        if(viewModelNextPointPackageCompartmentNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            }

            // busy is read only when full invalidation, the field behind 0x8 or a new view model
            // is pending (mask 0x4c).
            if ((dirtyFlags & 0x4cL) != 0 && viewModel != null) {
                // read viewModel.busy
                viewModelBusy = viewModel.getBusy();
            }

            if ((dirtyFlags & 0x55L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasReturnType
                    viewModelHasReturnType = viewModel.getHasReturnType();
                }
                if ((dirtyFlags & 0x55L) != 0) {
                    // 0x10000 selects the return-order label; 0x8000 selects the "AT " text built
                    // from the point type.
                    if(viewModelHasReturnType) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x46L) != 0) {
                OrderViewModel viewModelOrder = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                // Slot 1 follows the current order the same way slot 0 follows the next point.
                updateRegistration(1, viewModelOrder);

                if (viewModelOrder != null) {
                    // read viewModel.order.orderId
                    viewModelOrderOrderId = viewModelOrder.getOrderId();
                    // read viewModel.order.expressDelivery
                    viewModelOrderExpressDelivery = viewModelOrder.getExpressDelivery();
                }
            }
        }

        // read viewModel.nextPoint.packageCompartment is not empty
        boolean packageCompartmentVisible = (dirtyFlags & 0x100L) != 0
                ? !(viewModelNextPointPackageCompartment != null ? viewModelNextPointPackageCompartment.isEmpty() : false)
                : false;

        // packageCompartmentVisible above is true only for a non-empty string: null gives false
        // through 0x80 and "" gives false through isEmpty, so "B3" shows the compartment frame and
        // "" hides it.
        java.lang.String pointType = null;
        // This branch can be reached through bit 0x10 alone, when the next-point block was
        // skipped, so the next point is read and registered again here.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelNextPoint = viewModel.getNextPoint();
            }
            updateRegistration(0, viewModelNextPoint);
            // The text is "AT " followed by the point's type string.
            pointType = "AT " + (viewModelNextPoint != null ? viewModelNextPoint.getTypeString() : null);
        }

        boolean viewModelHasOnline = false;
        // hasOnline is read here only when the point has a client phone (0x4000).
        if ((dirtyFlags & 0x4000L) != 0 && viewModel != null) {
            // read viewModel.hasOnline
            viewModelHasOnline = viewModel.getHasOnline();
        }

        boolean clientNameOrHasClientPhone = true;
        java.lang.String clientText = null;
        // 0x800 is set only when clientName is non-null; a null name is turned into empty text
        // further down.
        if ((dirtyFlags & 0x800L) != 0) {
            clientText = mboundView5.getResources().getString(R.string.order_client, viewModelNextPointClientName);
        }

        // The contact row qualifies when a client name exists or, without one, when the point has
        // a phone; 0x400 and 0x200 record the outcome.
        if ((dirtyFlags & 0x65L) != 0) {
            // clientName != null ? true : nextPoint.hasClientPhone
            if (!viewModelNextPointClientNameNotNull) {
                clientNameOrHasClientPhone = viewModelNextPointHasClientPhone;
            }
            if ((dirtyFlags & 0x65L) != 0) {
                if(clientNameOrHasClientPhone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            clientNameOrHasClientPhone = false;
        }

        // A null compartment forces the frame hidden, and a null client name yields empty text
        // instead of a formatted string.
        if ((dirtyFlags & 0x45L) != 0) {
            if (!viewModelNextPointPackageCompartmentNotNull) {
                packageCompartmentVisible = false;
            }
            if (viewModelNextPointClientNameNull) {
                clientText = "";
            }
        }
        else {
            // Outside mask 0x45 these values reach no view, since the setters below test the same
            // mask.
            clientText = null;
            packageCompartmentVisible = false;
        }

        // nextPoint.hasClientPhone ? viewModel.hasOnline : false
        boolean callVisible = (dirtyFlags & 0x65L) != 0 && viewModelNextPointHasClientPhone ? viewModelHasOnline : false;

        // callVisible above shows the call button only when the point has a client phone and the
        // view model reports hasOnline.
        if ((dirtyFlags & 0x55L) != 0) {
            if (viewModelHasReturnType) {
                pointType = getRoot().getResources().getString(R.string.label_return_order);
            }
        }
        else {
            // With mask 0x55 off the type setter below is skipped, so this null is never written.
            pointType = null;
        }

        // With 0x400 set, hasOnline is read directly, because the earlier read ran only for points
        // with a phone. A point with name "Ann", no phone and hasOnline true thus shows the
        // contact row but not the call button.
        boolean contactVisible = (dirtyFlags & 0x400L) != 0 && viewModel != null ? viewModel.getHasOnline() : viewModelHasOnline;
        if ((dirtyFlags & 0x65L) == 0 || !clientNameOrHasClientPhone) {
            contactVisible = false;
        }

        if ((dirtyFlags & 0x65L) != 0) {
            BindingAdapters.setVisible(btnCall, callVisible);
            BindingAdapters.setVisible(mboundView4, contactVisible);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The scroll view's loading state follows busy.
            mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, viewModelNextPointPackageTypes);
            BindingAdapters.setVisible(mboundView111, packageCompartmentVisible);
            TextViewBindingAdapter.setText(mboundView12, viewModelNextPointPackageCompartment);
            TextViewBindingAdapter.setText(mboundView13, referrerIdText);
            BindingAdapters.setVisible(mboundView13, viewModelNextPointReferrerIdNotNull);
            TextViewBindingAdapter.setText(mboundView14, osnText);
            BindingAdapters.setVisible(mboundView14, viewModelNextPointOsnNotNull);
            TextViewBindingAdapter.setText(mboundView5, clientText);
            TextViewBindingAdapter.setText(mboundView7, viewModelNextPointAddress);
            // Formatted time goes through the html text adapter instead of plain setText.
            BindingAdapters.setHtmlText(mboundView8, viewModelNextPointFormattedTime);
            TextViewBindingAdapter.setText(mboundView9, viewModelNextPointLocationName);
            BindingAdapters.setVisible(tvPointDetails, viewModelNextPointHasInstructions);
        }
        // Only full invalidation resets the included binding's index; no other bit touches it.
        if ((dirtyFlags & 0x40L) != 0) {
            mboundView11.setIndex((String) null);
        }
        // pointType is either the return-order label or the "AT " text chosen above.
        if ((dirtyFlags & 0x55L) != 0) {
            mboundView11.setType(pointType);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            BindingAdapters.setVisible(mboundView2, viewModelOrderExpressDelivery);
            TextViewBindingAdapter.setText(mboundView3, viewModelOrderOrderId);
        }
        // Runs the included binding's pending work after its variables were set above, within the
        // same pass.
        executeBindingsOn(mboundView11);
    }

}
