package com.dranebex.ui

/*
 * Stand-in for the Dranebex chat UI SDK's options: the chat assistant the app names at start.
 */

class DranebexOptions private constructor(val chatAssistantId: String?) {

    class Builder {
        private var chatAssistantId: String? = null

        fun setChatAssistantId(id: String): Builder = apply { chatAssistantId = id }

        fun build(): DranebexOptions = DranebexOptions(chatAssistantId)
    }
}
