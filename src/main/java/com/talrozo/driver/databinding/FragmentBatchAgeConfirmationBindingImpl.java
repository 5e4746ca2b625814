/*
 * Keeps the age-confirmation screen in step with its view model. A mask of dirty flags records
 * which observed values changed, and executeBindings reads only the parts whose bits are set and
 * pushes them into the views. setViewModel and the onChange handlers raise bits and request a
 * rebind; the binding base class later calls executeBindings, which takes and clears the mask
 * under the object lock. Bits 0x1, 0x2, 0x8 and 0x10 stand for nextPoint, nextOrder, the view
 * model and busy, and 0x20 stands for a full refresh. The included point-type widget is a nested
 * binding that is refreshed together with this one.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentBatchAgeConfirmationBindingImpl extends FragmentBatchAgeConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots. Slot 2, the LinearLayout, holds one included
        // widget_point_type layout, and that layout's binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2
            , new String[] {"widget_point_type"}
            , new int[] {6}
            , new int[] {R.layout.widget_point_type});
        // Views that have an id but no binding expression are found by id and placed in slots 7
        // and 8, after the tagged views in slots 0 to 6.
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
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView21;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;

    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to the
     * full-refresh bit 0x20, which the masks 0x3b, 0x29, 0x2a and 0x38 all include.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBatchAgeConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine slots, using sIncludes for
        // the nested layout and sViewsWithIds for views bound only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBatchAgeConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 nextPoint, 1 nextOrder, 2 host and 3 viewModel,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the layout tags that were used to locate each view; the root is retagged at the
        // end by setRootTag.
        this.cbConfirm.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[6];
        // Registering the included binding as contained lets lifecycle and rebind work reach the
        // point-type widget; it has no tag to clear.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it nothing is shown until a variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x20 alone reaches the
                // point, busy and order write groups in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the nested widget as well, since its flags are kept apart from this mask.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget also counts, so a caller checking this binding sees
        // the nested one too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout. A matched id goes through the typed setter, where a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        // host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchAgeConfirmationFragment) variable);
        }
        // viewModel
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchAgeConfirmationFragment Host) {
        this.mHost = Host;
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        // Moves slot 3 to the new view model and drops the listener on the previous one; passing
        // null only unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces the nextPoint, nextOrder and busy groups to be reread, since the
            // masks 0x29, 0x2a and 0x38 all contain it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel variable changed, then requests a
        // rebind.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so it can observe lifecycle-aware data on its
        // own.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot the observable was registered in. An unknown slot
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint(((com.talrozo.driver.ui.orders.OrderPointViewModel) object), fieldId);
            case 1 :
                return onChangeViewModelNextOrder(((com.talrozo.driver.ui.orders.OrderViewModel) object), fieldId);
            case 2 :
                return onChangeHost(((com.talrozo.driver.ui.orders.batches.dropoff.BatchAgeConfirmationFragment) object), fieldId);
            case 3 :
                return onChangeViewModel(((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel object, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 is raised and true tells the
        // caller a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOrder(com.talrozo.driver.ui.orders.OrderViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.dropoff.BatchAgeConfirmationFragment object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel object, int fieldId) {
        // Maps specific view-model property ids onto the bit that rereads each value: 35 busy, 123
        // nextOrder and 124 nextPoint. Field 0 marks the whole model dirty through 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // busy
        else if (fieldId == 35) {
            // Example: a busy change sets only 0x10. Both 0x10 & 0x29 and 0x10 & 0x2a are 0, so
            // the point and order views are untouched, while 0x10 & 0x38 is nonzero and setLoading
            // runs again.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // nextOrder
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its empty value. When a read group is skipped, the write group
        // guarded by the same mask is skipped too, so those defaults are never written.
        java.lang.String viewModelNextOrderOrderId = null;
        com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
        boolean viewModelNextPointShowIndex = false;
        java.lang.String stringValueOfViewModelNextPointIndex = null;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        java.lang.String viewModelNextPointIndex = null;
        java.lang.Integer viewModelNextPointRequiredMinimumAge = null;
        java.lang.String stringValueOfViewModelNextPointRequiredMinimumAge = null;
        java.lang.String viewModelNextPointTypeString = null;
        com.talrozo.driver.ui.orders.OrderViewModel viewModelNextOrder = null;
        java.lang.String viewModelNextPointAddress = null;
        java.lang.String stringValueOfViewModelNextPointRequiredMinimumAge1 = null;
        boolean viewModelBusy = false;

        // 0x3b is the union of the read masks 0x29, 0x2a and 0x38, so all reading is skipped when
        // none of their bits is set.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Reads nextPoint and re-registers it in slot 0 on each pass, so a replacement point
            // gets the listener and the old one loses it. A null view model or point leaves the
            // defaults: no type, address or age, and the index hidden.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModelNextPointGet(viewModel);
                    updateRegistration(0, viewModelNextPoint);

                    if (viewModelNextPoint != null) {
                        viewModelNextPointTypeString = viewModelNextPoint.getTypeString();
                        viewModelNextPointRequiredMinimumAge = viewModelNextPoint.getRequiredMinimumAge();
                        viewModelNextPointAddress = viewModelNextPoint.getAddress();
                        viewModelNextPointShowIndex = viewModelNextPoint.getShowIndex();
                    }
                    // Records the showIndex outcome in the local mask: 0x80 when the index is
                    // shown, 0x40 otherwise. The 0x80 bit then decides whether the index string is
                    // built.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(viewModelNextPointShowIndex) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read @string/message_order_age_confirm
                        stringValueOfViewModelNextPointRequiredMinimumAge = this.cbConfirm.getResources().getString(R.string.message_order_age_confirm, viewModelNextPointRequiredMinimumAge);
                        // read String.valueOf(viewModel.nextPoint.requiredMinimumAge)
                        stringValueOfViewModelNextPointRequiredMinimumAge1 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelNextPointRequiredMinimumAge));
            }
            // Re-registers nextOrder in slot 1 and reads its orderId through a null-safe getter,
            // so a missing order sets the text to null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel.nextOrder
                    viewModelNextOrder = viewModelNextOrderGet(viewModel);
                    updateRegistration(1, viewModelNextOrder);


                    // read viewModel.nextOrder.orderId
                    viewModelNextOrderOrderId = viewModelNextOrderGetOrderId(viewModelNextOrder);
            }
            // Reads busy straight from the view model, falling back to false when there is none.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.busy
                    viewModelBusy = viewModelGetBusy(viewModel);
            }
        }
        // Example: showIndex true and index 3 set 0x80, so the string "3" is built. With showIndex
        // false the bit is absent and the index passed to the widget stays null.
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.valueOf(viewModel.nextPoint.index), only when the index is shown
            stringValueOfViewModelNextPointIndex = java.lang.String.valueOf(viewModelNextPoint != null ? viewModelNextPoint.getIndex() : 0);
        }
        // Pushes point data into the checkbox, the nested widget and two text views whenever the
        // point, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x29L) != 0) {
            // read viewModel.nextPoint.showIndex ? String.valueOf(viewModel.nextPoint.index) : null
            viewModelNextPointIndex = viewModelNextPointShowIndex ? stringValueOfViewModelNextPointIndex : null;

            // Sets the checkbox label through setHtmlText rather than plain setText.
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.cbConfirm, stringValueOfViewModelNextPointRequiredMinimumAge);
            this.mboundView21.setIndex(viewModelNextPointIndex);
            this.mboundView21.setType(viewModelNextPointTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNextPointAddress);
            // Unboxes the number with safeUnbox, so a missing minimum age shows as 0 here, while
            // the checkbox text is formatted from the boxed value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelNextPointRequiredMinimumAge1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading state of the root layout follows busy.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNextOrderOrderId);
        }
        // Runs the nested widget's pending bindings now, so the index and type just set are
        // applied within this pass instead of waiting for the widget's own rebind.
        executeBindingsOn(mboundView21);
    }
    // Getters
    private static java.lang.String viewModelNextOrderGetOrderId(com.talrozo.driver.ui.orders.OrderViewModel viewModelNextOrder) {
        // These static helpers return null or false when the receiver is null, which keeps null
        // checks out of executeBindings.
        return (viewModelNextOrder != null) ? viewModelNextOrder.getOrderId() : null;
    }
    private static boolean viewModelGetBusy(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel) {
        return (viewModel != null) ? viewModel.getBusy() : false;
    }
    private static com.talrozo.driver.ui.orders.OrderViewModel viewModelNextOrderGet(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel) {
        return (viewModel != null) ? viewModel.getNextOrder() : null;
    }
    private static com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPointGet(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel) {
        return (viewModel != null) ? viewModel.getNextPoint() : null;
    }
}
