/*
 * Keeps the menu's button selection, profile block, version label and activation state in step
 * with a MenuFragment host and a MenuViewModel. It uses three observer slots: 0 for the account
 * object read from the model, 1 for the host and 2 for the model. Each change notification ORs one
 * bit into mDirtyFlags and a rebind follows. executeBindings snapshots and clears the mask,
 * re-reads only the groups whose bits are set, and writes them to the views. The bits are 0x1
 * account, 0x2 host, 0x4 model, 0x8 selected path, 0x10 activation and 0x20 full refresh.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.ui.util.BindingAdapters;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * These slot numbers must match the array indices read in the private constructor. For example,
   * btn_chat maps to 16, which becomes btnChat.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_profile, 12);
    sViewsWithIds.put(R.id.separator_profile, 13);
    sViewsWithIds.put(R.id.scroll_view, 14);
    sViewsWithIds.put(R.id.btn_help_center, 15);
    sViewsWithIds.put(R.id.btn_chat, 16);
    sViewsWithIds.put(R.id.btn_terms, 17);
    sViewsWithIds.put(R.id.btn_privacy, 18);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView4;

  public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot, 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observer slots: account, host and view model.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (net.zenvevik.ui.views.CircleImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ScrollView) bindings[14]
        , (android.view.View) bindings[13]
        , (net.zenvevik.ui.views.ExTextView) bindings[2]
        , (net.zenvevik.ui.views.ExTextView) bindings[3]
        );
    this.btnDriverDetails.setTag(null);
    this.btnMap.setTag(null);
    this.btnOrdersPayments.setTag(null);
    this.btnVehicleDetails.setTag(null);
    this.btnWorkingArea.setTag(null);
    this.btnWorkingSchedule.setTag(null);
    this.civProfile.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (net.zenvevik.ui.views.ExTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvProfile.setTag(null);
    this.tvRating.setTag(null);
    // Links the root view to this binding so that a later bind on the same view finds it.
    setRootTag(root);
    // Starts with only the 0x20 bit, which every group mask contains. The first pass therefore
    // fills all views, including the version label that no other bit refreshes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts two variable ids, one for the host and one for the view model. Any other id
      // returns false.
      if (98 == variableId) {
            setHost((com.talrozo.driver.ui.menu.MenuFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setHost(@Nullable com.talrozo.driver.ui.menu.MenuFragment Host) {
    // Moves observer slot 1 to the new host, so the previous fragment's notifications stop marking
    // this binding dirty.
    updateRegistration(1, Host);
    this.mHost = Host;
    synchronized(this) {
      // 0x2 feeds the 0x2a group, which re-reads the selected path.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.talrozo.driver.ui.menu.MenuViewModel ViewModel) {
    // Slot 2 now watches the new model. The account inside it is re-registered in slot 0 during
    // executeBindings.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 belongs to both the 0x25 and 0x34 masks, so the account views and the activated state
      // are both refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match those passed to updateRegistration. An unhandled slot returns false
    // and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccount((com.talrozo.driver.ui.account.AccountViewModel) object, fieldId);
      case 1 :
        return onChangeHost((com.talrozo.driver.ui.menu.MenuFragment) object, fieldId);
      case 2 :
        return onChangeViewModel((com.talrozo.driver.ui.menu.MenuViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAccount(com.talrozo.driver.ui.account.AccountViewModel ViewModelAccount, int fieldId) {
    // The account is only watched as a whole. Any specific field id returns false, so only a
    // notification with field id 0 refreshes the profile.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeHost(com.talrozo.driver.ui.menu.MenuFragment Host, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 157) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.menu.MenuViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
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
    synchronized(this) {
      // Snapshotting and clearing under the lock keeps any change that arrives during the pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talrozo.driver.ui.menu.MenuFragment host = mHost;
    java.lang.String viewModelAccountName = null;
    boolean viewModelAccountActivated = false;
    com.talrozo.driver.ui.account.AccountViewModel viewModelAccount = null;
    java.lang.String viewModelAccountRating = null;
    com.talrozo.driver.ui.menu.MenuViewModel viewModel = mViewModel;
    java.lang.String viewModelAccountPicture = null;
    java.lang.String hostSelectedPath = null;
    boolean hostSelectedPathEqualsWorkingScheduleFragmentString = false;
    boolean hostSelectedPathEqualsWorkingAreaFragmentString = false;
    boolean hostSelectedPathEqualsDriverDetailsFragmentString = false;
    boolean hostSelectedPathEqualsHomeFragmentString = false;
    boolean hostSelectedPathEqualsHistoryFragmentString = false;
    boolean hostSelectedPathEqualsVehicleDetailsFragmentString = false;

    if ((dirtyFlags & 0x3fL) != 0) {



        if ((dirtyFlags & 0x2aL) != 0) {

            // With a null host the path stays null and each comparison below yields false, leaving
            // no button selected.
            if (host != null) {
                // read host.selectedPath
                hostSelectedPath = host.getSelectedPath();
            }


                // read (host.selectedPath).equals("WorkingScheduleFragment")
                hostSelectedPathEqualsWorkingScheduleFragmentString = (hostSelectedPath) != null ? hostSelectedPath.equals("WorkingScheduleFragment") : false;
                // read (host.selectedPath).equals("WorkingAreaFragment")
                hostSelectedPathEqualsWorkingAreaFragmentString = (hostSelectedPath) != null ? hostSelectedPath.equals("WorkingAreaFragment") : false;
                // read (host.selectedPath).equals("DriverDetailsFragment")
                hostSelectedPathEqualsDriverDetailsFragmentString = (hostSelectedPath) != null ? hostSelectedPath.equals("DriverDetailsFragment") : false;
                // read (host.selectedPath).equals("HomeFragment")
                hostSelectedPathEqualsHomeFragmentString = (hostSelectedPath) != null ? hostSelectedPath.equals("HomeFragment") : false;
                // read (host.selectedPath).equals("HistoryFragment")
                hostSelectedPathEqualsHistoryFragmentString = (hostSelectedPath) != null ? hostSelectedPath.equals("HistoryFragment") : false;
                // read (host.selectedPath).equals("VehicleDetailsFragment")
                hostSelectedPathEqualsVehicleDetailsFragmentString = (hostSelectedPath) != null ? hostSelectedPath.equals("VehicleDetailsFragment") : false;
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAccount()
                    viewModelAccount = viewModel.getAccount();
                }
            // Runs even when the account is null, which drops the observer on any previous account
            // so a replaced account no longer triggers updates.
            updateRegistration(0, viewModelAccount);


            // With no account, the name, rating and picture stay null. The two text views are
            // cleared and a null picture is passed to the image adapter.
            if (viewModelAccount != null) {
                // read viewModel.account.rating
                viewModelAccountRating = viewModelAccount.getRating();
                // read viewModel.account.picture
                viewModelAccountPicture = viewModelAccount.getPicture();
                // read viewModel.account.name
                viewModelAccountName = viewModelAccount.getName();
            }
        }
        // Activation is read from the model, not the account, so bits 0x4, 0x10 and 0x20 refresh
        // it.
        if (((dirtyFlags & 0x34L) != 0) && (viewModel != null)) {
            // read viewModel.accountActivated
            viewModelAccountActivated = viewModel.getAccountActivated();
        }
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        // Each button is selected only when the host's path exactly equals its screen name. For
        // example, the path "HistoryFragment" selects only btnOrdersPayments.
        this.btnDriverDetails.setSelected(hostSelectedPathEqualsDriverDetailsFragmentString);
        this.btnMap.setSelected(hostSelectedPathEqualsHomeFragmentString);
        this.btnOrdersPayments.setSelected(hostSelectedPathEqualsHistoryFragmentString);
        this.btnVehicleDetails.setSelected(hostSelectedPathEqualsVehicleDetailsFragmentString);
        this.btnWorkingArea.setSelected(hostSelectedPathEqualsWorkingAreaFragmentString);
        this.btnWorkingSchedule.setSelected(hostSelectedPathEqualsWorkingScheduleFragmentString);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // The avatar placeholder drawable is passed to the app's adapter together with the picture
        // URL.
        BindingAdapters.setImageUrl(this.civProfile, viewModelAccountPicture, getDrawableFromResource(civProfile, R.drawable.ph_avatar), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, viewModelAccountName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, viewModelAccountRating);
    }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit reaches this, so the version label is written after
            // invalidateAll and never in response to model or host changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11.getResources().getString(R.string.menu_version, "1.20.6"));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // View.setActivated exists only from API level 11, so this check guards the call on
            // older platforms.
            if (getBuildSdkInt() >= 11) {

                this.mboundView4.setActivated(viewModelAccountActivated);
            }
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
