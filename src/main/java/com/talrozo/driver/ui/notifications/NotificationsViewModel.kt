/*
 * Keeps a paged list of notifications from the notifications service and a separately bound,
 * possibly filtered, copy for display. Construction loads page 1. The endless loader then calls
 * loadNextPage to append pages until an empty page clears hasMorePages. The last query is
 * remembered so appended pages get refiltered.
 */
package com.talrozo.driver.ui.notifications

import androidx.databinding.Bindable
import com.talrozo.driver.services.NotificationsService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.recycler.EndlessPageLoader

class NotificationsViewModel(
    private val notificationsService:NotificationsService
) : BaseViewModel<Unit>(), EndlessPageLoader {

    /**
     * Null or empty means unfiltered; loadNextPage checks this to choose between refiltering and
     * showing everything.
     */
    private var searchQuery:String?=null

    override var hasMorePages=true
    // second argument is the data-binding field id
    @get:Bindable
    var notifications by notifyChange(emptyList<NotificationViewModel>(), 126)
        private set

    @get:Bindable
    var displayedNotifications by notifyChange(emptyList<NotificationViewModel>(), 66)
        private set

    private var currentPageNumber=1
    init {
        loadNotifications()
    }

    private  fun loadNotifications(){
         loadManaged {
             val result=notificationsService.getNotifications(
                 currentPageNumber
             ).await()
             notifications=result.map{NotificationViewModel(it)}
             displayedNotifications=notifications
         }
    }

    override fun loadNextPage() {
        execManaged {
            // The counter advances before the request, so the first call fetches page 2, and it
            // stays advanced if the request fails.
            currentPageNumber++
            val list= notificationsService.getNotifications(
                currentPageNumber
            ).await().map{ NotificationViewModel(it) }
            if(list.isNotEmpty()){
                notifications=notifications+list
                if(!searchQuery.isNullOrEmpty()){
                    // The elvis fallback only satisfies the compiler, because the null check above
                    // has already excluded null.
                    filterNotifications(searchQuery ?: "")
                }else{
                    displayedNotifications=notifications
                }
            }else{
                hasMorePages=false
            }
        }
    }
    fun filterNotifications(query:String){
        searchQuery=query
        displayedNotifications=if(query.isEmpty()) notifications
        else
            notifications.filter{ it.message.contains(query.toLowerCase(),true) }
    }

    fun clearSearchQuery(){
        searchQuery=null
        displayedNotifications=notifications
    }
}
