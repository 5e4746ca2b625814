/*
 * Declares the public form of the vehicle list screen's binding: the recycler view, the bindable
 * host fragment and DriverDetailsViewModel, and static factories for creating the binding. The
 * setters are left abstract for a concrete subclass, and the getters only return the stored
 * fields.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.driver.DriverDetailsViewModel;
import com.talrozo.driver.ui.driver.VehicleFragment;

public abstract class FragmentVehicleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    /**
     * mHost and mViewModel hold the last values given to setHost and setViewModel, and they stay
     * null until those setters run.
     */
    @Bindable
    protected VehicleFragment mHost;
    @Bindable
    protected DriverDetailsViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots passed on to ViewDataBinding, and
     * recycler arrives already found in the inflated view tree.
     */
    protected FragmentVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    public abstract void setHost(@Nullable VehicleFragment host);
    @Nullable
    public VehicleFragment getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable DriverDetailsViewModel viewModel);
    @Nullable
    public DriverDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default binding component to the deprecated
        // overloads, and every overload inflates R.layout.fragment_vehicle.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVehicleBinding>inflateInternal(inflater, R.layout.fragment_vehicle, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This variant inflates with no parent and never attaches the view.
        return androidx.databinding.ViewDataBinding.<FragmentVehicleBinding>inflateInternal(inflater, R.layout.fragment_vehicle, null, false, component);
    }
    @NonNull
    public static FragmentVehicleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from fragment_vehicle instead of inflating a new one.
        return (FragmentVehicleBinding)bind(component, view, R.layout.fragment_vehicle);
    }
}
