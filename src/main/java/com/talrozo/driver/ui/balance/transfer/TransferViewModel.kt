/*
 * Drives a payout transfer screen. On creation it fetches the balance and a fee for that full
 * balance, keeps them in a mutable BalancePayMeNow, and exposes a TransferDataViewModel built from
 * it for data binding. When the user edits the amount, the code checks it against the payout
 * bounds, rebuilds the data and, if the text field has focus, requests a fresh fee. transferAmount
 * strips the amount to digits and dots, posts it, stores the result and emits a completion event.
 * Most methods force-unwrap currentResult or data, so they assume loadInfo has finished.
 */
package com.talrozo.driver.ui.balance.transfer

import android.content.Context

import androidx.databinding.Bindable

import com.talrozo.driver.BR
import com.talrozo.driver.models.BalancePayMeNow
import com.talrozo.driver.models.HistoryEvent
import com.talrozo.driver.services.PaymentsService
import com.talrozo.driver.services.UserService
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import net.zenvevik.core.binding.notifyChange
import net.zenvevik.core.util.LOG

@Suppress("DeferredResultUnused")
class TransferViewModel(private val context: Context,
                        private val paymentsService: PaymentsService,
                        private val userService: UserService,
                        private val storage: UserDataStorage
) : BaseViewModel<HistoryEvent>(){

    /**
     * Holds the editable amount and the latest fee; it stays null until both requests in loadInfo
     * succeed.
     */
    private var currentResult: BalancePayMeNow? = null

    @get:Bindable
    var data: TransferDataViewModel? by notifyChange(null, BR.data)
        private set

    @get:Bindable
    var transferSuccess : Boolean by notifyChange(false, BR.transferSuccess)
        private set

    @get:Bindable
    var hideLabels : Boolean by notifyChange(false, BR.hideLabels)
        private set
    init {
        loadInfo()
    }

    fun getAmount(): Double = currentResult!!.balance

    fun changeAmount(amountValue: String, onFocusText: Boolean) {
        if (currentResult is BalancePayMeNow) {
            currentResult!!.balance = amountValue.toDouble()
            if (isValidAmount()) {
                changeData()
                if(onFocusText)getPayoutFee()
            }
        }
    }

    fun getFee(): String = data!!.fee
    fun getPayoutMaximumAmount(): Double {
        var result = 0.0
        if(data is TransferDataViewModel) {
            // payoutMaximumAmount is a formatted string; keeping only digits and dots turns
            // "$1,250.00" into "1250.00", which parses as 1250.0.
            result = data!!.payoutMaximumAmount.filter {
                it.isDigit() || it == '.'
            }.toDouble()
        }
        return result
    }

    fun getPayoutMinimumAmount(): Double {
        var result = 0.0
        if(currentResult is BalancePayMeNow) {
            result = currentResult!!.payoutMinimumAmount
        }
        return result
    }
    fun getPayoutFee()
    {
        // Labels reappear before the fee request; onStartSeekBar hides them while the seek bar is
        // dragged.
        hideLabels = false
        notifyPropertyChanged(BR.hideLabels)
        loadManaged {
            // The fee is quoted for the amount currently stored, then data is rebuilt so binding
            // shows the new fee.
            val fee = paymentsService.getPayoutFee(currentResult!!.balance.toFloat()).await()
            currentResult!!.fee = fee
            changeData()
        }
    }

    fun onStartSeekBar()
    {
        hideLabels = true
        notifyPropertyChanged(BR.hideLabels)
    }

    fun transferAmount(amount: String)
    {
        execManaged {
            val cleanedAmount = amount.filter { it.isDigit() || it == '.'}
            val result = paymentsService.transferAmount(cleanedAmount.toFloat()).await()
            // The transfer response is stored as text under "isAppReview" before the success flag
            // is set and the event is emitted.
            storage.set("isAppReview", result.toString())
            transferSuccess = true
            emit(HistoryEvent.PAYOUT_COMPLETE)
        }
    }
    fun isValidAmount(): Boolean {
        var result = false
        if (currentResult is BalancePayMeNow) {
            val payoutMinimumAmount = currentResult!!.payoutMinimumAmount
            val payoutMaximumAmount = data!!.payoutMaximumAmount.filter {
                it.isDigit() || it == '.'
            }.toDouble()
            // Both bounds are inclusive: with a minimum of 10 and a maximum of 1250, the amounts
            // 10 and 1250 pass and 9.99 fails.
            if ((currentResult!!.balance >= payoutMinimumAmount)
                && (currentResult!!.balance <= payoutMaximumAmount)) {
                result = true
            }
        }
        return result
    }

    private fun changeData() {
        data = TransferDataViewModel(currentResult!!)
        notifyPropertyChanged(BR.data)
    }
    private fun loadInfo() {
        loadManaged {
            val balance = paymentsService.getBalance().await()
            // The first fee is quoted for the full balance, which is the initial amount.
            val payoutFee = paymentsService.getPayoutFee(balance.balance.toFloat()).await()
            currentResult = BalancePayMeNow(balance.balance, balance.balance,
                    balance.payoutMinimumAmount, balance.payoutMaximumAmount, payoutFee)
            data = TransferDataViewModel(currentResult!!)
        }
    }
    fun sendAnnouncementReview(appReviewResponse: String)
    {
        // A failed review request is only logged; the caller gets no result either way.
        launch {
            try {
                userService.sendAnnouncementReview(appReviewResponse).await()
            } catch (e: Exception) {
                // 6 is the error priority
                if (LOG.enabled) LOG.log(6, e.toString(), null)
            }
        }
    }
}
