/*
 * Keeps the order receipt screen's views in step with an OrderReceiptViewModel. Setting the view
 * model, or a property-change callback from it, sets bits in mDirtyFlags under the instance lock
 * and asks for a rebind. executeBindings later takes and clears those bits, calls only the getters
 * whose bits are set, and writes the results into the views. Each bound value has its own bit:
 * texts, row visibilities, the status icon, the label chip, the header color and the scroll view's
 * loading state. Bit 0x2 (a new view model or a whole-object change) and bit 0x20000 (full
 * invalidation) are in every value's mask, so either one refreshes all of them.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.models.LabelTypeViewModel;
import com.talrozo.driver.ui.balance.orders.OrderReceiptFragment;
import com.talrozo.driver.ui.balance.orders.OrderReceiptViewModel;
import com.talrozo.driver.ui.util.BindingAdapters;

public class FragmentOrderReceiptBindingImpl extends FragmentOrderReceiptBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no expressions of their own, so they are mapped straight to
        // slots in the bindings array. The toolbar goes to slot 21 and the modal container to slot
        // 22, the two highest of the 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.modal_container, 22);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The constructor calls setTag on this view, so the layout has to put a view in slot 20. The
     * same holds for mboundView3 in slot 3 and mboundView4 in slot 4.
     */
    @Nullable
    private final net.zenvevik.ui.views.ExTextView mboundView20;
    @Nullable
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @Nullable
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView10;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView14;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView16;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView18;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;

    /**
     * mapBindings walks the root's view hierarchy into a 23-slot array (indices 0 to 22), using
     * the id table above for views without bound expressions, and hands that array to the private
     * constructor.
     */
    public FragmentOrderReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is the host and slot 1 is the
        // view model. These match the slot numbers used by updateRegistration and onFieldChange.
        // The views from array slots 5 to 8, 22 and 21 are handed up in that order.
        super(bindingComponent, root, 2
            , (net.zenvevik.ui.views.ExTextView) bindings[5]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[8]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            );
        // Each captured view has its tag cleared, so the layout's binding tags don't stay on the
        // views once the fields point at them.
        this.exTextView.setTag(null);
        this.exTextView2.setTag(null);
        this.exTextView3.setTag(null);
        this.exTextView4.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.progresslayouts.ProgressScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.zenvevik.ui.views.ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (net.zenvevik.ui.views.ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (net.zenvevik.ui.views.ExTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (net.zenvevik.ui.views.ExTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (net.zenvevik.ui.views.ExTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (net.zenvevik.ui.views.ExTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. This is the only path in the constructor that sets bit
        // 0x20000, and without that bit the rounded outline on exTextView3 would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which replaces the all-ones starting value. Bit 0x20000 is in
        // every refresh mask in executeBindings, so it alone makes the next pass read and write
        // every bound value.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the host bit 0x1 that executeBindings never
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 98 goes to setHost, 195 goes to setViewModel, and any other id
     * returns false to tell the caller this layout has no such variable. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setHost((OrderReceiptFragment) variable);
        }
        else if (195 == variableId) {
            setViewModel((OrderReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No bit is set and no rebind is requested, because no expression
     * in executeBindings reads the host.
     */
    public void setHost(@Nullable OrderReceiptFragment Host) {
        this.mHost = Host;
    }
    @Override
    public void setViewModel(@Nullable OrderReceiptViewModel ViewModel) {
        // Moves observation onto this view model in local field slot 1, so its property changes
        // arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every refresh mask except the outline's, so a new view model repaints
            // all bound values. With null, every value falls back to its default: null texts,
            // VISIBLE rows, the canceled header color and a transparent label.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that variable 195 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHost((OrderReceiptFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((OrderReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(OrderReceiptFragment Host, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1. Changes to specific properties of
        // the host are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Maps the view model's observable property ids to the dirty flags of the bindings that read them
    private boolean onChangeViewModel(OrderReceiptViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it sets 0x2 and refreshes everything. Each
        // other id sets exactly one bit. For example, id 114 sets 0x4, which only the loading
        // block (mask 0x20006) tests, and id 183 sets 0x800, which drives the total payout text
        // and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // An unrecognised property id returns false, marks no bit and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A property change that lands while this
        // pass runs then sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against the same view model, even if
        // mViewModel is replaced while the pass runs.
        OrderReceiptViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalPayout = null;
        java.lang.String viewModelOrderDate = null;
        java.lang.String viewModelOrderId = null;
        android.graphics.drawable.Drawable viewModelStatusDrawable = null;
        // These defaults are used when a block is skipped or the view model is null. For the
        // visibility ints, 0 equals View.VISIBLE; for the color ints, 0 is fully transparent.
        int basePayVisibility = 0;
        int labelBackgroundColor = 0;
        java.lang.String viewModelOrderDistance = null;
        java.lang.String viewModelMarketAdjustment = null;
        java.lang.String viewModelTipAdjustment = null;
        int bonusVisibility = 0;
        int customerTipVisibility = 0;
        java.lang.String viewModelBasePay = null;
        int labelTextColor = 0;
        java.lang.String viewModelBonus = null;
        boolean viewModelOrderDelivered = false;
        int headerBackgroundColor = 0;
        boolean viewModelLoading = false;
        boolean viewModelMarketAdjustmentIsEmpty = false;
        int tipAdjustmentVisibility = 0;
        int marketAdjustmentVisibility = 0;
        boolean viewModelCustomerTipIsEmpty = false;
        java.lang.String viewModelCustomerTip = null;
        boolean viewModelShowLabel = false;
        int totalPayoutVisibility = 0;
        java.lang.String viewModelLabelText = null;
        boolean viewModelOrderDistanceIsEmpty = false;
        java.lang.String viewModelStatus = null;
        int orderDistanceVisibility = 0;
        boolean viewModelBonusIsEmpty = false;
        boolean viewModelBasePayIsEmpty = false;
        boolean viewModelTipAdjustmentIsEmpty = false;

        // 0x3fffe covers bits 0x2 through 0x20000, which are all the bits that feed a value below.
        // If only the host bit 0x1 is set, every read is skipped.
        if ((dirtyFlags & 0x3fffeL) != 0) {


            // Each block's mask is its own property bit ORed with 0x2 and 0x20000; here the own
            // bit is 0x40. A change to any other single property therefore leaves getOrderId
            // uncalled.
            if ((dirtyFlags & 0x20042L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.getOrderId();
                }
            }

            if ((dirtyFlags & 0x20012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusDrawable
                    viewModelStatusDrawable = viewModel.getStatusDrawable();
                }
            }

            if ((dirtyFlags & 0x20802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPayout
                    viewModelTotalPayout = viewModel.getTotalPayout();
                }

                // A null totalPayout leaves this false, so null counts as non-empty and keeps the
                // rows VISIBLE. Example: "" gives true and both total views go GONE; "12.50" or
                // null gives false and VISIBLE.
                boolean viewModelTotalPayoutIsEmpty = false;

                if (viewModelTotalPayout != null) {
                    // read viewModel.totalPayout.isEmpty()
                    viewModelTotalPayoutIsEmpty = viewModelTotalPayout.isEmpty();
                }
                // The inner test repeats the outer mask and always passes. The bit set here only
                // records, on the local copy of the flags, which branch was taken.
                if((dirtyFlags & 0x20802L) != 0) {
                    if(viewModelTotalPayoutIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.totalPayout.isEmpty() ? View.GONE : View.VISIBLE
                totalPayoutVisibility = ((viewModelTotalPayoutIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x20082L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDate
                    viewModelOrderDate = viewModel.getOrderDate();
                }
            }

            if ((dirtyFlags & 0x20102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDistance
                    viewModelOrderDistance = viewModel.getOrderDistance();
                }

                // Uses the same null-as-visible rule as totalPayout. The one result later hides or
                // shows exTextView2 and exTextView4 together.
                if (viewModelOrderDistance != null) {
                    // read viewModel.orderDistance.isEmpty()
                    viewModelOrderDistanceIsEmpty = viewModelOrderDistance.isEmpty();
                }
                if((dirtyFlags & 0x20102L) != 0) {
                    if(viewModelOrderDistanceIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.orderDistance.isEmpty() ? View.GONE : View.VISIBLE
                orderDistanceVisibility = ((viewModelOrderDistanceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The label is fetched once and its three fields are read together. Any label change
            // (bit 0x200 from property id 108) therefore repaints background, text and text color
            // at once.
            if ((dirtyFlags & 0x20202L) != 0) {

                LabelTypeViewModel viewModelLabel;

                if (viewModel == null) {
                    // read null
                    viewModelLabel = null;
                } else {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }

                // A null label leaves both colors at 0 and the text null, which gives a
                // transparent chip with no text. Whether the chip shows is decided separately by
                // showLabel.
                if (viewModelLabel != null) {
                    // read viewModel.label.backgroundColor
                    labelBackgroundColor = viewModelLabel.getBackgroundColor();
                    // read viewModel.label.textColor
                    labelTextColor = viewModelLabel.getTextColor();
                    // read viewModel.label.text
                    viewModelLabelText = viewModelLabel.getText();
                }
            }

            if ((dirtyFlags & 0x20022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
            }

            // showLabel has its own bit (0x400, property id 162), so toggling it doesn't re-read
            // the label's contents.
            if ((dirtyFlags & 0x20402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLabel
                    viewModelShowLabel = viewModel.getShowLabel();
                }
            }

            // Bit 0x8000 comes from property id 122. Visibility follows the same rule as the other
            // amounts: only an empty string hides the row.
            if ((dirtyFlags & 0x28002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.marketAdjustment
                    viewModelMarketAdjustment = viewModel.getMarketAdjustment();
                }

                if (viewModelMarketAdjustment != null) {
                    // read viewModel.marketAdjustment.isEmpty()
                    viewModelMarketAdjustmentIsEmpty = viewModelMarketAdjustment.isEmpty();
                }
                if((dirtyFlags & 0x28002L) != 0) {
                    if(viewModelMarketAdjustmentIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read viewModel.marketAdjustment.isEmpty() ? View.GONE : View.VISIBLE
                marketAdjustmentVisibility = ((viewModelMarketAdjustmentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x24002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipAdjustment
                    viewModelTipAdjustment = viewModel.getTipAdjustment();
                }

                if (viewModelTipAdjustment != null) {
                    // read viewModel.tipAdjustment.isEmpty()
                    viewModelTipAdjustmentIsEmpty = viewModelTipAdjustment.isEmpty();
                }
                if((dirtyFlags & 0x24002L) != 0) {
                    if(viewModelTipAdjustmentIsEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read viewModel.tipAdjustment.isEmpty() ? View.GONE : View.VISIBLE
                tipAdjustmentVisibility = ((viewModelTipAdjustmentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0x2000a is bit 0x8 (property id 134) plus 0x2 and 0x20000.
            if ((dirtyFlags & 0x2000aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDelivered
                    viewModelOrderDelivered = viewModel.getOrderDelivered();
                }
                if((dirtyFlags & 0x2000aL) != 0) {
                    if(viewModelOrderDelivered) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.orderDelivered ? @color/bg_order_receipt_header_delivered : @color/bg_order_receipt_header_canceled
                headerBackgroundColor = ((viewModelOrderDelivered) ? (getColorFromResource(mboundView2, R.color.bg_order_receipt_header_delivered)) : (getColorFromResource(mboundView2, R.color.bg_order_receipt_header_canceled)));
            }

            // Loading has bit 0x4 (property id 114) and feeds only the scroll view's loading
            // state.
            if ((dirtyFlags & 0x20006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            }

            // Bit 0x10000 comes from property id 34. An empty bonus hides the mboundView19 row,
            // while null keeps it visible with no text.
            if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bonus
                    viewModelBonus = viewModel.getBonus();
                }

                if (viewModelBonus != null) {
                    // read viewModel.bonus.isEmpty()
                    viewModelBonusIsEmpty = viewModelBonus.isEmpty();
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewModelBonusIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.bonus.isEmpty() ? View.GONE : View.VISIBLE
                bonusVisibility = ((viewModelBonusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Bit 0x1000 comes from property id 25. The result hides or shows the base pay row
            // container, and the text goes to the child view mboundView12.
            if ((dirtyFlags & 0x21002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.basePay
                    viewModelBasePay = viewModel.getBasePay();
                }

                if (viewModelBasePay != null) {
                    // read viewModel.basePay.isEmpty()
                    viewModelBasePayIsEmpty = viewModelBasePay.isEmpty();
                }
                if((dirtyFlags & 0x21002L) != 0) {
                    if(viewModelBasePayIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.basePay.isEmpty() ? View.GONE : View.VISIBLE
                basePayVisibility = ((viewModelBasePayIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Bit 0x2000 comes from property id 54 and follows the same empty-means-GONE rule as
            // the other amount rows.
            if ((dirtyFlags & 0x22002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerTip
                    viewModelCustomerTip = viewModel.getCustomerTip();
                }

                if (viewModelCustomerTip != null) {
                    // read viewModel.customerTip.isEmpty()
                    viewModelCustomerTipIsEmpty = viewModelCustomerTip.isEmpty();
                }
                if((dirtyFlags & 0x22002L) != 0) {
                    if(viewModelCustomerTipIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read viewModel.customerTip.isEmpty() ? View.GONE : View.VISIBLE
                customerTipVisibility = ((viewModelCustomerTipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The apply phase reuses each block's mask, so a view is written only when its value was
        // read in this pass. Values from skipped blocks are still at their defaults and must not
        // reach the views.
        if ((dirtyFlags & 0x20082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exTextView, viewModelOrderDate);
        }
        // One visibility value drives both exTextView2 and exTextView4, so they are always hidden
        // or shown together.
        if ((dirtyFlags & 0x20102L) != 0) {

            this.exTextView2.setVisibility(orderDistanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exTextView4, viewModelOrderDistance);
            this.exTextView4.setVisibility(orderDistanceVisibility);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            // The label's background color is wrapped in a ColorDrawable and set as the
            // background; its text color is set directly.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.exTextView3, androidx.databinding.adapters.Converters.convertColorToDrawable(labelBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exTextView3, viewModelLabelText);
            this.exTextView3.setTextColor(labelTextColor);
        }
        // Only invalidateAll sets bit 0x20000 on its own, so the outline sized by
        // R.dimen.corner_radius is applied on the first bind and on later full invalidations,
        // never on a single property change.
        if ((dirtyFlags & 0x20000L) != 0) {

            BindingAdapters.setViewOutline(this.exTextView3, this.exTextView3.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            net.zenvevik.core.binding.BindingAdapters.setVisible(this.exTextView3, viewModelShowLabel);
        }
        if ((dirtyFlags & 0x20006L) != 0) {

            // Passes the view model's loading flag to the scroll view's setLoading.
            this.mboundView1.setLoading(viewModelLoading);
        }
        // The total value view and mboundView9 share one visibility. The other amount rows instead
        // hide their LinearLayout container and put the text on its child view.
        if ((dirtyFlags & 0x20802L) != 0) {

            this.mboundView10.setVisibility(totalPayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTotalPayout);
            this.mboundView9.setVisibility(totalPayoutVisibility);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            this.mboundView11.setVisibility(basePayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBasePay);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            this.mboundView13.setVisibility(customerTipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCustomerTip);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            this.mboundView15.setVisibility(tipAdjustmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTipAdjustment);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            this.mboundView17.setVisibility(marketAdjustmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMarketAdjustment);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView19.setVisibility(bonusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelBonus);
        }
        // The header container mboundView2 gets its delivered or canceled color as a ColorDrawable
        // background.
        if ((dirtyFlags & 0x2000aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(headerBackgroundColor));
        }
        // The status icon (0x10) and the status text (0x20) are separate bits on the same view, so
        // either one can change without the other being rewritten.
        if ((dirtyFlags & 0x20012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelStatusDrawable);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatus);
        }
        if ((dirtyFlags & 0x20042L) != 0) {

            // The order id is written to mboundView4 only when bit 0x40, 0x2 or 0x20000 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
