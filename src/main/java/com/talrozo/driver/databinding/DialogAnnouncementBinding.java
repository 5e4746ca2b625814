/*
 * Typed access to the announcement dialog layout: the dismiss text view as a final field, plus a
 * bindable AnnouncementDialog host from which the bound views take their content. The static
 * inflate and bind overloads resolve through ViewDataBinding with R.layout.dialog_announcement and
 * cast the result to this type.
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

import com.talrozo.driver.R;
import com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog;

import net.zenvevik.ui.views.ExTextView;

public abstract class DialogAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView btnDismiss;

  @Bindable
  protected AnnouncementDialog mHost;

  protected DialogAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
  }

  public abstract void setHost(@Nullable AnnouncementDialog host);

  @Nullable
  public AnnouncementDialog getHost() {
    return mHost;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params. With true, the inflated
    // view is also added to root.
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, null, false, component);
  }

  public static DialogAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_announcement layout.
    return (DialogAnnouncementBinding)bind(component, view, R.layout.dialog_announcement);
  }
}
