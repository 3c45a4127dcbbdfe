package com.rennetor.pelroro.features.order.presentation.invoiceInformation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.order.OrderFormBaseFragment
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentInvoiceInformationBinding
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

    lateinit var uiModel: InvoiceInformationPageUiModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        uiModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FORM, InvoiceInformationPageUiModel::class.java)
            } else {
                it.getParcelable(FORM)
            }
        } ?: InvoiceInformationPageUiModel()

        binding.rlBackButton.setOnClickListener { FragmentNavigation.from(this).navigateUp() }
        binding.btnSave.setOnClickListener(InvoiceNumberClickListener(binding, this))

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

    private fun openSummary() {
        FragmentNavigation.from(this).navigateTo(
            R.id.orderReturnFormSummaryFragment,
            Bundle().apply {
                putParcelableArrayList("changeItems", uiModel.changeItems)
                putParcelableArrayList("returnItems", uiModel.returnItems)
                putString("orderCode", uiModel.orderCode)
                putString("selectedCargoCode", uiModel.selectedCargoCode)
                putBoolean("giftCard", uiModel.giftCard ?: false)
                putBoolean("isIbanMust", uiModel.isIbanNumber ?: false)
                putString("ibanNo", uiModel.ibanNo)
                putString("customerName", uiModel.customerName)
                putString("returnAtDoorAddress", uiModel.returnAtDoorAddress)
                putBoolean("isCorporateReturnOrder", true)
                putString("invoiceNumber", uiModel.invoiceNumber)
            }
        )
        viewModel.setPageNavigateToNextScreen()
    }

    companion object {
        private const val FORM = "INVOICE_INFORMATION_PAGE_UI_MODEL"
        const val DEFAULT_VALUE = 0
    }
}
