/*
 * Declares the typed view holder for dialog_send_shift_receipt, exposing the form's views as final
 * fields set once by the subclass constructor. The static inflate and bind factories resolve the
 * layout through ViewDataBinding and return a subclass instance. A ShopperShiftReceiptViewModel is
 * kept in a @Bindable field. The subclass's setViewModel is the only writer of that field, and
 * getViewModel reads it back. Callers wire the buttons and read the e-mail field directly, while
 * the model drives the bound state.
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
 * Base type for dialog_send_shift_receipt. It exposes the e-mail field and the cancel and send
 * buttons, and holds the view model that the subclass binds.
 */
public abstract class DialogSendShiftReceiptBinding extends ViewDataBinding {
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
    @Bindable
    protected com.talrozo.driver.ui.balance.shift.ShopperShiftReceiptViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks. The
     * six views are assigned here once and are never reassigned.
     */
    protected DialogSendShiftReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * An implementation must store the model and request a rebind so the bound views follow it.
     * Passing null detaches the current model.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.balance.shift.ShopperShiftReceiptViewModel viewModel);
    /**
     * Returns the model most recently passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public com.talrozo.driver.ui.balance.shift.ShopperShiftReceiptViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static DialogSendShiftReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id to inflateInternal, which inflates the layout and returns the binding
     * tied to it.
     */
    @NonNull
    @Deprecated
    public static DialogSendShiftReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSendShiftReceiptBinding>inflateInternal(inflater, R.layout.dialog_send_shift_receipt, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root is detached and the caller must place it.
     */
    @NonNull
    public static DialogSendShiftReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendShiftReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSendShiftReceiptBinding>inflateInternal(inflater, R.layout.dialog_send_shift_receipt, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated dialog_send_shift_receipt root. If that view already carries a
     * binding, DataBindingUtil returns it instead of building another.
     */
    public static DialogSendShiftReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSendShiftReceiptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogSendShiftReceiptBinding)bind(bindingComponent, view, R.layout.dialog_send_shift_receipt);
    }
}
