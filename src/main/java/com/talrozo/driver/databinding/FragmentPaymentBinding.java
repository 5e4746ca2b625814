/*
 * Abstract binding type for the payment layout that exposes its logout text view and Stripe image
 * view; it declares no bindable variables. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_payment. The overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExTextView btnLogout;
    @NonNull
    public final android.widget.ImageView btnStripe;
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExTextView btnLogout
        , android.widget.ImageView btnStripe
        ) {
        // The subclass passes the views it cast from its bindings array, so these fields are set
        // once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.btnStripe = btnStripe;
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new view is added to root or root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the caller is responsible for adding the returned
        // root.
        return androidx.databinding.ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }
    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view under the fragment_payment layout id and casts the result
        // to this type.
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }
}
