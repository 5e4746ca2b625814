/*
 * Types the fragment_register_payment layout: it exposes the Stripe button and stores the
 * PaymentInformationViewModel the layout is bound to. The model is set through the abstract
 * setViewModel, so the implementing class can register it and schedule a rebind. getViewModel
 * returns the stored value, which is null until it is set. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.fragment_register_payment, and with the default binding component
 * when none is given.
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
 * Base type for fragment_register_payment. It exposes the Stripe button and holds the view model
 * that the subclass binds.
 */
public abstract class FragmentRegisterPaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStripe;
    /**
     * Written only through setViewModel; a direct assignment skips both registration and
     * rebinding.
     */
    @Bindable
    protected com.talrozo.driver.ui.auth.register.PaymentInformationViewModel mViewModel;

    /**
     * _localFieldCount is forwarded unchanged; the concrete class in this package passes 1, for
     * the model's slot.
     */
    protected FragmentRegisterPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnStripe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStripe = btnStripe;
    }

    /**
     * The implementing class registers the model in observed slot 0, stores it and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.PaymentInformationViewModel viewModel);
    @Nullable
    public com.talrozo.driver.ui.auth.register.PaymentInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRegisterPaymentBinding>inflateInternal(inflater, R.layout.fragment_register_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<FragmentRegisterPaymentBinding>inflateInternal(inflater, R.layout.fragment_register_payment, null, false, bindingComponent);
    }
    public static FragmentRegisterPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this layout; the cast throws ClassCastException if that
        // view's binding is of another class.
        return (FragmentRegisterPaymentBinding)bind(bindingComponent, view, R.layout.fragment_register_payment);
    }
}
