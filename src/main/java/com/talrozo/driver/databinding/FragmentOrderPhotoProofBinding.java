/*
 * Declares the photo proof layout's handles: the continue and issues buttons, the message field
 * and its layout, the photo view and the retake text. It also holds an OrderFlowViewModel as the
 * single bindable variable. The subclass implements setViewModel and stores into mViewModel, which
 * getViewModel returns. Instances come from inflating fragment_order_photo_proof through the
 * inflate overloads or from bind on an existing root view. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentOrderPhotoProofBinding extends ViewDataBinding {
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
   * Held here so getViewModel can return it. The subclass setter writes it, and the subclass reads
   * it when rebinding.
   */
  @Bindable
  protected OrderFlowViewModel mViewModel;

  /**
   * The six views arrive already mapped from the inflated hierarchy and are kept as public final
   * fields.
   */
  protected FragmentOrderPhotoProofBinding(Object _bindingComponent, View _root,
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

  @Nullable
  public OrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

  /**
   * attachToRoot decides whether the new layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOrderPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPhotoProofBinding>inflateInternal(inflater, R.layout.fragment_order_photo_proof, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentOrderPhotoProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPhotoProofBinding>inflateInternal(inflater, R.layout.fragment_order_photo_proof, null, false, component);
  }

  /**
   * view is expected to be the root of fragment_order_photo_proof, since the lookup uses that
   * layout id.
   */
  public static FragmentOrderPhotoProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPhotoProofBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderPhotoProofBinding)bind(component, view, R.layout.fragment_order_photo_proof);
  }
}
