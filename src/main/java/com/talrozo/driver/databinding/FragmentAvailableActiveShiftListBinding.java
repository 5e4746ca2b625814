/*
 * Gives typed access to the shift layout, which holds two lists, active and available shifts, each
 * with its own recycler and refresh layout. The layout also has a toolbar, a title text, an
 * empty-state area and two buttons. An instance comes from an inflate or bind factory, and every
 * one of them resolves through ViewDataBinding to fragment_available_active_shift_list. The
 * concrete subclass implements the host and view model setters, and the getters return whatever
 * those setters last stored.
 */
package com.talrozo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.talrozo.driver.R;
import com.talrozo.driver.ui.MainViewModel;
import com.talrozo.driver.ui.shift.lists.AvailableActiveShiftListFragment;

import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentAvailableActiveShiftListBinding extends ViewDataBinding {
    /**
     * Exposed as a plain field. The subclass binds no values to this area, the title or the two
     * buttons, so any change to them has to come from calling code.
     */
    @NonNull
    public final LinearLayout areaNoAvailableShifts;
    @NonNull
    public final MaterialButton btnLearnMore;
    @NonNull
    public final MaterialButton btnSignMeUp;
    @NonNull
    public final RecyclerView recyclerActive;
    @NonNull
    public final RecyclerView recyclerAvailable;
    /**
     * Both refresh layouts are set from the same busy value by the subclass, so they always show
     * the same state.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayoutActive;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutAvailable;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ExTextView txtTitle;
    /**
     * Stored by the subclass setter, so getHost returns null until setHost has run.
     */
    @Bindable
    protected AvailableActiveShiftListFragment mHost;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The views arrive already resolved, and their position in the argument list decides which
     * field each one fills. The two recyclers and the two refresh layouts share a type, so
     * swapping their order in the subclass call would still compile but bind the wrong list.
     */
    protected FragmentAvailableActiveShiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout areaNoAvailableShifts, MaterialButton btnLearnMore, MaterialButton btnSignMeUp, RecyclerView recyclerActive, RecyclerView recyclerAvailable, SwipeRefreshLayout refreshLayoutActive, SwipeRefreshLayout refreshLayoutAvailable, Toolbar toolbar, ExTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaNoAvailableShifts = areaNoAvailableShifts;
        this.btnLearnMore = btnLearnMore;
        this.btnSignMeUp = btnSignMeUp;
        this.recyclerActive = recyclerActive;
        this.recyclerAvailable = recyclerAvailable;
        this.refreshLayoutActive = refreshLayoutActive;
        this.refreshLayoutAvailable = refreshLayoutAvailable;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation registers for property changes on the host so that changes to its item
     * layout selector trigger a rebind.
     */
    public abstract void setHost(@Nullable AvailableActiveShiftListFragment host);

    @Nullable
    public AvailableActiveShiftListFragment getHost() {
        return mHost;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAvailableActiveShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so this overload and the four-argument one end in the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAvailableActiveShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAvailableActiveShiftListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_available_active_shift_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAvailableActiveShiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAvailableActiveShiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns an unattached root, which the caller must
        // add to a container.
        return (FragmentAvailableActiveShiftListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_available_active_shift_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAvailableActiveShiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAvailableActiveShiftListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_available_active_shift_list rather than
        // creating one, so the view must come from that layout.
        return (FragmentAvailableActiveShiftListBinding) bind(bindingComponent, view, R.layout.fragment_available_active_shift_list);
    }
}
