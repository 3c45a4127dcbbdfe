/*
 * Shows one order's detail screen. The fragment reads an order code and a return-flow flag from
 * its arguments, wires three views to NavigationClickListener, and attaches OrderDetailAdapter to
 * the consignment list. The view model's pageState is observed through
 * OrderDetailPageStateObserver, which is given the fragment, and renderState draws each
 * OrderDetailApiState: a Success fills the header, totals, payment, addresses and agreement links,
 * then gives the consignments to the adapter. Adapter clicks return through
 * ConsignmentActionHandler, which navigates or asks for an invoice, and its tracking fallback
 * reads carrier values stored on the adapter by the last Success.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail

import app.order.adapter.OrderDetailAdapter.ConsignmentInvoiceAction as InvoiceClick
import app.order.adapter.OrderDetailAdapter.OrderDetailActionType as OrderAction
import app.order.adapter.OrderDetailAdapter
import app.order.adapter.OrderDetailAdapter.ProductItemAction as OrderProductClick
import app.order.adapter.OrderDetailAdapter.ConsignmentAction as TrackingLinkClick
import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import app.ui.clicks.NavigationClickListener
import dialog.click.ButtonAnimator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentOrderDetailBinding
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState
import app.ui.text.formatSmallCents
import app.pelroro.core.FragmentNavigation
import app.order.HiltOrderDetailFragment
import app.order.OrderAgreementClickCallback
import utils.applyLinks
import navigation.navigateTo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fragment for one order, built on HiltOrderDetailFragment with the generated binding's inflate
 * function and OrderDetailViewModel.
 */
