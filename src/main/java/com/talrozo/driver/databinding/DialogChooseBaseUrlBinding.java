/*
 * Declares view handles and the host variable for a dialog made of a group of MaterialButtons, two
 * TextInputEditText fields with their TextInputLayouts, and a container frame. The constructor
 * keeps the views a subclass hands it, and setHost is left to that subclass. The static inflate
 * and bind overloads all reach dialog_choose_base_url, using either DataBindingUtil's default
 * component or one passed in.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.auth.ChooseApiFragment;

public abstract class DialogChooseBaseUrlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCopyToken;

  @NonNull
  public final MaterialButton btnCustom;

  @NonNull
  public final MaterialButton btnDev;

  @NonNull
  public final MaterialButton btnNewQa;

  @NonNull
  public final MaterialButton btnProd;

  @NonNull
  public final MaterialButton btnQa;

  @NonNull
  public final MaterialButton btnStg;

  @NonNull
  public final FrameLayout containerDialog;

  @NonNull
  public final TextInputEditText etUrl;

  @NonNull
  public final TextInputEditText etUrlGraphql;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout tilUrlGraphql;

  @Bindable
  protected ChooseApiFragment mHost;

  /**
   * Thirteen views arrive by position; eight of them share the MaterialButton type, so the
   * compiler cannot catch a swapped argument order.
   */
  protected DialogChooseBaseUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnCopyToken,
      MaterialButton btnCustom, MaterialButton btnDev, MaterialButton btnNewQa,
      MaterialButton btnProd, MaterialButton btnQa, MaterialButton btnStg,
      FrameLayout containerDialog, TextInputEditText etUrl, TextInputEditText etUrlGraphql,
      TextInputLayout textInputLayoutEmail, TextInputLayout tilUrlGraphql) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopyToken = btnCopyToken;
    this.btnCustom = btnCustom;
    this.btnDev = btnDev;
    this.btnNewQa = btnNewQa;
    this.btnProd = btnProd;
    this.btnQa = btnQa;
    this.btnStg = btnStg;
    this.containerDialog = containerDialog;
    this.etUrl = etUrl;
    this.etUrlGraphql = etUrlGraphql;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.tilUrlGraphql = tilUrlGraphql;
  }

  /**
   * Returns what setHost last stored, or null before any host is set.
   */
  public ChooseApiFragment getHost() {
    return mHost;
  }

  public abstract void setHost(@Nullable ChooseApiFragment host);

  @NonNull
  public static DialogChooseBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseBaseUrlBinding>inflateInternal(inflater, R.layout.dialog_choose_base_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller must attach the returned root itself.
    return ViewDataBinding.<DialogChooseBaseUrlBinding>inflateInternal(inflater, R.layout.dialog_choose_base_url, null, false, component);
  }

  public static DialogChooseBaseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseBaseUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from dialog_choose_base_url.
    return (DialogChooseBaseUrlBinding)bind(component, view, R.layout.dialog_choose_base_url);
  }
}
