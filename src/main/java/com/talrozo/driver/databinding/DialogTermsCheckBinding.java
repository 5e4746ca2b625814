/*
 * Declares the typed view holder for dialog_terms_check, exposing the dialog container and close
 * button as final fields set by the subclass constructor. The static inflate and bind factories
 * resolve the layout through ViewDataBinding and always return a subclass instance. A
 * TermsViewModel is kept in a @Bindable field, which only the subclass's setViewModel writes and
 * getViewModel reads back. Callers therefore set the model after inflation for any model-driven
 * state to appear.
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
 * Base type for dialog_terms_check. It exposes the root container and the close button, and holds
 * the view model that the subclass binds.
 */
public abstract class DialogTermsCheckBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;
    @NonNull
    public final android.widget.FrameLayout containerDialog;
    @Bindable
    protected com.talrozo.driver.ui.auth.register.TermsViewModel mViewModel;

    /**
     * Only subclasses can call this constructor. _localFieldCount sets how many observable slots
     * the base class reserves for the subclass's tracked objects.
     */
    protected DialogTermsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnClose
        , android.widget.FrameLayout containerDialog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.containerDialog = containerDialog;
    }

    /**
     * An implementation must store the model and request a rebind. Passing null detaches any
     * current model.
     */
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.auth.register.TermsViewModel viewModel);
    /**
     * Returns the model most recently set, or null before the first call to setViewModel.
     */
    @Nullable
    public com.talrozo.driver.ui.auth.register.TermsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * params for the returned view.
     */
    @NonNull
    public static DialogTermsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates dialog_terms_check and returns the binding attached to the new
     * root.
     */
    @NonNull
    @Deprecated
    public static DialogTermsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogTermsCheckBinding>inflateInternal(inflater, R.layout.dialog_terms_check, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is returned detached.
     */
    @NonNull
    public static DialogTermsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTermsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogTermsCheckBinding>inflateInternal(inflater, R.layout.dialog_terms_check, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated dialog_terms_check root. A binding already stored on that view is
     * returned instead of a new one.
     */
    public static DialogTermsCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTermsCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from dialog_terms_check, since the layout id is what
        // selects the binding type.
        return (DialogTermsCheckBinding)bind(bindingComponent, view, R.layout.dialog_terms_check);
    }
}
