/*
 * Declares the views of fragment_batch_dropoff_checklist and two bindable slots, the checklist
 * fragment as delegate and the batch flow view model, plus inflate and bind entry points for that
 * layout. Eight of the view fields are bindings of included layouts: five
 * ItemOrderDropoffCheckBinding, one ItemOrderDropoffCheckLocationBinding and two
 * ItemOrderDropoffButtonPhotoBinding. Callers reach each row's views through that row's binding.
 * The subclass supplies every view to the constructor and implements both setters, which is where
 * mDelegate and mViewModel are written; the getters only read them back.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Base type for fragment_batch_dropoff_checklist. It exposes the included checklist rows, the photo
 * buttons and the continue and issues buttons, and holds the delegate and view model that the
 * subclass binds.
 */
public abstract class FragmentBatchDropoffChecklistBinding extends ViewDataBinding {
    /**
     * Included rows arrive as nested bindings rather than plain views. The same binding type
     * serves five rows, and each of those fields is its own instance of that row layout.
     */
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnCheckPackages;
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding btnChooseLocation;
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnConfirmAddress;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnInstructions;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnIssues;
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnLeaveItems;
    /**
     * Both photo rows share one binding type, so their views are reached the same way through
     * either field.
     */
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding btnPhotoBuilding;
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding btnPhotoDelivery;
    @NonNull
    public final com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnVerifyCustomer;
    @NonNull
    public final android.widget.LinearLayout containerPhotoProof;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment mDelegate;
    @Bindable
    protected com.talrozo.driver.ui.orders.batches.BatchFlowViewModel mViewModel;

    protected FragmentBatchDropoffChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnCheckPackages
        , com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBinding btnChooseLocation
        , com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnConfirmAddress
        , com.google.android.material.button.MaterialButton btnContinue
        , com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnInstructions
        , com.google.android.material.button.MaterialButton btnIssues
        , com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnLeaveItems
        , com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding btnPhotoBuilding
        , com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBinding btnPhotoDelivery
        , com.talrozo.driver.databinding.ItemOrderDropoffCheckBinding btnVerifyCustomer
        , android.widget.LinearLayout containerPhotoProof
        , android.widget.ScrollView scrollView
        ) {
        // The local field count from the subclass bounds how many observables, such as the view
        // model, the base can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckPackages = btnCheckPackages;
        this.btnChooseLocation = btnChooseLocation;
        this.btnConfirmAddress = btnConfirmAddress;
        this.btnContinue = btnContinue;
        this.btnInstructions = btnInstructions;
        this.btnIssues = btnIssues;
        this.btnLeaveItems = btnLeaveItems;
        this.btnPhotoBuilding = btnPhotoBuilding;
        this.btnPhotoDelivery = btnPhotoDelivery;
        this.btnVerifyCustomer = btnVerifyCustomer;
        this.containerPhotoProof = containerPhotoProof;
        this.scrollView = scrollView;
    }

    /**
     * The delegate is the checklist fragment itself. The subclass stores it in mDelegate.
     */
    public abstract void setDelegate(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment Delegate);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.dropoff.BatchDropoffChecklistFragment getDelegate() {
        // Null until a delegate has been set, or after null has been set.
        return mDelegate;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel. Passing null clears it.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.orders.batches.BatchFlowViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentBatchDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lends its layout parameters to the
        // inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBatchDropoffChecklistBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_checklist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBatchDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchDropoffChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return ViewDataBinding.<FragmentBatchDropoffChecklistBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_checklist, null, false, bindingComponent);
    }
    public static FragmentBatchDropoffChecklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBatchDropoffChecklistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (FragmentBatchDropoffChecklistBinding)bind(bindingComponent, view, R.layout.fragment_batch_dropoff_checklist);
    }
}
