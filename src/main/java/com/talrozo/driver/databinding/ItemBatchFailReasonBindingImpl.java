/*
 * Binds one FailReason to a single text view that shows the reason message, adds a camera drawable
 * at its end when a photo is required, and reports taps to the BatchFailPopupFragment delegate.
 * Only the delegate is registered as observed; the item is only stored, so the view changes only
 * when setItem is called. Setters set dirty bits and request a rebind, and executeBindings applies
 * them. Taps go through a callback built with source id 1, which calls _internalCallbackOnClick to
 * read the current item and delegate at tap time.
 */
package com.talrozo.driver.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

@SuppressLint("RestrictedApi")
public class ItemBatchFailReasonBindingImpl extends ItemBatchFailReasonBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; the root text view is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemBatchFailReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBatchFailReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for the delegate.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (net.zenvevik.ui.views.ExTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it also gates attaching the click listener,
                // which happens only on such a pass.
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
        // Same ids as the other item bindings: 106 sets the item, 59 the delegate, anything else
        // returns false.
        if (106 == variableId) {
            setItem((com.talrozo.driver.models.FailReason) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.models.FailReason Item) {
        // Unlike the delegate, the item is not registered, so changes inside a FailReason show
        // only after setItem is called again; this sets bit 0x2.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment Delegate) {
        // Observed as field 0 and marked with bit 0x1.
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
                return onChangeDelegate((com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not part of any mask in executeBindings; the click callback reads mDelegate when
     * tapped.
     */
    private boolean onChangeDelegate(com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment Delegate, int fieldId) {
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
            // Takes and clears the dirty bits under the lock so updates made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemGetRequirePhoto = 0;
        boolean itemRequirePhoto = false;
        com.talrozo.driver.models.FailReason item = mItem;
        java.lang.String itemGetMessage = null;
        android.graphics.drawable.Drawable txtReasonItemRequirePhotoAndroidDrawableIcCameraNull = null;

        // Mask 0x6 means the item bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves requirePhoto at 0 and message at null, so the text is cleared
                // and no drawable is shown.
                if (item != null) {
                    // read item.requirePhoto
                    itemGetRequirePhoto = item.getRequirePhoto();
                    // read item.message
                    itemGetMessage = item.getMessage();
                }


                // read item.requirePhoto != 0
                itemRequirePhoto= (itemGetRequirePhoto) != (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: requirePhoto 1 sets 0x10 and loads ic_camera; requirePhoto 0 sets 0x8
                // and the end drawable becomes null, removing any earlier icon.
                if(itemRequirePhoto) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.requirePhoto != 0 ? @drawable/ic_camera : null
            txtReasonItemRequirePhotoAndroidDrawableIcCameraNull = ((itemRequirePhoto) ? (getDrawableFromResource(mboundView0, R.drawable.ic_camera)) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate because the callback object never changes.
            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is set before the text; a null drawable clears the end slot.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, txtReasonItemRequirePhotoAndroidDrawableIcCameraNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemGetMessage);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talrozo.driver.models.FailReason item = mItem;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.talrozo.driver.ui.orders.dialogs.BatchFailPopupFragment delegate = mDelegate;



        // The item and delegate are read at tap time. A tap with no delegate does nothing; a null
        // item is passed to onReasonSelected as it is. sourceId is not checked because this
        // binding has only one callback.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.onReasonSelected(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.requirePhoto != 0 ? @drawable/ic_camera : null == false
        flag 4 (0x10L): item.requirePhoto != 0 ? @drawable/ic_camera : null == true
    flag mapping end*/
}
