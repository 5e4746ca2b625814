/*
 * Binds the packages layout's recycler to a PackagesFragment host and a DriverDetailsViewModel.
 * The setters and observed-property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then turns the host into a click listener, reads the model's package types and
 * reruns the recycler setup with both. Because a single mask 0xf covers every bit, any change,
 * whether to host, model, packageTypes or a full invalidate, rebuilds the whole recycler binding.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.driver.DriverDetailsViewModel;
import com.talrozo.driver.ui.driver.PackagesFragment;

import java.util.List;

public class FragmentPackagesBindingImpl extends FragmentPackagesBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist; both bound views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once on the first bind with a non-null host, then reused, with setValue pointing it
     * at the current host on each pass.
     */
    private OnItemClickedListenerImpl itemClickListener;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback44;

    public FragmentPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the recycler passed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside mask 0xf, so the first bind after construction runs the full
                // recycler setup.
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
        // Ids match those sent to notifyPropertyChanged by the setters; unknown ids return false
        // and store nothing.
        if (98 == variableId) {
            setHost((PackagesFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((DriverDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable PackagesFragment Host) {
        // Observes the host in local slot 0, replacing any earlier host registration.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DriverDetailsViewModel ViewModel) {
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
                return onChangeHost((PackagesFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((DriverDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(PackagesFragment Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DriverDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x2 and id 139 sets 0x4; both land in mask 0xf and cause a full rebind,
        // while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 139) {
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
        // Snapshot and clear under the lock, so changes made during binding set new bits rather
        // than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackagesFragment host = mHost;
        List viewModelPackageTypes = null;
        DriverDetailsViewModel viewModel = mViewModel;
        OnItemClickedListenerImpl hostHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectInt = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // When host is null no listener is built, and null is passed, so item clicks
                    // are not delivered. The cached listener is left untouched.
                    if (host != null) {
                        // read host::onItemClicked
                        OnItemClickedListenerImpl setValueHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectIntHostInJava = itemClickListener;

                        // Lazy creation keeps one listener object for the life of the binding
                        // instead of allocating one per rebind.
                        if (setValueHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectIntHostInJava == null) {

                            setValueHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectIntHostInJava = new OnItemClickedListenerImpl();
                            itemClickListener = setValueHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectIntHostInJava;

                        }
                            // host::onItemClicked
                            hostHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectInt = setValueHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectIntHostInJava.setValue(host);
                    }


                        // A null viewModel leaves the list null, and that null is still passed to
                        // the recycler setup.
                        if (viewModel != null) {
                            // read viewModel.packageTypes
                            viewModelPackageTypes = viewModel.getPackageTypes();
                        }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the package types, the layout selector and the host-backed click listener,
            // with null or zero for the remaining arguments.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelPackageTypes, mCallback44, (net.zenvevik.autobind.adapters.OnItemClickedListener)hostHandleOnItemClickAndroidxRecyclerViewRecyclerViewObjectInt, null, null, 0, null, 0, false);
        }
    }

    @Override
    public final int _internalCallbackGetItemLayout(int position,  Object item) {
        // Every row uses item_package_type, whatever the position or item.
        return R.layout.item_package_type;
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each bind that has a host.
         */
        private com.talrozo.driver.ui.driver.PackagesFragment value;
        /**
         * Returning null for a null fragment lets the caller pass no listener at all, rather than
         * one with nothing to forward to.
         */
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.driver.PackagesFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onItemClicked(@Nullable android.view.View v, @NonNull  Object item, int position) {
            // value is non-null whenever this instance was handed out, because setValue returns
            // null otherwise.
            this.value.onItemClicked(v, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.packageTypes
        flag 3 (0x8L): null
    flag mapping end*/
}
