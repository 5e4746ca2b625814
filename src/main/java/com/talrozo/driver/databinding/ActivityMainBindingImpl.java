/*
 * Concrete binding for activity_main that watches a MainViewModel and drives two views from it.
 * containerNoInternet gets setVisible with getNoInternetConnection(), and the root
 * ProgressFrameLayout gets setLoading with the inverse of getInitComplete(). setViewModel and the
 * model's change notices only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, calls just the getters whose bits are set and updates the matching view. Every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.BR;
import com.talrozo.driver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps child view ids to slots 2 to 5 of the bindings array. Slots 0 and 1, the root and
   * containerNoInternet, are not listed because mapBindings finds them by their binding tags,
   * which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.drawer_layout, 2);
    sViewsWithIds.put(R.id.fragment_menu, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.btn_retry, 5);
  }

  // views
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (net.zenvevik.ui.views.ExButton) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (net.zenvevik.ui.views.ExTextView) bindings[4]
        );
    this.containerNoInternet.setTag(null);
    this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is beyond the three mapped flags but lies inside both masks, since 0x8 & 0xd and 0x8
        // & 0xb are both non-zero, so a full invalidation re-runs both bindings.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.talrozo.driver.ui.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talrozo.driver.ui.MainViewModel ViewModel) {
    // Moves watch slot 0 to the new model, or clears it for null, so that model's change notices
    // reach onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.talrozo.driver.ui.MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.MainViewModel ViewModel, int fieldId) {
    // _all sets 0x1, which is in both masks. initComplete sets 0x2, inside 0xb only, and
    // noInternetConnection sets 0x4, inside 0xd only. So a noInternetConnection notice refreshes
    // just the container and never the loading state.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.initComplete) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.noInternetConnection) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other property id is ignored and returns false, so no rebind is requested for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.talrozo.driver.ui.MainViewModel viewModel = mViewModel;
    boolean notViewModelInitComplete = false;
    boolean viewModelNoInternetConnection = false;
    boolean viewModelInitComplete = false;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model both values stay false, so setVisible gets false and
            // setLoading gets true.
            if (viewModel != null) {
                // read viewModel.noInternetConnection
                viewModelNoInternetConnection = viewModel.getNoInternetConnection();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.initComplete
                viewModelInitComplete = viewModel.getInitComplete();
            }
            notViewModelInitComplete = !viewModelInitComplete;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        net.zenvevik.core.binding.BindingAdapters.setVisible(this.containerNoInternet, viewModelNoInternetConnection);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.mboundView0.setLoading(notViewModelInitComplete);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.initComplete
        flag 2 (0x4L): viewModel.noInternetConnection
    flag mapping end*/
}
