/*
 * Binds one drop-off checklist card: a title, optional body text, a mark icon, a call button and a
 * "show all" view, driven by values held by the setters. Each setter stores its value, ORs one bit
 * into mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears those bits and writes only to views whose inputs changed.
 * invalidateAll sets bit 0x80, which every view-writing mask includes, so the constructor's call
 * forces one complete first pass. Checked alone drives three outputs: the card's stroke color, its
 * enabled state and the icon's visibility.
 */
package com.talrozo.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrozo.driver.R;

import net.zenvevik.core.binding.BindingAdapters;

public class ItemOrderDropoffCheckBindingImpl extends ItemOrderDropoffCheckBinding   {


    /**
     * Both null: the layout has no included layouts and no views looked up only by id, so
     * mapBindings fills all seven slots from the bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final FrameLayout mboundView5;

    public ItemOrderDropoffCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6; slots 6 and 4 are handed to the superclass as btnCall and
        // showAll, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderDropoffCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            );
        // Each mapped view's tag is cleared after lookup, so the tag no longer holds a binding
        // marker when code reads it later.
        this.btnCall.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.showAll.setTag(null);
        setRootTag(root);
        // Must run last in the constructor, after every view field is assigned, because the pass
        // it schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones starting value with the
                // single bit 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones the branch logic in executeBindings adds, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch matches one binding variable id to its setter; the cast throws
        // ClassCastException if a value of the wrong type arrives under a known id.
        if (85 == variableId) {
            setHasClientPhone((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setLoadClientPhone((android.view.View.OnClickListener) variable);
        }
        else if (177 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setAllowShowAll((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (180 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id, so the value was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasClientPhone(@Nullable java.lang.Boolean HasClientPhone) {
        this.mHasClientPhone = HasClientPhone;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x81, so a new value touches only the visibility of
            // the FrameLayout at index 5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
    }
    public void setLoadClientPhone(@Nullable android.view.View.OnClickListener LoadClientPhone) {
        this.mLoadClientPhone = LoadClientPhone;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x84, which only reattaches the call button's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x88, which recomputes the empty-or-null test and rewrites both
            // the text and the visibility of the view at index 3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setAllowShowAll(@Nullable java.lang.Boolean AllowShowAll) {
        this.mAllowShowAll = AllowShowAll;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x90, which only updates the showAll view's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which repaints the card stroke and enabled state and shows
            // or hides the icon.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which only rewrites the title view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a setter called while views are
        // being written queues a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasClientPhone = mHasClientPhone;
        android.view.View.OnClickListener loadClientPhone = mLoadClientPhone;
        java.lang.String text = mText;
        java.lang.Boolean allowShowAll = mAllowShowAll;
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        int viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE = 0;
        int checkedStrokeColor = 0;
        boolean checkedNot = false;
        java.lang.String title = mTitle;
        boolean textEmpty = false;
        boolean textNull = false;
        boolean textEmptyOrNull = false;
        int textEmptyViewGONEViewVISIBLE = 0;

        // For example, after setText("") the snapshot holds 0x8; textEmpty becomes true and bit
        // 0x8000 is added, so the null check below is skipped.
        if ((dirtyFlags & 0x88L) != 0) {
                // text == ""
                textEmpty = ("").equals(text);
                if((dirtyFlags & 0x88L) != 0) {
                    if(textEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            // Bit 0x4000 marks the not-empty case and is the only gate for the
                            // null test further down.
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                    // val androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked)
                    androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                    // val viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxChecked) ? View.VISIBLE : View.INVISIBLE
                    viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // Checked cards get the text_dark stroke and unchecked ones divider_history;
                    // the color is resolved through mboundView0's context.
                    checkedStrokeColor = getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxChecked ? R.color.text_dark : R.color.divider_history);
                    // The card is enabled only while unchecked, so a checked card stops taking
                    // input.
                    checkedNot = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        // Runs only when text was not "", because an empty string already decides the result.
        if ((dirtyFlags & 0x4000L) != 0) {

                // text == null
                textNull = (text) == (null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // Tracing three inputs: "" gives true through textEmpty; null gives false, then
                // textNull true; "abc" gives false twice, so the view becomes VISIBLE.
                textEmptyOrNull = ((textEmpty) ? (true) : (textNull));
                if((dirtyFlags & 0x88L) != 0) {
                    if(textEmptyOrNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // val textEmptyViewGONEViewVISIBLE = (textEmptyOrNull) ? View.GONE : View.VISIBLE
                textEmptyViewGONEViewVISIBLE = ((textEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidate reaches this block, so these integer tags are set once and not
        // touched by later setter calls.
        if ((dirtyFlags & 0x80L) != 0) {

                this.btnCall.setTag(1);
                this.mboundView0.setTag(0);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // A null listener is passed through as it is; later setLoadClientPhone calls
                // replace it.
                this.btnCall.setOnClickListener(loadClientPhone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.mboundView0.setStrokeColor(checkedStrokeColor);
                this.mboundView0.setEnabled(checkedNot);
                // INVISIBLE keeps the icon's space in the layout, so the card does not shift when
                // it is checked or unchecked.
                this.mboundView1.setVisibility(viewVISIBILITYVISIBLEViewVISIBILITYINVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text);

                // GONE, unlike the icon's INVISIBLE, drops the body text's space entirely when
                // there is nothing to show.
                this.mboundView3.setVisibility(textEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // A null hasClientPhone unboxes to false before it reaches setVisible.
                BindingAdapters.setVisible(this.mboundView5, ViewDataBinding.safeUnbox(hasClientPhone));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // A null allowShowAll likewise unboxes to false before it reaches setVisible.
                BindingAdapters.setVisible(this.showAll, ViewDataBinding.safeUnbox(allowShowAll));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
