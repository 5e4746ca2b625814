package com.talrozo.driver

import android.content.Context
import javax.inject.Named

/**
 * Providers of the app itself for the injector: the application context and the Dranebex
 * assistants (string resource ids, read with getString where the chat opens).
 */
class AppModule(private val app: App) {

    fun context(): Context = app

    @Named("DRANEBEX_MENU_ASSISTANT_ID")
    fun dranebexMenuAssistantId(): Int = R.string.dranebex_assistant_id_order_flow

    @Named("DRANEBEX_ORDER_ASSISTANT_ID")
    fun dranebexOrderAssistantId(): Int = R.string.kus_assistant_order_details
}
