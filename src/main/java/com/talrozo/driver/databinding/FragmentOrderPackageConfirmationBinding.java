/*
 * Declares the package confirmation screen's view references and two bindable variables, the
 * OrderBasePackageFragment host and the OrderFlowViewModel. It also provides static factories that
 * inflate or bind R.layout.fragment_order_package_confirmation. Overloads without a
 * bindingComponent pass DataBindingUtil's default component to the deprecated overloads, which do
 * the actual inflating or binding. The concrete subclass implements both setters.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderBasePackageFragment;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentOrderPackageConfirmationBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setHost; getHost returns it as is, possibly null.
     */
    @Bindable
    protected OrderBasePackageFragment mHost;
    /**
     * Written by the subclass's setViewModel, which also registers the model for change callbacks.
     */
    @Bindable
    protected OrderFlowViewModel mViewModel;
    public final MaterialButton btnContinue;
    public final MaterialButton btnIssues;
    public final AppCompatSpinner drpCompartment;
    public final AppCompatSpinner drpNumberPackages;
    public final ExTextView titlePackages;

    protected FragmentOrderPackageConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnContinue
        , MaterialButton btnIssues
        , AppCompatSpinner drpCompartment
        , AppCompatSpinner drpNumberPackages
        , ExTextView titlePackages
    ) {
        // The local field count sizes the observer slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnIssues = btnIssues;
        this.drpCompartment = drpCompartment;
        this.drpNumberPackages = drpNumberPackages;
        this.titlePackages = titlePackages;
    }

    /**
     * Both setters are abstract, so the subclass controls whether setting each variable schedules
     * a rebind.
     */
    public abstract void setHost(@Nullable OrderBasePackageFragment host);

    @Nullable
    public OrderBasePackageFragment getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

    @Nullable
    public OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, called with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and casts the
        // resulting binding to this type.
        return (FragmentOrderPackageConfirmationBinding) androidx.databinding.ViewDataBinding.<FragmentOrderPackageConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_package_confirmation, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view comes back unattached, and adding it to a parent is left to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOrderPackageConfirmationBinding) androidx.databinding.ViewDataBinding.<FragmentOrderPackageConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_package_confirmation, null, false, bindingComponent);
    }

    public static FragmentOrderPackageConfirmationBinding bind(@NonNull View view)  {
        // Binds a view already inflated from this layout instead of inflating it again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderPackageConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        // Passing the layout id lets bind pick this layout's binding class for the view.
        return (FragmentOrderPackageConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_order_package_confirmation);
    }

}
