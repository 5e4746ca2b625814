/*
 * Binds the order host screen to an OrderFlowViewModel. It sets the loading state of the fragment
 * container and shows the included offline-mode view when hasOnline is false. It shows the chat
 * button only when hasDranebexActive and hasOnline are both true and packageScanIsDisplayed is
 * false, and it sets the toolbar title from a string resource. Only the view model is observed, in
 * slot 0, and each property change sets one bit in mDirtyFlags. executeBindings snapshots those
 * bits, derives extra local bits 0x40 to 0x200 for the chat branches, then writes each view whose
 * mask matches. The included ItemOfflineModeBinding is invalidated, checked, given the lifecycle
 * owner and executed along with this binding.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class FragmentOrderHostBindingImpl extends FragmentOrderHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the included item_offline_mode layout sits inside view slot 1, and
        // its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"item_offline_mode"}
            , new int[] {5}
            , new int[] {R.layout.item_offline_mode});
        // Views found by id take slots 6 to 8, and executeBindings writes to none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_refresh, 7);
        sViewsWithIds.put(R.id.modal_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.talrozo.driver.databinding.ItemOfflineModeBinding mboundView11;

    public FragmentOrderHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must cover every index used below, from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the view model in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            );
        this.btnChat.setTag(null);
        this.fragmentContainer.setTag(null);
        this.hostArea.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talrozo.driver.databinding.ItemOfflineModeBinding) bindings[5];
        // Links the included binding to this one; its updates then run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, and also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is the all-bindings bit; every mask in executeBindings (0x25, 0x3b,
                // 0x23, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so a full refresh also covers the offline-mode
        // view's own bindings.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 195 is accepted; any other id returns false.
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
        // Slot 0 now listens to the new view model. Setting bit 0x1 makes the loading, chat and
        // offline branches all re-read it, because each of their masks includes 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
        // Property ids map to bits: 91 to hasOnline (0x2), 114 to loading (0x4), 89 to
        // hasDranebexActive (0x8) and 137 to packageScanIsDisplayed (0x10).
        if (fieldId == 0) {
            // fieldId 0 marks the whole view model as changed, and bit 0x1 makes every branch
            // re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; the extra bits 0x40 to 0x200 set later live only in
        // this local copy and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasDranebexActive = false;
        com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
        boolean viewModelHasOnline = false;
        boolean viewModelHasOnlineNot = false;
        boolean viewModelLoading = false;
        boolean chatAvailable = false;
        boolean viewModelPackageScanIsDisplayed = false;
        boolean viewModelPackageScanIsDisplayedNot = false;
        boolean showChatButton = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is loading, viewModel and all; with no view model, loading is false.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            // 0x3b covers every input of the chat button: viewModel, hasOnline, hasDranebexActive,
            // packageScanIsDisplayed and all.
            if ((dirtyFlags & 0x3bL) != 0) {
                    // hasDranebexActive is read for every chat-related change, because it decides
                    // whether hasOnline matters at all.
                    if (viewModel != null) {
                        // read viewModel.hasDranebexActive
                        viewModelHasDranebexActive = viewModel.getHasDranebexActive();
                    }


                // Sets a local bit for hasDranebexActive so that later steps read only the branch
                // they need.
                if ((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelHasDranebexActive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x23 is hasOnline, viewModel and all. With no view model, hasOnline is false, so its
            // negation makes the offline view visible.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasOnline
                        viewModelHasOnline = viewModel.getHasOnline();
                    }

                    viewModelHasOnlineNot = !viewModelHasOnline;
            }
        }

            // hasOnline feeds chatAvailable only when hasDranebexActive is true.
            if ((dirtyFlags & 0x200L) != 0) {

                    // This second read covers a pass where 0x200 is set but 0x23 is not, such as
                    // when only hasDranebexActive changes to true. Without it, hasOnline would
                    // keep its false default and the chat button would be hidden.
                    if (viewModel != null) {
                        // read viewModel.hasOnline
                        viewModelHasOnline = viewModel.getHasOnline();
                    }
            }

        // Example: hasDranebexActive true and hasOnline true give chatAvailable true and bit 0x80.
        // When hasDranebexActive is false, chatAvailable is false whatever hasOnline is, and bit
        // 0x40 is set.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read viewModel.hasDranebexActive ? viewModel.hasOnline : false
                chatAvailable = viewModelHasDranebexActive ? viewModelHasOnline : false;
                if ((dirtyFlags & 0x3bL) != 0) {
                    if(chatAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // packageScanIsDisplayed is read only when chatAvailable is true; otherwise its value
        // cannot change the result.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !viewModel.packageScanIsDisplayed
                if (viewModel != null) {
                    // read viewModel.packageScanIsDisplayed
                    viewModelPackageScanIsDisplayed = viewModel.getPackageScanIsDisplayed();
                }

                viewModelPackageScanIsDisplayedNot = !viewModelPackageScanIsDisplayed;
        }

            if ((dirtyFlags & 0x3bL) != 0) {

                    // When chatAvailable is false, showChatButton keeps its false default.
                    // Example: chat available with packageScanIsDisplayed false gives true, and
                    // with packageScanIsDisplayed true gives false.
                    if(chatAvailable) {
                            showChatButton = viewModelPackageScanIsDisplayedNot;
                    }
            }
        if ((dirtyFlags & 0x3bL) != 0) {

            // The chat button is updated for any change among the 0x3b inputs; a loading-only
            // change (0x4) leaves it alone.
            BindingAdapters.setVisible(this.btnChat, showChatButton);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes loading to the container's setLoading.
            this.fragmentContainer.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Shows the included offline-mode root when hasOnline is false.
            BindingAdapters.setVisible(this.mboundView11.getRoot(), viewModelHasOnlineNot);
        }
        // The title comes from a fixed string resource, so it is set only on a full invalidation
        // (bit 0x20) and not on model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, tvToolbarTitle.getResources().getString(R.string.order_details_title));
        }
        // Runs the included binding's pending updates after this binding's own views are written.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasOnline
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.hasDranebexActive
        flag 4 (0x10L): viewModel.packageScanIsDisplayed
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.hasDranebexActive ? viewModel.hasOnline : false == false
        flag 7 (0x80L): viewModel.hasDranebexActive ? viewModel.hasOnline : false == true
        flag 8 (0x100L): viewModel.hasDranebexActive == false
        flag 9 (0x200L): viewModel.hasDranebexActive == true
    flag mapping end*/
}
