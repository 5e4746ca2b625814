/*
 * Singleton failure callback that only logs the exception's string form as an error.
 */
package com.talrozo.driver.ui

import com.google.android.gms.tasks.OnFailureListener
import net.zenvevik.core.util.LOG

object DynamicLinksFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        LOG.e { e.toString() }
    }
}
