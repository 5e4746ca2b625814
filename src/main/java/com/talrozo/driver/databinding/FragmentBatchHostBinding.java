/*
 * Abstract binding for the batch host layout. It exposes a chat button, a refresh image, a
 * progress frame layout, two frame layouts named host area and modal container, a toolbar and its
 * title text as final fields, and holds a bindable BatchFlowViewModel. The static inflate and bind
 * overloads create the binding for R.layout.fragment_batch_host, or attach it to an existing view,
 * falling back to the default binding component.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

import net.zenvevik.progresslayouts.ProgressFrameLayout;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentBatchHostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChat;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ProgressFrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout hostArea;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextView tvToolbarTitle;

  /**
   * Holds the view model set through the subclass's setViewModel. getViewModel returns it, and it
   * is null until a view model is set.
   */
  @Bindable
  protected BatchFlowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. Each
   * view is assigned once here and never changes.
   */
  protected FragmentBatchHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChat, ImageView btnRefresh, ProgressFrameLayout fragmentContainer,
      FrameLayout hostArea, FrameLayout modalContainer, Toolbar toolbar, ExTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnRefresh = btnRefresh;
    this.fragmentContainer = fragmentContainer;
    this.hostArea = hostArea;
    this.modalContainer = modalContainer;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

  @Nullable
  public BatchFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBatchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBatchHostBinding)ViewDataBinding.<FragmentBatchHostBinding>inflateInternal(inflater, R.layout.fragment_batch_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return (FragmentBatchHostBinding)ViewDataBinding.<FragmentBatchHostBinding>inflateInternal(inflater, R.layout.fragment_batch_host, null, false, component);
  }

  public static FragmentBatchHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout, then casts it to this
    // type.
    return (FragmentBatchHostBinding)bind(component, view, R.layout.fragment_batch_host);
  }
}
