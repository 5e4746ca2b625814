/*
 * Binds one schedule row to thirteen views: an AvailabilityViewModel (item), its two interval view
 * models and a WorkingScheduleFragment (delegate). The setters and the observer callbacks routed
 * through onFieldChange never touch views. They only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose masks overlap
 * them, and writes the results into the views. Clicks come back through _internalCallbackOnClick
 * by source id and are forwarded to the delegate together with the current item.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWorkingScheduleBindingImpl extends ItemWorkingScheduleBinding implements com.talrozo.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark item, item.firstInterval, item.secondInterval and delegate
     * as replaced or wholly changed. 0x10 and 0x20 mark item fields 145 and 14. 0x40/0x80 and
     * 0x100/0x200 mark fields 168/72 of the first and second interval. 0x400 marks delegate field
     * 80. 0x800 is the full refresh. The all-ones start value is overwritten with 0x800 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView10;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView8;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings collects the 13 views of the layout into an array indexed 0 to 12, with no
     * included layouts or extra id table since both static tables are null.
     */
    public ItemWorkingScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWorkingScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching the localFieldIds 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        // Each slot is cast to its expected widget type, so a layout whose view at that index has
        // another type fails here with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (net.zenvevik.ui.views.ExTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.talrozo.driver.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.talrozo.driver.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.talrozo.driver.generated.callback.OnClickListener(this, 9);
        mCallback64 = new com.talrozo.driver.generated.callback.OnClickListener(this, 8);
        mCallback62 = new com.talrozo.driver.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.talrozo.driver.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.talrozo.driver.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.talrozo.driver.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.talrozo.driver.generated.callback.OnClickListener(this, 5);
        // Runs last so every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x800 alone; that bit is in
                // every mask of executeBindings, so everything is recomputed and the listeners are
                // attached.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x800 right after construction, means a pass is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 106 and 59, the same ids setItem and setDelegate report
        // through notifyPropertyChanged. A value of the wrong class throws ClassCastException at
        // the cast.
        if (106 == variableId) {
            setItem((com.talrozo.driver.ui.schedule.AvailabilityViewModel) variable);
        }
        else if (59 == variableId) {
            setDelegate((com.talrozo.driver.ui.schedule.WorkingScheduleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrozo.driver.ui.schedule.AvailabilityViewModel Item) {
        // Moves observation in slot 0 to the new item before storing it, so its later property
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in nearly every mask, so a new item refreshes all item-derived views, and
            // through the interval reads also re-points slots 1 and 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.talrozo.driver.ui.schedule.WorkingScheduleFragment Delegate) {
        // Slot 3 follows the delegate. Its bit 0x8 is only in masks 0xc19 and 0xc09, which cover
        // the focused-day comparison, preview text, row selection and visibility.
        updateRegistration(3, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talrozo.driver.ui.schedule.AvailabilityViewModel) object, fieldId);
            case 1 :
                return onChangeItemFirstInterval((com.talrozo.driver.ui.schedule.AvailabilityIntervalViewModel) object, fieldId);
            case 2 :
                return onChangeItemSecondInterval((com.talrozo.driver.ui.schedule.AvailabilityIntervalViewModel) object, fieldId);
            case 3 :
                return onChangeDelegate((com.talrozo.driver.ui.schedule.WorkingScheduleFragment) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1 as if the item were replaced. Field 145 sets 0x10, which only reaches mask
     * 0xc19 (day, preview, focus comparison). Field 14 sets 0x20, which reaches 0x821 (the two
     * all-day radio buttons). Any other field id is ignored.
     */
    private boolean onChangeItem(com.talrozo.driver.ui.schedule.AvailabilityViewModel Item, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 168 sets 0x40, which reaches mask 0x843 and the start-time text of mboundView9. Field
     * 72 sets 0x80, which reaches 0x883 and the end-time text of mboundView10.
     */
    private boolean onChangeItemFirstInterval(com.talrozo.driver.ui.schedule.AvailabilityIntervalViewModel ItemFirstInterval, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the first interval: field 168 sets 0x100 (mask 0x905, mboundView11) and field 72
     * sets 0x200 (mask 0xa05, mboundView12).
     */
    private boolean onChangeItemSecondInterval(com.talrozo.driver.ui.schedule.AvailabilityIntervalViewModel ItemSecondInterval, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 80 sets 0x400, which is in masks 0xc19 and 0xc09 only, so it refreshes just the focus
     * comparison and what depends on it.
     */
    private boolean onChangeDelegate(com.talrozo.driver.ui.schedule.WorkingScheduleFragment Delegate, int fieldId) {
        if (fieldId == com.talrozo.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so when item or an interval is null the views receive
        // null text and unchecked states.
        java.lang.String itemGetPreview = null;
        com.talrozo.driver.ui.schedule.AvailabilityIntervalViewModel itemFirstInterval = null;
        java.lang.String itemFirstIntervalStartTimeString = null;
        java.lang.String itemFirstIntervalEndTimeString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemGetActive = false;
        // mItem and mDelegate are read once so the whole pass works on one consistent pair.
        com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
        com.talrozo.driver.ui.schedule.AvailabilityIntervalViewModel itemSecondInterval = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAllDay = false;
        java.lang.String itemSecondIntervalEndTimeString = null;
        java.lang.String delegateFocusedDay = null;
        java.lang.String itemSecondIntervalStartTimeString = null;
        java.lang.String itemDay = null;
        java.lang.String delegateFocusedDayItemDayItemGetPreview = null;
        boolean delegateFocusedDaySameItemDay = false;
        boolean notItemAllDay = false;
        com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;
        boolean delegateFocusedDayItemDay = false;

        // 0xfff covers every stored bit from 0x1 to 0x800, so this block runs for any change.
        if ((dirtyFlags & 0xfffL) != 0) {

            // notItemAllDay is computed even when item is null, which makes it true; with no item,
            // mboundView8 ends up checked and mboundView6 unchecked.
            if ((dirtyFlags & 0x821L) != 0) {

                if (item != null) {
                    // read item.allDay
                    androidxDatabindingViewDataBindingSafeUnboxItemAllDay = item.getAllDay();
                }

                // read !item.allDay
                notItemAllDay = !androidxDatabindingViewDataBindingSafeUnboxItemAllDay;
            }
            // 0x8c3 is the union of the start and end masks. updateRegistration moves slot 1 onto
            // whichever interval the item now holds, or onto null when there is no item or
            // interval.
            if ((dirtyFlags & 0x8c3L) != 0) {

                if (item != null) {
                    // read item.firstInterval
                    itemFirstInterval = item.getFirstInterval();
                }
                updateRegistration(1, itemFirstInterval);

                // Example: if only 0x80 is set (the end time changed), 0x843 & 0x80 is 0, so the
                // start string is not re-read, while 0x883 matches.
                if ((dirtyFlags & 0x843L) != 0
                        && itemFirstInterval != null) {
                    // read item.firstInterval.startTimeString
                    itemFirstIntervalStartTimeString = itemFirstInterval.getStartTimeString();
                }

                if ((dirtyFlags & 0x883L) != 0
                        && itemFirstInterval != null) {
                    // read item.firstInterval.endTimeString
                    itemFirstIntervalEndTimeString = itemFirstInterval.getEndTimeString();
                }
            }
            // item.day is read under the comparison mask because it feeds both the focus
            // comparison and the day text of mboundView2.
            if ((dirtyFlags & 0xc19L) != 0
                    && item != null) {
                // read item.day
                itemDay = item.getDay();
            }
            // Same pattern as the first interval, using slot 2 and the bits 0x4, 0x100 and 0x200.
            if ((dirtyFlags & 0xb05L) != 0) {

                if (item != null) {
                    // read item.secondInterval
                    itemSecondInterval = item.getSecondInterval();
                }
                updateRegistration(2, itemSecondInterval);

                if ((dirtyFlags & 0xa05L) != 0
                        && itemSecondInterval != null) {
                    // read item.secondInterval.endTimeString
                    itemSecondIntervalEndTimeString = itemSecondInterval.getEndTimeString();
                }

                if ((dirtyFlags & 0x905L) != 0
                        && itemSecondInterval != null) {
                    // read item.secondInterval.startTimeString
                    itemSecondIntervalStartTimeString = itemSecondInterval.getStartTimeString();
                }
            }
            // active has no finer bit of its own, so it is refreshed only on item replacement,
            // _all on the item, or a full refresh.
            if ((dirtyFlags & 0x801L) != 0
                    && item != null) {
                // read item.active
                androidxDatabindingViewDataBindingSafeUnboxItemGetActive = item.getActive();
            }
        }
        if ((dirtyFlags & 0xc19L) != 0) {

                // With no delegate, delegateFocusedDay stays null and the row counts as not
                // focused.
                if (delegate != null) {
                    // read delegate.focusedDay
                    delegateFocusedDay = delegate.getFocusedDay();
                }

                // equals is called only on a non-null focused day, so a null focus always yields
                // false here, whatever item.day is.
                if (delegateFocusedDay != null) {
                    // read delegate.focusedDay.equals(item.day)
                    delegateFocusedDayItemDay = delegateFocusedDay.equals(itemDay);
                }
            // Records which side of the preview choice this pass takes: 0x2000 when the focused
            // day equals item.day, 0x1000 otherwise. These bits live only in the local copy and
            // decide whether the preview must be read below.
            if((dirtyFlags & 0xc19L) != 0) {
                if(delegateFocusedDayItemDay) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Objects.equals, unlike the equals above, yields true when both values are null.
                // With no focused day and no item day, the three containers show while the root
                // stays unselected.
                if ((dirtyFlags & 0xc09L) != 0) {
                    // read delegate.focusedDay equals item.day (content comparison)
                    delegateFocusedDaySameItemDay = java.util.Objects.equals(delegateFocusedDay, itemDay);
                }
        }

        // The preview is fetched only on the 0x1000 branch, so a focused row never calls
        // getPreview.
        if ((dirtyFlags & 0x1000L) != 0
                && item != null) {
            // read item.preview
            itemGetPreview = item.getPreview();
        }
        // Example: focusedDay "Mon" and item.day "Mon" give an empty preview. With focusedDay
        // "Tue", the item's preview text is shown.
        if ((dirtyFlags & 0xc19L) != 0) {
            // read delegate.focusedDay.equals(item.day) ? "" : item.preview
            delegateFocusedDayItemDayItemGetPreview = (delegateFocusedDayItemDay ? "" : itemGetPreview);
        }

        // The root's selected state and the three detail containers follow the focus comparison.
        // The mask 0xc09 holds item, delegate, delegate field 80 and the full refresh bit.
        if ((dirtyFlags & 0xc09L) != 0) {

            this.mboundView0.setSelected(delegateFocusedDayItemDay);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView4, delegateFocusedDaySameItemDay);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView5, delegateFocusedDaySameItemDay);
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.mboundView7, delegateFocusedDaySameItemDay);
        }
        // The checkbox state and day text are refreshed only on item replacement or a full
        // refresh.
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemGetActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDay);
        }
        // Listeners do not depend on data, so they are attached once, on the full refresh from
        // invalidateAll. The checkbox maps to id 1, the day and preview texts to 2 and 3, the
        // radio buttons to 4 and 5, and the four time texts to 6 to 9.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView10.setOnClickListener(mCallback63);
            this.mboundView11.setOnClickListener(mCallback64);
            this.mboundView12.setOnClickListener(mCallback65);
            this.mboundView2.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback60);
            this.mboundView8.setOnClickListener(mCallback61);
            this.mboundView9.setOnClickListener(mCallback62);
        }
        // The first interval end time goes to mboundView10 and its start time (below) to
        // mboundView9; the second interval uses mboundView11 and mboundView12.
        if ((dirtyFlags & 0x883L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemFirstIntervalEndTimeString);
        }
        if ((dirtyFlags & 0x905L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemSecondIntervalStartTimeString);
        }
        if ((dirtyFlags & 0xa05L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemSecondIntervalEndTimeString);
        }
        if ((dirtyFlags & 0xc19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateFocusedDayItemDayItemGetPreview);
        }
        // mboundView6 takes allDay and mboundView8 its negation, so exactly one of the pair is
        // checked after each pass that touches them.
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemAllDay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, notItemAllDay);
        }
        if ((dirtyFlags & 0x843L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemFirstIntervalStartTimeString);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source ids from 1 to 9 map to delegate actions; any other id does nothing.
        switch(sourceId) {
            // The fields are copied to locals so the null check and the call see the same
            // delegate. A null delegate drops the click, while a null item is passed on as is.
            case 1: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.onChangeActiveStateClicked(item);
                }
                break;
            }
            // Ids 2 and 3, from the day text and the preview text, both ask the delegate to focus
            // this item's day.
            case 2: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.focusDay(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.focusDay(item);
                }
                break;
            }
            // Ids 4 and 5 come from the all-day and custom-time radio buttons.
            case 4: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.onAllDayClicked(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.onCustomTimeClicked(item);
                }
                break;
            }
            // Ids 6 to 9 all call onPickTimeClicked, differing only in the
            // AvailabilityIntervalHourType that says which interval boundary the tapped time text
            // belongs to.
            case 6: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.onPickTimeClicked(item, com.talrozo.driver.ui.schedule.AvailabilityIntervalHourType.FIRST_INTERVAL_START_TIME);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.onPickTimeClicked(item, com.talrozo.driver.ui.schedule.AvailabilityIntervalHourType.FIRST_INTERVAL_END_TIME);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {




                    delegate.onPickTimeClicked(item, com.talrozo.driver.ui.schedule.AvailabilityIntervalHourType.SECOND_INTERVAL_START_TIME);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // item
                com.talrozo.driver.ui.schedule.AvailabilityViewModel item = mItem;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.talrozo.driver.ui.schedule.WorkingScheduleFragment delegate = mDelegate;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {






                    delegate.onPickTimeClicked(item, com.talrozo.driver.ui.schedule.AvailabilityIntervalHourType.SECOND_INTERVAL_END_TIME);
                }
                break;
            }
        }
    }
}
