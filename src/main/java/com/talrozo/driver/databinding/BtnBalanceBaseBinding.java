/*
 * Typed binding base for the btn_balance_base layout that carries three bindable values: a
 * nullable Boolean enabled flag, a Drawable icon and a String text. The setters are abstract and
 * left to a concrete subclass, while each getter returns its stored field as is, which is null
 * until the matching setter has run. Static inflate and bind overloads create or attach the
 * binding for R.layout.btn_balance_base and pass the default binding component when none is
 * supplied.
 */
package com.talrozo.driver.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public abstract class BtnBalanceBaseBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it has three states: true, false and null.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  /**
   * Subclasses pass as _localFieldCount the number of observable objects they watch.
   */
  protected BtnBalanceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The ids BR.text (177), BR.icon (99) and BR.enabled (70) carry the same names as these three
   * properties.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setEnabled(@Nullable Boolean Enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static BtnBalanceBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_balance_base, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BtnBalanceBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<BtnBalanceBaseBinding>inflateInternal(inflater, R.layout.btn_balance_base, root, attachToRoot, component);
  }

  @NonNull
  public static BtnBalanceBaseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btn_balance_base, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BtnBalanceBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Yields an unattached root that the caller must add to a parent.
    return ViewDataBinding.<BtnBalanceBaseBinding>inflateInternal(inflater, R.layout.btn_balance_base, null, false, component);
  }

  public static BtnBalanceBaseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BtnBalanceBaseBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast expects a view inflated from btn_balance_base.
    return (BtnBalanceBaseBinding)bind(component, view, R.layout.btn_balance_base);
  }
}
