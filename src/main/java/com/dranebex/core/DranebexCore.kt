package com.dranebex.core

import android.app.Application
import android.content.Context
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DranebexCore private constructor(private val application: Application, private val apiKey: String) {

    /**
     * Always the application context, never an Activity, so the providers below receive a context
     * that lives as long as the app.
     */
    val context: Context get() = application.applicationContext

    fun logOut() {
        this.kusChatProvider().logOut()
    }

    /**
     * Returns an instance of the Dranebex chat provider.
     */
    fun kusChatProvider(): KusChatProvider = KusServiceLocator.getChatProvider(context)

    /**
     * Returns an instance of the Dranebex knowledge base provider.
     */
    fun kusKbProvider(): KusKbProvider = KusServiceLocator.getKBProvider(context)

    /**
     * Returns an instance of the Dranebex push notification registration provider.
     */
    fun kusPushRegistrationProvider(): KusPushRegistrationProvider = KusServiceLocator.KusPushRegistrationProvider(context)

    /**
     * Returns the current instance of the tracking token repository.
     */
    internal fun kusTrackingTokenRepository(): KusTrackingTokenRepository =
        KusServiceLocator.provideTrackingTokenRepository(context)

    /**
     * Returns the current instance of [Moshi].
     */
    internal fun moshi(): Moshi = KusServiceLocator.moshi

    /**
     * Override the current Business Schedule for the next chat session.
     *
     * @param scheduleId ID of the [KusSchedule] that should override existing schedule.
     * @param onResponse Callback to be called when the request has been completed.
     */
    fun overrideBusinessSchedule(scheduleId: String, onResponse: (KusResult<KusSchedule>) -> Unit) {
        // Runs on the shared Default-dispatcher scope, so this returns before the request
        // completes.
        scope.launch {
            overrideBusinessScheduleRequest(this@DranebexCore, scheduleId, onResponse)
        }
    }
    /**
     * Override the current Business Schedule for the next chat session.
     *
     * The schedule id is also stored in the current options.
     *
     * @param scheduleId ID of the [KusSchedule] that should override existing schedule.
     *
     * @return [KusResult] which resolves to the schedule provided on success
     */
    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        // Options are updated before the request, so the schedule id stays in dranebexOptions even
        // if the request fails. When no options exist yet, defaults from hostDomain() and
        // logLevel() seed them.
        DranebexCore.dranebexOptions = (DranebexCore.dranebexOptions ?: DranebexCoreOptions.Builder(
            hostDomain = DranebexCore.hostDomain(),
            logLevel = DranebexCore.logLevel()
        ).build()).copyWith(scheduleId = scheduleId)

        return kusChatProvider().overrideBusinessSchedule(scheduleId)
    }

    /**
     * Override the current Assistant for the next chat session.
     *
     * @param assistantId ID of the [KusAssistant] that should override existing assistant.
     * @param onResponse Callback to be called when the request has been completed.
     */
    fun overrideAssistant(assistantId: String, onResponse: (KusResult<KusAssistant>) -> Unit) {
        // Returns at once, and onResponse is handed to the launched request.
        scope.launch {
            overrideAssistantRequest(this@DranebexCore, assistantId, onResponse)
        }
    }

    /**
     * Override the current Assistant for the next chat session.
     *
     * The assistant id is also stored in the current options.
     *
     * @param assistantId ID of the [KusAssistant] that should override existing assistant.
     *
     * @return [KusResult] which resolves to the assistant provided on success
     */
    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        // As with the schedule, the assistant id is stored before the request and kept if it
        // fails.
        DranebexCore.dranebexOptions = (DranebexCore.dranebexOptions ?: DranebexCoreOptions.Builder(
            hostDomain = DranebexCore.hostDomain(),
            logLevel = DranebexCore.logLevel()
        ).build()).copyWith(assistantId = assistantId)

        return kusChatProvider().overrideAssistant(assistantId)
    }

    /**
     * Override the current Brand for the next chat session.
     *
     * @param brandId ID of the [KusChatSetting] that should override existing brand.
     * @param onResponse Callback to be called when the request has been completed.
     */
    fun overrideBrand(brandId: String, onResponse: (KusResult<KusChatSetting>) -> Unit) {
        scope.launch {
            overrideBrandRequest(this@DranebexCore, brandId, onResponse)
        }
    }

    /**
     * Override the current Brand for the next chat session.
     *
     * The brand id is also stored in the current options.
     *
     * @param brandId ID of the [KusChatSetting] that should override existing brand.
     *
     * @return [KusResult] which resolves to the brand provided on success
     */
    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        // The brand id is stored before the request and kept if it fails.
        DranebexCore.dranebexOptions = (DranebexCore.dranebexOptions ?: DranebexCoreOptions.Builder(
            hostDomain = DranebexCore.hostDomain(),
            logLevel = DranebexCore.logLevel()
        ).build()).copyWith(brandId = brandId)

        return kusChatProvider().overrideBrand(brandId)
    }

    /**
     * Return whether the current user is logged in. In order to return true, at least one of the parameters must be provided AND be verified by the current Tracking Token.
     *
     * @see [KusTrackingToken]
     *
     * @param userEmail Email to verify with
     * @param userId ExternalId to verify with
     *
     * @return Returns true, if the current Tracking Token has been verified and contains the passed in email or externalId.
     */
    fun isLoggedIn(userEmail: String? = null, userId: String? = null): KusResult<Boolean> {
        if (userEmail == null && userId == null) {
            return KusResult.Error(KusApplicationException("Provide at least one of email or externalId"))
        }

        // A missing or unverified token means logged out, not an error. Only passing neither
        // identifier yields an Error.
        val token = this.kusTrackingTokenRepository().token
        return if (token == null) {
            KusResult.Success(false)
        } else if (!token.verified){
            KusResult.Success(false)
        } else if (token.verified) {
            var isLoggedIn = false
            if (userId != null) {
                isLoggedIn = token.externalId.equals(userId, ignoreCase = true)
            }
            if (userEmail != null) {
                isLoggedIn = token.email.equals(userEmail, ignoreCase = true) || isLoggedIn
            }
            KusResult.Success(isLoggedIn)
        } else {
            KusResult.Success(false)
        }
    }

    /**
     * The singleton used to access the rest of the Dranebex SDK. Remember to call [init] before accessing this!
     */
    companion object {

        @Volatile
        internal var orgId: String? = null

        @Volatile
        internal var orgName: String? = null
            private set

        @Volatile
        internal var dranebexOptions: DranebexCoreOptions? = null

        @Volatile
        private var dranebexCore: DranebexCore? = null

        /**
         * SupervisorJob keeps one failing launch from cancelling the scope and the other
         * coroutines on it.
         */
        private val job = SupervisorJob()
        private val scope = CoroutineScope(Dispatchers.Default + job)
        internal var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

        /**
         * Fails with a plain Exception, not a KusResult, when init has not run.
         */
        fun getInstance(): DranebexCore {
            dranebexCore?.let {
                return it
            } ?: throw Exception("Dranebex is not initialized")
        }

        @Throws(AssertionError::class)
        fun init(application: Application, apiKey: String, dranebexCoreOptions: DranebexCoreOptions? = null): KusResult<Boolean> {
            // Assigned first, even when null. A later init without options therefore drops earlier
            // overrides and falls back to the defaults.
            dranebexOptions = dranebexCoreOptions
            KusLog.kusLogInfo("Initialising Dranebex SDK")
            val kusOrgInfo = DranebexCoreManager.verifyApiKeyAndGetOrgInfo(apiKey)
            orgId = kusOrgInfo.orgId
            orgName = kusOrgInfo.orgName
            // Each init replaces the instance. getInstance throws until this line has run.
            DranebexCore.dranebexCore = DranebexCore(application, apiKey)
            // companionInit runs in the background, so Success(true) is returned before it
            // finishes.
            scope.launch {
                DranebexCoreManager.companionInit()
            }
            return KusResult.Success(true)
        }

        /**
         * Returns the current logging level.
         */
        fun logLevel(): Int {
            // Without options the level is 2.
            return dranebexOptions?.logLevel ?: 2
        }

        /**
         * Our api host domain
         */
        internal fun hostDomain(): String {
            return dranebexOptions?.hostDomain ?: "kustomerapp.com"
        }

        internal fun baseUrl(): String {
            return "https://${orgName}.api.${hostDomain()}"
        }

        fun kbBaseUrl(): String {
            val kbHostDomain = DranebexCoreManager.kbHostDomain()
            return "https://${orgName}.${kbHostDomain}.help"
        }
    }
}
