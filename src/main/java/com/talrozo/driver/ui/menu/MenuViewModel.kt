/*
 * Backs the driver menu screen by watching the account relay to expose the current account and
 * whether it is activated, and by routing chat and help-center requests. Both requests first read
 * a stored blocked flag; when it is set, they publish the stored blocked message and emit a
 * blocked event instead. Opening chat checks the chat SDK for a session for the stored user id.
 * Without one, it fetches a token and logs in first, then resumes the first active conversation or
 * starts a new one.
 */
package com.talrozo.driver.ui.menu

import android.content.Context
import androidx.databinding.Bindable
import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex
import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.services.UserInfo
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.account.AccountViewModel
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.util.doOnce
import com.talrozo.driver.util.mainThread
import javax.inject.Named
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.orFalse
import net.zenvevik.core.util.orZero

class MenuViewModel(
    private val context: Context,
    private val userService: UserService,
    private val storage: UserDataStorage,
    @Named("DRANEBEX_MENU_ASSISTANT_ID") private val dranebexMenuAssistantId: Int
) : BaseViewModel<MenuEvent>() {

    @get:Bindable
    var account by notifyChange<AccountViewModel?>(null)
        private set

    @get:Bindable
    var accountActivated by notifyChange(true)

    var blockedAccountMessage:String = ""

    init {
        setupProfileSubscription()
    }

    private fun setupProfileSubscription() {
        // The handle returned here is passed back to doneLoading, so this particular loading entry
        // is the one that gets closed.
        val loadingState = state.startLoading()
        disposables += userService.getOrCreateAccountRelay()
            .mainThread()
            .doOnce { state.doneLoading(loadingState) }
            .subscribe {
                // Emissions that are not UserInfo change nothing, so accountActivated keeps its
                // initial true until a real account arrives.
                if (it is UserInfo) {
                    account = AccountViewModel(it.account)
                    accountActivated =
                        it.account.accountStatus == AccountStatus.ACCOUNT_ACTIVATED
                }
            }
    }


    /**
     * Chat is shown only when the stored flag is exactly the string "1"; any other stored value
     * hides it.
     */
    fun validateShowChat(): Boolean {
        val showChat = (storage.get("KEY_FF_DRANEBEX_CHAT") == "1")
        return showChat
    }

    fun openDranebex() {
        execManaged {
            // This check comes before any SDK call, so a blocked account never reaches login or
            // the chat.
            if (storage.get("isBlockedAccount").toBoolean()) {
                emmitAccountBlocked()
                return@execManaged
            }
            val userId = storage.get("user_id")

            // A null result from isLoggedIn is treated as not logged in.
            if (Dranebex.instance.isLoggedIn(null, userId).dataOrNull.orFalse()) {
                openChat()

            } else {
                val jwt = userService.getDranebexToken().await()
                logInDranebex(jwt)
            }
        }
    }

    private fun logInDranebex(jwt: String) {
        Dranebex.instance.logIn(
            token = jwt,
        ) {
            when (it) {
                is KusResult.Success -> {
                    // call was successful
                    it.data.also { kusIdentifiedCustomer -> println(kusIdentifiedCustomer) }
                    openChat()
                }
                is KusResult.Error -> {
                    // call was unsuccessful

                    it.exception.localizedMessage.also { error -> println(error) }
                    // A failed login is not retried here; the screen is told through this event.
                    emit(MenuEvent.NOT_LOGGED_IN_DRANEBEX)
                }
            }
        }
    }

    private fun openChat() {
        Dranebex.instance.overrideAssistant(context.getString(dranebexMenuAssistantId)) {

        }
        // Resume the first active conversation if there is one, otherwise start a new one
        val ids = Dranebex.instance.observeActiveConversationIds().value
        val firstID = ids?.firstOrNull()
        // If the list is non-empty but its first id is null or empty, a new conversation is
        // opened. For example, ids ["", "a"] never resumes "a".
        if(ids?.size.orZero() > 0){
            if(!firstID.isNullOrEmpty()){
                Dranebex.instance.openConversationWithId(conversationId = firstID!!) {
                }
                return
            }
        }
        Dranebex.instance.openNewConversation {}
    }


    fun openHelpCenter() {
        if (storage.get("isBlockedAccount").toBoolean()) {
            emmitAccountBlocked()
        } else {
            emit(MenuEvent.OPEN_HELP_CENTER)
        }


    }

    private fun emmitAccountBlocked(){
        // The message is set before emitting so that handlers of ACCOUNT_BLOCKED_BD can read it.
        blockedAccountMessage = storage.get("blockedAccountMessage").toString()
        emit(MenuEvent.ACCOUNT_BLOCKED_BD)
    }
}
