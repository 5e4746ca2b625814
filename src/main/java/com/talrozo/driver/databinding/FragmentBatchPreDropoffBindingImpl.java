/*
 * Binds a batch pre-dropoff screen to a BatchFlowViewModel through a bit set of dirty flags.
 * setViewModel and the change callbacks from the view model or its nextPoint and nextOrder objects
 * set bits and request a rebind. executeBindings later reads only the values whose bits are set
 * and pushes them into text views, visibility, the root scroll view's loading state and an
 * included point-type widget. The flags are read and written under the object lock, so marking and
 * binding can happen on different threads. The included widget binding is invalidated, given a
 * lifecycle owner and executed together with this one.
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
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;
import com.talrozo.driver.ui.views.RoundedCornersFrameLayout;

import net.zenvevik.core.binding.BindingAdapters;
import net.zenvevik.progresslayouts.ProgressScrollView;
import net.zenvevik.ui.views.ExTextView;

public class FragmentBatchPreDropoffBindingImpl extends FragmentBatchPreDropoffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 bound slots. Slot 14 is the widget_point_type layout included inside
        // slot 1, so mapBindings stores that layout's binding object in slot 14 instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {14},
            new int[] {R.layout.widget_point_type});
        // Views that have ids but no binding expressions get slots 15 and 16, so the constructor
        // can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_issues, 15);
        sViewsWithIds.put(R.id.btn_continue, 16);
    }
    // views
    @NonNull
    private final ProgressScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ExTextView mboundView10;
    @NonNull
    private final ExTextView mboundView11;
    @NonNull
    private final ExTextView mboundView12;
    /**
     * Binding of the included point-type widget. Its type and index are set from executeBindings.
     */
    @Nullable
    private final WidgetPointTypeBinding mboundView14;
    @NonNull
    private final ExTextView mboundView2;
    @NonNull
    private final ExTextView mboundView3;
    @NonNull
    private final ExTextView mboundView5;
    @NonNull
    private final ExTextView mboundView6;
    @NonNull
    private final ExTextView mboundView7;
    @NonNull
    private final ExTextView mboundView8;
    @NonNull
    private final RoundedCornersFrameLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBatchPreDropoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 17-slot array indexed by the numbers in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBatchPreDropoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable registration slots used below: 0 for nextPoint,
        // 1 for nextOrder and 2 for the view model.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[13]
            );
        // The layout's marker tags have done their job once mapBindings has located each view, so
        // they are cleared here.
        this.btnCall.setTag(null);
        this.mboundView0 = (ProgressScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ExTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (WidgetPointTypeBinding) bindings[14];
        // setContainedBinding links the included widget's binding to this one, so rebinds
        // requested on it go through this binding.
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RoundedCornersFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPointDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so every view gets a
        // value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. The 0x3f, 0x35, 0x25, 0x26 and 0x2c masks all
                // contain it, so every expression is re-evaluated, including the constant index of
                // the included widget.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The included binding is
            // asked next because its pending state is kept apart from these flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 195: viewModel
        if (195 == variableId) {
            // 195 is the id of the viewModel variable. Any other id is left unhandled and reported
            // by returning false.
            setViewModel((BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BatchFlowViewModel ViewModel) {
        // Registration slot 2 listens to the new view model and drops the listener on the previous
        // one. Its callbacks arrive in onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the 0x35, 0x25, 0x26 and 0x2c masks, so the nextPoint, nextOrder and
            // busy bindings are all recomputed for a new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included widget can observe lifecycle-bound data as well.
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case sets the
        // matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNextOrder((OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change of the observed nextPoint sets 0x1, which reruns every
                    // nextPoint-derived binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOrder(OrderViewModel ViewModelNextOrder, int fieldId) {
        // Only a whole-object notification (field id 0) marks nextOrder dirty. Notifications for a
        // single property of the OrderViewModel are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BatchFlowViewModel ViewModel, int fieldId) {
        // Each known property id maps to one bit: 35 busy to 0x8, 124 nextPoint to 0x1, 123
        // nextOrder to 0x2 and 91 hasOnline to 0x10. A change of the whole object sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // busy
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // nextPoint
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // nextOrder
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // hasOnline
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids do not affect this layout, so returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        BatchFlowViewModel viewModel = mViewModel;
        OrderPointViewModel viewModelNextPoint = null;
        java.lang.String viewModelNextPointClientName = null;
        java.lang.String viewModelNextPointReferrerId = null;
        boolean viewModelNextPointHasInstructions = false;
        java.lang.String viewModelNextPointPackageCompartment = null;
        java.lang.String viewModelNextPointAddress = null;
        java.lang.String viewModelNextPointOsn = null;
        java.lang.String viewModelNextPointFormattedTime = null;
        java.lang.String viewModelNextPointPackageTypes = null;
        java.lang.String viewModelNextPointTypeString = null;
        java.lang.String viewModelNextPointLocationName = null;
        boolean viewModelNextPointHasClientPhone = false;
        java.lang.String orderClientString = null;
        java.lang.String orderIdString = null;
        java.lang.String orderOsnString = null;
        java.lang.String pointTypeText = null;
        boolean viewModelNextPointReferrerIdJavaLangObjectNull = false;
        boolean viewModelNextPointOsnJavaLangObjectNull = false;
        boolean viewModelNextPointPackageCompartmentJavaLangObjectNull = false;
        boolean viewModelNextPointPackageCompartmentNotEmpty = false;
        boolean compartmentVisible = false;
        OrderViewModel viewModelNextOrder = null;
        java.lang.String viewModelNextOrderOrderId = null;
        boolean viewModelBusy = false;
        boolean viewModelHasOnline = false;
        boolean callVisible = false;

        // evaluate expressions
        if ((dirtyFlags & 0x3fL) != 0L) {

            // 0x35 covers every input of the call button: nextPoint, the view model, hasOnline and
            // full invalidation.
            if ((dirtyFlags & 0x35L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
                // Re-registering slot 0 moves the listener to whichever nextPoint object is
                // current, or removes it when that object is null (including when the view model
                // is null).
                updateRegistration(0, viewModelNextPoint);

                // 0x25 leaves out hasOnline, so the nextPoint text fields are re-read only when
                // nextPoint, the view model or full invalidation changed.
                if ((dirtyFlags & 0x25L) != 0L) {

                    if (viewModelNextPoint != null) {
                        // read viewModel.nextPoint.clientName
                        viewModelNextPointClientName = viewModelNextPoint.getClientName();
                        // read viewModel.nextPoint.referrerId
                        viewModelNextPointReferrerId = viewModelNextPoint.getReferrerId();
                        // read viewModel.nextPoint.hasInstructions
                        viewModelNextPointHasInstructions = viewModelNextPoint.getHasInstructions();
                        // read viewModel.nextPoint.packageCompartment
                        viewModelNextPointPackageCompartment = viewModelNextPoint.getPackageCompartment();
                        // read viewModel.nextPoint.address
                        viewModelNextPointAddress = viewModelNextPoint.getAddress();
                        // read viewModel.nextPoint.osn
                        viewModelNextPointOsn = viewModelNextPoint.getOsn();
                        // read viewModel.nextPoint.formattedTime
                        viewModelNextPointFormattedTime = viewModelNextPoint.getFormattedTime();
                        // read viewModel.nextPoint.packageTypes
                        viewModelNextPointPackageTypes = viewModelNextPoint.getPackageTypes();
                        // read viewModel.nextPoint.typeString
                        viewModelNextPointTypeString = viewModelNextPoint.getTypeString();
                        // read viewModel.nextPoint.locationName
                        viewModelNextPointLocationName = viewModelNextPoint.getLocationName();
                    }

                    // read context.getString(R.string.order_client, viewModel.nextPoint.clientName)
                    orderClientString = mboundView3.getResources().getString(R.string.order_client, viewModelNextPointClientName);
                    // read context.getString(R.string.order_id, viewModel.nextPoint.referrerId)
                    orderIdString = mboundView11.getResources().getString(R.string.order_id, viewModelNextPointReferrerId);
                    // read viewModel.nextPoint.referrerId != null
                    viewModelNextPointReferrerIdJavaLangObjectNull = (viewModelNextPointReferrerId) != (null);
                    // read viewModel.nextPoint.packageCompartment != null
                    viewModelNextPointPackageCompartmentJavaLangObjectNull = (viewModelNextPointPackageCompartment) != (null);
                    // read viewModel.nextPoint.osn != null
                    viewModelNextPointOsnJavaLangObjectNull = (viewModelNextPointOsn) != (null);
                    // read context.getString(R.string.order_osn, viewModel.nextPoint.osn)
                    orderOsnString = mboundView12.getResources().getString(R.string.order_osn, viewModelNextPointOsn);
                    // For example, a typeString of pickup yields the header text at pickup.
                    pointTypeText = ("at ") + (viewModelNextPointTypeString);

                    // 0x80 and 0x40 exist only in this local copy and pick a branch. The emptiness
                    // check below runs only when the compartment is non-null.
                    if (viewModelNextPointPackageCompartmentJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if (viewModelNextPoint != null) {
                    // read viewModel.nextPoint.hasClientPhone
                    viewModelNextPointHasClientPhone = viewModelNextPoint.getHasClientPhone();
                }
                // In the same way, 0x200 means the point has a client phone. hasOnline is read
                // only in that case, which mirrors a short-circuit and.
                if (viewModelNextPointHasClientPhone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x26 fires when nextOrder, the view model or full invalidation changed. The
            // nextOrder listener is moved to the current object, as with nextPoint.
            if ((dirtyFlags & 0x26L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.nextOrder
                    viewModelNextOrder = viewModel.getNextOrder();
                }
                updateRegistration(1, viewModelNextOrder);

                if (viewModelNextOrder != null) {
                    // read viewModel.nextOrder.orderId
                    viewModelNextOrderOrderId = viewModelNextOrder.getOrderId();
                }
            }
            // 0x2c covers busy, the view model and full invalidation.
            if ((dirtyFlags & 0x2cL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            }
        }
        // 0x80: package compartment present
        if ((dirtyFlags & 0x80L) != 0L) {
            // A compartment of A3 gives true here; an empty string gives false.
            viewModelNextPointPackageCompartmentNotEmpty = !((viewModelNextPointPackageCompartment != null) ? viewModelNextPointPackageCompartment.isEmpty() : false);
        }
        // 0x200: client phone present
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                // read viewModel.hasOnline
                viewModelHasOnline = viewModel.getHasOnline();
            }
        }

        if ((dirtyFlags & 0x25L) != 0L) {
            // The compartment block is visible only for a non-null, non-empty value. A3 shows it,
            // while an empty string or null hides it.
            compartmentVisible = viewModelNextPointPackageCompartmentJavaLangObjectNull ? viewModelNextPointPackageCompartmentNotEmpty : false;
        }
        if ((dirtyFlags & 0x35L) != 0L) {
            // The call button shows only when the point has a client phone and the view model
            // reports hasOnline. Without a phone, hasOnline stays false and is never read.
            callVisible = viewModelNextPointHasClientPhone ? viewModelHasOnline : false;
        }
        // batch finished
        if ((dirtyFlags & 0x35L) != 0L) {
            BindingAdapters.setVisible(this.btnCall, callVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // The root scroll view's loading state follows busy.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelNextPointPackageCompartment);
            TextViewBindingAdapter.setText(this.mboundView11, orderIdString);
            // The order id and osn rows are hidden when their raw value is null, though their
            // formatted text is still set.
            BindingAdapters.setVisible(this.mboundView11, viewModelNextPointReferrerIdJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView12, orderOsnString);
            BindingAdapters.setVisible(this.mboundView12, viewModelNextPointOsnJavaLangObjectNull);
            this.mboundView14.setType(pointTypeText);
            TextViewBindingAdapter.setText(this.mboundView3, orderClientString);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelNextPointAddress);
            BindingAdapters.setHtmlText(this.mboundView6, viewModelNextPointFormattedTime);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelNextPointLocationName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelNextPointPackageTypes);
            BindingAdapters.setVisible(this.mboundView9, compartmentVisible);
            BindingAdapters.setVisible(this.tvPointDetails, viewModelNextPointHasInstructions);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The included widget's index is a constant null, so it is written only on full
            // invalidation.
            this.mboundView14.setIndex((java.lang.String) null);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // The order id from nextOrder goes to view 2 unformatted. It updates independently of
            // the nextPoint fields.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNextOrderOrderId);
        }
        // Runs the included widget's pending bindings after its type and index were set above, so
        // it shows them in the same pass.
        executeBindingsOn(mboundView14);
    }
}
