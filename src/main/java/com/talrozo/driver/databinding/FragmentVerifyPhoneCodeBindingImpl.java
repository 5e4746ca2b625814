/*
 * Keeps the progress layout of the verify-phone-code screen in step with the view model's working
 * state. setViewModel registers the model for change notices and sets a dirty bit, and
 * onFieldChange and onChangeViewModel add bits when the model reports a change. executeBindings
 * later takes and clears those bits, reads getWorking and calls setLoading. Every read or write of
 * the shared mDirtyFlags happens inside synchronized(this).
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentVerifyPhoneCodeBindingImpl extends FragmentVerifyPhoneCodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 have no id entry
    // and are filled without one.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.text_input_layout_code, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.btn_resend_code, 5);
    sViewsWithIds.put(R.id.btn_verify, 6);
  }
  // views
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView1;

  public FragmentVerifyPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6: the root container, the progress layout, and the five id
    // views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, is reserved for the observed view model, matching
    // updateRegistration(0, ...) and case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (net.zenvevik.ui.views.ExButton) bindings[5]
        , (net.zenvevik.ui.views.ExButton) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (net.zenvevik.ui.views.ExTextView) bindings[2]
        );
    // Tags on the container and the progress layout are cleared once mapBindings has used them to
    // place those views.
    this.containerDialog.setTag(null);
    this.mboundView1 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a rebind, so the progress layout gets its first loading
    // value even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full refresh; executeBindings masks with 0x7, so this bit alone is
        // enough to redo the binding.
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
    // Variable id 195 is the only one accepted; any other id returns false and changes nothing.
    if (195 == variableId) {
      setViewModel((com.talrozo.driver.ui.account.AccountEditPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talrozo.driver.ui.account.AccountEditPhoneViewModel ViewModel) {
    // Registering in slot 0 sends the model's later change notices to onFieldChange; passing null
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
        return onChangeViewModel((com.talrozo.driver.ui.account.AccountEditPhoneViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.account.AccountEditPhoneViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole model as changed, and 196 sets bit 0x2, which the flag mapping
    // lists as viewModel.working; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 196) {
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
      // Copying and zeroing the flags under the lock means a change that arrives while views are
      // updating sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talrozo.driver.ui.account.AccountEditPhoneViewModel viewModel = mViewModel;
    boolean viewModelWorking = false;

    if ((dirtyFlags & 0x7L) != 0) {



        // With a null model, working stays false; after setViewModel(null), for example, bit 0x1
        // is set and setLoading(false) clears the loading state.
        if (viewModel != null) {
          // read viewModel.working
          viewModelWorking = viewModel.getWorking();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView1.setLoading(viewModelWorking);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.working
      flag 2 (0x4L): null
    flag mapping end*/
}
