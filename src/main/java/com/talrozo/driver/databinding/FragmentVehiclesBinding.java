/*
 * Declares the typed binding for the fragment_vehicles layout: public fields for the two add
 * buttons and the toolbar, bindable host and view model slots, and static factories that inflate
 * or bind that layout. The concrete subclass implements the abstract setters and writes mHost and
 * mViewModel. The getters return whatever was last set, or null before the first set.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.vehicle.VehiclesFragment;
import com.talrozo.driver.ui.vehicle.VehiclesViewModel;

/**
 * Subclassed by FragmentVehiclesBindingImpl, which supplies the view wiring and the binding logic.
 */
public abstract class FragmentVehiclesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAddVehicle;
    @NonNull
    public final MaterialButton btnAddVehicleSecondary;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so that the subclass setter can assign it; the getter below returns it unchanged.
     */
    @Bindable
    protected VehiclesFragment mHost;
    @Bindable
    protected VehiclesViewModel mViewModel;

    /**
     * The local field count tells the base class how many observed objects the subclass may
     * register.
     */
    protected FragmentVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnAddVehicle
        , MaterialButton btnAddVehicleSecondary
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddVehicle = btnAddVehicle;
        this.btnAddVehicleSecondary = btnAddVehicleSecondary;
        this.toolbar = toolbar;
    }
    /**
     * Implementations register the host for change notifications and request a rebind.
     */
    public abstract void setHost(@Nullable VehiclesFragment Host);

    @Nullable
    public VehiclesFragment getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable VehiclesViewModel ViewModel);

    @Nullable
    public VehiclesViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal, which inflates fragment_vehicles and returns its
     * binding.
     */
    @NonNull
    @Deprecated
    public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVehiclesBinding)inflateInternal(inflater, R.layout.fragment_vehicles, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentVehiclesBinding)inflateInternal(inflater, R.layout.fragment_vehicles, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fragment_vehicles, using the default component.
     */
    @NonNull
    public static FragmentVehiclesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehiclesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVehiclesBinding)bind(bindingComponent, view, R.layout.fragment_vehicles);
    }
}
