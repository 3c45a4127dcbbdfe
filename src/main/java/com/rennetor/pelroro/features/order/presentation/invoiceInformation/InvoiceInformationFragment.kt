package com.rennetor.pelroro.features.order.presentation.invoiceInformation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.order.OrderFormBaseFragment
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentInvoiceInformationBinding
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReturnEntriesItemRequestDto
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel
import navigation.navigateTo

/**
 * The return invoice of an order billed to a company: the e-invoice number the company issued
 * for the returned products is checked against the order, then the summary opens with it.
 */
class InvoiceInformationFragment :
    OrderFormBaseFragment<FragmentInvoiceInformationBinding>(FragmentInvoiceInformationBinding::inflate) {

    override val viewModel: InvoiceInformationViewModel by viewModels()

    private lateinit var form: InvoiceInformationPageUiModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        form = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FORM, InvoiceInformationPageUiModel::class.java)
            } else {
                it.getParcelable(FORM)
            }
        } ?: InvoiceInformationPageUiModel()

        binding.rlBackButton.setOnClickListener { FragmentNavigation.from(this).navigateUp() }
        binding.btnSave.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.SUBMIT_BUTTON)
            check()
        }

        observe(viewModel.pageState) { state ->
            if (state.pageEvent != InvoiceInformationViewModel.PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED) {
                return@observe
            }
            when (val result = state.checkInvoiceNumberApiState) {
                is GetCheckInvoiceNumberApiState.Success -> {
                    if (result.uiModel?.isValid == true) {
                        binding.tvWarningValidInvoice.isVisible = false
                        openSummary()
                    } else {
                        showAlertDialog(getString(R.string.warning), result.uiModel?.message ?: getString(R.string.orders_invoice_number_invalid))
                        // Shown once; coming back does not show it again.
                        viewModel.setPageNavigateToNextScreen()
                    }
                }
                is GetCheckInvoiceNumberApiState.Error -> {
                    binding.tvWarningValidInvoice.isVisible = true
                    showError(result.error)
                    viewModel.setPageNavigateToNextScreen()
                }
                GetCheckInvoiceNumberApiState.Initial -> Unit
            }
        }
    }

    /** A number of 16 characters (e.g. ABC2024000000001) is checked with the products returned. */
    private fun check() {
        val typed = binding.etInvoiceNumber.text.toString().trim()
        if (typed.isNotEmpty()) form.invoiceNumber = typed
        val number = form.invoiceNumber
        if (number.isNullOrBlank() || number.length <= MIN_LENGTH) {
            binding.tvWarningValidInvoice.isVisible = true
            return
        }
        val refunds = ArrayList<ReturnEntriesItemRequestDto>()
        form.returnItems.filterNotNull().forEach {
            val entry = ReturnEntriesItemRequestDto(it.returnReasonCode, it.entryNumber, null)
            if (entry !in refunds) refunds.add(entry)
        }
        viewModel.getCheckInvoiceNumber(GetCheckInvoiceNumberRequestDto(number, form.orderCode, refunds))
    }

    private fun openSummary() {
        FragmentNavigation.from(this).navigateTo(
            R.id.orderReturnFormSummaryFragment,
            Bundle().apply {
                putParcelableArrayList("changeItems", form.changeItems)
                putParcelableArrayList("returnItems", form.returnItems)
                putString("orderCode", form.orderCode)
                putString("selectedCargoCode", form.selectedCargoCode)
                putBoolean("giftCard", form.giftCard ?: false)
                putBoolean("isIbanMust", form.isIbanNumber ?: false)
                putString("ibanNo", form.ibanNo)
                putString("customerName", form.customerName)
                putString("returnAtDoorAddress", form.returnAtDoorAddress)
                putBoolean("isCorporateReturnOrder", true)
                putString("invoiceNumber", form.invoiceNumber)
            }
        )
        viewModel.setPageNavigateToNextScreen()
    }

    private companion object {
        const val FORM = "INVOICE_INFORMATION_PAGE_UI_MODEL"
        const val MIN_LENGTH = 15
    }
}
