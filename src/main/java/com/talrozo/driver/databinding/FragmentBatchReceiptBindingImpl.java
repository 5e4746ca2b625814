/*
 * Keeps the batch receipt screen's views in step with a fragment host and a view model. Changed
 * inputs are recorded as bits in mDirtyFlags, and only the affected updates are applied on rebind.
 * setHost, setViewModel and onFieldChange set bits under the object's lock and request a rebind.
 * executeBindings takes and clears the mask, reads each view model property whose own bit, the
 * view model bit 0x2 or the invalidate-all bit 0x40000 is set, derives visibilities and colors,
 * then writes the views. The constructor must map all 21 views before invalidateAll schedules the
 * first full pass, and the tip list takes its row layout from _internalCallbackGetItemLayout.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;
import com.talrozo.driver.generated.callback.ItemLayoutSelector;

/**
 * Implements ItemLayoutSelector.Listener so that the customer tip list can call back into this
 * binding, through mCallback47, to learn which layout each row uses.
 */
public class FragmentBatchReceiptBindingImpl extends FragmentBatchReceiptBinding implements ItemLayoutSelector.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by resource id, not by binding tag, and are stored at the given
     * slots of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 19 holds the toolbar and slot 20 holds exTextView2. Together with slots 0 to 18
        // found through tags, this gives the 21 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.exTextView2, 20);
    }
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array. These views
     * have no public field in the base class, but executeBindings writes to them directly.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Slot 1 is the scroll container whose loading state follows viewModel.loading.
     */
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressScrollView mboundView1;
    /**
     * Slot 0 is the layout root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Passed to setupRecyclerBinding so the list resolves row layouts by calling
     * _internalCallbackGetItemLayout on this object. It is created with id 1 in the constructor.
     */
    private final net.zenvevik.autobind.adapters.ItemLayoutSelector mCallback47;
    // holder for flipping between values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills an array of 21 slots (0 to 20), using the
     * tags in the layout and sViewsWithIds, before the private constructor unpacks it.
     */
    public FragmentBatchReceiptBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBatchReceiptBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for host and slot 1 for viewModel,
        // matching the indexes used by updateRegistration and onFieldChange. The views at slots
        // 14, 6, 20, 8, 7 and 19 go to the base class in this order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[20]
            , (net.zenvevik.ui.views.ExTextView) bindings[8]
            , (net.zenvevik.ui.views.ExTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        // Tags have served their purpose once mapBindings has found the views, so each bound
        // view's tag is reset to null.
        this.containerCustomer.setTag(null);
        this.exTextView.setTag(null);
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
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (net.zenvevik.ui.views.ExTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (net.zenvevik.ui.views.ExTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so that a later lookup of the binding from the
        // root finds this instance.
        setRootTag(root);
        // Must be created before invalidateAll, because the first pass of executeBindings hands
        // mCallback47 to the list setup.
        mCallback47 = new ItemLayoutSelector(this, 1);
        // Runs last so that every view field and the callback exist when the scheduled full pass
        // reads them.
        invalidateAll();
    }

    /**
     * Replaces the whole mask, including the initial -1L, with bit 18 alone. Every mask tested in
     * executeBindings contains 0x40000, so the next pass re-reads and rewrites every view. For
     * example, 0x40102 & 0x40000 is non-zero, so batchDate is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * No included bindings exist, so pending work means only that some bit of this binding's own
     * mask is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id that is not a variable of this layout, so the caller can tell the
     * assignment was ignored. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // host
        if (98 == variableId) {
            setHost((com.talrozo.driver.ui.balance.orders.batches.BatchReceiptFragment) variable);
        }
        // viewModel
        else if (195 == variableId) {
            setViewModel((com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.talrozo.driver.ui.balance.orders.batches.BatchReceiptFragment Host) {
        updateRegistration(0, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its host property changed, separately from the
        // rebind of its own views.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel ViewModel) {
        // Same steps as setHost, using registration slot 1 and bit 0x2. The view model bit is part
        // of every read mask, so a new view model re-reads all of its properties.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Routes a change by the registration slot it came from. Returning true tells the base class
     * that a rebind is needed, and false leaves the mask untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHost((com.talrozo.driver.ui.balance.orders.batches.BatchReceiptFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHost(com.talrozo.driver.ui.balance.orders.batches.BatchReceiptFragment Host, int fieldId) {
        // Field id 0 is what the data binding library sends when every property of an observable
        // changes. Only that id marks the host dirty, because executeBindings reads no single host
        // property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel ViewModel, int fieldId) {
        // Field id 0 on the view model sets bit 0x2, which every read group tests, so a
        // whole-object change refreshes all views.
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
        else if (fieldId == 29) {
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
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A change that arrives during this pass
     * therefore sets a fresh bit and causes another pass, instead of being wiped out when the pass
     * ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talrozo.driver.ui.balance.orders.batches.BatchReceiptFragment host = mHost;
        // Defaults apply when the view model is null or a group is skipped: null strings, false
        // booleans and zero ints. A null view model thus leaves every isEmpty flag false, and the
        // rows stay VISIBLE with null text.
        int viewModelTotalPayoutVisibility = 0;
        int viewModelCustomerTipsVisibility = 0;
        java.lang.String viewModelBonus = null;
        com.talrozo.driver.models.LabelTypeViewModel viewModelLabel = null;
        java.lang.String viewModelMarketAdjustment = null;
        java.lang.String viewModelBatchDate = null;
        int viewModelBatchDeliveredColor = 0;
        boolean viewModelBatchDelivered = false;
        com.talrozo.driver.ui.balance.orders.batches.BatchReceiptViewModel viewModel = mViewModel;
        int viewModelStopCount = 0;
        android.graphics.drawable.Drawable viewModelStatusDrawable = null;
        java.lang.String viewModelBasePay = null;
        boolean viewModelBasePayIsEmpty = false;
        java.lang.String viewModelCustomerTip = null;
        boolean viewModelCustomerTipIsEmpty = false;
        java.lang.String viewModelTotalPayout = null;
        boolean viewModelTotalPayoutIsEmpty = false;
        java.lang.String viewModelStopCountQuantityString = null;
        boolean viewModelShowLabel = false;
        java.lang.String viewModelBatchDistance = null;
        boolean viewModelIsLoading = false;
        boolean viewModelBonusIsEmpty = false;
        boolean viewModelMarketAdjustmentIsEmpty = false;
        java.lang.String viewModelLabelText = null;
        int viewModelLabelTextColor = 0;
        int viewModelLabelBackgroundColor = 0;
        java.util.List<com.talrozo.driver.models.CustomerTip> viewModelCustomerTips = null;
        boolean viewModelCustomerTipsIsEmpty = false;
        java.lang.String viewModelBatchId = null;
        int viewModelBasePayVisibility = 0;
        int viewModelCustomerTipVisibility = 0;
        java.lang.String viewModelStatus = null;
        int viewModelBonusVisibility = 0;
        int viewModelMarketAdjustmentVisibility = 0;

        // 0x7ffff covers bits 0 to 18, that is, every input bit. When it is zero, no value is read
        // and each write below is skipped as well.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each group's mask is the property bit plus 0x2 plus 0x40000. For example, 0x40102 =
            // batchDate 0x100 + viewModel 0x2 + invalidate-all 0x40000.
            if ((dirtyFlags & 0x40102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDate
                        viewModelBatchDate = viewModel.getBatchDate();
                    }
            }
            // stopCount falls back to 0 without a view model. The plural resource then picks the
            // form for that count in the current locale and formats the count into it; for
            // example, 1 and 3 can select different wordings.
            if ((dirtyFlags & 0x40082L) != 0) {

                    // read viewModel.stopCount
                    viewModelStopCount = (viewModel != null) ? viewModel.getStopCount() : 0;


                    mboundView5.getResources().getQuantityString(R.plurals.label_batched_order_drop, viewModelStopCount, java.lang.Integer.valueOf(viewModelStopCount));
                    // read mboundView5.getResources().getQuantityString(R.plurals.label_batched_order_drop, viewModelStopCount, java.lang.Integer.valueOf(viewModelStopCount))
                    viewModelStopCountQuantityString = mboundView5.getResources().getQuantityString(R.plurals.label_batched_order_drop, viewModelStopCount, java.lang.Integer.valueOf(viewModelStopCount));
            }
            if ((dirtyFlags & 0x40012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusDrawable
                        viewModelStatusDrawable = viewModel.getStatusDrawable();
                    }
            }
            if ((dirtyFlags & 0x40202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDistance
                        viewModelBatchDistance = viewModel.getBatchDistance();
                    }
            }
            if ((dirtyFlags & 0x41002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalPayout
                        viewModelTotalPayout = viewModel.getTotalPayout();
                    }


                    // Only an empty string hides the payout row. A null totalPayout leaves isEmpty
                    // false, so the row stays VISIBLE with no text.
                    if (viewModelTotalPayout != null) {
                        // read viewModel.totalPayout.isEmpty()
                        viewModelTotalPayoutIsEmpty = viewModelTotalPayout.isEmpty();
                    }
                if((dirtyFlags & 0x41002L) != 0) {
                    if(viewModelTotalPayoutIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.totalPayout.isEmpty() ? View.GONE : View.VISIBLE
                viewModelTotalPayoutVisibility = (viewModelTotalPayoutIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x44002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.customerTip
                        viewModelCustomerTip = viewModel.getCustomerTip();
                    }


                    if (viewModelCustomerTip != null) {
                        // read viewModel.customerTip.isEmpty()
                        viewModelCustomerTipIsEmpty = viewModelCustomerTip.isEmpty();
                    }
                if((dirtyFlags & 0x44002L) != 0) {
                    if(viewModelCustomerTipIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.customerTip.isEmpty() ? View.GONE : View.VISIBLE
                viewModelCustomerTipVisibility = (viewModelCustomerTipIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x4000a = batchDelivered 0x8 + viewModel 0x2 + invalidate-all 0x40000.
            if ((dirtyFlags & 0x4000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchDelivered
                        viewModelBatchDelivered = viewModel.getBatchDelivered();
                    }
                if((dirtyFlags & 0x4000aL) != 0) {
                    if(viewModelBatchDelivered) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.batchDelivered ? delivered header color : canceled header color
                viewModelBatchDeliveredColor = getColorFromResource(mboundView2, (viewModelBatchDelivered) ? R.color.bg_order_receipt_header_delivered : R.color.bg_order_receipt_header_canceled);
            }
            // 0x40006 adds the loading bit 0x4, so only a loading change, a new view model or a
            // full invalidation re-reads it.
            if ((dirtyFlags & 0x40006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonus
                        viewModelBonus = viewModel.getBonus();
                    }


                    if (viewModelBonus != null) {
                        // read viewModel.bonus.isEmpty()
                        viewModelBonusIsEmpty = viewModelBonus.isEmpty();
                    }
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelBonusIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.bonus.isEmpty() ? View.GONE : View.VISIBLE
                viewModelBonusVisibility = (viewModelBonusIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The outer mask 0x48003 also includes the host bit 0x1, because host is passed to the
            // list setup. The inner visibility check uses 0x48002 because visibility does not
            // depend on host.
            if ((dirtyFlags & 0x48003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerTips
                        viewModelCustomerTips = viewModel.getCustomerTips();
                    }
                    if ((dirtyFlags & 0x48002L) != 0) {

                            // A null list leaves isEmpty false, so the container stays visible. It
                            // is hidden only when the list is present and empty.
                            if (viewModelCustomerTips != null) {
                                // read viewModel.customerTips.isEmpty()
                                viewModelCustomerTipsIsEmpty = viewModelCustomerTips.isEmpty();
                            }
                        if((dirtyFlags & 0x48002L) != 0) {
                            if(viewModelCustomerTipsIsEmpty) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        // read viewModel.customerTips.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelCustomerTipsVisibility = (viewModelCustomerTipsIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x42002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.basePay
                        viewModelBasePay = viewModel.getBasePay();
                    }


                    if (viewModelBasePay != null) {
                        // read viewModel.basePay.isEmpty()
                        viewModelBasePayIsEmpty = viewModelBasePay.isEmpty();
                    }
                if((dirtyFlags & 0x42002L) != 0) {
                    if(viewModelBasePayIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.basePay.isEmpty() ? View.GONE : View.VISIBLE
                viewModelBasePayVisibility = (viewModelBasePayIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Text color, background color and text come from the label as one unit. When the
            // label is null, they stay at 0, 0 and null, and a color of 0 is fully transparent.
            if ((dirtyFlags & 0x40402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }


                    if (viewModelLabel != null) {


                        // read viewModel.label.textColor
                        viewModelLabelTextColor = viewModelLabel.getTextColor();
                        // read viewModel.label.backgroundColor
                        viewModelLabelBackgroundColor = viewModelLabel.getBackgroundColor();
                        // read viewModel.label.text
                        viewModelLabelText = viewModelLabel.getText();
                    }
            }
            if ((dirtyFlags & 0x40022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
            }
            if ((dirtyFlags & 0x40802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLabel
                        viewModelShowLabel = viewModel.getShowLabel();
                    }
            }
            if ((dirtyFlags & 0x50002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketAdjustment
                        viewModelMarketAdjustment = viewModel.getMarketAdjustment();
                    }


                    if (viewModelMarketAdjustment != null) {
                        // read viewModel.marketAdjustment.isEmpty()
                        viewModelMarketAdjustmentIsEmpty = viewModelMarketAdjustment.isEmpty();
                    }
                if((dirtyFlags & 0x50002L) != 0) {
                    if(viewModelMarketAdjustmentIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read viewModel.marketAdjustment.isEmpty() ? View.GONE : View.VISIBLE
                viewModelMarketAdjustmentVisibility = (viewModelMarketAdjustmentIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x40042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchId
                        viewModelBatchId = viewModel.getBatchId();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view is written only when one of its
        // inputs changed, or on a full invalidation.
        if ((dirtyFlags & 0x48002L) != 0) {

            this.containerCustomer.setVisibility(viewModelCustomerTipsVisibility);
        }
        if ((dirtyFlags & 0x48003L) != 0) {

            // Runs when the host, the tip list or the view model changes. It hands the list,
            // mCallback47 as the row-layout source and the host to the adapter setup.
            net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.containerCustomer, viewModelCustomerTips, this.mCallback47, (net.zenvevik.autobind.adapters.OnItemClickedListener)null, host, null, 0, null, 0, false);
        }
        if ((dirtyFlags & 0x40102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exTextView, viewModelBatchDate);
        }
        if ((dirtyFlags & 0x40402L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.exTextView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLabelBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exTextView3, viewModelLabelText);
            this.exTextView3.setTextColor(viewModelLabelTextColor);
        }
        // Depends on nothing but a dimension resource, so it runs only on a full invalidation.
        // This covers the first pass and any later invalidateAll.
        if ((dirtyFlags & 0x40000L) != 0) {

            com.talrozo.driver.ui.util.BindingAdapters.setViewOutline(this.exTextView3, this.exTextView3.getResources().getDimension(R.dimen.corner_radius));
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            // Label visibility has its own mask, 0x40802, so toggling showLabel does not rewrite
            // the label's text or colors.
            net.zenvevik.core.binding.BindingAdapters.setVisible(this.exTextView3, viewModelShowLabel);
        }
        if ((dirtyFlags & 0x40202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exTextView4, viewModelBatchDistance);
        }
        if ((dirtyFlags & 0x40006L) != 0) {

            // Passes the loading flag to the scroll container at slot 1. Without a view model, the
            // flag is false.
            this.mboundView1.setLoading(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x41002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTotalPayout);
            // Slot 9 is the payout row, which is hidden or shown, while slot 10 shows the payout
            // text.
            this.mboundView9.setVisibility(viewModelTotalPayoutVisibility);
        }
        if ((dirtyFlags & 0x42002L) != 0) {

            this.mboundView11.setVisibility(viewModelBasePayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBasePay);
        }
        if ((dirtyFlags & 0x44002L) != 0) {

            // Only the row's visibility follows customerTip; its text is not written here.
            this.mboundView13.setVisibility(viewModelCustomerTipVisibility);
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            this.mboundView15.setVisibility(viewModelMarketAdjustmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelMarketAdjustment);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.mboundView17.setVisibility(viewModelBonusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelBonus);
        }
        if ((dirtyFlags & 0x4000aL) != 0) {

            // The header at slot 2 gets a solid color drawable built from the delivered or
            // canceled color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBatchDeliveredColor));
        }
        // The status drawable and the status text have separate masks, 0x40012 and 0x40022. A
        // change to one does not rewrite the other.
        if ((dirtyFlags & 0x40012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelStatusDrawable);
        }
        if ((dirtyFlags & 0x40022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatus);
        }
        if ((dirtyFlags & 0x40042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBatchId);
        }
        if ((dirtyFlags & 0x40082L) != 0) {

            // The text is the plural string built from the stop count in the read phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStopCountQuantityString);
        }
    }
    // every customer tip row uses the same item layout
    @Override
    public final int _internalCallbackGetItemLayout(int callbackArg_0, java.lang.Object callbackArg_1) {

        // Both arguments are ignored, so any change in row layout by item would have to branch on
        // them here.
        return R.layout.item_customer_tip;
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.batchDelivered
        flag 4 (0x10L): viewModel.statusDrawable
        flag 5 (0x20L): viewModel.status
        flag 6 (0x40L): viewModel.batchId
        flag 7 (0x80L): viewModel.stopCount
        flag 8 (0x100L): viewModel.batchDate
        flag 9 (0x200L): viewModel.batchDistance
        flag 10 (0x400L): viewModel.label
        flag 11 (0x800L): viewModel.showLabel
        flag 12 (0x1000L): viewModel.totalPayout
        flag 13 (0x2000L): viewModel.basePay
        flag 14 (0x4000L): viewModel.customerTip
        flag 15 (0x8000L): viewModel.customerTips
        flag 16 (0x10000L): viewModel.marketAdjustment
        flag 17 (0x20000L): viewModel.bonus
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): viewModel.basePay.isEmpty() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.basePay.isEmpty() ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.bonus.isEmpty() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.bonus.isEmpty() ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): viewModel.batchDelivered ? delivered color : canceled color
        flag 24 (0x1000000L): viewModel.batchDelivered ? delivered color : canceled color
        flag 25 (0x2000000L): viewModel.totalPayout.isEmpty() ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): viewModel.totalPayout.isEmpty() ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): viewModel.customerTip.isEmpty() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.customerTip.isEmpty() ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): viewModel.customerTips.isEmpty() ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): viewModel.customerTips.isEmpty() ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): viewModel.marketAdjustment.isEmpty() ? View.GONE : View.VISIBLE
        flag 32 (0x100000000L): viewModel.marketAdjustment.isEmpty() ? View.GONE : View.VISIBLE
      flag mapping end*/
}
