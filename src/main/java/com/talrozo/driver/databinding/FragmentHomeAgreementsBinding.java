/*
 * Declares the binding type for the home agreements layout. It holds public fields for six views,
 * the two bindable variables (a HomeAgreementsFragment host and a HomeAgreementsViewModel) with
 * abstract setters, and static factories that inflate fragment_home_agreements or attach to a view
 * of it. FragmentHomeAgreementsBindingImpl extends this class and supplies the setters and the
 * view updates. Callers get an instance from inflate or bind and then assign the variables through
 * the setters.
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

public abstract class FragmentHomeAgreementsBinding extends ViewDataBinding {
          @NonNull
        public final com.google.android.material.button.MaterialButton btnContinue;
          @NonNull
        public final net.zenvevik.ui.views.ExTextView btnNotInterested;
          @NonNull
        public final androidx.appcompat.widget.AppCompatCheckBox cbAgree;
          @NonNull
        public final android.widget.FrameLayout modalContainer;
          @NonNull
        public final androidx.core.widget.ContentLoadingProgressBar progressBar;
          @NonNull
        public final android.webkit.WebView webView;
        /**
         * These fields are written only through the subclass setters; the getters return them as
         * stored, which is null before a setter runs.
         */
        @Bindable
    protected com.talrozo.driver.ui.HomeAgreementsFragment mHost;
        @Bindable
    protected com.talrozo.driver.ui.HomeAgreementsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots to track; the subclass passes
     * 2.
     */
    protected FragmentHomeAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , net.zenvevik.ui.views.ExTextView btnNotInterested
        , androidx.appcompat.widget.AppCompatCheckBox cbAgree
        , android.widget.FrameLayout modalContainer
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnNotInterested = btnNotInterested;
        this.cbAgree = cbAgree;
        this.modalContainer = modalContainer;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    /**
     * Abstract so that the implementation can register the host for change events and mark it
     * dirty when assigning it.
     */
    public abstract void setHost(@Nullable com.talrozo.driver.ui.HomeAgreementsFragment Host);
    @Nullable
    public com.talrozo.driver.ui.HomeAgreementsFragment getHost() {
        return mHost;
    }
    public abstract void setViewModel(@Nullable com.talrozo.driver.ui.HomeAgreementsViewModel ViewModel);
    @Nullable
    public com.talrozo.driver.ui.HomeAgreementsViewModel getViewModel() {
        return mViewModel;
    }

  /**
   * The layout is always fragment_home_agreements and the default binding component is used;
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentHomeAgreementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeAgreementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAgreementsBinding>inflateInternal(inflater, R.layout.fragment_home_agreements, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentHomeAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomeAgreementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAgreementsBinding>inflateInternal(inflater, R.layout.fragment_home_agreements, null, false, component);
  }
  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentHomeAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeAgreementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build, so the result can be cast to
    // this type.
    return (FragmentHomeAgreementsBinding)bind(component, view, R.layout.fragment_home_agreements);
  }
}
