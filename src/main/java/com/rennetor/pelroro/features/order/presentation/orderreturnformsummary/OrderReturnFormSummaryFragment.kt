/*
 * Shows the items the user picked for return and for exchange, and lets them submit the form. On
 * view creation it wires the back and submit buttons, copies the navigation arguments into the
 * view model, and rebuilds the view model's shared items list. That list gets a header string and
 * the return items, then a second header and the change items, and it feeds the recycler adapter.
 * It then observes the view model's page state and acts only on the response event. A success
 * whose flag reads "success" opens delivery information, any other success shows a dialog, and an
 * error goes to showApiError.
 */
package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dialog.click.ButtonAnimator
import app.ui.clicks.NavigationClickListener
import app.order.OrderFormBaseFragment
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState
import navigation.navigateTo
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentOrderReturnFormSummaryBinding
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import app.returnform.ReturnFormSummaryAdapter as OrderReturnFormSummaryAdapter
import javax.inject.Inject

class OrderReturnFormSummaryFragment :
    OrderFormBaseFragment<FragmentOrderReturnFormSummaryBinding>(FragmentOrderReturnFormSummaryBinding::inflate) {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private val viewModelDelegate: OrderReturnFormSummaryViewModel by viewModels()
    /**
     * Returns the viewModels()-scoped instance as the overriding viewModel, so the base class and
     * this fragment work on the same object.
     */
    override val viewModel: OrderReturnFormSummaryViewModel get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvFastDelivery.text = resources.getString(R.string.return_change_selection_form_summary)
        binding.toolbar.ivBackButton.setOnClickListener(
            NavigationClickListener(
                binding.toolbar.ivBackButton,
                ButtonAnimator(20, binding.toolbar.ivBackButton),
                analyticsHelper,
                this
            )
        )
        binding.btnSubmit.setOnClickListener(
            OrderReturnSubmitClickListener(
                binding.btnSubmit,
                ButtonAnimator(20, binding.btnSubmit),
                analyticsHelper,
                this
            )
        )

        // Both lists use the class-typed getter on API 33 and later and the deprecated untyped one
        // below that. When arguments is null, the property is set to null.
        viewModel.changeItems = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "changeItems",
                    OrderProductUiModel::class.java
                )
            } else @Suppress("DEPRECATION") it.getParcelableArrayList("changeItems")

        }
        viewModel.returnItems = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "returnItems",
                    OrderProductUiModel::class.java
                )
            } else @Suppress("DEPRECATION") it.getParcelableArrayList("returnItems")
        }
        // A missing string key gives null. getBoolean without a default gives false for a missing
        // key, so these flags are null only when arguments itself is null.
        viewModel.orderCode = arguments?.getString("orderCode")
        viewModel.returnAtDoorAddress = arguments?.getString("returnAtDoorAddress")
        viewModel.selectedCargoCode = arguments?.getString("selectedCargoCode")
        viewModel.giftCard = arguments?.getBoolean("giftCard")
        viewModel.isIbanMust = arguments?.getBoolean("isIbanMust")
        viewModel.ibanNo = arguments?.getString("ibanNo")
        viewModel.customerName = arguments?.getString("customerName")
        viewModel.isCorporateReturnOrder = arguments?.getBoolean("isCorporateReturnOrder", false)
        viewModel.invoiceNumber = arguments?.getString("invoiceNumber")


        // productList is viewModel.items itself, so every add below fills the list the adapter
        // receives, mixing header strings with product models.
        val productList = viewModel.items
        // Built anew each time the view is: coming back to the summary does not repeat its titles.
        productList.clear()
        viewModel.returnItems?.let {
            if (it.isNotEmpty()) {
                // The header is added only when the list has at least one item, and contains()
                // keeps an item equal to one already present from showing twice.
                productList.add("\u0130ade Edilecek \u00dcr\u00fcnler")
                viewModel.returnItems?.forEach {
                    if (!productList.contains(it)) {
                        productList.add(it)
                    }
                }
            }
        }
        viewModel.changeItems?.let {
            if (it.isNotEmpty()) {
                productList.add("De\u011fi\u015fim Yap\u0131lacak \u00dcr\u00fcnler")
                viewModel.changeItems?.forEach {
                    // desiredSize is set on the argument objects themselves, which changeItems in
                    // the view model also holds.
                    it.desiredSize = "\u0130stenen Beden: "
                    if (!productList.contains(it)) {
                        productList.add(it)
                    }
                }
            }
        }

        binding.rvOrderReturnItems.apply {
            adapter = OrderReturnFormSummaryAdapter(viewModel.items)
            (binding.rvOrderReturnItems.adapter as OrderReturnFormSummaryAdapter).notifyDataSetChanged()

        }

        // Every page state other than the response event returns at once.
        observe(viewModel.pageState) { state ->
            if (state.pageState != OrderReturnFormSummaryViewModel.PageEvent.SET_REPLACEMENT_RETURN_FORM_RESPONSE_RECEIVED) {
                return@observe
            }
            // Handled once: coming back to the summary does not open the delivery information again.
            viewModel.setPageNavigateToNextScreen()
            when (val result = state.replacementReturnFormApiState) {
                is ReplacementReturnFormApiState.Success -> {
                    val form = result.uiModel
                    // isSuccess is lowercased, so "Success" or "SUCCESS" also pass. A null form or
                    // a null isSuccess falls to the dialog, whose text becomes "null" when there
                    // is no message.
                    if (form?.isSuccess?.lowercase() == "success") {
                        FragmentNavigation.from(this).navigateTo(
                            R.id.deliveryInformationFragment,
                            Bundle().apply {
                                putParcelable("orderReturnFormModel", form)
                                // A null corporate flag is sent as false.
                                putBoolean("IS_CORPORATE_RETURN_ORDER", viewModel.isCorporateReturnOrder ?: false)
                            }
                        )
                    } else {
                        showAlertDialog(null, form?.message.toString())
                    }
                }
                is ReplacementReturnFormApiState.Error -> showApiError(result.error)
                // Initial carries no result, so nothing is done.
                ReplacementReturnFormApiState.Initial -> Unit
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
