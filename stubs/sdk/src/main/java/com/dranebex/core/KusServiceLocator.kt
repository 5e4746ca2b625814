package com.dranebex.core

import android.content.Context
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi

/*
 * Stand-in for the Dranebex chat SDK's service locator, as the in-tree DranebexCore.kt and the
 * Dranebex stand-in use it: one token repository, one chat provider (see KusProviders.kt for what
 * it keeps), knowledge base and push registration providers, and a Moshi instance. All in memory
 * for the process; the context is not needed by any of them.
 */

object KusServiceLocator {

    val moshi: Moshi by lazy { Moshi.Builder().build() }

    private val trackingTokenRepository by lazy { KusTrackingTokenRepository() }
    private val chatProvider by lazy { KusChatProvider(trackingTokenRepository) }
    private val kbProvider by lazy { KusKbProvider() }
    private val pushRegistrationProvider by lazy { KusPushRegistrationProvider() }

    fun getChatProvider(context: Context): KusChatProvider = chatProvider

    fun getKBProvider(context: Context): KusKbProvider = kbProvider

    fun KusPushRegistrationProvider(context: Context): KusPushRegistrationProvider = pushRegistrationProvider

    fun provideTrackingTokenRepository(context: Context): KusTrackingTokenRepository = trackingTokenRepository
}
