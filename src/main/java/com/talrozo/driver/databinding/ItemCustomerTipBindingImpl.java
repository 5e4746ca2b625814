/*
 * Writes a CustomerTip into a row of seven views: the order id, a tip value group and a tip
 * adjustment group, each group with its own visibility. setItem marks bit 0x1 and invalidateAll
 * marks 0x2. executeBindings reads the tip only when either bit is set, then sets every view's
 * text and both group visibilities in one pass. Nothing is observed, so changes inside a tip
 * already set show only after setItem or invalidateAll is called again.
 */
package com.talrozo.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.R;

public class ItemCustomerTipBindingImpl extends ItemCustomerTipBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView2;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView5;
  @NonNull
  private final net.zenvevik.ui.views.ExTextView mboundView6;

  public ItemCustomerTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps seven views, indices 0 to 6, in layout order; each is later cast to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCustomerTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, so no observable is registered and onFieldChange has nothing to
    // dispatch.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites every bound view.
        mDirtyFlags = 0x2L;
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
    // Only variable id 106 is accepted; any other id returns false and leaves the item unchanged.
    if (106 == variableId) {
      setItem((com.talrozo.driver.models.CustomerTip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.talrozo.driver.models.CustomerTip Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAdjustmentDate = null;
    // item.getOrderId()
    java.lang.String itemGetOrderId = null;
    boolean itemTipAdjustmentEmpty = false;
    boolean itemTipValueEmpty = false;
    // item == null
    boolean itemJavaLangObjectNull = false;
    java.lang.String itemTipValue = null;
    java.lang.String itemTipAdjustment = null;
    java.lang.String myMboundView5Resources = null;
    com.talrozo.driver.models.CustomerTip item = mItem;


    // Mask 0x3 covers a new item (0x1) or a full invalidation (0x2); when neither bit is set, none
    // of the views is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      itemJavaLangObjectNull = (item) == (null);
      // With a null item, the date, order id, tip value and adjustment all stay null.
      if (itemJavaLangObjectNull) {
      }
      else {

        itemAdjustmentDate = item.getAdjustmentDate();
        itemGetOrderId = item.getOrderId();
        itemTipValue = item.getTipValue();
        itemTipAdjustment = item.getTipAdjustment();
      }
      // The adjustment line is formatted from the string resource value_tip_adjustment even when
      // the item is null, in which case the date argument is null.
      myMboundView5Resources = mboundView5.getResources().getString(R.string.value_tip_adjustment, itemAdjustmentDate);
      // Only an empty string counts as empty, so a null tip value keeps its group visible. For
      // example, "" hides the group, while null shows it with blank text.
      itemTipValueEmpty = (itemTipValue != null) ? itemTipValue.isEmpty() : false;
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemTipValueEmpty) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // Same rule for the adjustment: "" hides its group, and null leaves it visible.
      itemTipAdjustmentEmpty = (itemTipAdjustment != null) ? itemTipAdjustment.isEmpty() : false;
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemTipAdjustmentEmpty) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // GONE removes the tip value group from layout entirely instead of leaving a blank gap.
      this.mboundView1.setVisibility((itemTipValueEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetOrderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTipValue);
      // The adjustment group hides on the same empty-string test, independent of the tip value
      // group.
      this.mboundView4.setVisibility((itemTipAdjustmentEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myMboundView5Resources);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTipAdjustment);
    }
  }
}
