/*
 * Declares the typed view holder for the connect-screen layout. It exposes a back image view and a
 * web view, and holds a bindable host fragment that subclasses set through setHost. All static
 * inflate and bind helpers target one layout resource, and the shorter overloads supply
 * DataBindingUtil's default component. getHost returns only what a subclass stored in mHost, so it
 * is null before setHost runs.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.payment.StripeConnectFragment;

import net.zenvevik.ui.views.ExImageView;

public abstract class FragmentStripeConnectBinding extends ViewDataBinding {
  @NonNull
  public final ExImageView ivBack;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views it has already found plus the number of observable slots, which the
   * base class uses to size its listener table.
   */
  protected FragmentStripeConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExImageView ivBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webView = webView;
  }

  public abstract void setHost(@Nullable StripeConnectFragment host);

  @Nullable
  public StripeConnectFragment getHost() {
    return mHost;
  }

  @Bindable
  protected StripeConnectFragment mHost;

  @NonNull
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStripeConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stripe_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view gets no container layout
    // parameters until the caller adds it somewhere.
    return (FragmentStripeConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stripe_connect, null, false, component);
  }

  @NonNull
  public static FragmentStripeConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStripeConnectBinding)bind(component, view, R.layout.fragment_stripe_connect);
  }
}
