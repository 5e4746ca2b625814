/*
 * Connects a PharmacyComplianceFragment host to the pharmacy compliance layout. The host's title
 * goes into the toolbar title text, and its urlLoading state drives the loading display of the
 * ProgressFrameLayout held as mboundView2. Setters and observable callbacks only set bits in
 * mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later takes and
 * clears those bits in one locked step and pushes only the values whose bits are set. The host is
 * registered in observable slot 0, so its property notifications come back through onFieldChange.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentPharmacyComplianceBindingImpl extends FragmentPharmacyComplianceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed indices in the bindings array: the
        // toolbar at 3 and the web view at 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView2;

    public FragmentPharmacyComplianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of five views (indices 0 to 4) found under root, then
        // hands it to the private constructor, which casts each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPharmacyComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0, the host, uses it. In the
        // array, index 0 is the root LinearLayout, 1 the title text and 2 the progress layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (net.zenvevik.ui.views.ExTextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Starts with every value pending, so the first executeBindings writes both the title and
        // the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag the mapping calls null. It falls inside both the 0xb and 0xd
                // masks, so a full invalidation refreshes the title and the loading state
                // together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter, a field change or invalidateAll, means
            // executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the id this class pairs with the host, and setHost also announces it through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.orders.PharmacyComplianceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.orders.PharmacyComplianceFragment Host) {
        // Re-points observable slot 0 at the new host, so later property changes of that host
        // reach onFieldChange.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.orders.PharmacyComplianceFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.orders.PharmacyComplianceFragment Host, int fieldId) {
        // fieldId 0 means the whole host changed and marks 0x1. 180 and 189 mark 0x2 and 0x4,
        // which the flag mapping lists as host.title and host.urlLoading. Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) {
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
            // Copies and clears the flags in one locked step, so changes arriving during the rest
            // of this method set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hostTitle = null;
        com.talrozo.driver.ui.orders.PharmacyComplianceFragment host = mHost;
        boolean hostUrlLoading = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8|0x2|0x1: a full invalidation, a new host or a title change. A change to
            // urlLoading alone (0x4) skips the title read and the setText call.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null host the title stays null and the loading flag stays false, so the
                // views are reset rather than left with the old host's values.
                if (host != null) {
                    // read host.title
                    hostTitle = host.getTitle();
                }
            }
            // 0xd is 0x8|0x4|0x1. For example, dirtyFlags 0x4 reads urlLoading but leaves the
            // title untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (host != null) {
                    // read host.urlLoading
                    hostUrlLoading = host.getUrlLoading();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setLoading(hostUrlLoading);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, hostTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): host.title
        flag 2 (0x4L): host.urlLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
