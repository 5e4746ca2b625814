/*
 * Binds the dedicated orders screen. The view model's order list, together with the host's item
 * layout selector and click handler, is pushed into the recycler, the view model's title goes into
 * a text view, and its busy flag drives the swipe refresh spinner. Host and view model are
 * observed in slots 0 and 1, and their property changes set bits in mDirtyFlags. executeBindings
 * takes and clears those bits and reruns only the matching blocks. Item clicks reach the host
 * through one reused OnItemClickedListenerImpl that holds the current host.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentDedicatedOrdersListBindingImpl extends FragmentDedicatedOrdersListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, at index 4; it has no binding expressions, so its tag is
    // left alone below.
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // views
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView1;
  // listeners
  @Nullable
  private OnItemClickedListenerImpl mHostOnItemClickedListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDedicatedOrdersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 views are collected: 0 is the root, 1 the title text, 2 the refresh layout, 3 the recycler
    // and 4 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDedicatedOrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 watches the host and slot 1 the view model, as used by updateRegistration in the
    // setters.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      );
    this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.recycler.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in all three masks, 0x67, 0x4a and 0x52, so the next pass updates the list, the
        // title and the spinner.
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
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
    if (98 == variableId) {
      setHost((com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment) variable);
    }
    else if (195 == variableId) {
      setViewModel((com.talrozo.driver.ui.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHost(@Nullable com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment Host) {
    // Moves slot 0's observer to the new host.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
      // Example: 0x1 matches only 0x67, so setting the host redoes the recycler setup but not the
      // title or spinner.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.talrozo.driver.ui.MainViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is in all three masks, so a new view model refreshes every bound view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHost((com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment) object, fieldId);
      case 1 :
        return onChangeViewModel((com.talrozo.driver.ui.MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHost(com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment Host, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 107) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.MainViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 58) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 57) {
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
      // Copying and clearing under one lock means a change that arrives during binding sets a new
      // bit and is picked up on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment host = mHost;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusy = false;
    com.talrozo.driver.ui.MainViewModel viewModel = mViewModel;
    java.util.List viewModelDedicatedOrders = null;
    OnItemClickedListenerImpl hostOnItemClicked = null;
    java.lang.String viewModelDedicatedOrdersTitle = null;
    net.zenvevik.autobind.adapters.ItemLayoutSelector hostItemLayoutSelector = null;

    // Recycler setup needs host and view model together: with a null host the listener and
    // selector stay null, and with a null view model the list is null.
    if ((dirtyFlags & 0x67L) != 0) {

                if (host != null) {
                    // read host::onItemClicked
                    hostOnItemClicked = (((mHostOnItemClickedListener == null) ? (mHostOnItemClickedListener = new OnItemClickedListenerImpl()) : mHostOnItemClickedListener).setValue(host));
                    // read host.itemLayoutSelector
                    hostItemLayoutSelector = host.getItemLayoutSelector();
                }
                if (viewModel != null) {
                    // read viewModel.dedicatedOrders
                    viewModelDedicatedOrders = viewModel.getDedicatedOrders();
                }
    }
    if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dedicatedOrdersTitle
                    viewModelDedicatedOrdersTitle = viewModel.getDedicatedOrdersTitle();
                }
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // A null view model or a null busy value unboxes to false, which stops the refresh
        // indicator.
        androidxDatabindingViewDataBindingSafeUnboxViewModelBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getBusy() : null);
    }
    if ((dirtyFlags & 0x67L) != 0) {
        // All three values go in one call whenever any of them may have changed.
        net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.recycler, viewModelDedicatedOrders, hostItemLayoutSelector, hostOnItemClicked, null, null, 0, null, 0, false);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDedicatedOrdersTitle);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelBusy);
    }
  }
  // Listener Stub Implementations
  public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.adapters.OnItemClickedListener{
    /**
     * Set only with non-null hosts from executeBindings; clicks go to whichever host was set last.
     */
    private com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment value;
    public OnItemClickedListenerImpl setValue(com.talrozo.driver.ui.orders.lists.DedicatedOrdersListFragment value) {
      this.value = value;
      // Returning null for a null host lets callers hand out no listener instead of one with no
      // target.
      return value == null ? null : this;
    }
    @Override
    public void onItemClicked(android.view.View arg0, java.lang.Object arg1, int arg2) {
      // Passes the clicked view, the item object and the int argument through unchanged.
      this.value.onItemClicked(arg0, arg1, arg2); 
    }
  }
}
