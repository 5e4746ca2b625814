/*
 * Declares the view fields of the dialog_osn layout and the static ways to get a binding for it:
 * inflate creates the views, bind attaches to views already inflated. Every overload without a
 * component argument forwards to its counterpart with DataBindingUtil's default component, so both
 * paths end in the ViewDataBinding helpers keyed by R.layout.dialog_osn.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogOsnBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAcknowledge;
    @NonNull
    public final ExTextView btnDontRemind;
    @NonNull
    public final FrameLayout containerDialog;
    protected DialogOsnBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAcknowledge
        , ExTextView btnDontRemind, FrameLayout containerDialog) {
        // The field count sets how many observable slots the base class keeps; the subclass in
        // this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcknowledge = btnAcknowledge;
        this.btnDontRemind = btnDontRemind;
        this.containerDialog = containerDialog;
    }
    @NonNull
    public static DialogOsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogOsnBinding>inflateInternal(inflater, R.layout.dialog_osn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOsnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflater cannot resolve the root's layout parameters against one,
        // and the view comes back unattached.
        return ViewDataBinding.<DialogOsnBinding>inflateInternal(inflater, R.layout.dialog_osn, null, false, bindingComponent);
    }
    public static DialogOsnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOsnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up through the layout id, so the view must come from dialog_osn.
        return (DialogOsnBinding)bind(bindingComponent, view, R.layout.dialog_osn);
    }
}
