/*
 * Abstract binding type for the packages layout that exposes its recycler and holds a bindable
 * host fragment and DriverDetailsViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_packages. The overloads without a
 * component argument fill in DataBindingUtil's default component. A subclass supplies the setters
 * that store the variables and schedule rebinding.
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
import com.talrozo.driver.ui.driver.DriverDetailsViewModel;
import com.talrozo.driver.ui.driver.PackagesFragment;

public abstract class FragmentPackagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Written only by the subclass setters; the getters below return whatever was last stored,
     * which may be null.
     */
    @Bindable
    protected PackagesFragment mHost;
    @Bindable
    protected DriverDetailsViewModel mViewModel;
    protected FragmentPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        // The local field count comes from the subclass and sizes the base class's table of
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    public PackagesFragment getHost() {
        return mHost;
    }
    public abstract void setHost(@Nullable PackagesFragment host);
    public DriverDetailsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable DriverDetailsViewModel viewModel);
    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPackagesBinding>inflateInternal(inflater, R.layout.fragment_packages, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentPackagesBinding>inflateInternal(inflater, R.layout.fragment_packages, null, false, component);
    }
    @NonNull
    public static FragmentPackagesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view under this layout id and casts the result to this type.
        return (FragmentPackagesBinding)bind(component, view, R.layout.fragment_packages);
    }
}
