/*
 * Declares the thirteen views of fragment_account_details and the account view model slot, plus
 * inflate and bind entry points for that layout. The constructor stores each view once, in the
 * parameter order the subclass must follow. getViewModel returns whatever the subclass last stored
 * in mViewModel, and null before that. Every inflate and bind overload ends at the base class with
 * R.layout.fragment_account_details, and uses DataBindingUtil's default component where none is
 * given.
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
 * Base type for fragment_account_details. It exposes the profile header, the four account fields
 * with their edit icons and the logout button, and holds the view model that the subclass binds.
 */
public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExTextView btnLogout;
    @NonNull
    public final net.zenvevik.ui.views.CircleImageView civProfile;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText etAddress;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText etEmailAddress;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText etLicenseNumber;
    @NonNull
    public final net.zenvevik.ui.views.ExEditText etPhoneNumber;
    @NonNull
    public final android.widget.ImageView ivEditAddress;
    @NonNull
    public final android.widget.ImageView ivEditLicenseNumber;
    @NonNull
    public final android.widget.ImageView ivEditPhone;
    @NonNull
    public final net.zenvevik.progresslayouts.ProgressScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvName;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvRating;
    @Bindable
    protected com.talrozo.driver.ui.account.AccountDetailsViewModel mViewModel;

    protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExTextView btnLogout
        , net.zenvevik.ui.views.CircleImageView civProfile
        , net.zenvevik.ui.views.ExEditText etAddress
        , net.zenvevik.ui.views.ExEditText etEmailAddress
        , net.zenvevik.ui.views.ExEditText etLicenseNumber
        , net.zenvevik.ui.views.ExEditText etPhoneNumber
        , android.widget.ImageView ivEditAddress
        , android.widget.ImageView ivEditLicenseNumber
        , android.widget.ImageView ivEditPhone
        , net.zenvevik.progresslayouts.ProgressScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , net.zenvevik.ui.views.ExTextView tvName
        , net.zenvevik.ui.views.ExTextView tvRating
        ) {
        // The local field count from the subclass sets how many observables the base can register,
        // such as the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.civProfile = civProfile;
        this.etAddress = etAddress;
        this.etEmailAddress = etEmailAddress;
        this.etLicenseNumber = etLicenseNumber;
        this.etPhoneNumber = etPhoneNumber;
        this.ivEditAddress = ivEditAddress;
        this.ivEditLicenseNumber = ivEditLicenseNumber;
        this.ivEditPhone = ivEditPhone;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvRating = tvRating;
    }

    /**
     * Implemented by the subclass, which is where mViewModel gets written. getViewModel below only
     * reads it back.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.account.AccountDetailsViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.account.AccountDetailsViewModel getViewModel() {
        // Null until a view model has been set, or after null has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that have no component of their own go through
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false still lends its layout parameters to the
        // inflated root view.
        return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, bindingComponent);
    }
    public static FragmentAccountDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (FragmentAccountDetailsBinding)bind(bindingComponent, view, R.layout.fragment_account_details);
    }
}
