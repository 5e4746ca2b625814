/*
 * Keeps the login screen's views in step with a LoginViewModel by tracking which parts have
 * changed as bits in mDirtyFlags. Setting the model, or a change notification from it, ORs in a
 * bit and schedules a rebind. executeBindings then copies and clears the mask under a lock, reads
 * only the model properties whose bits are set, and writes them to the loading wrapper, the API
 * chooser button and the current-API label. Bit 0x1 means the whole model changed, 0x2 the working
 * state, 0x4 canChooseApi, 0x8 currentApiOption, and 0x10 forces a full refresh.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrozo.driver.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each listed view id to its slot in the array that mapBindings fills. These slot numbers
   * must match the indices read in the private constructor; for example, et_email goes to slot 5,
   * which becomes etEmail.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_layout_email, 4);
    sViewsWithIds.put(R.id.et_email, 5);
    sViewsWithIds.put(R.id.text_input_layout_password, 6);
    sViewsWithIds.put(R.id.et_password, 7);
    sViewsWithIds.put(R.id.btn_forgot_password, 8);
    sViewsWithIds.put(R.id.btn_login, 9);
    sViewsWithIds.put(R.id.btn_register, 10);
    sViewsWithIds.put(R.id.modal_container, 11);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView3;

  public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, one more than the highest slot, 11, used by
    // modal_container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed objects, matching the single registration slot 0 used for
    // the view model.
    super(bindingComponent, root, 1
        , (net.zenvevik.ui.views.ExTextView) bindings[2]
        , (net.zenvevik.ui.views.ExTextView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (net.zenvevik.ui.views.ExTextView) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
    this.btnChooseApi.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Links the root view to this binding so that a later bind call on the same view finds this
    // instance.
    setRootTag(root);
    // Sets the 0x10 bit so the first executeBindings writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the mask. 0x10 alone is enough because the group masks 0x15,
        // 0x13 and 0x19 all contain it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // True while any bit is set, meaning a rebind has been requested but executeBindings has
          // not yet cleared the mask.
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the view model's variable id is accepted. Any other id returns false, telling the
      // caller that this layout has no such variable.
      if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talrozo.driver.ui.auth.LoginViewModel ViewModel) {
    // Moves the observer in slot 0 from the old model to the new one before storing it, so the old
    // model's events stop reaching onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 marks the whole model as changed, so all three model-driven groups in executeBindings
      // run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.talrozo.driver.ui.auth.LoginViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.auth.LoginViewModel ViewModel, int fieldId) {
    // Field id 0 means every property changed and is treated like a new model. Each other known id
    // sets one bit. An unknown id returns false, so no rebind is requested.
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
    else if (fieldId == 36) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 45) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelCanChooseApi = false;
    java.lang.String viewModelCurrentApiOption = null;
    java.lang.String currentApiText = null;
    boolean viewModelWorking = false;
    com.talrozo.driver.ui.auth.LoginViewModel viewModel = mViewModel;

    // 0x1f covers every bit, so any pending change enters the read block.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x15 combines the model, canChooseApi and full-refresh bits. With a null model the value
        // stays false, which hides the chooser.
        if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
          // read viewModel.getCanChooseApi()
          viewModelCanChooseApi = viewModel.getCanChooseApi();
        }
        if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
          // read viewModel.getWorking()
          viewModelWorking = viewModel.getWorking();
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.getCurrentApiOption()
            viewModelCurrentApiOption = viewModel.getCurrentApiOption();
          }
          // String concatenation still runs when the model or the option is null, producing
          // "CurrentAPI: null".
          currentApiText = "CurrentAPI: " + viewModelCurrentApiOption;
        }
    }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, currentApiText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // One flag drives both the chooser button and the current-API label, so they always
            // appear and disappear together.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnChooseApi, viewModelCanChooseApi);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, viewModelCanChooseApi);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: if only field 196 fired, the mask is 0x2. 0x2 & 0x13 is nonzero while 0x2 &
            // 0x15 and 0x2 & 0x19 are zero, so only the loading state is refreshed.
            this.mboundView1.setLoading(viewModelWorking);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
