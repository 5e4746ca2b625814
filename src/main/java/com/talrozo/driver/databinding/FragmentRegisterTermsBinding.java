/*
 * Exposes the views of the fragment_register_terms layout as typed final fields and holds two
 * bound variables, a TermsFragment host and a TermsViewModel. FragmentRegisterTermsBindingImpl
 * passes the views in through the constructor and implements both setters. The static inflate and
 * bind methods create or attach an instance for this one layout.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.register.TermsFragment;
import com.talrozo.driver.ui.auth.register.TermsViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentRegisterTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ExTextView btnNotInterested;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final WebView webView;

  /**
   * Only setHost in the subclass writes this, and the subclass reads urlLoading from it. getHost
   * returns null until a host is set.
   */
  @Bindable
  protected TermsFragment mHost;

  /**
   * Only setViewModel in the subclass writes this. getViewModel returns it unchanged.
   */
  @Bindable
  protected TermsViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one observable slot for the host and one for the
   * view model.
   */
  protected FragmentRegisterTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, ExTextView btnNotInterested,
      AppCompatCheckBox cbAgree, ImageView ivBack, FrameLayout modalContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNotInterested = btnNotInterested;
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.modalContainer = modalContainer;
    this.webView = webView;
  }

  /**
   * The subclass implements this and the view model setter the same way: each registers its value
   * for change events, sets its own dirty bit and requests a rebind.
   */
  public abstract void setHost(@Nullable TermsFragment host);

  @Nullable
  public TermsFragment getHost() {
    return mHost;
  }

  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  @Nullable
  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_register_terms through the default component and attaches it to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterTermsBinding>inflateInternal(inflater, R.layout.fragment_register_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterTermsBinding>inflateInternal(inflater, R.layout.fragment_register_terms, null, false, component);
  }

  @NonNull
  public static FragmentRegisterTermsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_register_terms layout, because the cast in the
    // overload below assumes this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterTermsBinding)bind(component, view, R.layout.fragment_register_terms);
  }
}
