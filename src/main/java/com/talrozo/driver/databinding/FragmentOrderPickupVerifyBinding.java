/*
 * Declares the typed binding for the fragment_order_pickup_verify layout. It exposes two buttons,
 * a full-name edit field and a signature image as fields, plus one OrderFlowViewModel variable
 * whose setter subclasses implement and whose getter returns the protected field. The static
 * inflate and bind methods pass that layout id to ViewDataBinding.inflateInternal or bind and cast
 * the result. The shorter overloads supply the default binding component.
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
import com.talrozo.driver.ui.orders.OrderFlowViewModel;

import net.zenvevik.ui.views.ExEditText;
import net.zenvevik.ui.views.ExImageView;

public abstract class FragmentOrderPickupVerifyBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton btnContinue;

	@NonNull
	public final MaterialButton btnIssues;

	@NonNull
	public final ExEditText etFullName;

	@NonNull
	public final ExImageView ivSignature;

	/**
	 * Stored by the concrete setViewModel; it is null until a view model is set.
	 */
	@Bindable
	protected OrderFlowViewModel mViewModel;

	/**
	 * The four views arrive already resolved from the inflated tree, and _localFieldCount is
	 * passed through to ViewDataBinding as the number of observed-object slots the subclass may
	 * register.
	 */
	protected FragmentOrderPickupVerifyBinding(Object _bindingComponent, View _root,
			int _localFieldCount, MaterialButton btnContinue, MaterialButton btnIssues,
			ExEditText etFullName, ExImageView ivSignature) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnContinue = btnContinue;
		this.btnIssues = btnIssues;
		this.etFullName = etFullName;
		this.ivSignature = ivSignature;
	}

	public abstract void setViewModel(OrderFlowViewModel viewModel);

	public OrderFlowViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentOrderPickupVerifyBinding inflate(
			@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is not attached and gets no layout params from a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOrderPickupVerifyBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentOrderPickupVerifyBinding) ViewDataBinding.<FragmentOrderPickupVerifyBinding>inflateInternal(inflater, R.layout.fragment_order_pickup_verify, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentOrderPickupVerifyBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOrderPickupVerifyBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentOrderPickupVerifyBinding) ViewDataBinding.<FragmentOrderPickupVerifyBinding>inflateInternal(inflater, R.layout.fragment_order_pickup_verify, root, attachToRoot, bindingComponent);
	}

	/**
	 * The view must have been inflated from fragment_order_pickup_verify for the cast to this type
	 * to hold.
	 */
	public static FragmentOrderPickupVerifyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOrderPickupVerifyBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		return (FragmentOrderPickupVerifyBinding)bind(bindingComponent, view, R.layout.fragment_order_pickup_verify);
	}
}
