/*
 * Declares the typed view holder for the batch drop-off packages layout: three button fields fixed
 * in the constructor, plus a host fragment and a flow view model whose setters are abstract so an
 * implementing subclass stores them and schedules the UI refresh. Every static inflate and bind
 * overload resolves to the same layout resource. The shorter forms fill in DataBindingUtil's
 * default component and delegate to the longer ones. bind attaches to a view that is already
 * inflated instead of creating one.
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
import com.talrozo.driver.ui.orders.batches.BatchBasePackageFragment;
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel;

public abstract class FragmentBatchDropoffPackagesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnIssues;

    @NonNull
    public final MaterialButton btnScan;

    /**
     * Stored by the subclass's setHost and returned unchanged by getHost; it stays null until a
     * host is set.
     */
    @Bindable
    protected BatchBasePackageFragment mHost;

    @Bindable
    protected BatchFlowViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register for change
     * tracking; the buttons are views already located in the inflated hierarchy.
     */
    protected FragmentBatchDropoffPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnContinue, MaterialButton btnIssues, MaterialButton btnScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnIssues = btnIssues;
        this.btnScan = btnScan;
    }

    public abstract void setHost(@Nullable BatchBasePackageFragment host);

    @Nullable
    public BatchBasePackageFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable BatchFlowViewModel viewModel);

    @Nullable
    public BatchFlowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBatchDropoffPackagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPackagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent of the inflated view only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentBatchDropoffPackagesBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_packages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBatchDropoffPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatchDropoffPackagesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is detached and must be added by the
        // caller.
        return ViewDataBinding.<FragmentBatchDropoffPackagesBinding>inflateInternal(inflater, R.layout.fragment_batch_dropoff_packages, null, false, component);
    }

    public static FragmentBatchDropoffPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatchDropoffPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_batch_dropoff_packages, since bind
        // looks the binding up by that layout id.
        return (FragmentBatchDropoffPackagesBinding)bind(component, view, R.layout.fragment_batch_dropoff_packages);
    }
}
