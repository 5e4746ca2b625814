/*
 * Fills the announcement dialog from one host variable: title, message, dismiss label and
 * visibility, a header image, and two repeated rows (feature strings and action buttons). setHost
 * sets bit 0x1 and requests a rebind. executeBindings then reads host.getAnnouncement() and
 * host.getButtons() once and writes every view in a single block. Two ItemLayoutSelector callbacks
 * tell the view-group adapter which row layout to use, routed back through
 * _internalCallbackGetItemLayout by their source ids.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.autobind.adapters.ViewGroupDataBindingAdapters;
import net.zenvevik.core.binding.BindingAdapters;

/**
 * Implements the selector listener so both callback objects can hand the choice of row layout back
 * to this binding.
 */
public class DialogAnnouncementBindingImpl extends DialogAnnouncementBinding implements com.talrozo.driver.generated.callback.ItemLayoutSelector.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback50;
    @Nullable
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback51;

    public DialogAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, image, title, message, the two row containers and the dismiss button.
        // sViewsWithIds is null, so every one is located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            );
        // Clears each tag that mapBindings used to find its view.
        this.btnDismiss.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 1);
        mCallback51 = new com.talrozo.driver.generated.callback.ItemLayoutSelector(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, one position above the only variable bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 98, the host, is accepted. Any other id returns false, and a
        // non-AnnouncementDialog value fails at the cast.
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog Host) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // host.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementDismissLabel = null;
        java.util.List<com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel> hostButtons = null;
        com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog host = mHost;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementTitle = null;
        java.util.List<java.lang.String> androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementFeatures = null;
        com.talrozo.driver.models.Announcement hostAnnouncement = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementDismissible = false;

        // 0x3 covers the host bit 0x1 and the invalidate bit 0x2, so this block runs after setHost
        // or invalidateAll. With a null host every value keeps its default: null strings and
        // lists, and dismissible false.
        if ((dirtyFlags & 0x3L) != 0) {



                // Buttons come from the host, not from the announcement, so they are still bound
                // when getAnnouncement returns null.
                if (host != null) {
                    // read host.getAnnouncement()
                    hostAnnouncement = host.getAnnouncement();
                    // read host.getButtons()
                    hostButtons = host.getButtons();
                }


                if (hostAnnouncement != null) {
                    // read host.announcement.features
                    androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementFeatures = hostAnnouncement.getFeatures();
                    // read host.announcement.dismissible
                    androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementDismissible = hostAnnouncement.getDismissible();
                    // read host.announcement.dismissLabel
                    androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementDismissLabel = hostAnnouncement.getDismissLabel();
                    // read host.announcement.message
                    androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementMessage = hostAnnouncement.getMessage();
                    // read host.announcement.title
                    androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementTitle = hostAnnouncement.getTitle();
                    // read host.announcement.image
                    androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementImage = hostAnnouncement.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dismiss button's visibility follows announcement.dismissible, so a missing
            // announcement hides it.
            BindingAdapters.setVisible(this.btnDismiss, androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementDismissible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDismiss, androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementDismissLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementMessage);
            // Feature rows get no click listener and null as the final argument. Their layout
            // comes from mCallback50, source id 1.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementFeatures, this.mCallback50, (net.zenvevik.autobind.adapters.OnItemClickedListener<java.lang.String>) null, null);
            // The image string is passed with the ic_big_announcement drawable as the third
            // argument.
            com.talrozo.driver.ui.util.BindingAdapters.setImageUrl(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxHostAnnouncementImage, getDrawableFromResource(mboundView1, R.drawable.ic_big_announcement));
            // Unlike the feature rows, button rows receive the host as the final argument, and
            // their layout comes from mCallback51, source id 2.
            ViewGroupDataBindingAdapters.setupViewGroupBinding(this.mboundView5, hostButtons, this.mCallback51, (net.zenvevik.autobind.adapters.OnItemClickedListener<com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel>) null, host);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int sourceId , java.lang.Object callbackArg_0) {
        // Any source id other than 1 or 2 returns 0, which is not a valid layout resource. Only
        // those two selectors are created.
        switch(sourceId) {
            case 1: {
                return R.layout.item_announcement_feature;
            }
            case 2: {
                return R.layout.item_announcement_button;
            }
        }
        return 0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    */
}
