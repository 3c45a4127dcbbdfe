/*
 * Shows the invoice-number step of a return order and decides where to go once the number is
 * checked. It reads the page ui model from the fragment arguments, turns the save button on or off
 * as the input changes, and observes the view model's page state. When the check response arrives,
 * it resets the event through the view model before acting. A valid Success opens the return
 * summary with the ui model's fields. An invalid Success shows a dialog, and an Error shows the
 * warning text and the error.
 */
package com.rennetor.pelroro.features.order.presentation.invoiceInformation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.order.OrderFormBaseFragment as BaseBindingFragment
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.R
import navigation.navigateTo
import com.rennetor.pelroro.databinding.FragmentInvoiceInformationBinding
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel
import app.injection.fragment.FragmentArgumentReader

internal class InvoiceInformationFragment :
    BaseBindingFragment<FragmentInvoiceInformationBinding>(FragmentInvoiceInformationBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so its page state lives only as long as this
     * fragment.
     */
    override val viewModel: InvoiceInformationViewModel by viewModels()

    /**
     * This is assigned in onViewCreated before any listener or observer is set up; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var uiModel: InvoiceInformationPageUiModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or a parcelable of another type (the safe cast gives null), fall back
        // to an empty InvoiceInformationPageUiModel.
        uiModel = arguments?.let { args ->
            val invoiceInformationPageUiModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                FragmentArgumentReader.getInvoiceInformationPage(args)
            } else {
                args.getParcelable<Parcelable>("INVOICE_INFORMATION_PAGE_UI_MODEL") as? InvoiceInformationPageUiModel
            }
            invoiceInformationPageUiModel as InvoiceInformationPageUiModel?
        } ?: InvoiceInformationPageUiModel()
        with(binding) {
            rlBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The number is checked (more than 15 characters) and sent by the save listener.
            btnSave.setOnClickListener(InvoiceNumberClickListener(binding, this@InvoiceInformationFragment))
        }
        binding.etInvoiceNumber.addTextChangedListener {
            with(binding) {
                // The tag keeps the previous state so the event is only sent when it changes
                btnSave.tag = btnSave.isActivated
                // The button is active unless the trimmed text has length DEFAULT_VALUE. For
                // example, "  " trims to length 0 and deactivates it, while "AB1" has length 3 and
                // activates it. A null Editable compares null with 0, so the button stays active.
                btnSave.isActivated = (it?.trim()?.length == DEFAULT_VALUE).not()
            }
        }
        // The observer is registered last, so uiModel and the listeners are ready before any state
        // is handled.
        observe(data = viewModel.pageState, observer = ::onUiStateChanged)
    }

    private fun onUiStateChanged(state: InvoiceInformationPageState) {
        if (state.pageEvent == InvoiceInformationViewModel.PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED) {
            // The warning is shown only for Error and is hidden for both kinds of Success.
            binding.tvWarningValidInvoice.isVisible =
                state.getCheckInvoiceNumberApiState is GetCheckInvoiceNumberApiState.Error
            // Handled once: coming back does not show it, or open the summary, again.
            viewModel.setPageNavigateToNextScreen()
            // A Success with a null uiModel or isValid not true shows the server message, or the
            // generic invalid text if there is none.
            when (val result = state.getCheckInvoiceNumberApiState) {
                is GetCheckInvoiceNumberApiState.Success ->
                    if (result.uiModel?.isValid == true) openSummary()
                    else showAlertDialog(getString(R.string.warning), result.uiModel?.message ?: getString(R.string.orders_invoice_number_invalid))
                is GetCheckInvoiceNumberApiState.Error -> showError(result.error)
                GetCheckInvoiceNumberApiState.Initial -> Unit
            }
        }
    }

    /** The summary of the return, with the invoice number the company issued. */
    private fun openSummary() {
        // A null giftCard or isIbanNumber is sent as false, and the null string fields are passed
        // through as they are. isIbanNumber goes under the key "isIbanMust", and
        // isCorporateReturnOrder is always true from this screen.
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
    }

    companion object {
        /**
         * The trimmed input length that counts as empty for the save button.
         */
        const val DEFAULT_VALUE = 0
    }
}
