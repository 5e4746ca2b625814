/*
 * Keeps the age-confirmation screen in step with an OrderFlowViewModel. It maps the inflated views
 * once, then listens to the view model and to the order and next-point objects it exposes, turning
 * each reported change into a bit in mDirtyFlags. executeBindings later takes and clears those
 * bits, reads the view model and, for each bit group, writes the checkbox text, the included
 * point-type widget, the address, age and order-id texts and the root's loading state. The host
 * fragment is stored, but nothing here reads it. Changes that arrive between passes only add bits,
 * so several changes are applied together in one pass.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentOrderAgeConfirmationBindingImpl extends FragmentOrderAgeConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slots 0–5 are views marked in the layout, slot 6 is the included
        // widget's binding, and slots 7–8 are the two buttons found by id, matching the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 2 includes widget_point_type, and its binding is placed in slot 6,
        // which is later read as mboundView20.
        sIncludes.setIncludes(2, 
            new String[] {"widget_point_type"},
            new int[] {6},
            new int[] {R.layout.widget_point_type});
        // These two buttons are captured only by id; executeBindings writes nothing to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 7);
        sViewsWithIds.put(R.id.btn_issues, 8);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView20;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;

    public FragmentOrderAgeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAgeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration ids (0 to 3) that onFieldChange
        // dispatches on; the two buttons and the checkbox are handed to the base class.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            );
        // Layout tags mark views for mapBindings; once each view is captured, its tag is cleared.
        this.cbConfirm.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[6];
        // Makes the included binding a child of this one; its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView20);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x29, 0x38, 0x2c) contains it. The included binding is
                // invalidated as well, so it also rebinds fully.
                mDirtyFlags = 0x20L;
        }
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included widget counts, since executeBindings
            // also runs that widget's bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 98 and 195, so the caller can tell that the variable
        // matches no property of this layout.
        boolean variableSet = true;
        // 98: host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.dropoff.AgeConfirmationFragment) variable);
        }
        // 195: viewModel
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.talrozo.driver.ui.orders.dropoff.AgeConfirmationFragment Host) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from mHost.
        this.mHost = Host;
    }
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Registration id 3 moves the listener from any previous view model to this one, so its
        // property changes reach onChangeViewModel. Bit 0x8 is in all three masks of
        // executeBindings, so a new view model refreshes every bound view.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id each observable was registered under. Returning true tells the base
        // class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeHost((com.talrozo.driver.ui.orders.dropoff.AgeConfirmationFragment) object, fieldId);
            case 2 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // fieldId 0 means the whole object changed; any single property change of the next point
        // is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.dropoff.AgeConfirmationFragment Host, int fieldId) {
        // The 0x2 bit set here is in none of the masks that executeBindings tests, so a host
        // change on its own writes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // Each known property maps to the bit of the views that depend on it. Example: a busy
        // change (35) sets 0x10, and in executeBindings only mask 0x38 matches it. So only
        // setLoading runs, while the checkbox, widget and texts are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // busy
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // order
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nextPoint
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderFlowViewModel viewModel = mViewModel;
        OrderPointViewModel viewModelNextPoint = null;
        java.lang.String viewModelNextPointTypeString = null;
        boolean viewModelNextPointShowIndex = false;
        java.lang.String cbConfirmText = null;
        java.lang.String viewModelNextPointRequiredMinimumAgeString = null;
        boolean viewModelBusy = false;
        java.lang.String viewModelOrderOrderId = null;
        java.lang.String viewModelNextPointAddress = null;
        java.lang.String viewModelNextPointIndexString = null;
        java.lang.String viewModelNextPointShowIndexIndex = null;

        // 0x3d is every input bit except 0x2 (host), so only changes related to the view model
        // lead to any reading.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x29 covers nextPoint, viewModel and invalidate-all, each of which can change which
            // point object is shown.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPoint
                        viewModelNextPoint = viewModel.getNextPoint();
                    }
                    // Moves registration 0 onto the current next point, or drops it when that is
                    // null, so later changes of that object arrive at onChangeViewModelNextPoint.
                    updateRegistration(0, viewModelNextPoint);

                    java.lang.Integer viewModelNextPointRequiredMinimumAge = null;
                    if (viewModelNextPoint != null) {
                        // read viewModel.nextPoint.typeString
                        viewModelNextPointTypeString = viewModelNextPoint.getTypeString();
                        // read viewModel.nextPoint.requiredMinimumAge
                        viewModelNextPointRequiredMinimumAge = viewModelNextPoint.getRequiredMinimumAge();
                        // read viewModel.nextPoint.address
                        viewModelNextPointAddress = viewModelNextPoint.getAddress();
                        // read viewModel.nextPoint.showIndex
                        viewModelNextPointShowIndex = viewModelNextPoint.getShowIndex();
                    }

                    // These local-only bits choose the branch: 0x80 makes the index string be read
                    // below, while 0x40 leaves it null.
                    if (viewModelNextPointShowIndex) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    cbConfirmText = this.cbConfirm.getResources().getString(R.string.message_order_age_confirm, viewModelNextPointRequiredMinimumAge);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextPoint.requiredMinimumAge).toString()
                    viewModelNextPointRequiredMinimumAgeString = String.valueOf(ViewDataBinding.safeUnbox(viewModelNextPointRequiredMinimumAge));
            }

            // 0x38 covers busy, viewModel and invalidate-all.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }

            // 0x2c covers order, viewModel and invalidate-all; the order is re-registered under id
            // 2 so that its own changes set 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    OrderViewModel viewModelOrder = null;
                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateRegistration(2, viewModelOrder);

                    if (viewModelOrder != null) {
                        // read viewModel.order.orderId
                        viewModelOrderOrderId = viewModelOrder.getOrderId();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.nextPoint.index
            viewModelNextPointIndexString = String.valueOf(viewModelNextPoint != null ? viewModelNextPoint.getIndex() : 0);
        }

        // Example: showIndex true with index 3 gives "3", and showIndex false gives null. With no
        // next point, showIndex stays false, so the index is null.
        if ((dirtyFlags & 0x29L) != 0) {
            // read viewModel.nextPoint.showIndex ? viewModel.nextPoint.index : null
            viewModelNextPointShowIndexIndex = viewModelNextPointShowIndex ? viewModelNextPointIndexString : null;
        }

        // Writes come only after all reads and use the same masks, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.setHtmlText(this.cbConfirm, cbConfirmText);
            this.mboundView20.setIndex(viewModelNextPointShowIndexIndex);
            this.mboundView20.setType(viewModelNextPointTypeString);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNextPointAddress);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNextPointRequiredMinimumAgeString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the busy flag to the root layout's setLoading.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderOrderId);
        }
        // Runs the included widget's pending bindings now, so the index and type set above appear
        // in the same pass.
        executeBindingsOn(mboundView20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
// flag mapping
//   flag 0 (0x1L): viewModel.nextPoint
//   flag 1 (0x2L): host
//   flag 2 (0x4L): viewModel.order
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): viewModel.busy
//   flag 5 (0x20L): invalidate all
//   flag 6 (0x40L): viewModel.nextPoint.showIndex false
//   flag 7 (0x80L): viewModel.nextPoint.showIndex true
// flag mapping end
