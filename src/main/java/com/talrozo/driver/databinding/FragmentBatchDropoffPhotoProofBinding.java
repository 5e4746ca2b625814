/*
 * Declares the typed view holder for the batch drop-off photo proof layout: continue and issues
 * buttons, a message input with its layout wrapper, a photo image view and a retake text view,
 * plus a BatchFlowViewModel variable. The view fields are fixed at construction. setViewModel is
 * abstract so the implementing subclass stores the model and schedules the UI update, and
 * getViewModel returns what was stored. The static inflate and bind overloads all target
 * fragment_batch_dropoff_photo_proof, with the shorter ones supplying DataBindingUtil's default
 * component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchDropoffPhotoProofBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnIssues;

    /**
     * The editable text field itself; textInputLayoutMessage is its surrounding layout.
     */
    @NonNull
    public final TextInputEditText etMessage;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextInputLayout textInputLayoutMessage;

    @NonNull
    public final ExTextView tvRetakePhoto;

    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected BatchFlowViewModel mViewModel;

    /**
     * Each view argument is a view already found in the inflated hierarchy, and the final fields
     * keep them fixed for the life of the binding.
     */
    protected FragmentBatchDropoffPhotoProofBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
        TextInputEditText etMessage, ImageView ivPhoto, TextInputLayout textInputLayoutMessage,
        ExTextView tvRetakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnIssues = btnIssues;
        this.etMessage = etMessage;
        this.ivPhoto = ivPhoto;
        this.textInputLayoutMessage = textInputLayoutMessage;
        this.tvRetakePhoto = tvRetakePhoto;
    }

    public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

    @Nullable
    public BatchFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBatchDropoffPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentBatchDropoffPhotoProofBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_photo_proof, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBatchDropoffPhotoProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is detached.
        return ViewDataBinding.<FragmentBatchDropoffPhotoProofBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_photo_proof, null, false, component);
    }

    public static FragmentBatchDropoffPhotoProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatchDropoffPhotoProofBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view came from the photo proof layout, since bind locates the binding
        // by that layout id.
        return (FragmentBatchDropoffPhotoProofBinding)bind(component, view, R.layout.fragment_batch_dropoff_photo_proof);
    }
}
