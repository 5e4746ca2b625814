package com.dranebex.ui

import android.app.Application
import androidx.lifecycle.LiveData
import com.dranebex.core.DranebexCoreManager
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes

/*
 * Stand-in for the Dranebex chat UI SDK entry point, as far as the app calls it (App, UserService,
 * MenuViewModel, OrderFlowViewModel, BatchFlowViewModel, OpenChat*). A chat service with sign-in is
 * not rebuilt, and there is no chat screen.
 *
 * - init checks the API key with DranebexCoreManager.verifyApiKeyAndGetOrgInfo, which always
 *   refuses, so init reports the failure through its listener. The instance still exists
 *   afterwards (getInstance throws only before init), so logOut works.
 * - logIn keeps the token it is given, unverified, and answers Error: with the key refused no
 *   service can accept it, so isLoggedIn stays false and chat stays unavailable, as the app
 *   already handles (it emits its NOT_LOGGED_IN_DRANEBEX event).
 * - overrideAssistant, describeCustomer, open*Conversation and describeConversation keep what they
 *   are given in the chat provider (in memory) and answer at once through their callbacks.
 */

class Dranebex private constructor(
    private val application: Application,
    private val options: DranebexOptions?
) {

    private val chat get() = KusServiceLocator.getChatProvider(application)

    private val tokens get() = KusServiceLocator.provideTrackingTokenRepository(application)

    /**
     * Whether the session token is verified and names the user. Error when neither is given.
     */
    fun isLoggedIn(userEmail: String? = null, userId: String? = null): KusResult<Boolean> {
        if (userEmail == null && userId == null) {
            return KusResult.Error(KusApplicationException("Provide at least one of email or externalId"))
        }
        val token = tokens.token
        if (token == null || !token.verified) {
            return KusResult.Success(false)
        }
        val byId = userId != null && token.externalId.equals(userId, ignoreCase = true)
        val byEmail = userEmail != null && token.email.equals(userEmail, ignoreCase = true)
        return KusResult.Success(byId || byEmail)
    }

    fun logIn(jwt: String = "", token: String = jwt, listener: ((KusResult<Any?>) -> Unit)? = null) {
        tokens.token = KusTrackingToken(token, verified = false, externalId = null, email = null)
        listener?.invoke(KusResult.Error(KusApplicationException("Not logged in: the Dranebex API key was not accepted")))
    }

    /** Forgets the session: token, overrides, customer attributes and conversations. */
    fun logOut() {
        chat.logOut()
    }

    fun observeActiveConversationIds(): LiveData<List<String>> = chat.observeActiveConversationIds()

    fun overrideAssistant(assistantId: String, listener: ((KusResult<KusAssistant>) -> Unit)? = null) {
        val result = chat.overrideAssistantNow(assistantId)
        listener?.invoke(result)
    }

    fun describeCustomer(attributes: KusCustomerDescribeAttributes, callback: ((KusResult<Any?>) -> Unit)? = null) {
        val given = (attributes.custom ?: emptyMap()) + (attributes.customAttributes ?: emptyMap())
        val result = chat.describeCustomer(given)
        callback?.invoke(result)
    }

    /** Opens the chat: the first active conversation, or a new one when there is none. */
    fun open() {
        if (observeActiveConversationIds().value.isNullOrEmpty()) {
            chat.newConversation()
        }
    }

    fun openNewConversation(callback: ((KusResult<KusConversation>) -> Unit)? = null) {
        val result = chat.newConversation()
        callback?.invoke(result)
    }

    fun openConversationWithId(conversationId: String, callback: ((KusResult<KusConversation>) -> Unit)? = null) {
        val result = chat.conversation(conversationId)
        callback?.invoke(result)
    }

    fun describeConversation(
        conversationId: String,
        attributes: Map<String, Any>,
        callback: ((KusResult<Boolean>) -> Unit)? = null
    ) {
        val result = chat.describeConversation(conversationId, attributes)
        callback?.invoke(result)
    }

    companion object {

        @Volatile
        private var current: Dranebex? = null

        /** Throws until init has run. */
        fun getInstance(): Dranebex = current ?: throw IllegalStateException("Dranebex is not initialized")

        @get:JvmName("instanceProperty")
        val instance: Dranebex
            get() = getInstance()

        fun init(
            application: Application,
            token: String,
            options: DranebexOptions? = null,
            listener: ((KusResult<Boolean>) -> Unit)? = null
        ) {
            current = Dranebex(application, options)
            val result: KusResult<Boolean> = try {
                DranebexCoreManager.verifyApiKeyAndGetOrgInfo(token)
                KusResult.Success(true)
            } catch (e: KusApplicationException) {
                KusResult.Error(e)
            }
            listener?.invoke(result)
        }
    }
}
