/*
 * Fills the pre-arrival drop-off screen from an OrderFlowViewModel: order id and express badge,
 * next point address, customer notes, arrival restriction text, point type label and loading
 * state. Changes arrive through three observable slots: the view model (2), its order (1) and its
 * next point (0). onFieldChange turns these changes into bits in mDirtyFlags. Setters and
 * callbacks only mark bits and request a rebind; executeBindings later snapshots and clears the
 * flags, reads only the values whose bits are set, and writes only the affected views. The
 * included point type binding is invalidated, flushed and given the lifecycle owner alongside this
 * one.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class FragmentOrderDropoffPreArrivalBindingImpl extends FragmentOrderDropoffPreArrivalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve binding slots; the view at index 1, the LinearLayout, holds the widget_point_type
    // include, which mapBindings places in slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"widget_point_type"},
            new int[] {9},
            new int[] {com.talrozo.driver.R.layout.widget_point_type});
    // These views are found by id rather than by tag: btn_directions lands in slot 10 and
    // btn_issues in slot 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talrozo.driver.R.id.btn_directions, 10);
    sViewsWithIds.put(com.talrozo.driver.R.id.btn_issues, 11);
  }
  // views
  @NonNull
  private final net.zenvevik.progresslayouts.ProgressScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.talrozo.driver.databinding.WidgetPointTypeBinding mboundView11;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView2;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView3;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView4;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView7;

  public FragmentOrderDropoffPreArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the 12-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentOrderDropoffPreArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots used by updateRegistration (0 next point, 1 order, 2
    // view model); slot 8 holds btnContinue.
    super(bindingComponent, root, 3
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[11]
      );
    this.btnContinue.setTag(null);
    this.mboundView0 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.talrozo.driver.databinding.WidgetPointTypeBinding) bindings[9];
    // The include is a binding, not a view, so it is registered as contained instead of having a
    // tag cleared.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
    this.mboundView7.setTag(null);
    // Stores this binding on the root so a later bind(view) returns this instance; invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: 0x20 is the full-refresh bit and is part of every mask tested in
        // executeBindings. One pass therefore rewrites every view, including the one-time setup
        // guarded by 0x20 alone.
        mDirtyFlags = 0x20L;
    }
    // Forwarded so the included type widget also redraws completely.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if either this binding or the included one still has dirty bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewModel
    if (195 == variableId) {
      setViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel) {
    // Moves slot 2 onto the new model, dropping the listener on any previous model, before the
    // field is replaced.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in every group mask of executeBindings, so a new model refreshes all dependent
      // views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding follows the same lifecycle owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNextPoint((com.talrozo.driver.ui.orders.OrderPointViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelOrder((com.talrozo.driver.ui.orders.OrderViewModel) object, fieldId);
      case 2 :
        return onChangeViewModel((com.talrozo.driver.ui.orders.OrderFlowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNextPoint(com.talrozo.driver.ui.orders.OrderPointViewModel ViewModelNextPoint, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, meaning the whole point changed, sets 0x1; any other property id of the
      // point returns false and triggers nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelOrder(com.talrozo.driver.ui.orders.OrderViewModel ViewModelOrder, int fieldId) {
    switch (fieldId) {
      // Same rule for the order: only fieldId 0 sets 0x2.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(com.talrozo.driver.ui.orders.OrderFlowViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Property ids map to bits: whole model 0x4, busy 0x8, hasReturnType 0x10, nextPoint 0x1 and
      // order 0x2. A replaced nextPoint or order reference is therefore handled like a change
      // inside it.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // busy
      case 35: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      // hasReturnType
      case 93: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      // nextPoint
      case 124: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // order
      case 130: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so changes made during this pass set fresh bits
    // and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOrderId = null;
    java.lang.String viewModelNextPointAddress = null;
    java.lang.String viewModelNextPointArrivalMinTime = null;
    com.talrozo.driver.ui.orders.OrderFlowViewModel viewModel = mViewModel;
    com.talrozo.driver.ui.orders.OrderViewModel viewModelOrder = null;
    java.lang.String viewModelNextPointCustomerNotes = null;
    boolean viewModelNextPointArrivalRestricted = false;
    boolean viewModelHasReturnType = false;
    java.lang.String viewModelTypeString = null;
    boolean viewModelNextPointNotArrivalRestricted = false;
    boolean viewModelOrderExpressDelivery = false;
    com.talrozo.driver.ui.orders.OrderPointViewModel viewModelNextPoint = null;
    boolean viewModelNextPointHasCustomerNotes = false;
    boolean viewModelNextPointAddressIsNull = false;
    boolean viewModelNextPointAddressIsEmpty = false;
    boolean viewModelNextPointAddressVisible = false;
    boolean viewModelBusy = false;
    java.lang.String arrivalRestrictedText = null;

    // 0x3f covers bits 0x1 through 0x20; bits 0x40 and above are only set locally during this pass
    // to steer later branches.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x25 means next point, view model or full refresh. For example, a busy change sets only
        // 0x8, which matches 0x2c alone, so only setLoading runs.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextPoint
                    viewModelNextPoint = viewModel.getNextPoint();
                }
            // Registering slot 0 even with null removes the old point's listener when nextPoint
            // goes away.
            updateRegistration(0, viewModelNextPoint);

            if (viewModelNextPoint != null) {
                // read viewModel.nextPoint.hasCustomerNotes
                viewModelNextPointHasCustomerNotes = viewModelNextPoint.getHasCustomerNotes();
                // read viewModel.nextPoint.address
                viewModelNextPointAddress = viewModelNextPoint.getAddress();
                // read viewModel.nextPoint.arrivalRestricted
                viewModelNextPointArrivalRestricted = viewModelNextPoint.getArrivalRestricted();
                // read viewModel.nextPoint.customerNotes
                viewModelNextPointCustomerNotes = viewModelNextPoint.getCustomerNotes();
                // read viewModel.nextPoint.arrivalMinTime
                viewModelNextPointArrivalMinTime = viewModelNextPoint.getArrivalMinTime();
            }

            viewModelNextPointAddressIsNull = (viewModelNextPointAddress) == (null);
            // read !viewModel.nextPoint.arrivalRestricted
            viewModelNextPointNotArrivalRestricted = !viewModelNextPointArrivalRestricted;
            // Built from arrivalMinTime on every pass of this group, whether or not the
            // restriction text ends up visible.
            arrivalRestrictedText = mboundView7.getResources().getString(R.string.btn_order_arrival_restricted, viewModelNextPointArrivalMinTime);
            // 0x40 and 0x80 are local branch bits: 0x40 asks the later step to test the address
            // for emptiness, a test skipped for null.
            if(viewModelNextPointAddressIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
        }
        // 0x35 also includes 0x1 because the label may fall back to the next point's typeString.
        if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasReturnType
                    viewModelHasReturnType = viewModel.getHasReturnType();
                }
                // 0x200 or 0x100 records the branch; only 0x100 (no return type) goes on to read
                // typeString.
                if(viewModelHasReturnType) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
            // Slot 1 now follows the current order, or none if it is null.
            updateRegistration(1, viewModelOrder);

            if (viewModelOrder != null) {
                // read viewModel.order.orderId
                viewModelOrderId = viewModelOrder.getOrderId();
                // read viewModel.order.expressDelivery
                viewModelOrderExpressDelivery = viewModelOrder.getExpressDelivery();
            }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        if (viewModelNextPointAddress != null) {
            // read viewModel.nextPoint.address.empty
            viewModelNextPointAddressIsEmpty = viewModelNextPointAddress.isEmpty();
        }
    }
    // With a return type the point's typeString is never read, since the label below replaces it.
    if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.nextPoint
                viewModelNextPoint = viewModel.getNextPoint();
            }
        updateRegistration(0, viewModelNextPoint);

        if (viewModelNextPoint != null) {
            // read viewModel.nextPoint.typeString
            viewModelTypeString = viewModelNextPoint.getTypeString();
        }
    }
    // Example: a null address gives !(true) = false; an empty address gives isNull false and
    // isEmpty true, so false; a non-empty address gives true.
    if ((dirtyFlags & 0x25L) != 0) {
        // address is shown only when it is neither null nor empty
        viewModelNextPointAddressVisible = !(viewModelNextPointAddressIsNull ? true : viewModelNextPointAddressIsEmpty);
    }
    // With a return type the label_return_order string wins; otherwise the typeString read above
    // is kept, which is null when there is no next point.
    if ((dirtyFlags & 0x35L) != 0) {
        // read viewModel.hasReturnType ? @string/label_return_order : viewModel.nextPoint.typeString
        viewModelTypeString = viewModelHasReturnType ? getRoot().getResources().getString(R.string.label_return_order) : viewModelTypeString;
    }

        if ((dirtyFlags & 0x2cL) != 0) {
            // The scroll view shows its loading state while the model is busy; with no model, busy
            // stays false.
            this.mboundView0.setLoading(viewModelBusy);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView11.setType(viewModelTypeString);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, viewModelOrderExpressDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderId);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Continue is visible only when arrival is not restricted, while mboundView7 uses the
            // opposite flag, so the restriction message takes the button's place.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.btnContinue, viewModelNextPointNotArrivalRestricted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNextPointAddress);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, viewModelNextPointAddressVisible);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, viewModelNextPointHasCustomerNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNextPointCustomerNotes);
            net.zenvevik.core.binding.BindingAdapters.setHtmlText(this.mboundView7, arrivalRestrictedText);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, viewModelNextPointArrivalRestricted);
        }
        // Runs only on a full refresh: clears the include's index and rounds mboundView7's outline
        // with the corner_radius dimension.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setIndex((java.lang.String) null);
            net.zenvevik.ui.views.ExTextView mboundView71 = this.mboundView7;
            com.talrozo.driver.ui.util.BindingAdapters.setViewOutline(mboundView71, mboundView71.getResources().getDimension(R.dimen.corner_radius));
        }
        // Flushes the included binding last, so the type and index set above are applied in this
        // pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
