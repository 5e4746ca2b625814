/*
 * On a login event, opens MainActivity with an intent filled by fillArguments and finishes the
 * current activity. Nothing happens if the inline fragment is no longer attached.
 */
package com.talrozo.driver.ui.auth

import android.content.Intent
import com.talrozo.driver.ui.MainActivity
import net.zenvevik.base.CoreFragment
import net.zenvevik.core.util.fillArguments

internal class LoginEventHandler(
    private val inlineFragment: CoreFragment<*, *>,
    private val fragment: LoginFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (inlineFragment.isAdded) {
            // The cast requires the event to be Unit, which is what the login flow emits.
            @Suppress("UNUSED_VARIABLE") val unit = event as Unit
            fragment.activity?.let {
                it.startActivity(Intent(it, MainActivity::class.java).fillArguments())
            }
            // This runs after startActivity, so the new screen is started before the login
            // activity closes.
            fragment.activity?.finish()
        }
    }
}
