/*
 * Typed binding base for activity_main. It exposes the layout's retry button, no-internet
 * container, drawer, menu container and title view as final fields and stores a nullable
 * MainViewModel. setViewModel is abstract: the concrete subclass stores the model, watches it and
 * schedules a rebind, while getViewModel returns the stored reference, which is null until set.
 * The static inflate and bind overloads all resolve to R.layout.activity_main and use the default
 * binding component when none is given.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.MainViewModel;

import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ExButton btnRetry;

  @NonNull
  public final FrameLayout containerNoInternet;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentMenu;

  @Bindable
  @Nullable
  protected MainViewModel mViewModel;

  @NonNull
  public final ExTextView tvTitle;

  /**
   * The concrete subclass casts these views out of the array built by mapBindings before passing
   * them in, and it gives _localFieldCount as 1, a single watch slot for the view model.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExButton btnRetry, FrameLayout containerNoInternet, DrawerLayout drawerLayout,
      FrameLayout fragmentMenu, ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.containerNoInternet = containerNoInternet;
    this.drawerLayout = drawerLayout;
    this.fragmentMenu = fragmentMenu;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Returns a binding whose root has no parent, so attaching it is the caller's job.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Binds an existing view, and the cast expects that view to come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
