/*
 * Abstract binding for the drop-off verification layout. It exposes the continue and issues
 * buttons, the full-name field and the signature image as final fields, and holds a bindable view
 * model that a subclass sets. The static inflate and bind overloads create the binding for
 * R.layout.fragment_batch_dropoff_verify, or attach it to an already inflated view. When no
 * component is given, they use the default binding component.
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

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import net.zenvevik.ui.views.ExEditText;
import net.zenvevik.ui.views.ExImageView;

public abstract class FragmentBatchDropoffVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnIssues;

  @NonNull
  public final ExEditText etFullName;

  @NonNull
  public final ExImageView ivSignature;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set, which is what
   * getViewModel then returns.
   */
  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * The subclass passes in the mapped views. Each one is assigned once here and never replaced.
   */
  protected FragmentBatchDropoffVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
      ExEditText etFullName, ExImageView ivSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnIssues = btnIssues;
    this.etFullName = etFullName;
    this.ivSignature = ivSignature;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBatchDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component to the deprecated overloads
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBatchDropoffVerifyBinding)ViewDataBinding.<FragmentBatchDropoffVerifyBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchDropoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return (FragmentBatchDropoffVerifyBinding)ViewDataBinding.<FragmentBatchDropoffVerifyBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_verify, null, false, component);
  }

  public static FragmentBatchDropoffVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchDropoffVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or looks up the binding for a view that was already inflated from this layout, then
    // casts it to this type.
    return (FragmentBatchDropoffVerifyBinding)bind(component, view, R.layout.fragment_batch_dropoff_verify);
  }
}
