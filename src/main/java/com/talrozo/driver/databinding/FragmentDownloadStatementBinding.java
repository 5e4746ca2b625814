/*
 * Gives typed access to the views of fragment_download_statement: two included button bindings,
 * two text input fields, four linear layouts, two radio groups with four radio buttons, a toolbar
 * and a message text, plus one bindable DownloadStatementViewModel. The constructor takes every
 * view already resolved and links the two included bindings to this one. Inflate and bind
 * overloads resolve to inflateInternal or the base bind with this layout id, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.balance.downloadStatement.DownloadStatementViewModel;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentDownloadStatementBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final BtnBalanceBaseBinding btnBack;

  @NonNull
  public final BtnBalanceBaseBinding btnDownload;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final LinearLayout lContainerFrom;

  @NonNull
  public final LinearLayout lContainerTo;

  @NonNull
  public final RadioButton rbCsv;

  @NonNull
  public final RadioButton rbDownload;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPdf;

  @NonNull
  public final RadioGroup rgDestination;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextView tvMessage;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LinearLayout vSuccess;

  /**
   * The single bindable variable; this layout declares no host variable.
   */
  @Bindable
  protected DownloadStatementViewModel mViewModel;

  /**
   * Arguments follow the field order, and _localFieldCount goes straight to the base class.
   */
  protected FragmentDownloadStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BtnBalanceBaseBinding btnBack, BtnBalanceBaseBinding btnDownload,
      TextInputEditText etDateFrom, TextInputEditText etDateTo, LinearLayout lContainerFrom,
      LinearLayout lContainerTo, RadioButton rbCsv, RadioButton rbDownload, RadioButton rbEmail,
      RadioButton rbPdf, RadioGroup rgDestination, RadioGroup rgFormat, Toolbar toolbar,
      ExTextView tvMessage, LinearLayout vContainer, LinearLayout vSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    // Marks the included binding as contained by this one, so its rebind requests are routed
    // through this binding and run with it.
    setContainedBinding(this.btnBack);
    this.btnDownload = btnDownload;
    // The download button gets the same linking; without it, the included binding would schedule
    // its own rebinds apart from this one.
    setContainedBinding(this.btnDownload);
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.lContainerFrom = lContainerFrom;
    this.lContainerTo = lContainerTo;
    this.rbCsv = rbCsv;
    this.rbDownload = rbDownload;
    this.rbEmail = rbEmail;
    this.rbPdf = rbPdf;
    this.rgDestination = rgDestination;
    this.rgFormat = rgFormat;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.vContainer = vContainer;
    this.vSuccess = vSuccess;
  }

  /**
   * Subclasses store the view model, and the getter below returns whatever was stored, null until
   * then.
   */
  public abstract void setViewModel(@Nullable DownloadStatementViewModel viewModel);

  @Nullable
  public DownloadStatementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root immediately; false only uses root for
    // layout params.
    return ViewDataBinding.<FragmentDownloadStatementBinding>inflateInternal(inflater, R.layout.fragment_download_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller attaches the returned root view, and its LayoutParams wait
    // until then.
    return ViewDataBinding.<FragmentDownloadStatementBinding>inflateInternal(inflater, R.layout.fragment_download_statement, null, false, component);
  }

  public static FragmentDownloadStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDownloadStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_download_statement.
    return (FragmentDownloadStatementBinding)bind(component, view, R.layout.fragment_download_statement);
  }
}
