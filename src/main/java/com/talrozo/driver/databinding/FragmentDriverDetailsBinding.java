/*
 * Declares the binding type for the driver-details layout. It holds the save button, tab layout,
 * toolbar and view pager from that layout, plus the bound DriverDetailsViewModel. Subclasses
 * supply the views through the constructor and implement setViewModel. The static inflate and bind
 * methods obtain an instance from the layout resource, using DataBindingUtil's default component
 * when none is passed.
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
import com.talrozo.driver.ui.driver.DriverDetailsViewModel;

public abstract class FragmentDriverDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected DriverDetailsViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
     * subclass may register.
     */
    protected FragmentDriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSave
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * The implementation stores the model in mViewModel, which getViewModel returns as is; it may
     * be null.
     */
    public abstract void setViewModel(@Nullable DriverDetailsViewModel viewModel);
    @Nullable
    public DriverDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDriverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDriverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDriverDetailsBinding>inflateInternal(inflater, R.layout.fragment_driver_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDriverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view gets no container layout parameters and stays
        // unattached.
        return ViewDataBinding.<FragmentDriverDetailsBinding>inflateInternal(inflater, R.layout.fragment_driver_details, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDriverDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDriverDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which class to build for the view, and the cast
        // assumes the view was inflated from this layout.
        return (FragmentDriverDetailsBinding)bind(bindingComponent, view, R.layout.fragment_driver_details);
    }
}
