/*
 * Keeps the notifications screen in step with its host fragment and view model. Setters and
 * observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads only the view-model properties whose bits are set and pushes them into the views. The host
 * receives item clicks through a reused listener stub, the view model supplies the loading,
 * working and list values, and the item-layout callback picks the row layout. Reads and writes of
 * the flags happen under the object's lock, while the view updates run outside it.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;
import com.talrozo.driver.ui.notifications.NotificationViewModel;
import com.talrozo.driver.ui.notifications.NotificationsFragment;
import com.talrozo.driver.ui.notifications.NotificationsViewModel;

import java.util.List;

import net.zenvevik.autobind.adapters.OnItemClickedListener;
import net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters;
import net.zenvevik.core.binding.BindingAdapters;
import net.zenvevik.progresslayouts.ProgressFrameLayout;
import net.zenvevik.ui.views.ExTextView;

import org.cryse.widget.persistentsearch.PersistentSearchView;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements ItemLayoutSelector.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views lack binding expressions. The root, progress layout, list and
        // empty-state text take slots 0 to 3 from their layout tags, for seven slots in all.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.search_view, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ExTextView mboundView3;
    // variables
    @Nullable
    private OnItemClickedListenerImpl mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener;
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback52;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the host and 1 for the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageButton) bindings[5]
            , (RecyclerView) bindings[2]
            , (ProgressFrameLayout) bindings[1]
            , (PersistentSearchView) bindings[6]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ItemLayoutSelector(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag with no property behind it. Every mask tested in
                // executeBindings includes it, so one invalidation refreshes every view.
                mDirtyFlags = 0x40L;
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
        // 98: host
        if (98 == variableId) {
            setHost((NotificationsFragment) variable);
        }
        // 195: viewModel
        else if (195 == variableId) {
            setViewModel((NotificationsViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable NotificationsFragment Host) {
        // Registering under slot 0 sends change events from the new host to onChangeHost, and the
        // base class stops watching the previously registered object.
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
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
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the change made bindings dirty, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((NotificationsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((NotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(NotificationsFragment Host, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationsViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so the whole view model is marked dirty. A
        // specific id sets only that property's bit, and any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 114: loading
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 66: displayedNotifications
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 196: working
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 126: notifications
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and causes another pass, instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsFragment Host = mHost;
        List<NotificationViewModel> viewModelDisplayedNotifications = null;
        boolean viewModelWorking = false;
        boolean viewModelLoading = false;
        OnItemClickedListener hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = null;
        List<NotificationViewModel> viewModelNotifications = null;
        NotificationsViewModel viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        boolean viewModelLoadingNot = false;
        int viewModelIsEmptyViewModelNotificationsSizeInt0 = 0;

        // 0x5b covers host, viewModel, displayedNotifications, working and the invalidate bit,
        // which are everything the recycler setup uses. With a null host the stub's setValue
        // returns null, so no click listener is passed. Otherwise one stub is kept and re-pointed
        // at the current host.
        if ((dirtyFlags & 0x5bL) != 0) {



                // read host.onItemClicked
                hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = (((dirtyFlags & 0x5bL) != 0) && (Host != null)) ? (((mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener == null) ? (mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener).setValue(Host)) : null;
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x66 covers viewModel, loading, notifications and the invalidate bit. The branch
            // records the outcome as 0x80 when loading is true and 0x100 when it is false. A null
            // view model counts as not loading.
            if ((dirtyFlags & 0x66L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : false;
                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelLoadingNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x5bL) != 0) {

                    // read viewModel.displayedNotifications
                    viewModelDisplayedNotifications = (((dirtyFlags & 0x5bL) != 0) && (viewModel != null)) ? viewModel.getDisplayedNotifications() : null;
                    // read viewModel.working
                    viewModelWorking = (((dirtyFlags & 0x5bL) != 0) && (viewModel != null)) ? viewModel.getWorking() : false;
            }
        }

        // The list size is read only when not loading, so while loading viewModelIsEmpty stays
        // false and the empty text is hidden. Example: loading false with an empty or null list
        // gives size 0 and isEmpty true, so the text shows; a list of three items gives false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.notifications
                viewModelNotifications = ((dirtyFlags & 0x100L) != 0) ? (viewModel != null ? viewModel.getNotifications() : null) : null;


                // read viewModel.notifications.size()
                viewModelIsEmptyViewModelNotificationsSizeInt0 = ((viewModelNotifications) != null ? viewModelNotifications.size() : 0);


                // read viewModel.notifications.size() == 0
                viewModelIsEmpty = (viewModelIsEmptyViewModelNotificationsSizeInt0) == (0);
        }
        // This runs on any 0x66 change, including a change to loading alone, because the text's
        // visibility depends on loading as well as on the list.
        if ((dirtyFlags & 0x66L) != 0) {

            BindingAdapters.setVisible(this.mboundView3, viewModelIsEmpty);
        }

        if ((dirtyFlags & 0x5bL) != 0) {

            // The displayed list, not the full notifications list, feeds the recycler, together
            // with the working flag and the footer layout. The same mCallback52 and listener stub
            // objects are passed on every pass.
            RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelDisplayedNotifications, mCallback52, hostOnItemClickedNetMreadyAutobindAdaptersOnItemClickedListener, null, null, 0, viewModelWorking, R.layout.item_notifications_footer, true);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // 0x46 is viewModel, loading or the invalidate bit. With a null view model the layout
            // receives false.
            this.refreshLayout.setLoading(viewModelLoading);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickedListenerImpl implements OnItemClickedListener{
        private NotificationsFragment value;
        /**
         * Only the last host set is kept. setValue returns this stub only for a non-null host, and
         * onItemClicked forwards the view, item and position unchanged.
         */
        public OnItemClickedListenerImpl setValue(NotificationsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(View view, Object data, int position) {
            this.value.onItemClicked(view, data, position);
        }
    }
    // callback impls
    @Override
    public final int _internalCallbackGetItemLayout(int mSourceId , Object data) {
        // Every item gets item_notification, whatever its source id or data.
        return R.layout.item_notification;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.displayedNotifications
        flag 4 (0x10L): viewModel.working
        flag 5 (0x20L): viewModel.notifications
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading is true
        flag 8 (0x100L): viewModel.loading is false
    flag mapping end*/
}
