/*
 * Abstract binding type for the pharmacy compliance layout that exposes its toolbar, title text
 * view and WebView, and holds a bindable PharmacyComplianceFragment host. The host setter is
 * abstract; a subclass stores the host and schedules rebinding. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_pharmacy_compliance. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.talrozo.driver.ui.orders.PharmacyComplianceFragment;

public abstract class FragmentPharmacyComplianceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvToolbarTitle;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Written only through the subclass's setHost; getHost returns the last stored value, which
     * may be null.
     */
    @Bindable
    protected PharmacyComplianceFragment mHost;
    protected FragmentPharmacyComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , net.zenvevik.ui.views.ExTextView tvToolbarTitle
        , android.webkit.WebView webView
        ) {
        // The local field count from the subclass sizes the base class's table of observed
        // objects. The three views are then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.webView = webView;
    }
    public PharmacyComplianceFragment getHost() {
        return mHost;
    }
    public abstract void setHost(@Nullable PharmacyComplianceFragment host);
    @NonNull
    public static FragmentPharmacyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPharmacyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view joins root or root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPharmacyComplianceBinding>inflateInternal(inflater, R.layout.fragment_pharmacy_compliance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPharmacyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPharmacyComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return androidx.databinding.ViewDataBinding.<FragmentPharmacyComplianceBinding>inflateInternal(inflater, R.layout.fragment_pharmacy_compliance, null, false, component);
    }
    @NonNull
    public static FragmentPharmacyComplianceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPharmacyComplianceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view under the fragment_pharmacy_compliance layout id and casts the
        // result to this type.
        return (FragmentPharmacyComplianceBinding)bind(component, view, R.layout.fragment_pharmacy_compliance);
    }
}
