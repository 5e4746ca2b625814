/*
 * Concrete binding for the connect layout that drives one progress layout from the host fragment's
 * loading property. setHost registers the fragment as observable slot 0, so its property callbacks
 * reach onChangeHost. That method sets dirty bits under the lock and returns true to request a
 * rebind. executeBindings then takes and clears the bits and pushes the loading value into the
 * progress layout.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentStripeConnectBindingImpl extends FragmentStripeConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Bindings array positions for views that have ids; positions 0 and 1 are the root and the
        // progress layout, so mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView1;
    // dirty flag bits: 0x1 host, 0x2 host.loading, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStripeConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStripeConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the host fragment.
        super(bindingComponent, root, 1
            , (net.zenvevik.ui.views.ExImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass sets the progress state even with
        // no host, which yields false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 98: host variable id
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.payment.StripeConnectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.payment.StripeConnectFragment Host) {
        // Swaps the slot 0 listener to the new host, so a replaced fragment stops marking this
        // binding dirty.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.payment.StripeConnectFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.payment.StripeConnectFragment Host, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 114: loading property id
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change that arrives while
            // bindings run starts another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrozo.driver.ui.payment.StripeConnectFragment host = mHost;
        boolean hostLoading = false;

        // Every bit (host swap, loading change or full invalidate) leads to the same single read,
        // so the bits need no separate handling.
        if ((dirtyFlags & 0x7L) != 0) {



                if (host != null) {
                    // read host.loading
                    hostLoading = host.getLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null host gives false here, so setting the host to null clears the loading state.
            this.mboundView1.setLoading(hostLoading);
        }
    }

}
