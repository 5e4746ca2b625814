/*
 * Checks, under Robolectric with a plain Application, that ApiUrlProvider reports the stored API
 * option by its label: QA before any choice, then New QA, then CUSTOM.
 */
package com.talrozo.driver.services

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.talrozo.driver.R
import com.talrozo.driver.storage.UserDataStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiUrlProviderTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun storedOptionIsShownWithItsLabel() {
        val provider = ApiUrlProvider(UserDataStorage(context))
        assertEquals("QA", provider.currentApiOption)
        provider.updateApiOption(ApiOption.NEW_QA)
        assertEquals("New QA", provider.currentApiOption)
        provider.updateApiOption(ApiOption.CUSTOM)
        // This is read through a new provider over new storage, so the CUSTOM choice has to
        // persist in what UserDataStorage keeps for this context.
        assertEquals("CUSTOM", ApiUrlProvider(UserDataStorage(context)).currentApiOption)
        assertEquals("Driver", context.getString(R.string.app_name))
    }
}
