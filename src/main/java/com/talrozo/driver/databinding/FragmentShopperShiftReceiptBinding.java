/*
 * Declares the base binding for the shift receipt screen. It keeps direct references to the send
 * button, map and toolbar so callers can use them without a lookup, and it holds a slot for the
 * view model. Every static inflate and bind method passes this layout's id to ViewDataBinding and
 * casts the result to this type. setViewModel is left abstract for the subclass, which stores the
 * model and schedules a pass.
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
 * Base type for fragment_shopper_shift_receipt. It exposes the toolbar, the map and the send
 * button, and holds the view model that the subclass binds.
 */
public abstract class FragmentShopperShiftReceiptBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSend;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * getViewModel reads this field, and so does the subclass's binding pass. The field is written
     * only through setViewModel, so that each change is also registered and flagged.
     */
    @Bindable
    protected com.talrozo.driver.ui.balance.shift.ShopperShiftReceiptViewModel mViewModel;

    /**
     * The subclass locates the three views before this runs, and they are stored here as final
     * fields. _localFieldCount is the number of observable slots the subclass may register; the
     * receipt subclass passes 1, for the view model.
     */
    protected FragmentShopperShiftReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSend
        , com.google.android.gms.maps.MapView mapView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.balance.shift.ShopperShiftReceiptViewModel viewModel);
    @Nullable
    public com.talrozo.driver.ui.balance.shift.ShopperShiftReceiptViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default binding component. With attachToRoot false, root only supplies
     * layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentShopperShiftReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopperShiftReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding both which layout to inflate and which binding to
        // create for it.
        return ViewDataBinding.<FragmentShopperShiftReceiptBinding>inflateInternal(inflater, R.layout.fragment_shopper_shift_receipt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopperShiftReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopperShiftReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root view is detached and has no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentShopperShiftReceiptBinding>inflateInternal(inflater, R.layout.fragment_shopper_shift_receipt, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from fragment_shopper_shift_receipt; the cast relies on
     * that layout id matching the view.
     */
    public static FragmentShopperShiftReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopperShiftReceiptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentShopperShiftReceiptBinding)bind(bindingComponent, view, R.layout.fragment_shopper_shift_receipt);
    }
}
