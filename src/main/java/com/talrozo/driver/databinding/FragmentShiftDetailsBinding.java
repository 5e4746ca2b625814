/*
 * Holds typed references to the views of the shift-details layout and a slot for its view model,
 * and offers static factories that inflate the layout or bind an existing root. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_shift_details, and the
 * concrete subclass fills the final fields through the protected constructor. Callers set the
 * model with setViewModel, which the subclass implements to register for property changes and
 * request a rebind. getViewModel only returns the stored field.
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
 * Base type for fragment_shift_details. It exposes the toolbar, the map, the check-out timer views
 * and the accept, start and cancel buttons, and holds the view model that the subclass binds.
 */
public abstract class FragmentShiftDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout areaPbTimer;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView areaTimerFinishTxt;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAccept;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStart;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final android.widget.ProgressBar pbTimer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView txtTimerTime;
    /**
     * Written only by the subclass's setViewModel. When it is null, the subclass binds "not
     * loading" and null texts.
     */
    @Bindable
    protected com.talrozo.driver.ui.shift.ShiftDetailsViewModel mViewModel;

    /**
     * Views come in field-name order rather than layout order. _localFieldCount is the number of
     * observed objects; the subclass passes 1, for the model.
     */
    protected FragmentShiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout areaPbTimer
        , net.zenvevik.ui.views.ExTextView areaTimerFinishTxt
        , com.google.android.material.button.MaterialButton btnAccept
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnStart
        , com.google.android.gms.maps.MapView mapView
        , android.widget.ProgressBar pbTimer
        , androidx.appcompat.widget.Toolbar toolbar
        , net.zenvevik.ui.views.ExTextView txtTimerTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaPbTimer = areaPbTimer;
        this.areaTimerFinishTxt = areaTimerFinishTxt;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnStart = btnStart;
        this.mapView = mapView;
        this.pbTimer = pbTimer;
        this.toolbar = toolbar;
        this.txtTimerTime = txtTimerTime;
    }

    /**
     * Implementations register the model for change callbacks as well as storing it, so later
     * property changes reach the bound texts.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.shift.ShiftDetailsViewModel viewModel);
    @Nullable
    public com.talrozo.driver.ui.shift.ShiftDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_shift_details and returns the binding for it.
        return ViewDataBinding.<FragmentShiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_shift_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root has no parent layout params until it is added.
        return ViewDataBinding.<FragmentShiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_shift_details, null, false, bindingComponent);
    }
    public static FragmentShiftDetailsBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShiftDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view has to be the root of an inflated fragment_shift_details layout for the lookup and
        // cast to succeed.
        return (FragmentShiftDetailsBinding)bind(bindingComponent, view, R.layout.fragment_shift_details);
    }
}
