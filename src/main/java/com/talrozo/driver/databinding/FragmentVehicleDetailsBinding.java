/*
 * Declares the binding for the vehicle details form. It exposes eleven view fields (delete and
 * submit buttons, the license plate input and its layout, the scroll container, five spinners and
 * the toolbar) plus a bindable host fragment and VehicleDetailsViewModel. Subclasses implement the
 * two setters, and the getters return the stored fields. Every static inflate and bind method
 * targets R.layout.fragment_vehicle_details, and the non-deprecated ones fill in the default
 * binding component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.vehicle.VehicleDetailsFragment;
import com.talrozo.driver.ui.vehicle.VehicleDetailsViewModel;

public abstract class FragmentVehicleDetailsBinding extends ViewDataBinding {
    /**
     * The public final view fields are assigned once in the constructor from views found in the
     * inflated tree, so callers can use them without looking views up.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDeleteVehicle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etLicensePlateNumber;
    @NonNull
    public final net.zenvevik.progresslayouts.ProgressScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerCarType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerManufacturer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerState;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutLicensePlateNumber;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These stay null until setHost or setViewModel stores a value, and the getters below simply
     * return them.
     */
    @Bindable
    protected VehicleDetailsFragment mHost;
    @Bindable
    protected VehicleDetailsViewModel mViewModel;
    /**
     * The argument order must match the assignments below. The five spinners share one type, so
     * swapping two of them still compiles but binds the wrong views.
     */
    protected FragmentVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDeleteVehicle, com.google.android.material.button.MaterialButton btnSubmit, com.google.android.material.textfield.TextInputEditText etLicensePlateNumber, net.zenvevik.progresslayouts.ProgressScrollView scrollView, androidx.appcompat.widget.AppCompatSpinner spinnerCarType, androidx.appcompat.widget.AppCompatSpinner spinnerColor, androidx.appcompat.widget.AppCompatSpinner spinnerManufacturer, androidx.appcompat.widget.AppCompatSpinner spinnerModel, androidx.appcompat.widget.AppCompatSpinner spinnerState, com.google.android.material.textfield.TextInputLayout textInputLayoutLicensePlateNumber, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteVehicle = btnDeleteVehicle;
        this.btnSubmit = btnSubmit;
        this.etLicensePlateNumber = etLicensePlateNumber;
        this.scrollView = scrollView;
        this.spinnerCarType = spinnerCarType;
        this.spinnerColor = spinnerColor;
        this.spinnerManufacturer = spinnerManufacturer;
        this.spinnerModel = spinnerModel;
        this.spinnerState = spinnerState;
        this.textInputLayoutLicensePlateNumber = textInputLayoutLicensePlateNumber;
        this.toolbar = toolbar;
    }
    /**
     * Left abstract; getHost only reads mHost, so the subclass decides what storing a new host
     * also triggers.
     */
    public abstract void setHost(@Nullable VehicleDetailsFragment host);
    @Nullable
    public VehicleDetailsFragment getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable VehicleDetailsViewModel viewModel);
    @Nullable
    public VehicleDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<FragmentVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_details, null, false, component);
    }
    @NonNull
    public static FragmentVehicleDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_vehicle_details instead of creating a new
        // one.
        return (FragmentVehicleDetailsBinding)bind(component, view, R.layout.fragment_vehicle_details);
    }
}
