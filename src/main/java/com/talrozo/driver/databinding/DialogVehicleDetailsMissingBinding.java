/*
 * Holds the vehicle details view of dialog_vehicle_details_missing and offers inflate and bind
 * entry points for that layout. The overloads without a component argument pass DataBindingUtil's
 * default component. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_vehicle_details_missing, so a subclass only has to supply the view to the
 * constructor.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

/**
 * Base type for dialog_vehicle_details_missing. It exposes the vehicle details button.
 */
public abstract class DialogVehicleDetailsMissingBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExTextView btnVehicleDetails;

    protected DialogVehicleDetailsMissingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExTextView btnVehicleDetails
        ) {
        // The count passed here fixes how many observable fields the base can track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVehicleDetails = btnVehicleDetails;
    }

    @NonNull
    public static DialogVehicleDetailsMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVehicleDetailsMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root lends its layout parameters to the inflated view, and the view is added
        // to it only when attachToRoot is true.
        return ViewDataBinding.<DialogVehicleDetailsMissingBinding>inflateInternal(inflater, R.layout.dialog_vehicle_details_missing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVehicleDetailsMissingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVehicleDetailsMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogVehicleDetailsMissingBinding>inflateInternal(inflater, R.layout.dialog_vehicle_details_missing, null, false, bindingComponent);
    }
    public static DialogVehicleDetailsMissingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVehicleDetailsMissingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is narrowed to this
        // layout's type.
        return (DialogVehicleDetailsMissingBinding)bind(bindingComponent, view, R.layout.dialog_vehicle_details_missing);
    }
}
