/*
 * Exposes the fragment's toolTipsManager as a bound mutable property reference, with get and set
 * going straight to the receiver fragment.
 */
package com.talrozo.driver.ui.orders.batches

import com.tomergoldst.tooltips.ToolTipsManager
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ToolTipsManagerReference(fragment: AvailableBatchDetailsFragment) : MutablePropertyReference0Impl(
    fragment,
    AvailableBatchDetailsFragment::class.java,
    "toolTipsManager",
    "getToolTipsManager()Lcom/tomergoldst/tooltips/ToolTipsManager;",
    0
) {
    override fun get(): Any? {
        return (receiver as AvailableBatchDetailsFragment).toolTipsManager
    }

    /**
     * The cast makes a null or non-ToolTipsManager value throw.
     */
    override fun set(value: Any?) {
        (receiver as AvailableBatchDetailsFragment).toolTipsManager = value as ToolTipsManager
    }
}
