package com.rennetor.pelroro.features.order.presentation.invoiceInformation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.di.BaseFragment as BaseBindingFragment
import com.rennetor.pelroro.databinding.FragmentInvoiceInformationBinding
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel
import app.injection.fragment.FragmentArgumentReader

internal class InvoiceInformationFragment :
    BaseBindingFragment<FragmentInvoiceInformationBinding>(FragmentInvoiceInformationBinding::inflate) {

    private val viewModel: InvoiceInformationViewModel by viewModels()

    override fun getViewModel(): ViewModel = viewModel

    private lateinit var uiModel: InvoiceInformationPageUiModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or a stored value that is not an InvoiceInformationPageUiModel, fall
        // back to a default model, so uiModel is always set after this block.
        uiModel = arguments?.let { args ->
            val invoiceInformationPageUiModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                FragmentArgumentReader.getInvoiceInformationPage(args)
            } else {
                // Older platforms read the same key through the untyped getter; the safe cast
                // yields null on a type mismatch, which then takes the default.
                args.getParcelable<Parcelable>("INVOICE_INFORMATION_PAGE_UI_MODEL") as? InvoiceInformationPageUiModel
            }
            invoiceInformationPageUiModel as InvoiceInformationPageUiModel?
        } ?: InvoiceInformationPageUiModel()
        with(binding) {
            rlBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            btnSave.setOnClickListener {
                // The raw text is sent untrimmed, although the button's active state is based on
                // the trimmed length.
                viewModel.onEvent(
                    event =
                    InvoiceInformationPageEvent.InvoiceInformationPageActionEvent.ClickOnSave(
                        invoiceNumber = etInvoiceNumber.text.toString()
                    )
                )
            }
        }
        binding.etInvoiceNumber.addTextChangedListener {
            with(binding) {
                // The tag keeps the previous state so the event is only sent when it changes
                btnSave.tag = btnSave.isActivated
                // Text made only of spaces keeps the button inactive: "  " trims to length 0.
                btnSave.isActivated = (it?.trim()?.length == DEFAULT_VALUE).not()
                // Typing further characters into text that is already non-empty sends nothing.
                if (btnSave.tag != btnSave.isActivated) {
                    viewModel.onEvent(
                        event = InvoiceInformationPageEvent.InvoiceInformationPageActionEvent.ClickSaveButtonState(
                            isActive = btnSave.isActivated
                        )
                    )
                }
            }
        }
        observe(data = viewModel.pageState, observer = ::onUiStateChanged)
    }

    private fun onUiStateChanged(state: InvoiceInformationPageState) {
        // Other state updates leave the warning as it was; a response shows it for an Error result
        // and hides it for Success.
        if (state.pageEvent == InvoiceInformationViewModel.PageEvent.GET_CHECK_INVOICE_NUMBER_RESPONSE_RECEIVED) {
            binding.tvWarningValidInvoice.isVisible =
                state.getCheckInvoiceNumberApiState is GetCheckInvoiceNumberApiState.Error
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
