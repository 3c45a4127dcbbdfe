package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import app.order.OrderFormBaseFragment
import app.pelroro.core.FragmentNavigation
import app.returnform.ReturnFormSummaryAdapter
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentOrderReturnFormSummaryBinding
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState
import dialog.click.ButtonAnimator
import navigation.navigateTo

/**
 * The return/exchange request before it is sent: the products to return and those to exchange
 * (with the size wanted). Sending it opens the delivery information of the return.
 */
class OrderReturnFormSummaryFragment :
    OrderFormBaseFragment<FragmentOrderReturnFormSummaryBinding>(FragmentOrderReturnFormSummaryBinding::inflate) {

    override val viewModel: OrderReturnFormSummaryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvFastDelivery.text = getString(R.string.return_change_selection_form_summary)
        binding.toolbar.ivBackButton.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            FragmentNavigation.from(this).navigateUp()
        }
        val submitButton = binding.btnSubmit as AppCompatButton
        submitButton.setOnClickListener(
            OrderReturnSubmitClickListener(submitButton, ButtonAnimator(20, submitButton), analyticsHelper, this)
        )

        val args = arguments
        viewModel.changeItems = args.items("changeItems")
        viewModel.returnItems = args.items("returnItems")
        viewModel.orderCode = args?.getString("orderCode")
        viewModel.returnAtDoorAddress = args?.getString("returnAtDoorAddress")
        viewModel.selectedCargoCode = args?.getString("selectedCargoCode")
        viewModel.giftCard = args?.getBoolean("giftCard")
        viewModel.isIbanMust = args?.getBoolean("isIbanMust")
        viewModel.ibanNo = args?.getString("ibanNo")
        viewModel.customerName = args?.getString("customerName")
        viewModel.isCorporateReturnOrder = args?.getBoolean("isCorporateReturnOrder", false)
        viewModel.invoiceNumber = args?.getString("invoiceNumber")

        // Returns first, then exchanges, each under its title.
        val rows = viewModel.items
        rows.clear()
        viewModel.returnItems?.takeIf { it.isNotEmpty() }?.let { items ->
            rows.add(getString(R.string.orders_summary_returns))
            items.forEach { if (it !in rows) rows.add(it) }
        }
        viewModel.changeItems?.takeIf { it.isNotEmpty() }?.let { items ->
            rows.add(getString(R.string.orders_summary_exchanges))
            items.forEach {
                it.desiredSize = getString(R.string.orders_summary_desired_size)
                if (it !in rows) rows.add(it)
            }
        }
        binding.rvOrderReturnItems.adapter = ReturnFormSummaryAdapter(rows)

        observe(viewModel.pageState) { state ->
            if (state.pageState != OrderReturnFormSummaryViewModel.PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED) {
                return@observe
            }
            // Handled once: coming back to the summary does not open the delivery information again.
            viewModel.setPageNavigateToNextScreen()
            when (val result = state.replacementReturnFormApiState) {
                is ReplacementReturnFormApiState.Success -> {
                    val form = result.uiModel
                    if (form?.isSuccess?.lowercase() == "success") {
                        FragmentNavigation.from(this).navigateTo(
                            R.id.deliveryInformationFragment,
                            Bundle().apply {
                                putParcelable("orderReturnFormModel", form)
                                putBoolean("IS_CORPORATE_RETURN_ORDER", viewModel.isCorporateReturnOrder ?: false)
                            }
                        )
                    } else {
                        showAlertDialog(null, form?.message.toString())
                    }
                }
                is ReplacementReturnFormApiState.Error -> showApiError(result.error)
                ReplacementReturnFormApiState.Initial -> Unit
            }
        }
    }

    /**
     * One entry a product: a return with its reason, an exchange with its reason and the size
     * wanted (its own code for a one-size product).
     */
    @Suppress("DEPRECATION")
    private fun Bundle?.items(key: String): ArrayList<OrderProductUiModel>? = this?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableArrayList(key, OrderProductUiModel::class.java)
        } else {
            it.getParcelableArrayList(key)
        }
    }
}
