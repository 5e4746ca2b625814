package com.dranebex.core.providers

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.repository.KusTrackingTokenRepository
import java.util.UUID

/*
 * Stand-in for the Dranebex chat SDK's providers. No chat service is rebuilt: KusChatProvider
 * keeps in memory what it is given (schedule, assistant and brand overrides, customer attributes,
 * conversations and their attributes) and answers from that; logOut forgets it all, with the
 * session token. KusKbProvider (knowledge base) and KusPushRegistrationProvider (push
 * registration) are only named by the in-tree DranebexCore.kt and have no members it calls.
 */

class KusChatProvider internal constructor(private val tokens: KusTrackingTokenRepository) {

    private var schedule: KusSchedule? = null
    private var assistant: KusAssistant? = null
    private var brand: KusChatSetting? = null
    private val customerAttributes = mutableMapOf<String, Any>()
    private val conversations = linkedMapOf<String, MutableMap<String, Any>>()
    private val activeConversationIds = MutableLiveData<List<String>>(emptyList())

    /** Forgets the session token and everything kept for the session. */
    @Synchronized
    fun logOut() {
        tokens.token = null
        schedule = null
        assistant = null
        brand = null
        customerAttributes.clear()
        conversations.clear()
        publishConversationIds()
    }

    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> =
        synchronized(this) { KusResult.Success(KusSchedule(scheduleId).also { schedule = it }) }

    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> = overrideAssistantNow(assistantId)

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> =
        synchronized(this) { KusResult.Success(KusChatSetting(brandId).also { brand = it }) }

    @Synchronized
    internal fun overrideAssistantNow(assistantId: String): KusResult<KusAssistant> =
        KusResult.Success(KusAssistant(assistantId).also { assistant = it })

    /** Adds the attributes to the customer's; answers with all of the customer's attributes. */
    @Synchronized
    internal fun describeCustomer(attributes: Map<String, Any>): KusResult<Map<String, Any>> {
        customerAttributes.putAll(attributes)
        return KusResult.Success(customerAttributes.toMap())
    }

    internal fun observeActiveConversationIds(): LiveData<List<String>> = activeConversationIds

    /** Starts a conversation with a new id; it becomes the first active one. */
    @Synchronized
    internal fun newConversation(): KusResult<KusConversation> {
        val id = UUID.randomUUID().toString()
        val others = conversations.toMap()
        conversations.clear()
        conversations[id] = mutableMapOf()
        conversations.putAll(others)
        publishConversationIds()
        return KusResult.Success(KusConversation(id))
    }

    @Synchronized
    internal fun conversation(conversationId: String): KusResult<KusConversation> =
        if (conversations.containsKey(conversationId)) KusResult.Success(KusConversation(conversationId))
        else KusResult.Error(KusApplicationException("No conversation $conversationId"))

    /** Adds the attributes to the conversation's. */
    @Synchronized
    internal fun describeConversation(conversationId: String, attributes: Map<String, Any>): KusResult<Boolean> {
        val kept = conversations[conversationId]
            ?: return KusResult.Error(KusApplicationException("No conversation $conversationId"))
        kept.putAll(attributes)
        return KusResult.Success(true)
    }

    private fun publishConversationIds() {
        val ids = conversations.keys.toList()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activeConversationIds.value = ids
        } else {
            activeConversationIds.postValue(ids)
        }
    }
}

class KusKbProvider internal constructor()

class KusPushRegistrationProvider internal constructor()
