/*
 * Keeps the pre-arrival order screen in step with an OrderFlowViewModel. The order supplies the
 * order id and express badge; the next point supplies the address, location name, time texts,
 * arrival restriction and point type; busy drives the root's loading state. The view model, its
 * order and its next point are observed as local fields 2, 1 and 0, and their callbacks and
 * setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * re-reads only the values each bit covers and writes them to the views. It then runs the included
 * widget_point_type binding, which receives the point type and an index.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentOrderPreArrivalBindingImpl extends FragmentOrderPreArrivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots are mapped; the widget_point_type layout included in slot 1, the
        // inner LinearLayout, is bound into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {11},
            new int[] {R.layout.widget_point_type});
        // The directions and issues buttons carry no expressions, so they are found by id and
        // stored in slots 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_directions, 12);
        sViewsWithIds.put(R.id.btn_issues, 13);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;

    public FragmentOrderPreArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPreArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed objects: the next point (0), the order (1) and the view model (2).
        // The continue button comes from slot 10 among the bound views, because its visibility is
        // bound, and its tag is cleared below like theirs.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough to refresh everything: it is part of every mask tested
                // in executeBindings (0x3f, 0x25, 0x2c, 0x35, 0x26), and it also gates the
                // one-time setup near the end.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // 195: viewModel
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            // Only id 195 (viewModel) exists here; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Moves observation from any previous view model to this one; null just removes it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding that its viewModel variable changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which observed object changed; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 35: busy
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 93: hasReturnType
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 124: nextPoint
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 130: order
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
        // The bits are snapshot and cleared under the lock, so changes arriving during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextPointAddress = null;
        java.lang.String nextPointTypeString = null;
        java.lang.String orderOrderId = null;
        java.lang.String nextPointFormattedTime = null;
        boolean nextPointArrivalRestricted = false;
        com.talrozo.driver.ui.orders.OrderPointViewModel nextPoint = null;
        boolean nextPointHasUpdatedDeliveryTime = false;
        com.talrozo.driver.ui.orders.OrderViewModel order = null;
        java.lang.String nextPointLocationName = null;
        boolean viewModelBusy = false;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        java.lang.String nextPointArrivalMinTime = null;
        boolean nextPointArrivalRestrictedNot = false;
        boolean nextPointHasUpdatedDeliveryTimeNot = false;
        java.lang.String arrivalRestrictedText = null;
        boolean viewModelHasReturnType = false;
        java.lang.String pointType = null;
        boolean orderExpressDelivery = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 covers the next point itself, the view model and full invalidation; the
            // continue button, time, address, location and restriction views all depend on these
            // values.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.nextPoint
                    nextPoint = (viewModel != null) ? viewModel.getNextPoint() : null;
                    // Registration follows the current next point, moving to a new object or
                    // dropping observation when the value is null.
                    updateRegistration(0, nextPoint);
                    // read viewModel.nextPoint.address
                    nextPointAddress = (nextPoint != null) ? nextPoint.getAddress() : null;
                    // read viewModel.nextPoint.formattedTime
                    nextPointFormattedTime = (nextPoint != null) ? nextPoint.getFormattedTime() : null;
                    // read viewModel.nextPoint.arrivalRestricted
                    nextPointArrivalRestricted = (nextPoint != null) ? nextPoint.getArrivalRestricted() : false;
                    // read viewModel.nextPoint.hasUpdatedDeliveryTime
                    nextPointHasUpdatedDeliveryTime = (nextPoint != null) ? nextPoint.getHasUpdatedDeliveryTime() : false;
                    // read viewModel.nextPoint.locationName
                    nextPointLocationName = (nextPoint != null) ? nextPoint.getLocationName() : null;
                    // read viewModel.nextPoint.arrivalMinTime
                    nextPointArrivalMinTime = (nextPoint != null) ? nextPoint.getArrivalMinTime() : null;

                    // read !viewModel.nextPoint.arrivalRestricted
                    nextPointArrivalRestrictedNot = !(nextPointArrivalRestricted);
                    // read !viewModel.nextPoint.hasUpdatedDeliveryTime
                    nextPointHasUpdatedDeliveryTimeNot = !(nextPointHasUpdatedDeliveryTime);
                    // read @string/btn_order_arrival_restricted
                    arrivalRestrictedText = mboundView9.getResources().getString(R.string.btn_order_arrival_restricted, nextPointArrivalMinTime);
            }
            // 0x2c covers busy, the view model and full invalidation; with no view model, busy
            // stays false and the loading state is cleared.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
            }
            // 0x35 adds the next point to the hasReturnType bits because the false branch shows
            // the next point's type text, which must follow a new next point.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReturnType
                        viewModelHasReturnType = viewModel.getHasReturnType();
                    }
                if((dirtyFlags & 0x35L) != 0) {
                    // The chosen branch sets a local-only bit: 0x40 when there is no return type,
                    // which triggers the typeString read below, and 0x80 for the other branch.
                    if(viewModelHasReturnType) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    // read viewModel.order
                    order = (viewModel != null) ? viewModel.getOrder() : null;
                    // Observation moves to the current order object, so changes inside it arrive
                    // as local field 1.
                    updateRegistration(1, order);

                    // A null order leaves the id null and the express flag false, hiding the
                    // express view.
                    if (order != null) {
                        // read viewModel.order.orderId
                        orderOrderId = order.getOrderId();
                        // read viewModel.order.expressDelivery
                        orderExpressDelivery = order.getExpressDelivery();
                    }
            }
        }
        // typeString is read only on the no-return-type branch; when there is a return type, the
        // next point is not consulted for the label.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.nextPoint
                nextPoint = (viewModel != null) ? viewModel.getNextPoint() : null;
                updateRegistration(0, nextPoint);

                // read viewModel.nextPoint.typeString
                nextPointTypeString = (nextPoint != null) ? nextPoint.getTypeString() : null;
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // When there is a return type, the label comes from label_return_order; otherwise it
            // is the next point's typeString, or null when there is no next point.
            if (viewModelHasReturnType) {
                    // read @string/label_return_order
                    pointType = getRoot().getResources().getString(R.string.label_return_order);
            }
            else {
                    pointType = nextPointTypeString;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The continue button gets the negated arrival restriction while the restriction
            // message in mboundView9 gets the flag itself, so the two always receive opposite
            // visibility conditions.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnContinue, nextPointArrivalRestrictedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nextPointAddress);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView5, nextPointFormattedTime);
            // mboundView5 and the mboundView6 group get opposite conditions on
            // hasUpdatedDeliveryTime, while mboundView5 and mboundView7 both get the formatted
            // time as HTML.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, nextPointHasUpdatedDeliveryTimeNot);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView6, nextPointHasUpdatedDeliveryTime);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView7, nextPointFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, nextPointLocationName);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView9, arrivalRestrictedText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView9, nextPointArrivalRestricted);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView0.setLoading(viewModelBusy);
        }
        // These values depend on no variable, so they are applied only on full invalidation: the
        // included widget gets a null index and mboundView9 gets an outline with the corner_radius
        // dimension.
        if ((dirtyFlags & 0x20L) != 0) {
                this.mboundView11.setIndex((java.lang.String) null);
            com.talrozo.driver.ui.util.BindingAdapters.setViewOutline(this.mboundView9, mboundView9.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x35L) != 0) {
                this.mboundView11.setType(pointType);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, orderExpressDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderOrderId);
        }
        // Flushes the included widget's pending bindings now, so its type and index show in the
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPoint
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.busy
        flag 4 (0x10L): viewModel.hasReturnType
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasReturnType ? @string/label_return_order : viewModel.nextPoint.typeString == false
        flag 7 (0x80L): viewModel.hasReturnType ? @string/label_return_order : viewModel.nextPoint.typeString == true
    flag mapping end*/
}