class OrderDetailFragment :
    HiltOrderDetailFragment<FragmentOrderDetailBinding, OrderDetailViewModel>(FragmentOrderDetailBinding::inflate) {

    /**
     * The fragment-scoped view model comes from viewModels() and is exposed through the overridden
     * viewModel property that the base class declares.
     */
    private val viewModelDelegate by viewModels<OrderDetailViewModel>()
    override val viewModel: OrderDetailViewModel
        get() = viewModelDelegate

    companion object {
        /**
         * Index given to the callback of the first agreement link; the second link uses 1.
         */
        const val ZERO_INDEX = 0
    }

    /**
     * Starts false, then takes the "tf" argument in onViewCreated: false when arguments exist but
     * lack that key, and null when the fragment has no arguments at all.
     */
    var isReturnFlow: Boolean? = false

    /**
     * Built lazily on first access, which is the assignment to rvConsignments in onViewCreated;
     * the handler it gets keeps a reference back to this fragment.
     */
    private val consignmentAdapterDelegate: OrderDetailAdapter by lazy {
        OrderDetailAdapter(ConsignmentActionHandler(this))
    }
    private val consignmentAdapter: OrderDetailAdapter
        get() = consignmentAdapterDelegate

    /**
     * A named nested class instead of a lambda; being nested, not inner, it is handed the
     * fragment, and with(fragment) lets it reach the fragment's private adapter and view model.
     */
    private class ConsignmentActionHandler(
        private val fragment: OrderDetailFragment,
    ) : Function1<OrderAction, Unit> {
        /**
         * Each row action goes to one navigation or view model call; an action type that matches
         * no branch does nothing.
         */
        override fun invoke(action: OrderAction) {
            with(fragment) {
                when (action) {
                    // A gift card of the order: its image opens the gift card page.
                    is OrderDetailAdapter.ItemImageAction -> {
                        FragmentNavigation.from(this).navigateTo(R.id.buyGiftCardFragment)
                    }

                    is OrderProductClick -> {
                        // A product row (ClickListener's case 20) sends its baseProduct; a gift card row
                        // sends its model and carries no product page.
                        val baseProduct = action.product as? String ?: return
                        // The product detail container gets a one-element list holding the base
                        // product and starts at position 0, so it opens on that product alone.
                        val bundle = Bundle()
                        bundle.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", arrayListOf(baseProduct))
                        bundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0)
                        FragmentNavigation.from(this).navigateTo(R.id.productDetailContainerFragment, bundle)
                        // The view model's refresh is called right after the navigation call.
                        viewModel.refresh()
                    }

                    is TrackingLinkClick -> action.url?.let { url ->
                        if (url.isEmpty() || !URLUtil.isValidUrl(url)) {
                            // An empty or invalid link falls back to the cargo tracking screen,
                            // using the carrier values the last Success stored on the adapter
                            // (orderNumber holds carrierText, orderType holds carrierCode); before
                            // any Success they are whatever the adapter held. The return leaves
                            // invoke, so the web view is not opened; a null link does nothing at
                            // all.
                            val bundle = Bundle()
                            bundle.putString("carrierText", consignmentAdapter.orderNumber)
                            bundle.putString("carrierCode", consignmentAdapter.orderType)
                            FragmentNavigation.from(this).navigateTo(R.id.cargoTrackingFragment, bundle)
                            return
                        }
                        // A valid link opens the web view with the URL and the action name
                        // "TrackingNumber".
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        bundle.putString("action", "TrackingNumber")
                        FragmentNavigation.from(this).navigateTo(R.id.webViewFragment, bundle)
                    }

                    is InvoiceClick -> action.url?.let { viewModel.getInvoice(it) }
                }
            }
        }
    }

    /**
     * lateinit and read by the three click listeners below, so it must be assigned before
     * onViewCreated runs or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button, the delivery tracking row and the create-demand button each get a
        // NavigationClickListener with its own ButtonAnimator, the shared analytics tracker and
        // this fragment.
        binding.toolbar.ivBackButton.setOnClickListener(NavigationClickListener(binding.toolbar.ivBackButton, ButtonAnimator(20, binding.toolbar.ivBackButton), analyticsHelper, this))
        binding.llDeliveryTracking.setOnClickListener(NavigationClickListener(binding.llDeliveryTracking, ButtonAnimator(20, binding.llDeliveryTracking), analyticsHelper, this))
        binding.btnCreateDemand.setOnClickListener(NavigationClickListener(binding.btnCreateDemand, ButtonAnimator(20, binding.btnCreateDemand), analyticsHelper, this))
        binding.rvConsignments.adapter = consignmentAdapter

        // Null when the "orderCode" argument is missing; it is only passed on to the page state
        // observer.
        val orderNumber = arguments?.getString("orderCode")
        isReturnFlow = arguments?.getBoolean("tf")
        // Only an explicit false hides the billing and customer blocks and the agreement text and
        // sets the return/change title; null, when there are no arguments, and true leave them as
        // laid out.
        if (isReturnFlow == false){
            binding.llBillingAddressContainer.hide()
            binding.llCustomerInformationContainer.hide()
            binding.toolbar.tvFastDelivery.text = getString(R.string.return_change)
            binding.tvAgreementText.hide()
        }
        // The adapter gets the same nullable flag, so it too sees null when there are no
        // arguments.
        consignmentAdapter.isReturnOrder = isReturnFlow

        // Observation starts last, after the adapter is attached and the visibility above is set.
        viewModel.pageState.observeState(OrderDetailPageStateObserver(orderNumber, this))
    }

    /**
     * Initial draws nothing and Error hands its error to showError. In a Success only
     * btnCreateDemand, tvOrderPaymentMethodName, llDeliveryAddress and tvCustomerName are ever
     * shown again; every other view hidden here stays hidden through later Success states.
     */
    fun renderState(state: OrderDetailApiState) {
        when (state) {
            is OrderDetailApiState.Initial -> Unit
            is OrderDetailApiState.Success -> {
                state.uiModel?.let {
                    // apply changes each consignment in place, copying the order-level
                    // useOldInvoiceLinkFlow onto it; the result is stored as an ArrayList, or null
                    // when the order has no consignments, and is what the adapter receives at the
                    // end.
                    viewModel.consignments = it.consignments?.map { consignmentUiModel ->
                        consignmentUiModel.apply {
                            useOldInvoiceLinkFlow = it.useOldInvoiceLinkFlow
                        }
                    }?.let { mapped -> ArrayList(mapped) }

                    // In the return flow the toolbar shows the order code; when the flag is false
                    // it keeps the return/change title set in onViewCreated.
                    if (isReturnFlow == true){
                        binding.toolbar.tvFastDelivery.text = it.code
                    }

                    viewModel.orderCode = it.code
                    // The create-demand button needs the RMA flag of the remote config (on when
                    // the config has no RMA value) and isButtonOpen == true. A null isButtonOpen
                    // hides it.
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val rma = remoteConfig.getString("RMA").isEmpty() || remoteConfig.getBoolean("RMA")
                    if (rma && it.isButtonOpen == true) {
                        binding.btnCreateDemand.show()
                    } else {
                        binding.btnCreateDemand.hide()
                    }
                    // The creation time is either an ISO date or epoch milliseconds
                    it.created?.let { date ->
                        if (date.contains("-")) {
                            binding.tvOrderDateName.text = try {
                                // The parser is fixed to Locale.US and the output uses a Turkish
                                // locale with day-month-year order; anything that does not match
                                // the pattern, or a null parse result, leaves the date text empty.
                                val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                                val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("tr", "TR"))
                                formatter.format(parser.parse(date)!!)
                            } catch (e: Exception) {
                                ""
                            }
                        } else {
                            // Only this branch is outside the try, so a string without a hyphen
                            // must parse as a number; the double is truncated to whole
                            // milliseconds, so "1500.9" becomes 1500.
                            val timestamp = date.toDouble()
                            binding.tvOrderDateName.text =
                                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(timestamp.toLong()))
                        }
                    }
                    if (!it.code.isNullOrEmpty()) {
                        binding.tvOrderNumberName.text = it.code
                    }
                    // The sub-total row stays only when subTotal has a non-empty formatted value,
                    // shown through formatSmallCents; a null subTotal or an empty value hides it.
                    if (it.subTotal != null) {
                        if (!it.subTotal?.formattedValue.isNullOrEmpty()) {
                            binding.tvOrderSubTotalName.text = it.subTotal?.formattedValue?.formatSmallCents()
                        } else {
                            binding.rlSubTotal.hide()
                        }
                    } else {
                        binding.rlSubTotal.hide()
                    }

                    // The cargo line needs a non-empty name and a cost with a non-empty formatted
                    // value, giving "X (Y)" for name X and cost Y; any gap hides the whole cargo
                    // row.
                    if (it.deliveryMode != null) {
                        if (!it.deliveryMode?.name.isNullOrEmpty() && it.deliveryMode?.deliveryCost != null) {
                            if (!it.deliveryMode?.deliveryCost?.formattedValue.isNullOrEmpty()) {
                                binding.tvOrderCargoName.text =
                                    "${it.deliveryMode?.name} (${it.deliveryMode?.deliveryCost?.formattedValue})"
                            } else {
                                binding.rlCargos.hide()
                            }

                        } else {
                            binding.rlCargos.hide()
                        }

                    } else {
                        binding.rlCargos.hide()
                    }
                    // The row's visibility rests on totalPrice alone, while the text prefers
                    // chargeAmount when it is present; a totalPrice with an empty formatted value
                    // leaves the row as it is.
                    if (it.totalPrice != null) {
                        if (!it.totalPrice?.formattedValue.isNullOrEmpty()) {
                            binding.tvOrderTotalAmountName.text = (it.chargeAmount ?: it.totalPrice)?.formattedValue?.formatSmallCents()
                        }
                    }
                    else {
                        binding.rlTotalPrice.hide()
                    }
                    // The payment code picks the labels: credit card, the code itself for the one
                    // code shown as is, delivery payment, free payment, EFT, card points, Paycell
                    // and a null mode each have a branch, and any other code is shown as its own
                    // text.
                    when (it.paymentMode?.code) {
                        "CreditCard" -> {
                            binding.tvOrderPaymentMethodName.text =
                                getString(R.string.credit_card)

                            // Details show bank and installments only when a bank is set and
                            // installments is null or not 0: bank set with 3 gives the installment
                            // text with 3, bank set with 0 hides the row, and null installments
                            // are passed to the format as null.
                            if (!it.selectedBank.isNullOrEmpty() && (it.selectedInstallments == null || it.selectedInstallments!! != 0)) {
                                binding.tvOrderPaymentDetailName.text =
                                    getString(
                                        R.string.order_payment_detail_installment,
                                        it.selectedBank,
                                        it.selectedInstallments
                                    )
                            } else {
                                binding.rlPaymentDetails.hide()
                            }
                        }

                        "HepsiPay" -> {
                            binding.tvOrderPaymentMethodName.text = it.paymentMode?.code
                            if (!it.selectedBank.isNullOrEmpty() && (it.selectedInstallments == null || it.selectedInstallments!! != 0)) {
                                binding.tvOrderPaymentDetailName.text =
                                    getString(
                                        R.string.order_payment_detail_installment,
                                        it.selectedBank,
                                        it.selectedInstallments
                                    )
                            } else {
                                binding.rlPaymentDetails.hide()
                            }
                        }

                        "PaymentOnDelivery" -> {
                            binding.tvOrderPaymentMethodName.text =
                                getString(R.string.payment_on_delivery)
                            binding.rlPaymentDetails.hide()
                        }

                        "FreePayment" -> {
                            binding.tvOrderPaymentMethodName.text =
                                getString(R.string.free_payment_title)
                            binding.rlPaymentDetails.hide()
                        }

                        "EFT" -> {
                            binding.tvOrderPaymentMethodName.text =
                                getString(R.string.eft_title)
                            // EFT writes the selected EFT bank's name and leaves the details row
                            // as it is, even when that name is null.
                            binding.tvOrderPaymentDetailName.text =
                                it.selectedEftBank?.name
                        }
                        "CreditCardPoint" ->{
                            binding.tvOrderPaymentMethodName.text =
                                getString(R.string.credit_card)

                            // For card points the bank name alone is the detail; with no bank
                            // nothing is written and the row is not hidden.
                            if (!it.selectedBank.isNullOrEmpty()&& it.selectedBank!!.isNotEmpty()
                             ) {
                                binding.tvOrderPaymentDetailName.text =
                                    it.selectedBank
                            }
                        }

                        "PaycellDCB" -> {
                            binding.tvOrderPaymentMethodName.text =
                                getString(R.string.pay_cell)
                            // The "-" is written but the details row is hidden right after, so
                            // only the method label is seen.
                            binding.tvOrderPaymentDetailName.text =
                                "-"
                            binding.tvOrderPaymentMethodName.show()
                            binding.rlPaymentDetails.hide()
                        }

                        // With no payment mode both the method and the details rows are hidden.
                        null -> {
                            binding.rlPaymentOptions.hide()
                            binding.rlPaymentDetails.hide()
                        }

                        else -> {
                            binding.tvOrderPaymentMethodName.text =
                                it.paymentMode?.code
                            binding.tvOrderPaymentDetailName.text =
                                "-"
                            binding.tvOrderPaymentMethodName.show()
                            binding.rlPaymentDetails.hide()
                        }
                    }
                    if (it.deliveryAddress != null) {
                        binding.llDeliveryAddress.show()
                        // The name is "first last" when both parts are set, the first name alone
                        // when only it is set, and null when there is no first name, even if a
                        // last name exists, which hides the view.
                        val deliveryName =
                            if (!it.deliveryAddress?.firstName.isNullOrEmpty() && !it.deliveryAddress?.lastName.isNullOrEmpty()) {
                                "${it.deliveryAddress?.firstName} ${it.deliveryAddress?.lastName}"
                            } else {
                                if (!it.deliveryAddress?.firstName.isNullOrEmpty()) {
                                    it.deliveryAddress?.firstName
                                } else {
                                    null
                                }
                            }
                        if (deliveryName != null) {
                            binding.tvCustomerName.text = deliveryName
                            binding.tvCustomerName.show()
                        } else {
                            binding.tvCustomerName.hide()
                        }
                        if (!it.deliveryAddress?.phone.isNullOrEmpty()) {
                            binding.tvCustomerPhone.text = it.deliveryAddress?.phone
                        } else {
                            binding.tvCustomerPhone.hide()
                        }

                        // Neighborhood and line1 are joined with a space, line1 alone is used when
                        // the neighborhood is empty, and the view is hidden when line1 is empty.
                        if (!it.deliveryAddress?.neighborhood.isNullOrEmpty() && !it.deliveryAddress?.line1.isNullOrEmpty()) {
                            binding.tvAdress.text =
                                "${it.deliveryAddress?.neighborhood} ${it.deliveryAddress?.line1}"
                        } else if (!it.deliveryAddress?.line1.isNullOrEmpty()) {
                            binding.tvAdress.text = "${it.deliveryAddress?.line1}"
                        } else {
                            binding.tvAdress.hide()
                        }

                        // When province or district is null the postal line is left untouched;
                        // otherwise postal code, province and district must all be non-empty,
                        // giving "P A/B", or the view is set to GONE.
                        if (it.deliveryAddress?.province != null && it.deliveryAddress?.district != null) {
                            if (!it.deliveryAddress?.postalCode.isNullOrEmpty() && !(it.deliveryAddress?.province?.name.isNullOrEmpty()) && !(it.deliveryAddress?.district?.name.isNullOrEmpty())) {
                                binding.tvAdressPostalAndProvinces.text =
                                    "${it.deliveryAddress?.postalCode} ${it.deliveryAddress?.province?.name}/${it.deliveryAddress?.district?.name}"
                            } else {
                                binding.tvAdressPostalAndProvinces.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.llDeliveryAddress.hide()
                    }


                    // The billing name needs both first and last names; either missing hides it.
                    if (!it.billingAddress?.firstName.isNullOrEmpty()) {
                        if (!it.billingAddress?.lastName.isNullOrEmpty()) {
                            binding.tvBillAddressName.text =
                                "${it.billingAddress?.firstName} ${it.billingAddress?.lastName}"
                        } else {
                            binding.tvBillAddressName.hide()
                        }
                    } else {
                        binding.tvBillAddressName.hide()
                    }


                    // Unlike the delivery address, the tax address needs both neighborhood and
                    // line1; line1 alone is not shown.
                    if (!it.billingAddress?.neighborhood.isNullOrEmpty()) {
                        if (!it.billingAddress?.line1.isNullOrEmpty()) {
                            binding.tvTaxAddress.text =
                                "${it.billingAddress?.neighborhood} ${it.billingAddress?.line1}"
                        } else {
                            binding.tvTaxAddress.hide()
                        }
                    } else {
                        binding.tvTaxAddress.hide()
                    }



                    // With province and district present, the full "P A/B" form needs the postal
                    // code; without it the line falls back to "A/B", and it is hidden only when a
                    // name is empty. A null province or district leaves the view untouched.
                    if (it.billingAddress?.province != null && it.billingAddress?.district != null) {
                        if (!it.billingAddress?.postalCode.isNullOrEmpty() && !it.billingAddress?.province?.name.isNullOrEmpty() && !it.billingAddress?.district?.name.isNullOrEmpty()) {
                            binding.tvTaxAddressPostalAndProvinces.text =
                                "${it.billingAddress?.postalCode} ${it.billingAddress?.province?.name}/${it.billingAddress?.district?.name}"
                        } else {
                            if (!it.billingAddress?.province?.name.isNullOrEmpty() && !it.billingAddress?.district?.name.isNullOrEmpty()) {
                                binding.tvTaxAddressPostalAndProvinces.text =
                                    "${it.billingAddress?.province?.name}/${it.billingAddress?.district?.name}"
                            } else {
                                binding.tvTaxAddressPostalAndProvinces.hide()
                            }
                        }
                    }
                    // A corporate invoice address on the delivery address changes only the
                    // button's text, whether or not the button is visible, and nothing here sets
                    // it back.
                    if(it.deliveryAddress?.isCorporateInvoiceAddress == true){
                        binding.btnCreateDemand.text = getString(R.string.give_back)
                    }
                    // Set text with spans for agreement info
                    if (it.preInformationAgreementUrl != null && it.distancedSalesAgreementUrl !=null) {
                        // Both labels appear twice, as keys of the click pairs and again in
                        // linkTexts, in the same order; their callbacks differ only by index,
                        // ZERO_INDEX for the first and 1 for the second, each holding the fragment
                        // and the ui model.
                        binding.tvAgreementText.text = getString(R.string.delivery_agreement_delivery_purchase_agreement_text)
                        binding.tvAgreementText.applyLinks(
                            getString(R.string.delivery_agreement_delivery_purchase_agreement_text),
                            arrayOf(
                                SpannableString("\u00d6n Bilgilendirme Formu") to OrderAgreementClickCallback(
                                    this,
                                    it,
                                    ZERO_INDEX
                                ),
                                SpannableString("Mesafeli Sat\u0131\u015f S\u00f6zle\u015fmesi") to OrderAgreementClickCallback(
                                    this,
                                    it,
                                    1
                                )
                            ),
                            R.color.original_black,
                            linkTexts = listOf(
                                "\u00d6n Bilgilendirme Formu",
                                "Mesafeli Sat\u0131\u015f S\u00f6zle\u015fmesi"
                            )
                        )
                    } else {
                        binding.tvAgreementText.hide()
                    }

                    // The carrier values are stored after the list is submitted; the tracking
                    // fallback in ConsignmentActionHandler reads them under the swapped names
                    // orderNumber and orderType.
                    consignmentAdapter.submitList(viewModel.consignments)
                    consignmentAdapter.orderType = it.carrierCode
                    consignmentAdapter.orderNumber = it.carrierText
                }
            }

            is OrderDetailApiState.Error -> {
                // An error changes nothing else on screen; views filled by an earlier Success keep
                // their content.
                showError(state.error)
            }
        }
    }
}

// What the detail's actions carry, under the names the screen reads: the tracking link and the
// consignment whose invoice is asked for.
private val TrackingLinkClick.url get() = consignment.trackingLink
private val InvoiceClick.url get() = consignment.code
