/*
 * Shows a photo step button whose retake flag picks the stroke and tint colours and which texts
 * show. The type string fills two formatted texts, and the icon is drawn above the first one. Each
 * setter except setStep stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes the bits and updates only the views whose inputs changed. No variable
 * is observed, so onFieldChange reports no change.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

/**
 * Dirty bits are 0x1 for the icon, 0x2 for showRetakePhoto, 0x8 for the type and 0x10 for a full
 * invalidation; 0x20 to 0x100 are set only inside executeBindings.
 */
public class ItemOrderDropoffButtonPhotoBindingImpl extends ItemOrderDropoffButtonPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * -1 marks everything until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderDropoffButtonPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views, indices 0 to 3, read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderDropoffButtonPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because none of the variables is registered as an observable.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask tested in executeBindings (0x12, 0x18, 0x10 and
                // 0x11), so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // The four accepted ids map to icon, showRetakePhoto, step and type; any other id returns
        // false.
        if (99 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (163 == variableId) {
            setShowRetakePhoto((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (186 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setShowRetakePhoto(@Nullable java.lang.Boolean ShowRetakePhoto) {
        this.mShowRetakePhoto = ShowRetakePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        // setStep only stores the value: it marks no bit, requests no rebind, and no view reads
        // step, so setting it changes nothing on screen.
        this.mStep = Step;
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean showRetakePhoto = mShowRetakePhoto;
        java.lang.String type = mType;
        boolean safeUnboxShowRetakePhoto = false;
        int strokeColor = 0;
        int backgroundTintColor = 0;
        boolean notShowRetakePhoto = false;
        java.lang.String takeText = null;
        java.lang.String photoText = null;

        // 0x12 covers a change to the retake flag or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showRetakePhoto)
                safeUnboxShowRetakePhoto = androidx.databinding.ViewDataBinding.safeUnbox(showRetakePhoto);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxShowRetakePhoto) {
                        dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                }
            }


                // read showRetakePhoto ? @color/text_dark : @color/bg_light
                strokeColor = ((safeUnboxShowRetakePhoto) ? (getColorFromResource(mboundView0, R.color.text_dark)) : (getColorFromResource(mboundView0, R.color.bg_light)));
                // read showRetakePhoto ? @color/white : @color/bg_light
                backgroundTintColor = ((safeUnboxShowRetakePhoto) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.bg_light)));
                // mboundView1 gets the unboxed inverse, while mboundView2 and mboundView3 are
                // given the Boolean itself.
                notShowRetakePhoto = !safeUnboxShowRetakePhoto;
        }
        // 0x18 covers a type change or a full invalidation; both strings take type as their format
        // argument.
        if ((dirtyFlags & 0x18L) != 0) {

                // read @string/order_checklist_step_6_7_photo
                photoText = mboundView2.getResources().getString(R.string.order_checklist_step_6_7_photo, type);
                // read @string/order_checklist_step_6_7_take
                takeText = mboundView1.getResources().getString(R.string.order_checklist_step_6_7_take, type);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Background tint lists need API 21, so on older builds only the stroke colour
                // changes.
                if (getBuildSdkInt() >= 21) {
                    this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTintColor));
                }
                this.mboundView0.setStrokeColor(strokeColor);
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView1, notShowRetakePhoto);
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView2, showRetakePhoto);
                net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView3, showRetakePhoto);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // On a full invalidation the root card's tag is set to 0, replacing the null set
                // in the constructor.
                this.mboundView0.setTag(0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, takeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, photoText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // The icon becomes the top compound drawable of mboundView1; 0x11 covers an icon
                // change or a full invalidation.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView1, icon);
        }
    }
}
