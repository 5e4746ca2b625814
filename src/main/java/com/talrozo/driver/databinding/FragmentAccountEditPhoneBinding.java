/*
 * Declares the view handles and the two bindable variables for the phone-edit layout, leaving
 * setHost and setViewModel to a concrete subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_account_edit_phone. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that the subclass has
 * already located and cast.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.account.AccountEditPhoneFragment;
import com.talrozo.driver.ui.account.AccountEditPhoneViewModel;

import net.zenvevik.progresslayouts.ProgressScrollView;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentAccountEditPhoneBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can assign it. getHost returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected AccountEditPhoneFragment mHost;

    /**
     * Assigned by the subclass setViewModel. getViewModel returns it as is, null included.
     */
    @Bindable
    protected AccountEditPhoneViewModel mViewModel;

    /**
     * The view fields are final and assigned once in the constructor, so they keep pointing at the
     * same inflated views for the binding's lifetime.
     */
    public final MaterialButton btnSave;

    public final MaterialButton btnVerify;

    public final TextInputEditText etPassword;

    public final TextInputEditText etPhone;

    public final TextInputEditText etPrefix;

    public final FrameLayout modalContainer;

    public final ProgressScrollView scrollView;

    public final TextInputLayout textInputLayoutPassword;

    public final TextInputLayout textInputLayoutPhone;

    public final TextInputLayout textInputLayoutPrefix;

    public final Toolbar toolbar;

    public final ExTextView tvTitle;

    /**
     * _localFieldCount sizes the number of observed-object slots in ViewDataBinding; the subclass
     * passes 2, one for the host and one for the view model.
     */
    protected FragmentAccountEditPhoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnSave, MaterialButton btnVerify,
            TextInputEditText etPassword, TextInputEditText etPhone, TextInputEditText etPrefix,
            FrameLayout modalContainer, ProgressScrollView scrollView,
            TextInputLayout textInputLayoutPassword, TextInputLayout textInputLayoutPhone,
            TextInputLayout textInputLayoutPrefix, Toolbar toolbar, ExTextView tvTitle) {
        // The base class must be initialised before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnVerify = btnVerify;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPrefix = etPrefix;
        this.modalContainer = modalContainer;
        this.scrollView = scrollView;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.textInputLayoutPrefix = textInputLayoutPrefix;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implementation stores the host, starts observing it and schedules a rebind.
     */
    public abstract void setHost(@Nullable AccountEditPhoneFragment host);

    @Nullable
    public AccountEditPhoneFragment getHost() {
        return mHost;
    }

    /**
     * The subclass implementation stores the view model, starts observing it, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AccountEditPhoneViewModel viewModel);

    @Nullable
    public AccountEditPhoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a parent, root supplies the layout parameters, and attachToRoot decides whether the
     * inflated view is also added to it.
     */
    @NonNull
    public static FragmentAccountEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the result type, and the layout id ties this class to
        // fragment_account_edit_phone.
        return ViewDataBinding.<FragmentAccountEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_account_edit_phone, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: null root and attachToRoot false, so the view comes back
     * detached.
     */
    @NonNull
    public static FragmentAccountEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_account_edit_phone, null, false, component);
    }

    /**
     * Binds an already inflated view, which is expected to be the root of
     * fragment_account_edit_phone, using the default component.
     */
    @NonNull
    public static FragmentAccountEditPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountEditPhoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this class.
        return (FragmentAccountEditPhoneBinding)bind(component, view, R.layout.fragment_account_edit_phone);
    }
}
