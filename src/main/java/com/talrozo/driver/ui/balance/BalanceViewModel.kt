/*
 * Loads the driver's balance and paged payout transactions from PaymentsService and exposes them
 * as bindable properties. loadHistory resets to page 0 and clears the collected transactions,
 * while loadTransactions fetches further pages. Both feed processTransactions, which rebuilds the
 * whole grouped history from every transaction seen so far. allowLoadMore gates paging: it stays
 * false while a page is being processed and after an empty page.
 */
package com.talrozo.driver.ui.balance

import android.content.Context
import androidx.databinding.Bindable
import com.talrozo.driver.BR
import com.talrozo.driver.models.HistoryEvent
import com.talrozo.driver.models.Transaction
import com.talrozo.driver.models.TransactionHistory
import com.talrozo.driver.models.TypeTransactionsList
import com.talrozo.driver.services.PaymentsService
import com.talrozo.driver.ui.base.BaseViewModel
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.binding.notifyChange
import org.threeten.bp.format.DateTimeFormatter

class BalanceViewModel(private val context: Context, private val paymentsService: PaymentsService) : BaseViewModel<HistoryEvent>() {

  private var currentPage = 0

  @get:Bindable
  var balance: BalanceTransferViewModel? by notifyChange(null, BR.balance)
    private set

  @get:Bindable
  var transactionHistory: List<TransactionHistory>? by notifyChange(null, BR.transactionHistory)
    private set

  @get:Bindable
  var allowLoadMore by notifyChange(false, BR.allowLoadMore)
    private set

  /**
   * Collects every fetched page, and each rebuild regroups this whole list rather than only the
   * newest page.
   */
  var originalTransactions: MutableList<Transaction> = mutableListOf()

  private fun processTransactions(transactioins: List<Transaction>) {
    allowLoadMore = false

    // An empty page returns before allowLoadMore is set back to true, so paging stops after the
    // last page.
    if (transactioins.isEmpty()) {
      return
    }

    originalTransactions?.addAll(transactioins)

    val monthFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
    // groupBy keeps the order of the sorted list, so day groups come out newest first, for example
    // Mar 5 before Mar 4.
    val transactionGroups: Map<String, List<Transaction>> = originalTransactions.sortedByDescending { it.datetime }.groupBy { it.datetime.format(monthFormatter) }

    val list = mutableListOf<TransactionHistory>()

    for (entry in transactionGroups.entries) {
      val header = entry.key.capitalize()

      // The comparison ignores case, so a label of "Pending" or "PENDING" also goes into the
      // pending list.
      val pendingTransactions = entry.value.filter { it.label.text.toLowerCase() == "pending" }.sortedByDescending { it.datetime }.map { TransactionHistoryViewModel(it, context) }
      val completeTransactions = entry.value.filter { it.label.text.toLowerCase() != "pending" }.sortedByDescending { it.datetime }.map { TransactionHistoryViewModel(it, context) }

      val transactionsList = TypeTransactionsList(pendingTransactions, completeTransactions)
      val transactionHistory = TransactionHistory(header, transactionsList)

      list.add(transactionHistory)
    }

    transactionHistory = list

    allowLoadMore = true
  }

  fun loadTransactions(isNewPage: Boolean) {
    if (allowLoadMore) {
      execManaged {
        // When isNewPage is false, the current page number is fetched again.
        if (isNewPage) {
          currentPage++
        }
        processTransactions(paymentsService.getPayouts(currentPage).await())
        notifyPropertyChanged(BR.transactionHistory)
      }
    }
  }

  fun loadHistory() {
    loadManaged {
      val userBalance = paymentsService.getBalance().await()
      balance = BalanceTransferViewModel(userBalance)

      currentPage = 0

      val transactions = paymentsService.getPayouts(currentPage).await()
      originalTransactions = mutableListOf()
      processTransactions(transactions)
    }
  }
}
