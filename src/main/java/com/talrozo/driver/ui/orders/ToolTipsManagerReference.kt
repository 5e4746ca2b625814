/*
 * Exposes the toolTipsManager property of an OrderDetailsFragment as a mutable property reference
 * bound to that fragment, so get and set read and write it on the receiver.
 */
package com.talrozo.driver.ui.orders

import com.tomergoldst.tooltips.ToolTipsManager

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound reference to the same property name, but on an AvailableOrderDetailsFragment.
 */
private val AvailableOrderDetailsFragment.toolTipsManagerReference get() = this::toolTipsManager

internal class ToolTipsManagerReference(fragment: OrderDetailsFragment) :
    MutablePropertyReference0Impl(
        fragment,
        OrderDetailsFragment::class.java,
        "toolTipsManager",
        "getToolTipsManager()Lcom/tomergoldst/tooltips/ToolTipsManager;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as OrderDetailsFragment).toolTipsManager
    }

    /**
     * Null is accepted, but a value that is not a ToolTipsManager throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as OrderDetailsFragment).toolTipsManager = value as ToolTipsManager?
    }
}
