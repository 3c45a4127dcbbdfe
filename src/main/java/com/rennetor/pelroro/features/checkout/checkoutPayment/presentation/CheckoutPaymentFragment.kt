/*
 * Runs the payment step of checkout. It shows the cart totals, lets the user pick a payment type,
 * and builds radio lists for payment options, banks and installments at runtime. Voucher, gift
 * card, points and wallet requests go through CheckoutPaymentViewModel, whose uiState is routed
 * through CheckoutPaymentCallback back into the public handle and update methods here. State is
 * kept both in this fragment's fields and in the shared CheckoutDataHolder, so the two must stay
 * in step. On continue, submitPlaceOrder builds a PlaceHolderRequestDto and a key/value payment
 * summary and stores both in the holder, then navigates once the cart's payment mode is set.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.checkout2.HiltCheckoutPaymentFragmentBase
import app.di.BaseFragment
import app.di.ClientPreferences
import app.di.OtpVerificationAlertDialogData
import app.payment.CodeInputField
import app.payment.MasterPassCardSheet
import app.res.ResourceIds
import app.res.StringResources
import app.ui.click2.ClickListener
import app.ui.text.formatSmallCents
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel
import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.GetMasterPassInformationRequestDto
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.databinding.FragmentCheckoutPaymentBinding
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ApplyVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.CardBonusRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.DeleteVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SetPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayButtonState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SelectablePaymentSystems
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.StoredCardListApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpFragment
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpFragment
import com.rennetor.pelroro.features.giftcard.data.dto.request.DeleteGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsApiState
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType
import core.ApiError
import dialog.click.ButtonAnimator
import functions.NullaryFunction
import functions.UnaryFunction
import kotlinx.coroutines.flow.update
import result.ApiErrorResult
import java.util.Calendar

/**
 * The payment step of checkout: what is left to pay, the card form (masterPassForm: its installments
 * follow the card's first six digits; its save button hands the card to ClickListener action 7, which
 * registers it with the MasterPass wallet under the typed name), pay on delivery after its SMS code, bank transfer, the voucher, the
 * user's gift cards and loyalty points (each after its SMS code), and the continue button that
 * hands the order request to the agreement step.
 *
 * Written from its callers: CheckoutPaymentCallback (the page states and what it asks of this
 * screen), ClickListener's actions 6 and 7, the Hilt base (clientPreferences, analyticsTracker) and
 * the view model.
 */
