/*
 * Abstract binding type for dialog_forgot_password, extended by DialogForgotPasswordBindingImpl.
 * The constructor stores six views as public final fields, and the LoginViewModel sits in a
 * protected @Bindable field that only the subclass's setter writes. The static factories fill in
 * defaults and end in inflateInternal or bind with this layout's id. The registered mapper chooses
 * the concrete class, and the result is cast back to this type.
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
 * Base type for dialog_forgot_password. It exposes the e-mail field and the cancel and send
 * buttons, and holds the view model that the subclass binds.
 */
public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final net.zenvevik.ui.views.ExButton btnCancel;
    @NonNull
    public final net.zenvevik.ui.views.ExButton btnSend;
    @NonNull
    public final android.widget.FrameLayout containerDialog;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmail;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvTitle;
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel reads this same field.
     */
    @Bindable
    protected com.talrozo.driver.ui.auth.LoginViewModel mViewModel;

    /**
     * The subclass passes 1 as the local field count, for the observed view model, then the views
     * in this parameter order; containerDialog is the root, slot 0.
     */
    protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExButton btnCancel
        , net.zenvevik.ui.views.ExButton btnSend
        , android.widget.FrameLayout containerDialog
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputLayout textInputLayoutEmail
        , net.zenvevik.ui.views.ExTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.containerDialog = containerDialog;
        this.etEmail = etEmail;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation has to assign mViewModel here, or getViewModel keeps returning the old
     * value.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.auth.LoginViewModel viewModel);
    @Nullable
    public com.talrozo.driver.ui.auth.LoginViewModel getViewModel() {
        // Null until setViewModel has been called, and again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component from DataBindingUtil.getDefaultComponent() and then takes the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root may still
        // supply layout parameters.
        return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root's layout parameters come only from
        // the layout file.
        return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, bindingComponent);
    }
    public static DialogForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_forgot_password; the mapper picks the
        // class from the layout id, and the cast narrows it.
        return (DialogForgotPasswordBinding)bind(bindingComponent, view, R.layout.dialog_forgot_password);
    }
}
