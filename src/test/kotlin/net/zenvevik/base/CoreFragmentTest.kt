/*
 * Checks what TermsFragment puts into its binding and what it shares with a modal. The fragment is
 * added to a plain AppCompatActivity, then shows TermsCheckDialog with showModal. The test checks
 * that the fragment is its binding's host and that its view model is the same instance in its
 * binding, in the modal, and in the modal's binding. The server is up only because the view model
 * loads its agreements from it.
 */
package net.zenvevik.base

import androidx.appcompat.app.AppCompatActivity
import com.talrozo.driver.R
import com.talrozo.driver.start.Screens
import com.talrozo.driver.stubs.server.ReplacementServer
import com.talrozo.driver.ui.auth.register.TermsCheckDialog
import com.talrozo.driver.ui.auth.register.TermsFragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's agreements screen and its warning modal, under the real App (the view model loads
 * its agreements from the replacement server).
 */
@RunWith(RobolectricTestRunner::class)
class CoreFragmentTest {

    @Test
    fun bindsHostAndViewModelAndSharesTheViewModelWithTheChildThatAsksForIt() {
        val server = ReplacementServer.start(0)
        try {
            Screens.useServer(server)
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val terms = TermsFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, terms).commitNow()
            terms.showModal(TermsCheckDialog())
            Screens.idle()
            // The modal is found in the fragment's child fragment manager under
            // R.id.modal_container, only after idling.
            val check = terms.childFragmentManager.findFragmentById(R.id.modal_container) as TermsCheckDialog

            assertSame(terms, terms.binding.host)
            assertSame(terms.viewModel, terms.binding.viewModel)
            assertSame(terms.viewModel, check.viewModel)
            assertSame(terms.viewModel, check.binding.viewModel)
            // Lets the agreements load finish before the finally block stops the server.
            Screens.waitUntil { !terms.viewModel.loading }
        } finally {
            server.stop()
        }
    }
}
