/*
 * Declares the typed view holder for the batch drop-off photo confirmation layout, exposing only
 * its confirm button and no bindable variables. Every inflate and bind overload targets
 * fragment_batch_dropoff_photo_confirmation. The shorter forms supply DataBindingUtil's default
 * component and delegate to the versions that accept one, while bind wraps a view that is already
 * inflated.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;

public abstract class FragmentBatchDropoffPhotoConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * _localFieldCount comes from the subclass, and the implementation passes 0 because nothing is
     * observed.
     */
    protected FragmentBatchDropoffPhotoConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static FragmentBatchDropoffPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentBatchDropoffPhotoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_photo_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBatchDropoffPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is detached and the caller must attach it.
        return ViewDataBinding.<FragmentBatchDropoffPhotoConfirmationBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_photo_confirmation, null, false, component);
    }

    public static FragmentBatchDropoffPhotoConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatchDropoffPhotoConfirmationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view having been inflated from the photo confirmation layout, whose
        // id is used for the lookup.
        return (FragmentBatchDropoffPhotoConfirmationBinding)bind(component, view, R.layout.fragment_batch_dropoff_photo_confirmation);
    }
}
