/*
 * Declares the typed view holder for the dialog_info_additional_payout layout. The static inflate
 * and bind factories go through ViewDataBinding, and because the class is abstract, they always
 * return a subclass instance. That subclass's constructor passes the already-resolved button and
 * title view up to the protected constructor. Callers then reach the views only through the two
 * final fields, which are assigned once and never change.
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
 * Base type for dialog_info_additional_payout. It exposes the title and the close button.
 */
public abstract class DialogInfoAdditionalPayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only a subclass can run this constructor. _localFieldCount is the number of observable slots
     * the base ViewDataBinding reserves, and both views must already be looked up from the
     * inflated hierarchy.
     */
    protected DialogInfoAdditionalPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnClose
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout with the default binding component. When attachToRoot is false, root is
     * used only to build the layout params of the returned view, which is not added to root.
     */
    @NonNull
    public static DialogInfoAdditionalPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to inflateInternal, which inflates the layout and returns the binding
     * attached to it. A binding for a different layout would fail the implied cast.
     */
    @NonNull
    @Deprecated
    public static DialogInfoAdditionalPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogInfoAdditionalPayoutBinding>inflateInternal(inflater, R.layout.dialog_info_additional_payout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is detached and gets no parent-derived layout
     * params until the caller places it.
     */
    @NonNull
    public static DialogInfoAdditionalPayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInfoAdditionalPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogInfoAdditionalPayoutBinding>inflateInternal(inflater, R.layout.dialog_info_additional_payout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. DataBindingUtil hands back the binding already stored
     * on that view if there is one, instead of creating a second binding.
     */
    public static DialogInfoAdditionalPayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInfoAdditionalPayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a dialog_info_additional_payout
        // hierarchy.
        return (DialogInfoAdditionalPayoutBinding)bind(bindingComponent, view, R.layout.dialog_info_additional_payout);
    }
}
