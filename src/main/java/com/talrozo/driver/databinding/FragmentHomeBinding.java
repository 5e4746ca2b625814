/*
 * Declares typed handles for the home screen: the order and shift areas with their active,
 * available and refresh controls, the toggle group, the toolbar and the empty-list texts. It also
 * holds two bindable slots, a HomeFragment host and a MainViewModel. Both slots are written only
 * through abstract setters, so a subclass decides how each value is stored and observed, while the
 * getters read the protected fields directly. The constructor stores each view once in final
 * fields. Static inflate and bind overloads create or attach the fragment_home layout, using the
 * default DataBindingComponent unless a component is passed.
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
 * Base type for fragment_home. It exposes the order and shift areas, their buttons and refresh
 * controls, and the drive/shop switch, and holds the host and view model that the subclass binds.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Handles are in alphabetical order, the same order as the constructor parameters, so a
     * subclass must pass views in that order.
     */
    @NonNull
    public final android.widget.LinearLayout actAreaOrders;
    @NonNull
    public final android.widget.LinearLayout actAreaShifts;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActiveOrders;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActiveShifts;
    /**
     * Typed as a RoundedCornersFrameLayout, not a MaterialButton, so only that class's methods are
     * available on it.
     */
    @NonNull
    public final com.talrozo.driver.ui.views.RoundedCornersFrameLayout btnAvailableAgreements;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAvailableOrders;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAvailableShifts;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnChangeVehicle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDrive;
    /**
     * The three image-button handles are AppCompatImageButton, unlike the MaterialButton handles.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnNotifications;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnRefreshShifts;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShop;
    @NonNull
    public final com.talrozo.driver.ui.views.RoundedCornersLinearLayout containerRefresh;
    @NonNull
    public final com.talrozo.driver.ui.views.RoundedCornersLinearLayout containerRefreshShifts;
    @NonNull
    public final android.widget.LinearLayout switchArea;
    /**
     * A MaterialButtonToggleGroup, kept apart from the btnDrive and btnShop handles.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tglBtnDriveShop;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView txtNoAvailableOrders;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView txtNoAvailableShifts;
    /**
     * Bindable so layout expressions can refer to the host. It is null until setHost runs.
     */
    @Bindable
    protected com.talrozo.driver.ui.HomeFragment mHost;
    /**
     * Null until setViewModel runs; the getter below returns whatever was stored last.
     */
    @Bindable
    protected com.talrozo.driver.ui.MainViewModel mViewModel;

    /**
     * The twenty view arguments follow the field order above.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actAreaOrders
        , android.widget.LinearLayout actAreaShifts
        , com.google.android.material.button.MaterialButton btnActiveOrders
        , com.google.android.material.button.MaterialButton btnActiveShifts
        , com.talrozo.driver.ui.views.RoundedCornersFrameLayout btnAvailableAgreements
        , com.google.android.material.button.MaterialButton btnAvailableOrders
        , com.google.android.material.button.MaterialButton btnAvailableShifts
        , com.google.android.material.button.MaterialButton btnChangeVehicle
        , com.google.android.material.button.MaterialButton btnDrive
        , androidx.appcompat.widget.AppCompatImageButton btnNotifications
        , androidx.appcompat.widget.AppCompatImageButton btnRefresh
        , androidx.appcompat.widget.AppCompatImageButton btnRefreshShifts
        , com.google.android.material.button.MaterialButton btnShop
        , com.talrozo.driver.ui.views.RoundedCornersLinearLayout containerRefresh
        , com.talrozo.driver.ui.views.RoundedCornersLinearLayout containerRefreshShifts
        , android.widget.LinearLayout switchArea
        , com.google.android.material.button.MaterialButtonToggleGroup tglBtnDriveShop
        , androidx.appcompat.widget.Toolbar toolbar
        , net.zenvevik.ui.views.ExTextView txtNoAvailableOrders
        , net.zenvevik.ui.views.ExTextView txtNoAvailableShifts
        ) {
        // _localFieldCount comes from the subclass and sizes the base class's table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.actAreaOrders = actAreaOrders;
        this.actAreaShifts = actAreaShifts;
        this.btnActiveOrders = btnActiveOrders;
        this.btnActiveShifts = btnActiveShifts;
        this.btnAvailableAgreements = btnAvailableAgreements;
        this.btnAvailableOrders = btnAvailableOrders;
        this.btnAvailableShifts = btnAvailableShifts;
        this.btnChangeVehicle = btnChangeVehicle;
        this.btnDrive = btnDrive;
        this.btnNotifications = btnNotifications;
        this.btnRefresh = btnRefresh;
        this.btnRefreshShifts = btnRefreshShifts;
        this.btnShop = btnShop;
        this.containerRefresh = containerRefresh;
        this.containerRefreshShifts = containerRefreshShifts;
        this.switchArea = switchArea;
        this.tglBtnDriveShop = tglBtnDriveShop;
        this.toolbar = toolbar;
        this.txtNoAvailableOrders = txtNoAvailableOrders;
        this.txtNoAvailableShifts = txtNoAvailableShifts;
    }

    /**
     * The subclass must store the host in mHost, because getHost reads only that field.
     */
    public abstract void setHost(@Nullable com.talrozo.driver.ui.HomeFragment Host);
    @Nullable
    public com.talrozo.driver.ui.HomeFragment getHost() {
        // Returns null until a host has been set.
        return mHost;
    }

    /**
     * The subclass must store the model in mViewModel, because getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.MainViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.MainViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the root only supplies layout parameters, and the caller adds
        // the view.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component in the same way as the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no parent layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated from fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for the view; the result is cast to
        // this base type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
