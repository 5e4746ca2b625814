package com.talrozo.driver.ui.balance.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.talrozo.driver.BR
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentTransferBinding
import com.talrozo.driver.models.HistoryEvent
import com.talrozo.driver.ui.base.BaseFragment
import java.util.Locale
import net.zenvevik.core.util.hideKeyboard

/**
 * Pay Me Now: the amount is typed or picked with the slider (minimum payout plus the slider's
 * position); the fee is quoted for it, and Transfer asks for confirmation before paying out.
 */
class TransferFragment : BaseFragment<FragmentTransferBinding, TransferViewModel>() {

    override val layoutId = R.layout.fragment_transfer

    /**
     * The first data the view model loads fills the amount with the whole balance.
     */
    private val dataLoaded = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId != BR.data || viewModel.data == null) return
            sender.removeOnPropertyChangedCallback(this)
            showAmount(viewModel.getAmount())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addEventHandler(this, TransferFragmentEventHandler(this, this))

        binding.toolbar.setNavigationOnClickListener { onBack(it) }
        binding.btnTransfer.root.setOnClickListener(TransferClickListener(this))

        // Typing quotes the fee at once; the slider's changes are quoted when it is let go.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text.toDoubleOrNull() != null) viewModel.changeAmount(text, binding.etAmount.hasFocus())
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) showAmount(viewModel.getPayoutMinimumAmount() + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.etAmount.clearFocus()
                viewModel.onStartSeekBar()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.getPayoutFee()
            }
        })

        if (viewModel.data != null) showAmount(viewModel.getAmount())
        else viewModel.addOnPropertyChangedCallback(dataLoaded)
    }

    override fun onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(dataLoaded)
        super.onDestroyView()
    }

    private fun showAmount(amount: Double) {
        binding.etAmount.setText(String.format(Locale.US, "%.2f", amount))
        binding.seekBar.progress = (amount - viewModel.getPayoutMinimumAmount()).toInt()
    }

    fun onViewModelEvent(event: HistoryEvent) {
        when (event) {
            // The loader dialog shows the result and leaves the screen; the amount is done with.
            HistoryEvent.PAYOUT_COMPLETE -> {
                binding.etAmount.clearFocus()
                hideKeyboard(binding.etAmount)
            }
        }
    }

    fun onBack(view: View) {
        hideKeyboard(view)
        findNavController().popBackStack()
    }
}
