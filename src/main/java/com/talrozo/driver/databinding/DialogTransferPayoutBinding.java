/*
 * Declares the view fields for dialog_transfer_payout and the static ways to get a binding for
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in the base bind, all with R.layout.dialog_transfer_payout. The overloads without a
 * component argument pass DataBindingUtil's default component. The four view fields are final and
 * set once by the constructor, which the implementing subclass calls with the views it looked up.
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
 * Base type for dialog_transfer_payout. It exposes the amount and fee texts and the confirm and
 * cancel buttons.
 */
public abstract class DialogTransferPayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvAmount;
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvPayoutFee;

    protected DialogTransferPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnConfirm
        , net.zenvevik.ui.views.ExTextView tvAmount
        , net.zenvevik.ui.views.ExTextView tvPayoutFee
        ) {
        // _localFieldCount goes to the base class, which sizes its table of observed fields from
        // it. The subclass passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvAmount = tvAmount;
        this.tvPayoutFee = tvPayoutFee;
    }

    @NonNull
    public static DialogTransferPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is used to build layout parameters for the inflated view, and the view is added
        // to the root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogTransferPayoutBinding>inflateInternal(inflater, R.layout.dialog_transfer_payout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTransferPayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root view comes back unattached, and the caller must
        // place it.
        return ViewDataBinding.<DialogTransferPayoutBinding>inflateInternal(inflater, R.layout.dialog_transfer_payout, null, false, bindingComponent);
    }
    public static DialogTransferPayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTransferPayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (DialogTransferPayoutBinding)bind(bindingComponent, view, R.layout.dialog_transfer_payout);
    }
}