class CheckoutPaymentFragment :
    HiltCheckoutPaymentFragmentBase<FragmentCheckoutPaymentBinding>(FragmentCheckoutPaymentBinding::inflate) {

    /**
     * Must be assigned before onViewCreated runs, because userEmail, loadGiftCardsAndPoints and
     * initMasterPassServices read it; a read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientPreferences: ClientPreferences
    /**
     * Passed to both ClickListener instances built in onViewCreated, so it must be set before the
     * view is created.
     */
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The viewModels() delegate scopes this view model to the fragment, so its pageState outlives
     * a view that is destroyed and rebuilt, which the check in onViewCreated relies on.
     */
    override val viewModel: CheckoutPaymentViewModel by viewModels()

    // ---- what the page state handler reads and writes -----------------------------------------
    var phoneNumber: String? = null
    /**
     * Holds the trimmed amount last passed to spendBrineRo; it stays empty when a blank amount was
     * given.
     */
    var pelroroPointAmount: String = ""
    /**
     * Cleared to null once the points' SMS code is validated in onPelroroPointOtpValidated.
     */
    var pendingPelroroPointAmount: String? = null
    /**
     * When non-null, showBanks lists these banks in place of the EFT mode's own banksList.
     */
    var bankList: ArrayList<GetBanksItemUiModel>? = null
    /**
     * A non-empty list keeps the card layout visible for payment types that fall into
     * selectPaymentType's else branch.
     */
    var selectedItems: ArrayList<PaymentModeUiModel>? = null
    /**
     * Searched by payment code: pay on delivery takes its info text from here, and EFT takes its
     * fallback bank list.
     */
    var selectionList: ArrayList<PaymentModeUiModel>? = null
    var pendingInstallments: ArrayList<PaymentModeUiModel>? = null
    /**
     * Holds only the digits of the card field and is rewritten on every edit, so spaces or
     * separators in the field never reach it.
     */
    var cardNumber: String? = null
    /**
     * Holds the six digits last sent for installments; it is null while fewer than six digits are
     * typed.
     */
    var cardBin: String? = null
    var initialized = false
    var autoPlaceOrder = false
    /**
     * Set to the value requested in spendBrineRo, then overwritten by updateCartModel to match
     * whether the cart really shows points paid.
     */
    var brineRoApplied = false
    /**
     * Shown under the bank list each time showBanks rebuilds it.
     */
    var eftDescription: String? = null
    var payOnDeliveryAllowed = true
    /**
     * Dedup guard for applyCardBin. It is reset to an empty string when the number drops below six
     * digits or the installment request fails, so the same BIN can be requested again.
     */
    var lastCardBin: String = ""
    /**
     * Read by submitPlaceOrder only when the card type is chosen and
     * viewModel.isMasterPassCardSelected is true; it also labels the saved-card row.
     */
    var selectedMasterPassCard: MasterPassCard? = null
    var hasSavedCards = false
    var cvvRequired = false
    /**
     * Passed to MasterPassCardSheet as the current position; it starts at -1.
     */
    var selectedCardIndex = -1
    /**
     * Only one code dialog is kept here; showVerificationDialog dismisses the previous one before
     * replacing it.
     */
    var verificationDialog: CodeInputField? = null
    var hepsiPayOtpDialog: CodeInputField? = null
    /** Card numbers with these prefixes (American Express) take a four-digit CVV, others three. */
    val validCardPrefixes: List<String>? = listOf("34", "37")
    /**
     * Returns the raw field text, which may be empty or non-numeric. Callers parse it with
     * toIntOrNull or pad it, and never use it as-is for a number.
     */
    val expiryMonth: String get() = binding.masterPassForm.etExpiryMonth.text.toString()
    val expiryYear: String get() = binding.masterPassForm.etExpiryYear.text.toString()

    // ---- this screen's own state ----------------------------------------------------------------
    /** The payment chosen on this page (card unless another option is picked). */
    private var selectedType: CheckoutPaymentType = CheckoutPaymentType.MASTERPASS
    /**
     * Its count becomes installmentNumber in the order request; null sends "1".
     */
    private var selectedInstallment: GetInstallmentsItemUiModel? = null
    /**
     * The bank named by the last installments answer, sent as creditBankName.
     */
    private var installmentsBank: String? = null
    /**
     * Like is3DRequired below, this comes from the last installments answer and is false when the
     * answer leaves it null.
     */
    private var isDebitCard = false
    private var is3DRequired = false
    /**
     * Becomes true only when the pay-on-delivery code dialog reports success; submitPlaceOrder
     * refuses pay on delivery while it is false.
     */
    private var payOnDeliveryVerified = false
    /**
     * Compared by equality in showBanks, so the earlier choice is checked again after the list is
     * rebuilt.
     */
    private var selectedBank: GetBanksItemUiModel? = null
    /** Continue was pressed: the payment mode is being set, then the agreement step opens. */
    private var continueAfterPaymentMode = false

    /**
     * An empty string when no email is stored, and it is still sent in every request.
     */
    private val userEmail: String get() = clientPreferences.getUserEmail().orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coming back from the agreement step: the last state was the navigation, load the page again.
        if (viewModel.pageState.value.pageState == CheckoutPaymentViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN) {
            viewModel.pageState.update { it.copy(pageState = CheckoutPaymentViewModel.PageEvent.LOAD_PAGE) }
        }
        // Renders totals from the holder's cart before any server answer arrives; updateCartModel
        // returns early if that cart is null.
        updateCartModel(CheckoutDataHolder.cartUiModel)
        // Every uiState emission goes through CheckoutPaymentCallback, which calls back into the
        // handle and update methods of this fragment.
        observe(viewModel.uiState, CheckoutPaymentCallback(this, 3)::invoke)

        binding.masterPassForm.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only afterTextChanged acts. It runs on every edit, including programmatic setText,
            // and passes an empty string for a null Editable.
            override fun afterTextChanged(s: Editable?) = onCardNumberChanged(s?.toString().orEmpty())
        })
        binding.btnApplyVoucher.setOnClickListener { applyVoucher() }
        binding.tvRemoveVoucher.setOnClickListener { removeVoucher() }
        binding.masterPassForm.btnSaveCardToMasterPass.setOnClickListener(ClickListener(binding.masterPassForm.btnSaveCardToMasterPass, ButtonAnimator(20, binding.masterPassForm.btnSaveCardToMasterPass), analyticsTracker, this, binding))
        // The cast to AppCompatButton throws ClassCastException if the layout's view is of another
        // class.
        binding.btnUsePoints.setOnClickListener(ClickListener(binding.btnUsePoints as AppCompatButton, ButtonAnimator(20, binding.btnUsePoints), analyticsTracker, binding, this))
        // Passing applied = false turns brineRoApplied off until the cart answer sets it again
        // through updateCartModel.
        binding.tvRemoveUsedPoints.setOnClickListener { spendBrineRo("0", false, false) }
        binding.tvRemoveUsedGiftCard.setOnClickListener { removeUsedGiftCard() }
        binding.btnVerifyPayOnDelivery.setOnClickListener { openPayOnDeliveryCode() }
        binding.btnContinue.setOnClickListener { submitPlaceOrder() }
        // Using the card's points: the typed card goes to the wallet, whose answer asks for its points.
        binding.cbCardPoints.setOnCheckedChangeListener { _, checked ->
            CheckoutDataHolder.isCartPoint = checked
            if (checked) requestMasterPassInformation(MasterPassEventType.REGISTER_CARD)
        }
        // Starts the account-link flow; the offer row is hidden in onPaymentSystemResponse once
        // the link state moves on.
        binding.paymentSystemsLayout.btnLinkAccount.setOnClickListener { viewModel.postHepsiPayAccountLinkStart(true) }
    }

    // ---- cart and totals ------------------------------------------------------------------------

    fun updateCartModel(cart: CartUiModel?) {
        // A null cart is ignored, so the previous totals stay on screen.
        cart ?: return
        // The holder copy and the view model copy are written together; submitPlaceOrder,
        // applyCardBin and the voucher and gift-card actions read the holder copy.
        CheckoutDataHolder.cartUiModel = cart
        viewModel.cartUiModel = cart
        // Each total line falls back on its own, for example subTotal to totalPrice. When both are
        // null the text becomes null and the view shows nothing.
        binding.tvSubTotal.text = (cart.subTotal?.formattedValue ?: cart.totalPrice?.formattedValue)?.formatSmallCents()
        binding.tvDeliveryCost.text = (cart.deliveryCost ?: cart.cargoPrice)?.formattedValue?.formatSmallCents()
        binding.tvChargeAmount.text = (cart.chargeAmount ?: cart.totalPrice)?.formattedValue?.formatSmallCents()
        val voucherValue = cart.orderVoucherValue
        // The voucher row needs both a non-empty code and a value. For example, a value formatted
        // "10" with code "SAVE10" shows "-10 (SAVE10)".
        if (!cart.orderVoucherCode.isNullOrEmpty() && voucherValue != null) {
            binding.tvVoucherAmount.text = "-" + voucherValue.formattedValue.orEmpty() + " (" + cart.orderVoucherCode + ")"
            binding.voucherRow.show()
        } else {
            binding.voucherRow.hide()
        }
        val giftValue = cart.orderGiftCardValue
        // The gift-card row needs a code and a strictly positive value; 0.0 or null hides it.
        if (!cart.orderGiftCardCode.isNullOrEmpty() && (giftValue?.value ?: 0.0) > 0.0) {
            binding.tvUsedGiftCardAmount.text = "-" + giftValue?.formattedValue.orEmpty()
            binding.usedGiftCardRow.show()
        } else {
            binding.usedGiftCardRow.hide()
        }
        val points = cart.amountPaidByPelroro
        // Points paid above zero show the row and set brineRoApplied, keeping the flag in line
        // with the server's cart.
        if ((points?.value ?: 0.0) > 0.0) {
            binding.tvUsedPointsAmount.text = "-" + points?.formattedValue.orEmpty()
            binding.usedPointsRow.show()
            brineRoApplied = true
        } else {
            binding.usedPointsRow.hide()
            brineRoApplied = false
        }
    }

    /**
     * Maps the server's column state onto a payment type; NOTHING keeps the current type and views
     * unchanged.
     */
    fun showCreditAndBankCardColumn(state: CreditAndBankCardColumnState) {
        when (state) {
            CreditAndBankCardColumnState.SHOW_FREE_PAYMENT_COLUMN -> {
                // Nothing left to pay: no card or other payment is asked for.
                selectedType = CheckoutPaymentType.FREEPAYMENT
                binding.defaultPaymentLayout.hide()
                binding.otherPaymentLayout.hide()
            }
            CreditAndBankCardColumnState.SHOW_PAYMENT_ON_DELIVERY_COLUMN -> selectPaymentType(CheckoutPaymentType.PAYMENT_ON_DELIVERY)
            CreditAndBankCardColumnState.NOTHING -> Unit
            else -> selectPaymentType(CheckoutPaymentType.MASTERPASS)
        }
    }

    // ---- payment modes ---------------------------------------------------------------------------

    /**
     * The payment modes in their tab (0 default: the card; 1 optional; 2 the rest): the optional
     * ones become the choices under "other payment methods".
     */
    fun updatePaymentTabVisibility(modes: ArrayList<PaymentModeUiModel>?, index: Int) {
        // Index 0 only toggles the card layout, index 1 rebuilds the option list, and any other
        // index does nothing.
        when (index) {
            0 -> if (modes.isNullOrEmpty()) binding.defaultPaymentLayout.hide() else binding.defaultPaymentLayout.show()
            1 -> {
                // The card's own code is filtered out because the card option is always added
                // first, by hand.
                val options = modes.orEmpty().filter { it.code != CheckoutPaymentType.MASTERPASS.code() }
                // The group is cleared before rebuilding so that repeated calls never duplicate
                // options.
                binding.rgPaymentOptions.removeAllViews()
                if (options.isEmpty()) {
                    binding.otherPaymentLayout.hide()
                    return
                }
                binding.otherPaymentLayout.show()
                addOption(getString(R.string.checkout_pay_card_title), CheckoutPaymentType.MASTERPASS, selectedType == CheckoutPaymentType.MASTERPASS)
                options.forEach { mode ->
                    val type = CheckoutPaymentType.entries.firstOrNull { it.code() == mode.code } ?: return@forEach
                    // The label falls back to the mode's code, then to an empty string.
                    addOption(mode.name ?: mode.code.orEmpty(), type, selectedType == type)
                }
            }
            else -> Unit
        }
    }

    private fun addOption(label: String, type: CheckoutPaymentType, checked: Boolean) {
        val option = RadioButton(requireContext())
        option.id = View.generateViewId()
        option.text = label
        // The tag lets selectPaymentType find the radio that matches a type and check only that
        // one.
        option.tag = type
        option.isChecked = checked
        option.setOnClickListener { selectPaymentType(type) }
        binding.rgPaymentOptions.addView(option)
    }

    /**
     * Writes both this field and CheckoutDataHolder.paymentType, then shows the layout for the
     * type and re-checks the matching radio.
     */
    fun selectPaymentType(type: CheckoutPaymentType) {
        selectedType = type
        CheckoutDataHolder.paymentType = type
        // Both sub-layouts are hidden first so that at most one of them is visible after the
        // switch.
        binding.payOnDeliveryLayout.hide()
        binding.eftLayout.hide()
        when (type) {
            CheckoutPaymentType.PAYMENT_ON_DELIVERY -> {
                binding.defaultPaymentLayout.hide()
                binding.tvPayOnDeliveryInfo.text = selectionList?.firstOrNull { it.code == type.code() }?.paymentInfo
                binding.payOnDeliveryLayout.show()
                // The verified note reflects a code already confirmed, so switching away and back
                // does not ask for it again.
                if (payOnDeliveryVerified) binding.tvPayOnDeliveryVerified.show() else binding.tvPayOnDeliveryVerified.hide()
            }
            CheckoutPaymentType.EFT -> {
                binding.defaultPaymentLayout.hide()
                showBanks()
                binding.eftLayout.show()
            }
            // These two types need no card form on this page.
            CheckoutPaymentType.PAYCELL_DCB, CheckoutPaymentType.METROPOL -> binding.defaultPaymentLayout.hide()
            else -> if (!selectedItems.isNullOrEmpty() || type == CheckoutPaymentType.MASTERPASS) binding.defaultPaymentLayout.show()
        }
        // The cast assumes every child is a RadioButton; in this class only addOption adds to this
        // group.
        for (i in 0 until binding.rgPaymentOptions.childCount) {
            val option = binding.rgPaymentOptions.getChildAt(i) as RadioButton
            option.isChecked = option.tag == type
        }
    }

    private fun showBanks() {
        binding.rgBanks.removeAllViews()
        // bankList wins. Otherwise the EFT mode's banks are used with null entries dropped, and
        // with neither the list stays empty.
        val banks = bankList ?: selectionList?.firstOrNull { it.code == "EFT" }?.banksList?.filterNotNull()?.let { ArrayList(it) }
        banks?.forEach { bank ->
            val option = RadioButton(requireContext())
            option.id = View.generateViewId()
            option.text = bank.name
            option.isChecked = bank == selectedBank
            option.setOnClickListener {
                selectedBank = bank
                // The choice is written both here and to the holder, and submitPlaceOrder reads
                // this field's value.
                CheckoutDataHolder.selectedBank = bank
            }
            binding.rgBanks.addView(option)
        }
        binding.tvEftDescription.text = eftDescription
    }

    fun handleSetPaymentModeState(state: CartApiState) {
        when (state) {
            is CartApiState.Success -> {
                updateCartModel(state.uiModel)
                // Navigates only when continue started this request. The pay-on-delivery mode set
                // after its code leaves the flag false, so that answer only refreshes the cart.
                if (continueAfterPaymentMode) {
                    continueAfterPaymentMode = false
                    navigateToAgreement()
                }
            }
            is CartApiState.Error -> {
                // Clearing the flag on error stops a later, unrelated mode answer from opening the
                // agreement step.
                continueAfterPaymentMode = false
                handleApiError(state.error)
            }
            else -> Unit
        }
    }

    fun handleCartChargeState(state: CartApiState) {
        when (state) {
            is CartApiState.Success -> updateCartModel(state.uiModel)
            is CartApiState.Error -> handleApiError(state.error)
            else -> Unit
        }
    }

    // ---- card and installments -------------------------------------------------------------------

    private fun onCardNumberChanged(text: String) {
        // Formatting characters are stripped first. For example, "1234 56" becomes "123456", which
        // is long enough to request installments.
        val digits = text.filter { it.isDigit() }
        cardNumber = digits
        // Below six digits, the BIN, guard, installments and bank label are all cleared.
        if (digits.length < 6) {
            cardBin = null
            lastCardBin = ""
            binding.rgInstallments.hide()
            binding.tvCardBank.hide()
            return
        }
        applyCardBin(digits.substring(0, 6), true)
    }

    /** Asks for the installments of a card by its first six digits (once per BIN). */
    fun applyCardBin(bin: String?, fromCardForm: Boolean) {
        // Returns unless the BIN is new and at least six characters long. Typing digits seven to
        // sixteen keeps the same first six, so no new request is sent.
        if (bin.isNullOrEmpty() || bin.length < 6 || bin == lastCardBin) return
        lastCardBin = bin
        cardBin = bin
        val cart = CheckoutDataHolder.cartUiModel
        viewModel.getInstallments(
            GetInstallmentsRequestDto(
                user = userEmail,
                cartCode = "current",
                fields = "FULL",
                cardBinNumber = bin,
                totalPrice = (cart?.chargeAmount?.value ?: 0.0).toString(),
                cartId = cart?.code.orEmpty(),
            )
        )
    }

    fun handleInstallmentsState(state: GetInstallmentsApiState) {
        when (state) {
            is GetInstallmentsApiState.Success -> {
                // A null model leaves the previous list and flags untouched.
                val model = state.uiModel ?: return
                installmentsBank = model.bank
                isDebitCard = model.isDebitCard == true
                is3DRequired = model.is3DRequired == true
                binding.tvCardBank.text = getString(R.string.checkout_pay_card_bank, model.bank.orEmpty(), model.cardAssociation.orEmpty())
                binding.tvCardBank.show()
                binding.rgInstallments.removeAllViews()
                val plans = model.installments.orEmpty()
                // The plan the server flags isSelected is preselected, otherwise the first plan;
                // an empty list leaves null, which submitPlaceOrder sends as one installment.
                selectedInstallment = plans.firstOrNull { it.isSelected == true } ?: plans.firstOrNull()
                plans.forEach { plan ->
                    val option = RadioButton(requireContext())
                    option.id = View.generateViewId()
                    // A count that is null or at most 1 shows a single-payment row. For example,
                    // count 3 with payment 50 and total 150 shows the installment row with "3",
                    // "50" and "150".
                    option.text = if ((plan.count ?: 1) <= 1) {
                        getString(R.string.checkout_pay_single_row, plan.totalPayment.orEmpty())
                    } else {
                        getString(R.string.checkout_pay_installment_row, plan.count.toString(), plan.payment.orEmpty(), plan.totalPayment.orEmpty())
                    }
                    option.isChecked = plan == selectedInstallment
                    option.setOnClickListener { selectedInstallment = plan }
                    binding.rgInstallments.addView(option)
                }
                binding.rgInstallments.show()
            }
            is GetInstallmentsApiState.Error -> {
                // Resetting the guard lets the same BIN be requested again after a failure.
                lastCardBin = ""
                binding.rgInstallments.hide()
                handleApiError(state.error)
            }
            else -> Unit
        }
    }

    /** Asks for the typed card's bonus points on what is left to pay. */
    fun requestCardBonusPoints() {
        val cart = CheckoutDataHolder.cartUiModel
        // Fields are positional: digits-only number, month, year, CVV, then the charge amount (or
        // totalPrice), which becomes an empty string when both are null.
        val card = CardBonusRequestDto(
            binding.masterPassForm.etCardNumber.text.toString().filter { it.isDigit() }, expiryMonth,
            expiryYear, binding.masterPassForm.cvvInput.text.toString(),
            (cart?.chargeAmount ?: cart?.totalPrice)?.value?.toString().orEmpty(),
        )
        viewModel.getCardBonusPoint(GetCardBonusPointRequestDto(userEmail, "current", card))
    }

    /** The points the card can pay with show on its box; a card without them gets the answer's message. */
    fun handleCardBonusPointsState(state: GetCardBonusPointsApiState) {
        when (state) {
            is GetCardBonusPointsApiState.Success -> state.uiModel?.let { points ->
                if (points.status.equals("success", true)) {
                    binding.cbCardPoints.text = getString(R.string.credit_bonus_title, "${points.amount} ${points.currency}")
                } else {
                    // Unchecking fires the checkbox listener with false, which clears
                    // CheckoutDataHolder.isCartPoint and sends no wallet request.
                    binding.cbCardPoints.isChecked = false
                    showMessage(points.message)
                }
            }
            is GetCardBonusPointsApiState.Error -> handleApiError(state.error)
            else -> Unit
        }
    }

    /**
     * The card form: a 15 or 16 digit number that passes the Luhn check, a month 1-12, a year
     * from this year on (2 or 4 digits), a 3 or 4 digit CVV. A wrong form shows the card error.
     */
    fun validateCreditCardForm(): Boolean {
        val number = binding.masterPassForm.etCardNumber.text.toString().filter { it.isDigit() }
        val month = expiryMonth.toIntOrNull()
        var year = expiryYear.toIntOrNull()
        // A two-digit year is widened, so "27" becomes 2027; a four-digit year is kept.
        if (year != null && year < 100) year += 2000
        val cvv = binding.masterPassForm.cvvInput.text.toString()
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the added 1.
        val thisMonth = now.get(Calendar.MONTH) + 1
        // A card stays valid through its expiry month: in the current year, month 5 passes while
        // the current month is 5 or earlier, and a later year passes for any month 1-12.
        val valid = number.length in 15..16 && luhn(number) &&
            month != null && month in 1..12 &&
            year != null && (year > thisYear || (year == thisYear && month >= thisMonth)) &&
            cvv.length in 3..4 && cvv.all { it.isDigit() }
        if (!valid) {
            // The title is a fixed literal, while the message comes from string resources.
            showAlertDialog(title = "UYARI", message = getString(StringResources.credit_card_validate_error))
        }
        return valid
    }

    /** The CVV field's error: a card with one of [validCardPrefixes] needs four digits, others three. */
    fun showCvvError() {
        // Matches the raw field text, so a prefix counts only at the very start of what was typed.
        val fourDigits = validCardPrefixes.orEmpty().any { binding.masterPassForm.etCardNumber.text.startsWith(it) }
        binding.masterPassForm.cvvInput.error = getString(if (fourDigits) StringResources.credit_card_cvv_error_amex else StringResources.credit_card_cvv_error)
    }

    private fun luhn(number: String): Boolean {
        var sum = 0
        // Walks from the rightmost digit and doubles every second one, subtracting 9 when the
        // result goes over 9. For example, "79927398713" sums to 70 and passes; callers strip
        // non-digits beforehand.
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    // ---- voucher ---------------------------------------------------------------------------------

    private fun applyVoucher() {
        // The code is trimmed, and a blank code sends no request.
        val code = binding.etVoucherCode.text.toString().trim()
        if (code.isEmpty()) return
        viewModel.applyVoucher(ApplyVoucherRequestDto(userEmail, "current", code))
    }

    private fun removeVoucher() {
        // With no voucher on the cart, nothing is sent.
        val code = CheckoutDataHolder.cartUiModel?.orderVoucherCode ?: return
        deleteVoucher(code)
    }

    /** Removes the given voucher code from the cart (ClickListener's case 23). */
    fun deleteVoucher(code: String) = viewModel.deleteVoucher(DeleteVoucherRequestDto(userEmail, "current", code))

    fun handleCartVoucherState(state: CartApiState) {
        when (state) {
            is CartApiState.Success -> {
                binding.etVoucherCode.setText("")
                updateCartModel(state.uiModel)
                // Success and error alike move the page state on through
                // setPageNavigateToNextScreen.
                viewModel.setPageNavigateToNextScreen()
            }
            is CartApiState.Error -> {
                handleApiError(state.error)
                viewModel.setPageNavigateToNextScreen()
            }
            else -> Unit
        }
    }

    fun handleDeleteVoucherState(state: DeleteVoucherApiState) {
        when (state) {
            is DeleteVoucherApiState.Success -> viewModel.getCart(true) { updateCartModel(it) }
            is DeleteVoucherApiState.Error -> handleApiError(state.error)
            else -> Unit
        }
    }

    // ---- gift cards ------------------------------------------------------------------------------

    /**
     * When the page loads: a gift card this cart already uses is taken off its payment, then the
     * user's gift cards and loyalty points are asked for.
     */
    fun removeGiftCards() {
        // Old rows are cleared at once so that no stale gift cards show while the requests run.
        binding.giftCardContainer.removeAllViews()
        val used = CheckoutDataHolder.cartUiModel?.orderGiftCardCode
        if (!used.isNullOrEmpty()) {
            // invokeOnCompletion runs whether the job ends normally, fails or is cancelled, so the
            // cart, gift cards and points reload in every case.
            viewModel.removeGiftCard(RemoveGiftCardRequestDto(userEmail, "current", used)).invokeOnCompletion {
                viewModel.getCart(true) { updateCartModel(it) }
                loadGiftCardsAndPoints()
            }
        } else {
            // The cart as it is now: the delivery mode chosen on the way here is in its total.
            viewModel.getCart(true) { updateCartModel(it) }
            loadGiftCardsAndPoints()
        }
    }

    private fun loadGiftCardsAndPoints() {
        viewModel.getMyGiftCards(
            MyGiftCardsRequestDto(userEmail, userEmail, phoneNumber.orEmpty(), clientPreferences.getToken(), 0, false, 20)
        )
        viewModel.getPointsForCart(GetPointsForCartRequestDto(userEmail, "current"))
    }

    fun handleMyGiftCardsState(state: MyGiftCardsApiState) {
        when (state) {
            is MyGiftCardsApiState.Success -> {
                // Cards with no balance left, or a null balance, are not listed; an empty result
                // hides the section.
                val cards = state.uiModel?.myGiftCards.orEmpty().filter { (it.giftCardLeftAmount ?: 0.0) > 0.0 }
                binding.giftCardContainer.removeAllViews()
                if (cards.isEmpty()) {
                    binding.giftCardLayout.hide()
                    return
                }
                cards.forEach { card ->
                    val row = LinearLayout(requireContext())
                    row.orientation = LinearLayout.HORIZONTAL
                    val label = TextView(requireContext())
                    // The server's viewText is preferred over the raw balance.
                    label.text = getString(R.string.checkout_pay_gift_card_row, maskGiftCard(card.giftCardNumber), card.viewText ?: card.giftCardLeftAmount?.toString().orEmpty())
                    label.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    val use = Button(requireContext())
                    use.text = getString(R.string.checkout_pay_use)
                    use.setOnClickListener { openGiftCardCode(card.giftCardNumber.orEmpty()) }
                    row.addView(label)
                    row.addView(use)
                    binding.giftCardContainer.addView(row)
                }
                binding.giftCardLayout.show()
            }
            else -> Unit
        }
    }

    /**
     * Long numbers keep only their first and last four digits, for example "1234567890123456"
     * becomes "1234 **** **** 3456". Shorter numbers show as they are, and null shows as an empty
     * string.
     */
    private fun maskGiftCard(number: String?): String =
        if (number == null || number.length < 8) number.orEmpty() else number.take(4) + " **** **** " + number.takeLast(4)

    /** The gift card pays after the SMS code the dialog asks for. */
    private fun openGiftCardCode(giftCardNumber: String) {
        val dialog = ValidateGiftCardOtpFragment()
        dialog.arguments = Bundle().apply {
            putString("phoneNumber", phoneNumber)
            putString("giftCardCode", giftCardNumber)
        }
        // On success the page redraws from the holder's cart rather than fetching it again.
        dialog.onGiftCardValidated = { ok -> if (ok) updateCartModel(CheckoutDataHolder.cartUiModel) }
        dialog.show(childFragmentManager, "VALIDATE_GIFT_CARD_OTP_FRAGMENT_TAG")
    }

    /** The used card's delete: the card comes off this cart's payment and keeps its balance. */
    private fun removeUsedGiftCard() {
        val used = CheckoutDataHolder.cartUiModel?.orderGiftCardCode ?: return
        // Reloads happen in invokeOnCompletion, so they run even when the delete fails.
        viewModel.deleteGiftCard(DeleteGiftCardRequestDto(userEmail, "current", used)).invokeOnCompletion {
            viewModel.getCart(true) { updateCartModel(it) }
            loadGiftCardsAndPoints()
        }
    }

    // ---- loyalty points --------------------------------------------------------------------------

    fun updatePointsInput(points: GetPointsForCartUiModel) {
        val available = points.points
        // A null or empty points value hides the points section.
        if (available.isNullOrEmpty()) {
            binding.pointsLayout.hide()
            return
        }
        binding.tvAvailablePoints.text = getString(R.string.checkout_pay_points_available, available)
        binding.pointsLayout.show()
    }

    /**
     * Spends loyalty points on the cart ("0" gives them back). The first try of an amount is
     * refused with "otpRequired", which opens the SMS code dialog (CheckoutPaymentCallback kind 2).
     */
    fun spendBrineRo(amount: String, refresh: Boolean, applied: Boolean) {
        // The trimmed amount is stored before the blank check, so a blank call leaves
        // pelroroPointAmount empty and sends nothing.
        pelroroPointAmount = amount.trim()
        if (pelroroPointAmount.isEmpty()) return
        brineRoApplied = applied
        viewModel.spendPelroroCartPoint(SpendPelroroCartPointRequestDto(userEmail, "current", pelroroPointAmount))
    }

    /** The points typed in the points field, spent as the use button asks. */
    fun applyBrineRo() = spendBrineRo(binding.etPoints.text.toString(), false, true)

    fun handleCartPointsState(state: CartApiState) {
        when (state) {
            is CartApiState.Success -> {
                updateCartModel(state.uiModel)
                binding.etPoints.setText("")
            }
            is CartApiState.Error -> handleApiError(state.error) { model -> CheckoutPaymentCallback(this, 2).invoke(model) }
            else -> Unit
        }
        // This runs after every state, including ones the when ignores.
        viewModel.setPageNavigateToNextScreen()
    }

    fun onPelroroPointOtpValidated() {
        pendingPelroroPointAmount = null
        // Redraws from the holder's cart and clears the typed amount.
        updateCartModel(CheckoutDataHolder.cartUiModel)
        binding.etPoints.setText("")
    }

    // ---- pay on delivery -------------------------------------------------------------------------

    fun openPayOnDeliveryCode() {
        val dialog = ValidatePaymentOnDeliveryOtpFragment()
        dialog.arguments = Bundle().apply { putString(ValidatePaymentOnDeliveryOtpFragment.ARGUMENT_PHONE_NUMBER, phoneNumber) }
        // On success the mode is set right away without continueAfterPaymentMode, so its answer
        // only refreshes the cart and does not navigate.
        dialog.verifiedFlag = { ok ->
            if (ok) {
                payOnDeliveryVerified = true
                binding.tvPayOnDeliveryVerified.show()
                viewModel.setPaymentMode(SetPaymentModeRequestDto(userEmail, "current", CheckoutPaymentType.PAYMENT_ON_DELIVERY.code()))
            }
        }
        dialog.show(childFragmentManager, "VALIDATE_PAYMENT_ON_DELIVERY_OTP_FRAGMENT_TAG")
    }

    // ---- continue: the order request for the agreement step ---------------------------------------

    fun submitPlaceOrder() {
        val cart = CheckoutDataHolder.cartUiModel
        // A null cart or amount counts as -1.0, so only an exact 0.0 charge forces the free type.
        val free = (cart?.chargeAmount?.value ?: -1.0) == 0.0
        val type = if (free) CheckoutPaymentType.FREEPAYMENT else selectedType
        // Every optional field starts null or false, and only the chosen branch fills its own.
        val request = PlaceHolderRequestDto(
            cartId = cart?.code, expiryMonth = null, expiryYear = null, cvvNumber = null, installmentNumber = null,
            creditBankName = null, csrfToken = null, cardNumber = null, secure3d = false, masterpassPayment = false,
            paymentCardDebit = false, pelroroCardRequested = false, paymentMode = type.code(),
            giftMessage = CheckoutDataHolder.giftCardMessage, giftBox = null, clickAndCollectStoreID = null,
            isCCPoint = false, ccPointAmount = null, garantiPay = false, doorPaymentType = null, selectedEftBank = null,
            preOrderInformationVersionID = null, rightOfWithdrawalContractVersionID = null, worldPay = false, zip = false,
            paycellDCB = false,
        )
        val paymentHashMap = HashMap<String, String>()
        // The wallet card is used only for the card type while the view model marks it selected;
        // otherwise the holder's copy is cleared to null.
        val walletCard = selectedMasterPassCard?.takeIf { type == CheckoutPaymentType.MASTERPASS && viewModel.isMasterPassCardSelected }
        CheckoutDataHolder.selectedMasterPassCard = walletCard
        when (type) {
            CheckoutPaymentType.FREEPAYMENT -> paymentHashMap["paymentType"] = "FreePayment"
            CheckoutPaymentType.PAYMENT_ON_DELIVERY -> {
                // Without the verified code, an alert shows and nothing is stored or sent.
                if (!payOnDeliveryVerified) {
                    showAlertDialog(title = "UYARI", message = getString(R.string.checkout_pay_door_code_needed_text))
                    return
                }
                // The card radio picks "CREDIT"; anything else picks "CASH".
                request.doorPaymentType = if (binding.rbDoorCard.isChecked) "CREDIT" else "CASH"
                paymentHashMap["paymentType"] = getString(StringResources.payment_on_delivery)
                paymentHashMap["paymentOnDeliveryType"] = request.doorPaymentType.orEmpty()
            }
            CheckoutPaymentType.EFT -> {
                // Without a chosen bank, an alert shows and the method returns before storing
                // anything.
                val bank = selectedBank ?: run {
                    showAlertDialog(title = "UYARI", message = getString(R.string.checkout_pay_choose_bank))
                    return
                }
                request.selectedEftBank = bank.code
                paymentHashMap["paymentType"] = "EFT / Havale"
                bank.name?.let { paymentHashMap["bankName"] = it }
                bank.iban?.let { paymentHashMap["bankIbanNo"] = it }
            }
            CheckoutPaymentType.GARANTI_PAY, CheckoutPaymentType.WORLD_PAY -> {
                // Paid in the bank's app (the agreement step opens it).
                request.garantiPay = type == CheckoutPaymentType.GARANTI_PAY
                request.worldPay = type == CheckoutPaymentType.WORLD_PAY
                paymentHashMap["paymentType"] = type.code()
            }
            // Confirmed at the agreement step with the code the provider sends (CodeInputField).
            CheckoutPaymentType.PAYCELL_DCB -> request.paycellDCB = true
            CheckoutPaymentType.METROPOL -> request.metropol = true
            // The wallet's card is paid at the agreement step (its purchase asks for the wallet's SMS code).
            else -> if (walletCard != null) {
                // Only the masked number is sent; a new MasterPassEditText is left in the holder
                // for the CVV.
                request.cardNumber = walletCard.maskedPan
                request.installmentNumber = (selectedInstallment?.count ?: 1).toString()
                request.creditBankName = installmentsBank.orEmpty()
                request.masterpassPayment = true
                request.paymentMode = CheckoutPaymentType.MASTERPASS.code()
                CheckoutDataHolder.needCVVMasterPass = cvvRequired
                CheckoutDataHolder.cvvEditText = MasterPassEditText(requireContext())
            } else {
                // validateCreditCardForm shows its own alert before this return.
                if (!validateCreditCardForm()) return
                // The month is padded, so "5" becomes "05", and a two-digit year gains "20", so
                // "27" becomes "2027".
                val month = expiryMonth.padStart(2, '0')
                var year = expiryYear
                if (year.length == 2) year = "20$year"
                request.cardNumber = binding.masterPassForm.etCardNumber.text.toString().filter { it.isDigit() }
                request.expiryMonth = month
                request.expiryYear = year
                request.cvvNumber = binding.masterPassForm.cvvInput.text.toString()
                request.installmentNumber = (selectedInstallment?.count ?: 1).toString()
                request.creditBankName = installmentsBank.orEmpty()
                request.secure3d = is3DRequired
                request.paymentCardDebit = isDebitCard
                request.paymentMode = CheckoutPaymentType.MASTERPASS.code()
            }
        }
        // The holder is written only after every check above has passed.
        CheckoutDataHolder.placeOrderRequestModel = request
        CheckoutDataHolder.paymentType = type
        CheckoutDataHolder.paymentHashMap = paymentHashMap
        // The cart's payment mode follows the choice (pay on delivery was set after its code).
        if (type == CheckoutPaymentType.PAYMENT_ON_DELIVERY) {
            navigateToAgreement()
        } else {
            // Navigation waits for the mode answer, which handleSetPaymentModeState picks up
            // because of this flag.
            continueAfterPaymentMode = true
            viewModel.setPaymentMode(SetPaymentModeRequestDto(userEmail, "current", type.code()))
        }
    }

    private fun navigateToAgreement() {
        findNavController().navigate(ResourceIds.action_checkoutPaymentFragment_to_checkoutAgreementFragment)
        // Tells the view model a navigation happened; onViewCreated later finds that state and
        // reloads the page.
        viewModel.onNavigated()
    }

    // ---- errors and messages ---------------------------------------------------------------------

    /** Shows the error; a server error's body goes to [onErrorModel] instead when one is given. */
    fun handleApiError(error: ApiError?, onErrorModel: ((ApiErrorModel?) -> Unit)? = null) {
        // The callback is used only for ApiErrorResult; a body that is not an ApiErrorModel
        // reaches it as null.
        if (onErrorModel != null && error is ApiErrorResult) {
            onErrorModel(error.apiError as? ApiErrorModel)
            return
        }
        BaseFragment.showError(this, error, null, 14)
    }

    fun showMessage(message: String?) {
        // Null or empty messages show no dialog.
        if (!message.isNullOrEmpty()) showAlertDialog(message = message)
    }

    // ---- wallets --------------------------------------------------------------------------------

    fun initMasterPassServices() {
        // Keeps a phone number that is already known; otherwise it takes the customer's mobile
        // number, which may be null.
        phoneNumber = phoneNumber ?: clientPreferences.getCustomer()?.customer?.mobilePhone
        // The wallet's services for the customer's phone, built once (as the agreement step builds them).
        if (com.bumptech.glide.d_2.a == null) {
            com.bumptech.glide.d_2.a = MasterPassServices(requireContext(), "90" + clientPreferences.getCustomer()?.customer?.mobilePhone.orEmpty())
        }
    }

    fun onPaymentSystemResponse(system: SelectablePaymentSystems) {
        // A MasterPass answer hides the saved-payment block until handleMasterPassCardsState shows
        // it again.
        if (system == SelectablePaymentSystems.MASTERPASS) binding.paymentSystemsLayout.savedPaymentLayout.hide()
        // The wallets answer in turn: once HepsiPay has, the MasterPass account is asked.
        if (system == SelectablePaymentSystems.HEPSIPAY && viewModel.isMasterPassEnabled) requestMasterPassInformation(MasterPassEventType.CHECK_STATUS)
        // The account-link offer stays only while HepsiPay asks for the link.
        if (system == SelectablePaymentSystems.HEPSIPAY && viewModel.hepsiPayButtonState != HepsiPayButtonState.START_HEPSI_PAY_LINK) {
            binding.paymentSystemsLayout.linkAccountLayout.hide()
        }
    }

    fun loadMasterPassUserCards() = viewModel.getMasterPassUserCards()

    fun handleMasterPassCardsState(state: MasterPassCardsApiState) {
        if (state is MasterPassCardsApiState.Success) {
            // Non-success states are ignored, and an empty list hides the block.
            val cards = state.masterPassCardsUiModel?.cardList.orEmpty()
            binding.paymentSystemsLayout.savedCardsContainer.removeAllViews()
            if (cards.isEmpty()) {
                binding.paymentSystemsLayout.savedPaymentLayout.hide()
                return
            }
            // The wallet's chosen card shows on this row; a tap opens the card picker.
            val row = Button(requireContext())
            // The label shows the chosen card's name and masked number, or the default title
            // before any card is picked.
            row.text = selectedMasterPassCard?.let { "${it.name} - ${it.maskedPan}" } ?: getString(R.string.checkout_masterpass_card_title)
            row.setOnClickListener {
                // The sheet receives a copy of the card list and the current index; its callback
                // arguments arrive untyped and are cast back.
                MasterPassCardSheet(ArrayList(cards), selectedCardIndex, false,
                    { card: Any?, i: Any?, fromStored: Any? -> onMasterPassCardSelected(card as MasterPassCard, i as Int, fromStored as Boolean) },
                    { onAddNewCreditCardSelected() }).show(childFragmentManager, "MasterPassCardSheet")
            }
            binding.paymentSystemsLayout.savedCardsContainer.addView(row)
            binding.paymentSystemsLayout.savedPaymentLayout.show()
        }
    }

    fun handleStoredCardsState(state: StoredCardListApiState) {
        if (state is StoredCardListApiState.Error) handleApiError(state.error)
    }

    fun handleMasterPassError(error: ApiError?, onOtpStart: (String) -> Unit) {
        handleApiError(error)
    }

    fun startMasterPassOtpForm(id: String) = Unit

    fun requestMasterPassInformation(eventType: MasterPassEventType) {
        when (eventType) {
            // CHECK_STATUS asks only for the account status; event types other than the two
            // handled here do nothing.
            MasterPassEventType.CHECK_STATUS -> viewModel.getMasterPassAccountStatus()
            // The typed card is registered with the wallet once its information is in.
            MasterPassEventType.REGISTER_CARD -> viewModel.getMasterPassInformation(
                GetMasterPassInformationRequestDto(userEmail, clientPreferences.getToken().orEmpty())
            ) {
                // The typed number is copied into a MasterPassEditText because the register
                // request takes that field type.
                val number = MasterPassEditText(requireContext()).apply { setText(binding.masterPassForm.etCardNumber.text) }
                viewModel.masterPassRegisterCard(
                    MasterPassRegisterCardRequestModel(
                        number, expiryMonth.toIntOrNull() ?: 0,
                        expiryYear.toIntOrNull() ?: 0, binding.masterPassForm.cardNameInput.text.toString(), binding.cbCardPoints,
                    )
                )
            }
            else -> Unit
        }
    }

    fun onMasterPassCheckboxChanged(isChecked: Boolean) = Unit

    /** The wallet's code, typed in its own field (type 3), goes to verifyPin through CheckoutPaymentCallback kind 0. */
    fun showVerificationDialog(responseCode: String?) {
        // Dismissing first keeps only one code dialog open at a time.
        verificationDialog?.dismiss()
        verificationDialog = CodeInputField(
            requireContext(), viewLifecycleOwner,
            OtpVerificationAlertDialogData(
                getString(StringResources.phone_number_verification),
                getString(StringResources.please_enter_masterpass_verification_code),
                UnaryFunction { CheckoutPaymentCallback(this, 0)(it) },
                NullaryFunction { viewModel.masterPassResendOtp() },
                null, false, 68,
            ),
            3,
        ).also { it.show() }
    }
}
