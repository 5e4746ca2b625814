/*
 * Exposes the photo-proof step of batch pickup: continue and issues buttons, a message field with
 * its input layout, a photo image view and a retake-photo text. It also holds one bindable batch
 * flow view model. The inflate overloads build the fragment_batch_pickup_photo_proof tree, bind
 * wraps one already inflated, and overloads without a component argument use the default binding
 * component. setViewModel is abstract, for a subclass that stores the value and schedules a
 * rebind. getViewModel returns what was last stored, or null before any call.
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

public abstract class FragmentBatchPickupPhotoProofBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  @NonNull
  public final ExTextView tvRetakePhoto;

  /**
   * Holds the view model used by layout expressions. It is written only through the subclass's
   * setter.
   */
  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * The six views arrive already located, in the same order as the fields. The local field count
   * sizes the base class's observer slots.
   */
  protected FragmentBatchPickupPhotoProofBinding(Object _bindingComponent, View _root,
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
  public static FragmentBatchPickupPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchPickupPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchPickupPhotoProofBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup_photo_proof, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchPickupPhotoProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchPickupPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<FragmentBatchPickupPhotoProofBinding>inflateInternal(inflater, R.layout.fragment_batch_pickup_photo_proof, null, false, component);
  }

  public static FragmentBatchPickupPhotoProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from fragment_batch_pickup_photo_proof.
   */
  @Deprecated
  public static FragmentBatchPickupPhotoProofBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchPickupPhotoProofBinding)bind(component, view, R.layout.fragment_batch_pickup_photo_proof);
  }
}
