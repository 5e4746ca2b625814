/*
 * Keeps the cold-chain return layout in step with its host fragment and view model. The host's two
 * order ids and the view model's address are formatted into an HTML info text, and the view
 * model's busy flag drives the progress layout's loading state. Both variables are watched as
 * observables in slots 0 and 1, so a property change arrives in onFieldChange and sets a bit in
 * mDirtyFlags. executeBindings then takes and clears those bits and reruns only the blocks whose
 * mask matches. Setters, change callbacks and binding all share mDirtyFlags, so each access to it
 * is synchronized.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentColdChainReturnBindingImpl extends FragmentColdChainReturnBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is found by its resource id, at index 3; indexes 0 to 2 are views located by
    // their binding tags.
    sViewsWithIds.put(R.id.btn_acknowledge, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentColdChainReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 4 views, indexes 0 to 3, from root into the array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentColdChainReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the host and 1 for the view model, matching the
    // updateRegistration calls in the setters.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag that located this view during mapping is cleared now that the view is held in a
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds it.
    setRootTag(root);
    // Schedules the first bind, so the views get values even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 lies in both the 0x6f and 0x52 masks, so the next executeBindings runs every block.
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
    // 98 and 195 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false to show the variable is not part of this layout.
    if (98 == variableId) {
      setHost((com.talrozo.driver.ui.orders.coldchain.ColdChainReturnDialogFragment) variable);
    }
    else if (195 == variableId) {
      setViewModel((com.talrozo.driver.ui.orders.coldchain.ColdChainReturnViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHost(@Nullable com.talrozo.driver.ui.orders.coldchain.ColdChainReturnDialogFragment Host) {
    // Moves the slot-0 observer from the previous host to this one, so only the current host's
    // changes reach onFieldChange.
    updateRegistration(0, Host);
    this.mHost = Host;
    synchronized(this) {
      // Example: 0x1 matches 0x6f but not 0x52, so setting the host recomputes only the info text
      // on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.talrozo.driver.ui.orders.coldchain.ColdChainReturnViewModel ViewModel) {
    // Rebinds slot 1's observer to the new view model.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 matches both 0x6f and 0x52, so a new view model refreshes both the text and the
      // loading state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHost((com.talrozo.driver.ui.orders.coldchain.ColdChainReturnDialogFragment) object, fieldId);
      case 1 :
        return onChangeViewModel((com.talrozo.driver.ui.orders.coldchain.ColdChainReturnViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHost(com.talrozo.driver.ui.orders.coldchain.ColdChainReturnDialogFragment Host, int fieldId) {
    // Field id 0 signals that every property may have changed, and it is handled like replacing
    // the host.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 136) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 152) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.orders.coldchain.ColdChainReturnViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 131) {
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
    // Bits are copied and cleared together under the lock, so a change that lands while binding
    // runs sets a fresh bit and is handled on the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talrozo.driver.ui.orders.coldchain.ColdChainReturnDialogFragment host = mHost;
    com.talrozo.driver.ui.orders.coldchain.ColdChainReturnViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusy = false;
    java.lang.String hostOrderId = null;
    java.lang.String hostReturnOrderId = null;
    java.lang.String viewModelOrderAddress = null;
    java.lang.String textViewResourcesStringColdChainInfo = null;

    // The text needs all three values, so any change to host, view model or their watched
    // properties rebuilds it. A null host or view model leaves its values null when they are
    // passed to getString.
    if ((dirtyFlags & 0x6fL) != 0) {
        if (host != null) {
          // read host.orderId
          hostOrderId = host.getOrderId();
          // read host.returnOrderId
          hostReturnOrderId = host.getReturnOrderId();
        }
        if (viewModel != null) {
          // read viewModel.orderAddress
          viewModelOrderAddress = viewModel.getOrderAddress();
        }

        textViewResourcesStringColdChainInfo = (mboundView2.getResources().getString(R.string.cold_chain_info, hostOrderId, hostReturnOrderId, viewModelOrderAddress));
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // safeUnbox turns a null Boolean, including the one chosen for a null view model, into
        // false, so loading is off when nothing is known.
        androidxDatabindingViewDataBindingSafeUnboxViewModelBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getBusy() : null);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        this.mboundView1.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelBusy);
    }
    if ((dirtyFlags & 0x6fL) != 0) {
        net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView2, textViewResourcesStringColdChainInfo);
    }
  }
}
