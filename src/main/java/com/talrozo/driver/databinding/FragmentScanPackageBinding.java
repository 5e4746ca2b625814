/*
 * Exposes the views of the package-scan layout as final fields and offers static factories that
 * inflate the layout or bind an existing root. The layout declares no variables, so the class has
 * no view-model accessors and nothing is observed. Code using it reads and wires the fields
 * directly once inflate or bind returns. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated ones, which take an explicit component.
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
 * Base type for fragment_scan_package. It exposes the close and flash buttons, the title, the
 * scanner container and the tap button.
 */
public abstract class FragmentScanPackageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnFlash;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTap;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView tvOrdersTitle;

    /**
     * The subclass passes 0 for _localFieldCount because no object is observed. The view arguments
     * come already cast to these types.
     */
    protected FragmentScanPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton btnClose
        , androidx.appcompat.widget.AppCompatImageButton btnFlash
        , com.google.android.material.button.MaterialButton btnTap
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView tvOrdersTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFlash = btnFlash;
        this.btnTap = btnTap;
        this.linearLayout = linearLayout;
        this.tvOrdersTitle = tvOrdersTitle;
    }

    @NonNull
    public static FragmentScanPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScanPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_scan_package and returns the binding for it.
        return ViewDataBinding.<FragmentScanPackageBinding>inflateInternal(inflater, R.layout.fragment_scan_package, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScanPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScanPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root has no parent layout params until the caller adds
        // it.
        return ViewDataBinding.<FragmentScanPackageBinding>inflateInternal(inflater, R.layout.fragment_scan_package, null, false, bindingComponent);
    }
    public static FragmentScanPackageBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScanPackageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view has to be the root of an inflated fragment_scan_package layout for the lookup and
        // cast to succeed.
        return (FragmentScanPackageBinding)bind(bindingComponent, view, R.layout.fragment_scan_package);
    }
}
