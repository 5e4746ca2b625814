/*
 * Holds the nine views of the package-status dialog as public final fields, namely a continue
 * button, two LinearLayouts with their radio buttons and four text views, and offers static
 * inflate and bind entry points for R.layout.dialog_package_status. The constructor only assigns
 * what it receives; which inflated view fills which field is decided by the subclass that calls
 * it. Overloads without a component argument substitute DataBindingUtil's default component and
 * delegate, so every path meets in inflateInternal or the base bind.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogPackageStatusBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final LinearLayout llDamaged;
    @NonNull
    public final LinearLayout llValid;
    @NonNull
    public final RadioButton rbDamaged;
    @NonNull
    public final RadioButton rbValid;
    @NonNull
    public final ExTextView tvCustomer;
    @NonNull
    public final ExTextView tvOrder;
    @NonNull
    public final ExTextView tvOrderId;
    @NonNull
    public final ExTextView tvPackageOrder;
    /**
     * Arguments follow field order, not the layout's slot order; several share a type, so a caller
     * must match each view to its parameter by position.
     */
    protected DialogPackageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnContinue, LinearLayout llDamaged, LinearLayout llValid, RadioButton rbDamaged,
            RadioButton rbValid, ExTextView tvCustomer, ExTextView tvOrder, ExTextView tvOrderId,
            ExTextView tvPackageOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.llDamaged = llDamaged;
        this.llValid = llValid;
        this.rbDamaged = rbDamaged;
        this.rbValid = rbValid;
        this.tvCustomer = tvCustomer;
        this.tvOrder = tvOrder;
        this.tvOrderId = tvOrderId;
        this.tvPackageOrder = tvPackageOrder;
    }
    @NonNull
    public static DialogPackageStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root serves only to
        // resolve layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPackageStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPackageStatusBinding>inflateInternal(inflater, R.layout.dialog_package_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPackageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPackageStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPackageStatusBinding>inflateInternal(inflater, R.layout.dialog_package_status, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from dialog_package_status; the layout id picks which
     * binding is returned.
     */
    public static DialogPackageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPackageStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPackageStatusBinding)bind(bindingComponent, view, R.layout.dialog_package_status);
    }
}
