/*
 * Gives reflective get and set access to BatchDetailsFragment's toolTipsManager property. Each
 * call casts the stored receiver back to the fragment.
 */
package com.talrozo.driver.ui.orders.batches

import com.tomergoldst.tooltips.ToolTipsManager

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class BatchDetailsToolTipsManagerRef(fragment: BatchDetailsFragment) :
    MutablePropertyReference0Impl(fragment, BatchDetailsFragment::class.java, "toolTipsManager", "getToolTipsManager()Lcom/tomergoldst/tooltips/ToolTipsManager;", 0) {

    public override fun get(): Any? = (this.receiver as BatchDetailsFragment).toolTipsManager

    /**
     * A value that isn't a ToolTipsManager fails the cast and throws.
     */
    public override fun set(value: Any?) {
        (this.receiver as BatchDetailsFragment).toolTipsManager = value as ToolTipsManager
    }
}
