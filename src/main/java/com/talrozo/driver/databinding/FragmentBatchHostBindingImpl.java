/*
 * Binds the batch host screen's views to a BatchFlowViewModel. Each view is looked up once; after
 * that, view-model getters are read and pushed into the chat button, the progress container and an
 * included offline layout. Property changes on the view model set bits in mDirtyFlags through
 * onChangeViewModel, and requestRebind later leads to executeBindings. executeBindings snapshots
 * and clears those bits, then updates only the views whose masks they hit. The included
 * item_offline_mode binding is kept in step: invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to it.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBatchHostBindingImpl extends FragmentBatchHostBinding {

    /**
     * Describes one included layout: item_offline_mode is inflated inside the view at binding slot
     * 1, and its binding is stored at slot 4 of the nine-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_offline_mode"},
            new int[] {4},
            new int[] {com.talrozo.driver.R.layout.item_offline_mode});
        // Views that have ids but no binding expressions get fixed slots 5 to 8, so mapBindings
        // can hand them to the constructor; slots 0 to 3 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrozo.driver.R.id.toolbar, 5);
        sViewsWithIds.put(com.talrozo.driver.R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(com.talrozo.driver.R.id.btn_refresh, 7);
        sViewsWithIds.put(com.talrozo.driver.R.id.modal_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included offline layout, taken from slot 4. Its root visibility is set by
     * this class, while its own bindings run through executeBindingsOn.
     */
    @NonNull
    private final com.talrozo.driver.databinding.ItemOfflineModeBinding itemOfflineMode;

    /**
     * mapBindings walks the inflated root once and fills a nine-element array indexed by the slots
     * above; the private constructor then casts each slot to its view type.
     */
    public FragmentBatchHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBatchHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed, at registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags are not
        // left on the views after lookup.
        this.btnChat.setTag(null);
        this.fragmentContainer.setTag(null);
        this.hostArea.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.itemOfflineMode = (com.talrozo.driver.databinding.ItemOfflineModeBinding) bindings[4];
        setContainedBinding(this.itemOfflineMode);
        // The root is tagged with this binding. invalidateAll then replaces the all-ones initial
        // flags with 0x20, so the first executeBindings runs every view update.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 lies inside every mask that executeBindings tests (0x25, 0x3b, 0x23), so each view is
     * recomputed. The offline child keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemOfflineMode.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included binding still hold
     * changes. The flag read is locked against concurrent setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOfflineMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 195 is the only one accepted; any other id returns false, so the caller knows it
     * was not applied. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers a listener on the new view model at slot 0, stores it, marks bit 0x1 and requests
     * a rebind. Bit 0x1 is in all three masks, so every view is refreshed; with null, every read
     * falls back to false.
     */
    public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes under the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOfflineMode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only observed field; returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrozo.driver.ui.orders.batches.BatchFlowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit: _all to 0x1, 91 to 0x2, 114 to 0x4, 89 to 0x8
     * and 137 to 0x10. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.BatchFlowViewModel ViewModel, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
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

    /**
     * Input bits run from 0x1 to 0x20. Bits 0x40 to 0x200 are added locally to record intermediate
     * results, so later steps read only what they need. Example: a change to property 114 alone
     * gives 0x4. That hits only mask 0x25, so just loading is read and only
     * fragmentContainer.setLoading runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelLoading = false;
        boolean viewModelHasDranebexActive = false;
        boolean viewModelHasOnline = false;
        com.talrozo.driver.ui.orders.batches.BatchFlowViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelHasOnline = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelHasOnlineViewGoneViewVisible = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActive = false;
        boolean viewModelPackageScanIsDisplayed = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActiveViewModelHasOnline = false;

        // Snapshot and reset happen under the lock, so a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x25 (invalidate, new view model or property 114) decides whether loading is
            // re-read; a null view model leaves it false.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            // Mask 0x3b covers every input the chat button depends on. hasDranebexActive is
            // recorded as 0x200 when true or 0x100 when false.
            if (((dirtyFlags & 0x3bL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasDranebexActive
                        viewModelHasDranebexActive = viewModel.getHasDranebexActive();
                    }
                if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewModelHasDranebexActive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDranebexActive)
                    androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDranebexActive);
            }
            // Mask 0x23 (invalidate, new view model or property 91) re-reads hasOnline. The
            // offline layout is shown when hasOnline is false, which includes the case of a null
            // view model.
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasOnline
                        viewModelHasOnline = viewModel.getHasOnline();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasOnline)
                    androidXDatabindingViewDataBindingSafeUnboxViewModelHasOnline = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasOnline);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasOnline)
                    androidXDatabindingViewDataBindingSafeUnboxViewModelHasOnlineViewGoneViewVisible = !androidXDatabindingViewDataBindingSafeUnboxViewModelHasOnline;
            }
            // When only 0x8 or 0x10 is dirty, the 0x23 block skips hasOnline. It is then read only
            // when hasDranebexActive is true (0x200), the one case where the result depends on it.
            if (((dirtyFlags & 0x200L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasOnline
                        viewModelHasOnline = viewModel.getHasOnline();
                    }
            }
            // The chat gate is hasDranebexActive AND hasOnline, recorded as 0x80 when open and
            // 0x40 when closed. Example: active true and online false give false and 0x40, so
            // packageScanIsDisplayed is never read.
            if ((dirtyFlags & 0x3bL) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActiveViewModelHasOnline = androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActive ? viewModelHasOnline : false;
                if ((dirtyFlags & 0x3bL) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActiveViewModelHasOnline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


            // packageScanIsDisplayed is read only when the chat gate is open (0x80) and is then
            // negated. The chat button shows only when hasDranebexActive and hasOnline are true
            // and packageScanIsDisplayed is false.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageScanIsDisplayed
                        viewModelPackageScanIsDisplayed = viewModel.getPackageScanIsDisplayed();
                    }


                    // read !viewModel.packageScanIsDisplayed
                    viewModelPackageScanIsDisplayed = !viewModelPackageScanIsDisplayed;
            }
        }
        // Runs under the same mask as the reads, so the button is only touched when one of its
        // inputs changed. The adapter receives false whenever the gate is closed.
        if ((dirtyFlags & 0x3bL) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnChat, androidXDatabindingViewDataBindingSafeUnboxViewModelHasDranebexActiveViewModelHasOnline ? viewModelPackageScanIsDisplayed : false);
        }
        // The host area's progress state follows loading and is only reached when a bit of mask
        // 0x25 is set.
        if ((dirtyFlags & 0x25L) != 0) {

            this.fragmentContainer.setLoading(viewModelLoading);
        }
        // Only the included layout's root visibility is driven here; the include's contents are
        // refreshed by executeBindingsOn below.
        if ((dirtyFlags & 0x23L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.itemOfflineMode.getRoot(), androidXDatabindingViewDataBindingSafeUnboxViewModelHasOnlineViewGoneViewVisible);
        }
        // Executes the included binding's pending updates as part of this pass, since it was
        // registered as a contained binding in the constructor.
        executeBindingsOn(itemOfflineMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
