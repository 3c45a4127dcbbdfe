/*
 * Shows the order summary at the end of checkout and turns the place-order answer into the next
 * screen. The page reads its order request from CheckoutDataHolder on view creation, and the view
 * model's page events reach it through CheckoutAgreementCollector, which calls renderAgreements,
 * renderCart, handlePlaceOrderResult and the dialog methods. renderAgreements writes the contract
 * versions into that request and stores it back in the holder, so the order that is placed carries
 * them. A place-order answer either hands off to a bank app, opens the 3-D Secure page, or shows
 * an alert. The 3-D Secure page's result comes back through a fragment result listener, which
 * calls completeSecurePayment on the view model.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement

import analytics.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.binding.CheckoutAgreementBinding
import com.rennetor.pelroro.R
import app.di.BaseFragment
import app.di.ClientPreferences
import app.di.OtpVerificationAlertDialogData
import app.payment.CodeInputField
import app.jaldato.BasketAdapter
import app.res.DrawableResIds
import app.res.ResourceIds
import app.res.StringResources
import app.ui.text.formatSmallCents
import app.ui.click2.ClickListener
import checkout.agreement.listeners.AgreementToggleClickListener
import checkout.agreement.listeners.CheckoutAgreementCollector
import checkout.agreement.listeners.CheckoutAgreementFragmentBase
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.GarantiDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.WorldDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderUiModel
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.secure3d.Secure3dFragment
import core.ApiError
import dialog.click.ButtonAnimator
import functions.NullaryFunction

/**
 * The last checkout step: the order's addresses, delivery mode, payment and lines with its totals,
 * the four contracts and the agreement box, and the place-order button. Placing the order goes
 * through the view model (wallet settings, then orders/create); a card the bank checks goes to the
 * 3-D Secure page first, everything else to the order confirmation.
 *
 * Written from its callers: CheckoutAgreementCollector (the page states), the agreement listeners,
 * the Hilt base (clientPreferences, analyticsHelper) and CheckoutAgreementInflater (the binding).
 */
