/*
 * Binds the vehicles list screen: it fills a RecyclerView with the view model's vehicle items,
 * each shown with the item_vehicle layout, and switches visibility between the list container, two
 * add buttons and an empty-state image and text. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, reads vehicles
 * once and writes only the views whose masks match. The binding also acts as the listener of its
 * own item layout selector.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.vehicle.VehicleItemViewModel;
import com.talrozo.driver.ui.vehicle.VehiclesFragment;
import com.talrozo.driver.ui.vehicle.VehiclesViewModel;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;
import net.zenvevik.core.binding.BindingAdapters;

public class FragmentVehiclesBindingImpl extends FragmentVehiclesBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar has an id without bound expressions, at slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback72;

    /**
     * Eight slots, 0 to 7, cover the tagged views and the toolbar.
     */
    public FragmentVehiclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVehiclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: host and view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.btnAddVehicle.setTag(null);
        this.btnAddVehicleSecondary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        // By now mCallback72 holds a selector built with this binding and source id 1, so the pass
        // that invalidateAll requests can hand it to the recycler; invalidateAll sets only bit
        // 0x8, which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 98 goes to the host and 195 to the view model; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((VehiclesFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((VehiclesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Host changes mark 0x1, which lies in 0xf but not in 0xe, so they redo only the recycler
     * setup and leave visibility alone.
     */
    @Override
    public void setHost(@Nullable VehiclesFragment Host) {
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VehiclesViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((VehiclesFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((VehiclesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications count; property-specific ones from the host are ignored.
     */
    private boolean onChangeHost(VehiclesFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks 0x2 and field 193 marks 0x4; both lie in 0xe, so vehicles is re-read and
     * visibility recomputed.
     */
    private boolean onChangeViewModel(VehiclesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets changes during this pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<VehicleItemViewModel> viewModelVehicles = null;
        com.talrozo.driver.ui.vehicle.VehiclesFragment host = mHost;
        com.talrozo.driver.ui.vehicle.VehiclesViewModel viewModel = mViewModel;
        int viewModelVehiclesSize = 0;
        boolean viewModelVehiclesIsEmpty = false;
        boolean viewModelVehiclesSizeInt3 = false;
        boolean viewModelVehiclesNotEmpty = false;

        // vehicles is read for every change, host-only ones included, because the recycler setup
        // needs the list.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicles
                    viewModelVehicles = viewModel.getVehicles();
                }

            // Example: three vehicles give size 3, so size < 3 is false and the primary add button
            // hides; two show it. A null list leaves size 0 and isEmpty false, so the primary
            // button and the list container show and the empty-state views hide.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelVehicles != null) {
                    // read viewModel.vehicles.size()
                    viewModelVehiclesSize = viewModelVehicles.size();
                    // read viewModel.vehicles.isEmpty()
                    viewModelVehiclesIsEmpty = viewModelVehicles.isEmpty();
                }

                // read viewModel.vehicles.size() < 3
                viewModelVehiclesSizeInt3 = (viewModelVehiclesSize < 3);
                // read !viewModel.vehicles.isEmpty()
                viewModelVehiclesNotEmpty = (!viewModelVehiclesIsEmpty);
            }
        }
        // The secondary button, image and text all follow isEmpty, while the list container
        // follows its negation.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.btnAddVehicle, viewModelVehiclesSizeInt3);
            BindingAdapters.setVisible(this.btnAddVehicleSecondary, viewModelVehiclesIsEmpty);
            BindingAdapters.setVisible(this.mboundView1, viewModelVehiclesNotEmpty);
            BindingAdapters.setVisible(this.mboundView4, viewModelVehiclesIsEmpty);
            BindingAdapters.setVisible(this.mboundView5, viewModelVehiclesIsEmpty);
        }
        // Passes the list, the layout selector, no click listener and the host; the remaining
        // arguments are fixed values.
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerDataBindingAdapters.setupRecyclerBinding(this.mboundView2, viewModelVehicles, mCallback72, (OnItemClickedListener)null, host, null, 0, null, 0, false);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int sourceId, java.lang.Object item) {
        // Returns item_vehicle whatever the source id and item, so every row uses one layout.
        int itemLayout = R.layout.item_vehicle;

        return itemLayout;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
