/*
 * Holds seven bindable values and two view references for the drop-off check layout. Static
 * factories inflate that layout or attach to an existing root and return this type. The values sit
 * in protected fields read by plain getters. The setters are abstract, so a subclass decides how
 * each change reaches the views.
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

import net.zenvevik.ui.views.ExTextView;

public abstract class ItemOrderDropoffCheckBinding extends ViewDataBinding {
  /**
   * btnCall and showAll are handed in by the subclass constructor from the mapped layout and stay
   * fixed for the binding's life.
   */
  @NonNull
  public final MaterialButton btnCall;

  @Bindable
  protected Boolean mAllowShowAll;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mHasClientPhone;

  /**
   * Held as a listener object so the layout can attach it to a view; this class only stores and
   * returns it.
   */
  @Bindable
  protected View.OnClickListener mLoadClientPhone;

  @Bindable
  protected Integer mStep;

  @Bindable
  protected String mText;

  @Bindable
  protected String mTitle;

  @NonNull
  public final ExTextView showAll;

  /**
   * The subclass passes the two views it found while mapping the layout; _localFieldCount is its
   * number of observed slots.
   */
  protected ItemOrderDropoffCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCall, ExTextView showAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.showAll = showAll;
  }

  public abstract void setAllowShowAll(Boolean allowShowAll);

  public Boolean getAllowShowAll() {
    return mAllowShowAll;
  }

  public abstract void setChecked(Boolean checked);

  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setHasClientPhone(Boolean hasClientPhone);

  public Boolean getHasClientPhone() {
    return mHasClientPhone;
  }

  public abstract void setLoadClientPhone(View.OnClickListener loadClientPhone);

  public View.OnClickListener getLoadClientPhone() {
    return mLoadClientPhone;
  }

  public abstract void setStep(Integer step);

  public Integer getStep() {
    return mStep;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemOrderDropoffCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take a component are deprecated and accept it as a plain Object; this one
    // supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDropoffCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderDropoffCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_dropoff_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDropoffCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDropoffCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return (ItemOrderDropoffCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_dropoff_check, null, false, component);
  }

  public static ItemOrderDropoffCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDropoffCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order_dropoff_check; the base bind resolves the binding
    // for that layout id, and the result is cast to this type.
    return (ItemOrderDropoffCheckBinding)bind(component, view, R.layout.item_order_dropoff_check);
  }
}
