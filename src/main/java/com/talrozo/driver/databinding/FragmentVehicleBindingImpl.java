/*
 * Connects the vehicle list's RecyclerView to the view model's vehicle type list and to the host
 * fragment's item click handler. setHost, setViewModel and change callbacks from either object set
 * dirty bits and request a rebind. executeBindings then wraps the current host in a click listener
 * and passes the list, the layout selector and that listener to setupRecyclerBinding in one call.
 * Each item's layout comes from _internalCallbackGetItemLayout through mCallback56, which returns
 * item_vehicle_type for every call.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentVehicleBindingImpl extends FragmentVehicleBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills just two slots: 0 for the root
        // frame and 1 for the recycler.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created on the first bind that has a non-null host and reused after that; setValue swaps its
     * target on each pass.
     */
    private OnItemClickedListenerImpl mHostListener;

    public FragmentVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local listener slots: 0 for the host and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // The final selector is created before invalidateAll, so it already exists when a bind
        // passes it to the recycler; 1 is its callback id.
        mCallback56 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Together with host 0x1, view model 0x2 and property
                // 192 at 0x4, all four bits fall inside the 0xf mask tested in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the host id and 195 the view model id, matching the ids these setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.driver.VehicleFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.driver.DriverDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.driver.VehicleFragment Host) {
        // Registering the host in slot 0 routes its change notifications to onChangeHost.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.driver.DriverDetailsViewModel ViewModel) {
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
                return onChangeHost((com.talrozo.driver.ui.driver.VehicleFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.driver.DriverDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.driver.VehicleFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.driver.DriverDetailsViewModel ViewModel, int fieldId) {
        // Id 0 means the whole view model changed. 192 is the only single property tracked here,
        // and it sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during
            // binding set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.driver.VehicleFragment host = mHost;
        java.util.List viewModelVehicleTypes = null;
        net.zenvevik.autobind.adapters.OnItemClickedListener hostOnItemClickedAndroidXRecyclerViewRecyclerViewHostJavaLangObjectInt = null;
        com.talrozo.driver.ui.driver.DriverDetailsViewModel viewModel = mViewModel;
        int dirtyFlags_0 = 0;

        // Every dirty bit lies inside 0xf, so any change rereads both host and list. For example,
        // property 192 alone gives 0x4, and 0x4 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {



                // read host::onItemClicked
                hostOnItemClickedAndroidXRecyclerViewRecyclerViewHostJavaLangObjectInt = (((host) != null) ? ((mHostListener == null) ? (mHostListener = new OnItemClickedListenerImpl()) : mHostListener).setValue(host) : null);


                // read viewModel.vehicleTypes
                viewModelVehicleTypes = ((viewModel != null) ? viewModel.getVehicleTypes() : null);
        }

        // A null host gives a null listener and a null view model gives a null list; both are
        // still passed, so the recycler is set up with whatever is available.
        if ((dirtyFlags & 0xfL) != 0) {
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelVehicleTypes, mCallback56, hostOnItemClickedAndroidXRecyclerViewRecyclerViewHostJavaLangObjectInt, null, null, dirtyFlags_0, null, 0, false);
        }
    }
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener {
        private com.talrozo.driver.ui.driver.VehicleFragment value;
        /**
         * Returns null instead of itself when given null, so a listener is never handed out
         * without a target for onItemClicked.
         */
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.driver.VehicleFragment value) {
            this.value = value;
            return ( (value) == null) ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View view, java.lang.Object data, int pos) {
            // Forwards each click, with the view, the item data and its position, to the host
            // fragment.
            this.value.onItemClicked(view, data, pos);
        }
    }
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback56;
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {
        return R.layout.item_vehicle_type;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
