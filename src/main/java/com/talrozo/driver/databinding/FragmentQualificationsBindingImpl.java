/*
 * Fills the qualifications RecyclerView from the view model's qualifications list, rendering every
 * row with R.layout.item_qualification and forwarding row clicks to the host's onItemClicked. The
 * host and the view model sit in observable slots 0 and 1, and their setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * reads both variables and makes one setupRecyclerBinding call whenever any bit is set. The class
 * is also the Listener for its layout selector, answering item-layout requests through
 * _internalCallbackGetItemLayout.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentQualificationsBindingImpl extends FragmentQualificationsBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views get fixed ids here. Both bound views, the root FrameLayout at index 0 and the
        // recycler at 1, come from the layout's own binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor with id 1 and passed to every setupRecyclerBinding call as the
     * layout selector. This class is its Listener.
     */
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback43;
    /**
     * Created on the first pass that has a non-null host and reused afterwards. Each such pass
     * points it at the current host.
     */
    @Nullable
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;

    public FragmentQualificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQualificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the host and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Built before the first rebind is requested, so every binding pass has the selector.
        mCallback43 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full pass. Because every mask in executeBindings is 0xf, any single
                // bit has the same effect.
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
        // 98 maps to the host and 195 to the view model, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.driver.QualificationsFragment) variable);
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
    public void setHost(@Nullable com.talrozo.driver.ui.driver.QualificationsFragment Host) {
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
        // Slot 1 follows the view model in the same way slot 0 follows the host.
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
                return onChangeHost((com.talrozo.driver.ui.driver.QualificationsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.driver.DriverDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.driver.QualificationsFragment Host, int fieldId) {
        // Only a whole-host change (fieldId 0) counts. No individual host property is tracked,
        // because executeBindings reads only the host's onItemClicked method reference.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.driver.DriverDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 marks a new view model (0x2). 147 marks 0x4, which the flag mapping lists as
        // viewModel.qualifications.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.driver.QualificationsFragment host = mHost;
        java.util.List viewModelQualifications = null;
        com.talrozo.driver.ui.driver.DriverDetailsViewModel viewModel = mViewModel;
        OnItemClickedListenerImpl hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValueJavaLangObjectJavaLangObjectJavaLangInteger = null;

        // 0xf spans all four flags, so a change to either variable or to the list re-reads both.
        // For example, dirtyFlags 0x4 still rebuilds the click listener.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null host the listener passed on stays null.
                if (host != null) {
                    // read host::onItemClicked
                    hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValueJavaLangObjectJavaLangObjectJavaLangInteger = ((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(host);
                }
                // With a null view model the adapter receives a null list.
                if (viewModel != null) {
                    // read viewModel.qualifications
                    viewModelQualifications = viewModel.getQualifications();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called on every pass with the current list, the shared layout selector and the click
            // listener; the remaining arguments are fixed constants.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelQualifications, this.mCallback43, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListenerValueJavaLangObjectJavaLangObjectJavaLangInteger, null, null, 0, null, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
        /**
         * The host that clicks are forwarded to. setValue returns null for a null value, so the
         * listener is handed out only while it points at a host.
         */
        private com.talrozo.driver.ui.driver.QualificationsFragment value;
        public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.driver.QualificationsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(android.view.View itemView, java.lang.Object item, int position){
            this.value.onItemClicked(itemView, item, position);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {
        // Every row gets the same layout, whatever position and item are passed in.
        return R.layout.item_qualification;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.qualifications
        flag 3 (0x8L): null
    flag mapping end*/
}
