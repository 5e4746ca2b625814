/*
 * Pushes WorkingAreaViewModel state into the working-area views. Loading goes to the progress
 * layout, the radius options and selection to the spinner, and the displayed address to the
 * address field. The area type sets the address layout's visibility, and canSave and
 * optionsChanged drive the save button. Each observed property has its own bit in mDirtyFlags:
 * onChangeViewModel sets the bit for the property that changed, and executeBindings re-reads only
 * the properties whose masks match, then updates only the views that depend on them. Bits 0x100
 * and 0x1 are part of every mask, so a full refresh or a new model updates every view.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentWorkingAreaBindingImpl extends FragmentWorkingAreaBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the toolbar, slot 6, is mapped by id; slots 0 to 5 are filled by mapBindings without an
    // id entry, and the constructor clears each of their tags.
    sViewsWithIds.put(R.id.toolbar, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;

  public FragmentWorkingAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentWorkingAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Tags are cleared on every mapped view that executeBindings updates; the toolbar, which it
    // never updates, keeps its tag.
    this.btnSave.setTag(null);
    this.etAddress.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.spinnerRadius.setTag(null);
    this.textInputLayoutAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit, and every mask in executeBindings includes it.
        mDirtyFlags = 0x100L;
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
    // Only variable id 195 is accepted; any other id returns false and leaves the binding
    // untouched.
    if (195 == variableId) {
      setViewModel((com.talrozo.driver.ui.area.WorkingAreaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talrozo.driver.ui.area.WorkingAreaViewModel ViewModel) {
    // Registers the model in slot 0 so its property notices reach onFieldChange; passing null
    // drops any earlier registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.talrozo.driver.ui.area.WorkingAreaViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.area.WorkingAreaViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole model as changed, and each other accepted id sets exactly one
    // bit, named in the flag mapping below; an unlisted id returns false, so no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 114) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 148) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 158) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 38) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 129) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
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
    com.talrozo.driver.ui.area.WorkingAreaViewModel viewModel = mViewModel;
    boolean viewModelLoading = false;
    java.util.List<com.talrozo.driver.ui.area.RadiusViewModel> viewModelRadiusOptions = null;
    int viewModelCurrentAreaInfoType = 0;
    java.lang.String viewModelDisplayedAddress = null;
    boolean viewModelCanSave = false;
    int viewModelSelectedRadiusIndex = 0;
    boolean viewModelOptionsChanged = false;
    com.talrozo.driver.ui.area.CurrentAreaInfo viewModelCurrentAreaInfo = null;
    boolean booleanViewModelCurrentAreaInfoTypeInt1 = false;
    float viewModelCanSaveViewBtnSavebooleanTrueViewBtnSave50fbooleanFalse = 0.0f;

    // Mask 0x103 combines the full-refresh bit, the model bit and bit 0x2, so only those cause
    // getLoading to be read again.
    if ((dirtyFlags & 0x103L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
    }
    // Options and index share mask 0x10d (0x100, 0x8, 0x4, 0x1) because setupSpinner takes both; a
    // notice with id 148 sets 0x4, and then both values are re-read and the spinner is set up
    // again.
    if ((dirtyFlags & 0x10dL) != 0) {

        if (viewModel != null) {
          // read viewModel.radiusOptions
          viewModelRadiusOptions = viewModel.getRadiusOptions();
          // read viewModel.selectedRadiusIndex
          viewModelSelectedRadiusIndex = viewModel.getSelectedRadiusIndex();
        }
    }
    if ((dirtyFlags & 0x121L) != 0) {

        if (viewModel != null) {
          // read viewModel.displayedAddress
          viewModelDisplayedAddress = viewModel.getDisplayedAddress();
        }
    }
    if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.optionsChanged
          viewModelOptionsChanged = viewModel.getOptionsChanged();
        }
    }
    if ((dirtyFlags & 0x111L) != 0) {

        if (viewModel != null) {
          // read viewModel.currentAreaInfo
          viewModelCurrentAreaInfo = viewModel.getCurrentAreaInfo();
        }


        // When the model or its currentAreaInfo is null, the type stays 0, so the address layout
        // gets false; only type 1 gives true.
        if (viewModelCurrentAreaInfo != null) {
          // read viewModel.currentAreaInfo.type
          viewModelCurrentAreaInfoType = viewModelCurrentAreaInfo.getType();
        }


        // read viewModel.currentAreaInfo.type == 1
        booleanViewModelCurrentAreaInfoTypeInt1 = (viewModelCurrentAreaInfoType) == (1);
    }
    if ((dirtyFlags & 0x141L) != 0) {

        // With no model, canSave stays false, which leads to a disabled save button at alpha 0.5f.
        if (viewModel != null) {
          // read viewModel.canSave
          viewModelCanSave = viewModel.getCanSave();
        }
        if((dirtyFlags & 0x141L) != 0) {
          if(viewModelCanSave) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }



        // read viewModel.canSave ? 1.0f : 0.5f
        viewModelCanSaveViewBtnSavebooleanTrueViewBtnSave50fbooleanFalse = ((viewModelCanSave) ? (1.0f) : (0.5f));
    }
    if ((dirtyFlags & 0x141L) != 0) {

      // View.setAlpha exists only from API level 11, so the alpha is guarded while setEnabled runs
      // on every build.
      if(getBuildSdkInt() >= 11) {
      this.btnSave.setAlpha(viewModelCanSaveViewBtnSavebooleanTrueViewBtnSave50fbooleanFalse);
    }
      this.btnSave.setEnabled(viewModelCanSave);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // The save button's visibility follows optionsChanged under its own mask 0x181, apart from
      // the enabled state driven by canSave.
      net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnSave, viewModelOptionsChanged);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      // A null model or a null displayed address passes null text to the address field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelDisplayedAddress);
    }
    if ((dirtyFlags & 0x103L) != 0) {

      this.mboundView1.setLoading(viewModelLoading);
    }
    if ((dirtyFlags & 0x10dL) != 0) {

      // Passes the item_spinner row layout, null for the Integer argument, the option list (null
      // with no model) and the selected index (0 with no model).
      com.talrozo.driver.ui.util.BindingAdapters.setupSpinner(this.spinnerRadius, R.layout.item_spinner, (java.lang.Integer) null, viewModelRadiusOptions, viewModelSelectedRadiusIndex);
    }
    if ((dirtyFlags & 0x111L) != 0) {

      net.zenvevik.core.binding.BindingAdapters.setVisible(this.textInputLayoutAddress, booleanViewModelCurrentAreaInfoTypeInt1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel.radiusOptions
      flag 3 (0x8L): viewModel.selectedRadiusIndex
      flag 4 (0x10L): viewModel.currentAreaInfo
      flag 5 (0x20L): viewModel.displayedAddress
      flag 6 (0x40L): viewModel.canSave
      flag 7 (0x80L): viewModel.optionsChanged
      flag 8 (0x100L): null
      flag 9 (0x200L): viewModel.canSave ? 1.0f : 0.5f
      flag 10 (0x400L): viewModel.canSave ? 1.0f : 0.5f
    flag mapping end*/
}
