/*
 * Declares the typed binding for the fragment_order_pickup_packages layout. It exposes three
 * buttons as fields, plus a host fragment and an OrderFlowViewModel that subclasses store through
 * the abstract setters and that the getters read back from the protected fields. The static
 * inflate and bind methods pass that layout id to ViewDataBinding.inflateInternal or bind and cast
 * the result to this type. The shorter overloads only add the default binding component.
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
import com.talrozo.driver.ui.orders.OrderBasePackageFragment;
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

public abstract class FragmentOrderPickupPackagesBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton btnContinue;

	@NonNull
	public final MaterialButton btnIssues;

	@NonNull
	public final MaterialButton btnScan;

	/**
	 * Written by the concrete setHost; getHost returns whatever was last stored here, which is
	 * null until a host is set.
	 */
	@Bindable
	protected OrderBasePackageFragment mHost;

	@Bindable
	protected OrderFlowViewModel mViewModel;

	/**
	 * The buttons arrive already resolved from the inflated view tree, and _localFieldCount is
	 * passed through to ViewDataBinding as the number of observed-object slots the subclass may
	 * register.
	 */
	protected FragmentOrderPickupPackagesBinding(Object _bindingComponent, View _root,
			int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
			MaterialButton btnScan) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnContinue = btnContinue;
		this.btnIssues = btnIssues;
		this.btnScan = btnScan;
	}

	public abstract void setHost(OrderBasePackageFragment host);

	public OrderBasePackageFragment getHost() {
		return mHost;
	}

	public abstract void setViewModel(OrderFlowViewModel viewModel);

	public OrderFlowViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentOrderPickupPackagesBinding inflate(
			@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is not attached and gets no layout params from a
		// container; the caller must attach it.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOrderPickupPackagesBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentOrderPickupPackagesBinding) ViewDataBinding.<FragmentOrderPickupPackagesBinding>inflateInternal(inflater, R.layout.fragment_order_pickup_packages, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentOrderPickupPackagesBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOrderPickupPackagesBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds as long as the layout id maps to a subclass of this type; attachToRoot
		// goes straight to the inflater.
		return (FragmentOrderPickupPackagesBinding) ViewDataBinding.<FragmentOrderPickupPackagesBinding>inflateInternal(inflater, R.layout.fragment_order_pickup_packages, root, attachToRoot, bindingComponent);
	}

	public static FragmentOrderPickupPackagesBinding bind(@NonNull View view) {
		// The view must have been inflated from fragment_order_pickup_packages for the cast to
		// this type to hold.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOrderPickupPackagesBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		return (FragmentOrderPickupPackagesBinding)bind(bindingComponent, view, R.layout.fragment_order_pickup_packages);
	}
}
