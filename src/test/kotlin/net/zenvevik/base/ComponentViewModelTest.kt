/*
 * Checks managed execution on AuthViewModel, built through ViewModelBinding's factory. While
 * execManaged's block is pending, the model reports working and busy but not loading. Once the
 * main looper runs, the thrown failure reaches the registered error handler and both flags clear.
 * After removeAllHandlers, a second failure reaches no handler.
 */
package net.zenvevik.base

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.talrozo.driver.ui.auth.AuthViewModel
import java.io.IOException
import net.zenvevik.core.BR
import net.zenvevik.photon.Injector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentViewModelTest {

    /**
     * An Injector module supplying the application as Context, which is all ViewModelBinding.init
     * is given here.
     */
    class ContextModule(private val app: Application) {
        fun context(): Context = app
    }

    @Test
    fun execManagedIsWorkWhileItRunsAndHandsWhatItThrowsToTheErrorHandlers() {
        // Has to run before ViewModelBinding.factory builds any view model.
        ViewModelBinding.init(Injector.with(ContextModule(RuntimeEnvironment.getApplication())))
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelBinding.factory)[AuthViewModel::class.java]
        val notified = mutableListOf<Int>()
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                notified += propertyId
            }
        })
        val errors = mutableListOf<Throwable>()
        viewModel.addErrorHandler(this) { errors += it }
        val failure = IOException("offline")

        viewModel.execManaged { throw failure }

        // Checked before the looper is idled, so the block's outcome has not been delivered yet.
        assertTrue(viewModel.working && viewModel.busy && !viewModel.loading)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Throwable>(failure), errors)
        assertFalse(viewModel.working || viewModel.busy)
        // Each flag is notified twice, once when work starts and once when it ends, and working
        // always comes before busy.
        assertEquals(listOf(BR.working, BR.busy, BR.working, BR.busy), notified)

        viewModel.removeAllHandlers(this)
        viewModel.execManaged { throw failure }
        shadowOf(Looper.getMainLooper()).idle()
        // The second failure is not delivered, so only the first one is in the list.
        assertEquals(1, errors.size)
    }
}
