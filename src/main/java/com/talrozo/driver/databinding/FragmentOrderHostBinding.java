/*
 * Declares the host screen's view references and the bindable OrderFlowViewModel, along with
 * static factories that inflate or bind R.layout.fragment_order_host and return the matching
 * binding. Each factory without a bindingComponent argument delegates to its overload with
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and all view
 * updates.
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
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

import net.zenvevik.progresslayouts.ProgressFrameLayout;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentOrderHostBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; getViewModel simply returns it and may give null.
     */
    @Bindable
    protected OrderFlowViewModel mViewModel;
    /**
     * View fields are assigned once in the constructor from the mapped views and never reassigned.
     */
    public final Button btnChat;
    public final ImageView btnRefresh;
    public final ProgressFrameLayout fragmentContainer;
    public final FrameLayout hostArea;
    public final FrameLayout modalContainer;
    public final Toolbar toolbar;
    public final ExTextView tvToolbarTitle;

    protected FragmentOrderHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChat
        , ImageView btnRefresh
        , ProgressFrameLayout fragmentContainer
        , FrameLayout hostArea
        , FrameLayout modalContainer
        , Toolbar toolbar
        , ExTextView tvToolbarTitle
    ) {
        // The local field count passed up sizes the observer slots the subclass registers in.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.btnRefresh = btnRefresh;
        this.fragmentContainer = fragmentContainer;
        this.hostArea = hostArea;
        this.modalContainer = modalContainer;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * The implementation stores the model, registers it for changes and schedules a rebind; null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable OrderFlowViewModel viewModel);

    @Nullable
    public OrderFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, called with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for it, cast to this type.
        return (FragmentOrderHostBinding) androidx.databinding.ViewDataBinding.<FragmentOrderHostBinding>inflateInternal(inflater, R.layout.fragment_order_host, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a container are not
        // applied to the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOrderHostBinding) androidx.databinding.ViewDataBinding.<FragmentOrderHostBinding>inflateInternal(inflater, R.layout.fragment_order_host, null, false, bindingComponent);
    }

    public static FragmentOrderHostBinding bind(@NonNull View view)  {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderHostBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        // The layout id tells bind which binding type to create for the view.
        return (FragmentOrderHostBinding)bind(bindingComponent, view, R.layout.fragment_order_host);
    }

}
