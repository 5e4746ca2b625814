/*
 * Fills the single text view of a cancel-reason row and forwards taps on it to the delegate
 * fragment. The setters record what changed in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and touches only the views they cover. Bit 0x1 marks the
 * delegate, 0x2 the item and 0x4 a full invalidation. A tap reaches _internalCallbackOnClick
 * through mCallback4, which reads the current item and delegate at that moment.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.generated.callback.OnClickListener;
import com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment;

public class ItemBatchStoreWaitCancelBindingImpl extends ItemBatchStoreWaitCancelBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set, and invalidateAll in the constructor then replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView0;
  /**
   * The shared click listener with source id 1; it calls back into _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ItemBatchStoreWaitCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the one view of the layout, the root text view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemBatchStoreWaitCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot (slot 0) is reserved so that setDelegate can observe the delegate.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (net.zenvevik.ui.views.ExTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks checked in executeBindings, so a full invalidation
        // reattaches the click listener and resets the text.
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
    // Variable id 106 routes to setItem and 59 to setDelegate; any other id returns false and
    // nothing changes.
    if (106 == variableId) {
      setItem((com.talrozo.driver.models.StoreWaitCancelReason) variable);
    }
    else if (59 == variableId) {
      setDelegate((com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.talrozo.driver.models.StoreWaitCancelReason Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  public void setDelegate(@Nullable BatchStoreWaitCancelPopupFragment Delegate) {
    // Registers the delegate in slot 0, so change notifications from it reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((BatchStoreWaitCancelPopupFragment) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDelegate(BatchStoreWaitCancelPopupFragment Delegate, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that bit lies outside both masks in executeBindings, so
        // a delegate change updates no view; the delegate is only read when a tap arrives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during the bind marks
      // its change for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talrozo.driver.models.StoreWaitCancelReason item = mItem;
    com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment delegate = mDelegate;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.getName()
    java.lang.String itemGetName = null;

    // Mask 0x6 covers an item change (0x2) or a full invalidation (0x4). For example, after only
    // setItem the flags are 0x2, so the text is reset but the listener is not reattached.
    if ((dirtyFlags & 0x6L) != 0) {
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {
        itemGetName = item.getName();
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full invalidation, because mCallback4 never changes
      // after construction.
      this.mboundView0.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null item leaves itemGetName null, which clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemGetName);
    }
  }

  /**
   * sourceId is not checked because this binding has only one callback; the item passed on may be
   * null, and with no delegate the tap does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.talrozo.driver.models.StoreWaitCancelReason item = mItem;
    // delegate != null
    boolean delegateJavaLangObjectNull = false;
    com.talrozo.driver.ui.orders.dialogs.BatchStoreWaitCancelPopupFragment delegate = mDelegate;


    delegateJavaLangObjectNull = (delegate) != (null);
    if (delegateJavaLangObjectNull) {


      delegate.onReasonSelected(item);
    }
  }
}