class CheckoutAgreementFragment :
    CheckoutAgreementFragmentBase<CheckoutAgreementBinding>(CheckoutAgreementInflater) {

    lateinit var clientPreferences: ClientPreferences
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Scoped to this fragment and created lazily on first access, so it does not outlive this
     * checkout page.
     */
    override val viewModel: CheckoutAgreementViewModel by viewModels()

    /** The payment step's order request (CheckoutDataHolder), with the agreements' versions added here. */
    @JvmField var placeOrderRequest: PlaceHolderRequestDto? = null
    /**
     * Updated by handlePlaceOrderResult and by the 3-D Secure result. The last known code is kept
     * whenever a newer answer has none.
     */
    @JvmField var completedOrderCode: String? = null
    @JvmField var pendingOrderCode: String? = null
    @JvmField var orderCode: String? = null
    /** Paycell code dialog. */
    @JvmField var secondaryDialog: Dialog? = null
    /** Metropol code dialog. */
    @JvmField var tertiaryDialog: Dialog? = null
    /** Wallet SMS code dialog. */
    @JvmField var verificationDialog: Dialog? = null
    /** Wallet 3-D validation dialog. */
    @JvmField var dialog: Dialog? = null
    /** The agreement box is ticked. */
    @JvmField var isSubmitting: Boolean = false

    companion object {
        const val DEFAULT_ZERO = 0
        const val staticMarker = 0
        const val STATIC_MARKER = 0

        /** A formatted amount ("1.234,50 TL") as the wallet takes it, in kuruş (123450); null without digits. */
        @JvmStatic
        fun parseAmount(formattedValue: String): Int? =
            formattedValue.filter { it.isDigit() }.toIntOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the holder only while still null. A view rebuilt from the back stack keeps
        // the fragment's own request, including any versions already written into it.
        if (placeOrderRequest == null) {
            placeOrderRequest = CheckoutDataHolder.placeOrderRequestModel
        }
        // Redraws both checkbox images from the kept flag, because a recreated view starts with
        // its layout's default images.
        updateSubmitButton(isSubmitting)
        observe(viewModel.pageEvents, CheckoutAgreementCollector(this, 0)::invoke)

        binding.rlBtCheckOutAgreement.setOnClickListener(AgreementToggleClickListener(this, 0))
        binding.rlBtCheckOutAgreementUpComplete.setOnClickListener(AgreementToggleClickListener(this, 1))
        binding.rlBtnCompleteOrder.setOnClickListener(ClickListener(binding.rlBtnCompleteOrder, ButtonAnimator(20, binding.rlBtnCompleteOrder), analyticsHelper, binding, this))
        // The selected bank is read once, when the listener is built. A bank chosen after the view
        // is created does not reach this listener.
        binding.rlCopyIBANBtn.setOnClickListener(ClickListener(binding.rlCopyIBANBtn, ButtonAnimator(20, binding.rlCopyIBANBtn), analyticsHelper, this, CheckoutDataHolder.selectedBank))
        binding.tvChangeAddress.setOnClickListener { confirmChange(ResourceIds.checkoutAddressFragment) }
        binding.tvChangeDelivery.setOnClickListener { confirmChange(ResourceIds.checkoutDeliveryFragment) }
        binding.tvChangePayment.setOnClickListener { confirmChange(ResourceIds.checkoutPaymentFragment) }
        binding.tvChangeBasket.setOnClickListener { confirmChange(null) }

        // The 3-D Secure page posts the order code back on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            Secure3dFragment.SECURE_3_D_FRAGMENT_FRAGMENT_RESULT, viewLifecycleOwner
        ) { _, result ->
            val code = result.getString(Secure3dFragment.SECURE_3_D_FRAGMENT_ORDER_CODE) ?: completedOrderCode
            // The code comes from the result bundle, or else from the last completed code. When
            // both are null the result is ignored and nothing is sent to the view model.
            if (code != null) {
                completedOrderCode = code
                viewModel.completeSecurePayment(code)
            }
        }
    }

    /** The change links ask first (the stored warning text), then go back to that step; null is the cart. */
    private fun confirmChange(destination: Int?) {
        // If the key is missing, the dialog still opens with an empty message.
        val message = clientPreferences.prefs.getString("siparisozeti_degistirme_hatamesaji", "") ?: ""
        showDialog(
            title = getString(StringResources.warning_all_caps),
            message = message,
            negativeButtonText = getString(StringResources.no),
            positiveButtonText = getString(StringResources.yes),
            firstButtonClickListener = {
                if (destination == null) {
                    // Goes through lifecycleScope because the cart navigation is a suspend call.
                    // The scope cancels it if the fragment is destroyed first.
                    lifecycleScope.launch { navigateToCartOnClick() }
                } else {
                    findNavController().navigate(destination)
                }
            }
        )
    }

    /** Both agreement boxes show the ticked state. */
    fun updateSubmitButton(checked: Boolean) {
        // The same image goes to both boxes, so the upper and lower agreement rows always agree.
        val image = if (checked) DrawableResIds.rectangular_checkbox_checked else DrawableResIds.rectangular_checkbox_unchecked
        binding.imgCheckBoxInformationFormAgreementPermission.setImageResource(image)
        binding.imgCheckBoxInformationFormAgreementPermissionUpComplete.setImageResource(image)
    }

    /**
     * The agreements by position: 0 pre-order information (its version goes with the order), 1
     * pre-information, 2 distance sales, 3 right of withdrawal (its version goes with the order).
     */
    fun renderAgreements(state: CheckoutAgreementApiState) {
        when (state) {
            is CheckoutAgreementApiState.Success -> {
                // A success with no agreement list returns before anything is shown, so
                // llAgreement stays hidden.
                val agreements = state.uiModel?.checkoutAgreements ?: return
                val views: List<WebView> = listOf(
                    binding.wvPreOrderInformationContract,
                    binding.wvPreInformationContract,
                    binding.wvDistancedSalesContract,
                    binding.wvRightOfWithdrawal,
                )
                // Agreements are matched to the web views by index. Any beyond the fourth are
                // dropped, and when fewer arrive the remaining views keep what they had. An
                // agreement with empty text leaves its view unloaded.
                agreements.take(views.size).forEachIndexed { index, agreement ->
                    val text = agreement.text
                    if (!text.isNullOrEmpty()) {
                        views[index].settings.domStorageEnabled = true
                        views[index].isVerticalScrollBarEnabled = true
                        views[index].loadData(text, "text/html", "UTF-8")
                    }
                }
                // A version is written only when it is non-empty, so an empty answer never
                // overwrites a version set earlier.
                agreements.getOrNull(0)?.version?.takeIf { it.isNotEmpty() }?.let {
                    placeOrderRequest?.preOrderInformationVersionID = it
                }
                agreements.getOrNull(3)?.version?.takeIf { it.isNotEmpty() }?.let {
                    placeOrderRequest?.rightOfWithdrawalContractVersionID = it
                }
                // Stored back in the holder so that the view model's place-order call sees the
                // added versions.
                CheckoutDataHolder.placeOrderRequestModel = placeOrderRequest
                binding.llAgreement.show()
            }
            is CheckoutAgreementApiState.Error -> BaseFragment.showError(this, state.error, null, 14)
            else -> Unit
        }
    }

    fun renderCart(state: CartApiState) {
        when (state) {
            is CartApiState.Success -> state.uiModel?.let { showCart(it) }
            is CartApiState.Error -> BaseFragment.showError(this, state.error, null, 14)
            else -> Unit
        }
    }

    private fun showCart(cart: CartUiModel) {
        CheckoutDataHolder.cartUiModel = cart
        // The holder gets its own ArrayList copy of the entries. It is null when the cart has no
        // entry list.
        CheckoutDataHolder.userCartUiModelForProduct = cart.entries?.let { ArrayList(it) }

        cart.deliveryAddress?.let { binding.customSelectedDeliveryAddress.setAddress(it, true) }
        cart.billingAddress?.let { binding.customSelectedBillingAddress.setAddress(it, true) }
        cart.deliveryMode?.let { binding.customSelectedCargo.setCargo(it) }

        showPayment()

        val adapter = BasketAdapter()
        binding.rvBasketProduct.adapter = adapter
        adapter.submitList(cart.entries)

        // Falls back to the total price when the cart has no subtotal.
        binding.tvSubTotal.text = (cart.subTotal?.formattedValue ?: cart.totalPrice?.formattedValue)?.formatSmallCents()
        // Only the delivery cost row passes showZero. A delivery cost of zero that has a formatted
        // text still shows, while zero discounts stay hidden.
        showRow(binding.llCargoInfoContainer, binding.tvCargoAmount, cart.deliveryCost ?: cart.cargoPrice, showZero = true)
        showRow(binding.llBasketDiscount, binding.tvBasketDiscountAmount, cart.productDiscounts)
        showRow(binding.llVoucherCodeContainer, binding.tvVoucherCode, cart.orderVoucherValue)
        showRow(binding.llUsedGiftCardContainer, binding.tvUsedGiftCard, cart.orderGiftCardValue)
        showRow(binding.llUsedPelroroPointContainer, binding.tvUsedPelroroPoint, cart.amountPaidByPelroro)
        showRow(binding.llPersonalDiscount, binding.tvPersonalDiscountAmount, cart.crmDiscountAmount)
        showRow(binding.llCreditCardPoints, binding.tvCreditCardPointsAmount, cart.ccPointAmount)
        // The charged amount comes first and the total price is the fallback. The tax total on the
        // next line is shown without formatSmallCents.
        binding.tvOrderTotalAmount.text = (cart.chargeAmount ?: cart.totalPrice)?.formattedValue?.formatSmallCents()
        binding.tvTotalPriceWithTax.text = cart.totalPriceWithTax?.formattedValue
    }

    /**
     * A row hides when its formatted text is null or empty. It also hides when the value is 0.0
     * and showZero is off; a null value counts as 0.0. For example, a voucher of value 0.0 with a
     * formatted text is hidden.
     */
    private fun showRow(row: View, amount: android.widget.TextView, price: PriceUiModel?, showZero: Boolean = false) {
        val value = price?.value ?: 0.0
        if (price?.formattedValue.isNullOrEmpty() || (value == 0.0 && !showZero)) {
            row.hide()
        } else {
            amount.text = price?.formattedValue?.formatSmallCents()
            row.show()
        }
    }

    /** The payment the payment step chose: pay on delivery, bank transfer or the card with its installments. */
    private fun showPayment() {
        val request = placeOrderRequest
        // All three payment containers are hidden first, so at most one shows after each render.
        // If no branch matches, all three stay hidden.
        binding.llSavedPaymentOnDeliveryContainer.hide()
        binding.llSavedEftContainer.hide()
        (binding.tvSelectedCreditCardNumber.parent as View).hide()
        when {
            // The branches run in order: pay on delivery wins over a bank transfer, and a bank
            // transfer wins over a card.
            request?.doorPaymentType != null || CheckoutDataHolder.paymentType == CheckoutPaymentType.PAYMENT_ON_DELIVERY -> {
                binding.tvPaymentOnDeliveryName.text = getString(StringResources.payment_on_delivery)
                binding.tvPaymentOnDeliveryTypeName.text = request?.doorPaymentType
                binding.llSavedPaymentOnDeliveryContainer.show()
            }
            request?.selectedEftBank != null -> {
                binding.tvEFTBankCompanyName.text = CheckoutDataHolder.selectedBank?.name
                binding.tvEFTBankIBANNo.text = CheckoutDataHolder.selectedBank?.iban
                binding.llSavedEftContainer.show()
            }
            !request?.cardNumber.isNullOrEmpty() -> {
                val number = request?.cardNumber.orEmpty()
                // A 16-digit number "4111111111111111" shows as "411111 ** **** 1111". A number of
                // 10 digits or fewer is shown in full.
                binding.tvSelectedCreditCardNumber.text =
                    if (number.length > 10) number.take(6) + " ** **** " + number.takeLast(4) else number
                val installments = request?.installmentNumber
                // A null, empty or "1" installment count shows the single-payment text. For
                // example, "3" fills the installments text with 3.
                binding.tvSelectedInstallmentNumber.text =
                    if (installments.isNullOrEmpty() || installments == "1") getString(R.string.checkout_pay_single_payment)
                    else getString(R.string.checkout_pay_installments, installments)
                (binding.tvSelectedCreditCardNumber.parent as View).show()
            }
        }
    }

    /**
     * An order the bank checks (or a provider's page) opens the 3-D Secure page; its result comes
     * back through the fragment result listener.
     */
    fun handlePlaceOrderResult(uiModel: CreateNewPlaceOrderUiModel) {
        // An answer without an order code keeps the code from before.
        completedOrderCode = uiModel.orderCode ?: completedOrderCode
        // These two result details mean payment in a bank's own app. Every other answer goes down
        // to the 3-D Secure path.
        if (uiModel.resultDetail == "GarantiPayIdCreated" || uiModel.resultDetail == "WorldPayIdCreated") {
            // Paid in the bank's app: the order is kept for the link that brings the customer back
            // (MainActivity), before the app opens.
            val paymentType = if (uiModel.resultDetail == "GarantiPayIdCreated") "GarantiPay" else "WorldPay"
            if (paymentType == "GarantiPay") {
                GarantiDataHolder.completedOrderCode = completedOrderCode
                GarantiDataHolder.paymentType = paymentType
                GarantiDataHolder.isSuccess = uiModel.success
                // A new HashMap is built from the shared payment map, so later changes to that map
                // do not reach the stored snapshot.
                GarantiDataHolder.orderComplete = HashMap(CheckoutDataHolder.paymentHashMap)
            } else {
                WorldDataHolder.completedOrderCode = completedOrderCode
                WorldDataHolder.paymentType = paymentType
                WorldDataHolder.isSuccess = uiModel.success
                WorldDataHolder.orderComplete = HashMap(CheckoutDataHolder.paymentHashMap)
            }
            // The launch intent is null when the package is not installed or the name is empty. In
            // both cases the alert is shown instead and nothing is launched.
            val bankApp = requireContext().packageManager
                .getLaunchIntentForPackage(uiModel.mobileAppRedirectLink?.androidPackageName.orEmpty())
            if (bankApp == null) {
                showCheckoutAlert(getString(StringResources.alert_check_out))
                return
            }
            // Hands off to the bank app with its payment, merchant and terminal ids. It returns
            // without onNavigated, so the page event is not advanced here.
            startActivity(bankApp.putExtra("garantiPayId", uiModel.garantiPayId)
                .putExtra("merchantId", uiModel.merchantId).putExtra("terminalId", uiModel.terminalId))
            return
        }
        val url = uiModel.tdsUrl
        // With no 3-D Secure data there is nothing to open, so the user gets the checkout alert.
        if (url.isNullOrEmpty()) {
            showCheckoutAlert(getString(StringResources.alert_check_out))
            return
        }
        val isUrl = url.startsWith("http://") || url.startsWith("https://")
        findNavController().navigate(
            ResourceIds.action_checkoutAgreementFragment_to_secure3dFragment,
            bundleOf(
                Secure3dFragment.SECURE_3_D_FRAGMENT_WEB_VIEW_DATA to url,
                Secure3dFragment.SECURE_3_D_FRAGMENT_ORDER_CODE to uiModel.orderCode,
                Secure3dFragment.SECURE_3_D_FRAGMENT_IS_THIS_DATA_A_URL to isUrl,
                Secure3dFragment.SECURE_3_D_FRAGMENT_FOR_ZIP to (uiModel.resultDetail == "ZipIdCreated"),
            )
        )
        // Advances the page event after leaving, so the same place-order state does not navigate
        // again when the page comes back.
        viewModel.onNavigated()
    }

    fun navigateToOrderCompleted(code: String?, paymentType: String, isSuccess: Boolean) {
        // The order completed page gets its own copy of the payment map, taken at this moment.
        findNavController().navigate(
            ResourceIds.action_checkoutAgreementFragment_to_orderCompletedFragment,
            bundleOf(
                "completedOrderCode" to code,
                "paymentType" to paymentType,
                "completedOrderHashMap" to HashMap(CheckoutDataHolder.paymentHashMap),
                "IS_SUCCESS" to isSuccess,
            )
        )
        // Marks the navigation in the view model, in the same way as the 3-D Secure path.
        viewModel.onNavigated()
    }

    fun showCheckoutAlert(message: String) {
        showDialog(title = getString(StringResources.warning_all_caps), message = message)
    }

    fun showPaymentError() {
        showCheckoutAlert(getString(StringResources.error_payment_incomplete))
    }

    /** The wallet's code, typed in its own field (type 3), goes to verifyPin through CheckoutAgreementCollector kind 1. */
    fun showVerificationDialog(responseCode: String?) {
        // Any earlier code dialog is closed first, so only one verification dialog is open at a
        // time.
        verificationDialog?.dismiss()
        verificationDialog = CodeInputField(
            requireContext(), viewLifecycleOwner,
            OtpVerificationAlertDialogData(
                getString(StringResources.phone_number_verification),
                getString(StringResources.please_enter_masterpass_verification_code),
                CheckoutAgreementCollector(this, 1), NullaryFunction { viewModel.resendOtp() }, null, false, 68,
            ),
            3,
        ).also { it.show() }
    }

    fun handleMasterPassError(error: ApiError?) {
        BaseFragment.showError(this, error, null, 14)
    }

    /** Pays with the wallet's registered card chosen at the payment step. */
    fun submitMasterPassPayment(installmentCount: Int, amount: String?, withCvv: Boolean) {
        // Both values come from the payment step through the holder. If either is missing the
        // payment error is shown and nothing is sent.
        val card = CheckoutDataHolder.selectedMasterPassCard
        val cvv = CheckoutDataHolder.cvvEditText
        if (card == null || cvv == null) {
            showPaymentError()
            return
        }
        // Null order codes are sent as empty strings. An amount with no digits, or one too large
        // for an Int (for example "25.000.000,00" gives 2500000000), parses to null and is sent as
        // 0.
        viewModel.purchaseWithRegisteredCard(
            orderCode.orEmpty(), card, amount?.let { parseAmount(it) } ?: 0, installmentCount,
            completedOrderCode.orEmpty(), card.name.orEmpty(), cvv
        )
    }

    // The dialogs' follow-up steps (the Java dialog actions start them).
    fun navigateBackAfterApmPayment() { lifecycleScope.launch { completeApmPaymentNavigation(this@CheckoutAgreementFragment) } }
    /**
     * Each helper runs its suspend navigation in lifecycleScope, so the Java dialog actions can
     * start it without a coroutine of their own.
     */
    fun navigateToCartAfterPlaceOrderResponse() { lifecycleScope.launch { navigateToCartOnPlaceOrderResponse() } }
    fun navigateToCartAfterFailedOrder() { lifecycleScope.launch { navigateToCartOnFailedOrder() } }
    fun navigateToCartAfterMetropolAlert() { lifecycleScope.launch { navigateToCartOnMetropolAlert() } }
    fun navigateToCartAfterPaycellAlert() { lifecycleScope.launch { navigateToCartOnPaycellAlert() } }
    fun navigateToCartAfterPlaceOrderError() { lifecycleScope.launch { navigateToCartAfterPlaceOrderSuccess() } }
}
