/*
 * Declares the binding for the edit-address layout: four view references, host fragment and view
 * model variables whose setters a subclass implements, and static factories that either inflate
 * the layout or bind to an existing view. Each overload without a component passes
 * DataBindingUtil's default component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.account.AccountEditAddressFragment;
import com.talrozo.driver.ui.account.AccountEditAddressViewModel;

public abstract class FragmentAccountEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final AppCompatAutoCompleteTextView etAddress;

    @NonNull
    public final TextInputLayout textInputLayoutAddress;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Both variables start null and change only through the subclass setters; the getters below
     * return whatever was set last.
     */
    @Bindable
    protected AccountEditAddressFragment mHost;

    @Bindable
    protected AccountEditAddressViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in. _localFieldCount tells the base class how
     * many observable objects it can watch at once.
     */
    protected FragmentAccountEditAddressBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MaterialButton btnSave, AppCompatAutoCompleteTextView etAddress,
                                                TextInputLayout textInputLayoutAddress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.textInputLayoutAddress = textInputLayoutAddress;
        this.toolbar = toolbar;
    }

    public abstract void setHost(@Nullable AccountEditAddressFragment host);

    @Nullable
    public AccountEditAddressFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable AccountEditAddressViewModel viewModel);

    @Nullable
    public AccountEditAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.fragment_account_edit_address and adds it to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentAccountEditAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountEditAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountEditAddressBinding>inflateInternal(inflater, R.layout.fragment_account_edit_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentAccountEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountEditAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountEditAddressBinding>inflateInternal(inflater, R.layout.fragment_account_edit_address, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAccountEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountEditAddressBinding)bind(component, view, R.layout.fragment_account_edit_address);
    }
}
