/*
 * Binds the packages dialog to its PackagesDialog host: order id, point address and package count
 * go to text views, point index and type go to an included widget_point_type binding, and the
 * host's package list goes to a LinearLayout whose item layout comes from mCallback8. setHost, and
 * change events from the host's order and point view models, set bits in mDirtyFlags and request a
 * rebind; executeBindings then snapshots and clears those bits and refreshes only the views those
 * bits cover. The included binding is invalidated, checked for pending work and given the
 * lifecycle owner alongside this one, and is executed at the end of each pass.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.orders.OrderPointViewModel;
import com.talrozo.driver.ui.orders.OrderViewModel;
import com.talrozo.driver.ui.orders.dialogs.PackagesDialog;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;
import net.zenvevik.ui.views.ExButton;
import net.zenvevik.ui.views.ExTextView;

public class DialogPackagesBindingImpl extends DialogPackagesBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 5 are tagged views, 6 the included layout and 7 the
        // cancel button.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1, and its binding object is placed in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {6},
            new int[] {R.layout.widget_point_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final WidgetPointTypeBinding mboundView11;
    @NonNull
    private final ExTextView mboundView2;
    @NonNull
    private final ExTextView mboundView3;
    @NonNull
    private final ExTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback8;

    public DialogPackagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for host.order and 1 for host.point, as registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (ExButton) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (WidgetPointTypeBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This binding is the listener, so every item layout comes from
        // _internalCallbackGetItemLayout.
        mCallback8 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices: each mask in executeBindings (0xf, 0xd, 0xc, 0xe) contains
                // it, so the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 98 is the host; other ids return false, and a value that is not a PackagesDialog
        // fails the cast.
        if (98 == variableId) {
            setHost((PackagesDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable PackagesDialog Host) {
        this.mHost = Host;
        synchronized(this) {
                // Bit 0x4 is in all three masks, so a new host refreshes the order id, the package
                // list and the point views.
                mDirtyFlags |= 0x4L;
        }
        // Listeners of the host property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the order, 1 for the point.
        switch (localFieldId) {
            case 0 :
                return onChangeHostOrder((OrderViewModel) object, fieldId);
            case 1 :
                return onChangeHostPoint((OrderPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostOrder(OrderViewModel HostOrder, int fieldId) {
        // Only property id 0 sets bit 0x1, which refreshes the order id; other ids return false
        // and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHostPoint(OrderPointViewModel HostPoint, int fieldId) {
        // Only property id 0 sets bit 0x2, which refreshes the point texts and the include; other
        // ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notification arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hostOrderOrderId = null;
        PackagesDialog host = mHost;
        String hostPointIndex = null;
        boolean hostPointShowIndex = false;
        int hostPointPackageCount = 0;
        String hostPointTypeString = null;
        String stringPackageCountPackages = null;
        OrderViewModel hostOrder = null;
        String hostPointAddress = null;
        List<com.talrozo.driver.ui.orders.OrderFlowViewModel.PackageState> hostPackageCodes = null;
        OrderPointViewModel hostPoint = null;

        // dirty bits: 0x1 host.order, 0x2 host.point, 0x4 host, 0x8 all, 0x10/0x20 showIndex false/true
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined: the order id is recomputed for an order change, a
            // new host or full invalidation, but not for a point-only change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (host != null) {
                        // read host.order
                        hostOrder = host.getOrder();
                    }
                    // Re-registers slot 0 on the current order each time, so after a host change
                    // notifications come from the new order and reach onChangeHostOrder.
                    updateRegistration(0, hostOrder);

                    if (hostOrder != null) {
                        // read host.order.orderId
                        hostOrderOrderId = hostOrder.getOrderId();
                    }
            }
            // 0xc is 0x4 and 0x8: the package list has no observed source, so only a new host or
            // full invalidation reloads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (host != null) {
                        // read host.packageCodes
                        hostPackageCodes = host.getPackageCodes();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8. Example: a point change alone gives dirtyFlags 0x2; 0x2 &
            // 0xd and 0x2 & 0xc are both 0, so only this branch and the point view updates run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (host != null) {
                        // read host.point
                        hostPoint = host.getPoint();
                    }
                    // Follows the current point in slot 1, so its changes reach onChangeHostPoint.
                    updateRegistration(1, hostPoint);

                    if (hostPoint != null) {
                        hostPointShowIndex = hostPoint.getShowIndex();
                        hostPointPackageCount = hostPoint.getPackageCount();
                        hostPointTypeString = hostPoint.getTypeString();
                        hostPointAddress = hostPoint.getAddress();
                    }
                    // Bits 0x20 and 0x10 live only in the local copy, recording showIndex for this
                    // pass; they never reach mDirtyFlags.
                    if(hostPointShowIndex) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // Example: a count of 3 gives "3 packages"; with no point the count stays 0,
                    // giving "0 packages".
                    stringPackageCountPackages = hostPointPackageCount + " packages";
            }
        }

        // The index string is built only when showIndex was true in this pass, so a hidden index
        // is never formatted.
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.valueOf(host.point.index)
            hostPointIndex = String.valueOf(hostPoint != null ? hostPoint.getIndex() : 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: index 4 with showIndex true passes "4"; with showIndex false the include
            // receives null.
            this.mboundView11.setIndex(hostPointShowIndex ? hostPointIndex : null);
            this.mboundView11.setType(hostPointTypeString);
            TextViewBindingAdapter.setText(this.mboundView3, hostPointAddress);
            TextViewBindingAdapter.setText(this.mboundView4, stringPackageCountPackages);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, hostOrderOrderId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Hands the package list and mCallback8, which picks item layouts, to the adapter for
            // mboundView5; no click listener is passed.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView5, hostPackageCodes, mCallback8, (OnItemClickedListener)null, null);
        }
        // Runs the include's pending bindings now, so setIndex and setType appear in this same
        // pass.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, Object callbackArg_1) {
        return R.layout.item_dialog_package;
    }

    /**
     * Replaced with 0x8 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
