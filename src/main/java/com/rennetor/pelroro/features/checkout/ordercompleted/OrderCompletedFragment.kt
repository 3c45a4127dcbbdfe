/*
 * Fills the order-completed screen after checkout and wires its buttons. onViewCreated reads the
 * order code, payment type and a string map of payment details from the arguments into fields,
 * then picks a PaymentType by its code and fills the payment-info layout from that map. The view
 * model's state flow drives the rest of the page through OrderCompletedStateHandler. E-mail
 * verification requests go to the view model, and handlePostEmailVerificationApiState shows their
 * result. The go-shopping button and system back both go through sendToHome, whose path depends on
 * the COME_FROM_INTENT argument.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.di.ClientPreferences
import app.di.DeeplinkStateHolder
import app.res.ResourceIds
import app.res.StringResources
import app.ui.text.formatSmallCents
import app.util2.loadImage
import navigation.safeNavigate
import checkout.HiltOrderCompletedFragment
import com.rennetor.pelroro.common.extensions.getHashMap
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.hideOutToTop
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentOrderCompletedBinding
import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderCompletedFragment : HiltOrderCompletedFragment<FragmentOrderCompletedBinding>(
    FragmentOrderCompletedBinding::inflate
) {
    /**
     * Read again on each e-mail verification click; the first lookup in onViewCreated uses the
     * view model's own preferences instead.
     */
    @Inject
    lateinit var clientPreferences: ClientPreferences


    @Inject
    lateinit var analyticsTracker: AnalyticsTracker


    /**
     * Null until onViewCreated reads it from the arguments, and shown as-is in the order code
     * view.
     */
    var completedOrderCode: String? = null
    private var paymentType: String? = null
    /**
     * Chooses the path in sendToHome, so it must be set before any click or back press.
     */
    private var comeFromIntent: Boolean = false
    /**
     * Keys read here include bankName, bankIbanNo, bankLogoUrl, paymentType, installment,
     * creditCardPoint and creditCardPointAmount; an empty map leaves the payment section unfilled.
     */
    var completedOrderHashMap: HashMap<String, String> = hashMapOf()

    override val viewModel: OrderCompletedViewModel by viewModels()

    companion object {
        // Emitted to the deeplink counter when the view is created.
        const val DEFAULT_CODE = 0
    }

    /** How the order was paid, with the code the checkout passes in "paymentType". */
    enum class PaymentType(val code: String) {
        /**
         * Matched against the argument by exact, case-sensitive string equality. A code with no
         * entry fills nothing.
         */
        CREDIT("EFT"),
        PAYMENT_ON_DELIVERY("PaymentOnDelivery"),
        CREDIT_CARD("CreditCard"),
        TAKE_YOUR_ORDER_AGAIN("FreePayment"),
        PAYCELL("Paycell"),
        METROPOL("Metropol"),
        GARANTI("GarantiPay"),
        WorldPay("WorldPay"),
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Runs in a coroutine because emit suspends until the flow accepts the value.
            DeeplinkStateHolder.deeplinkCounter.emit(DEFAULT_CODE)
        }

        // Falls back to the nested customer's e-mail when the top-level one is missing
        val customerEmail = viewModel.clientPreferences.customer?.email
            ?: viewModel.clientPreferences.customer?.customer?.email
        // The verification status is only fetched when one of the two e-mail fields is present.
        customerEmail?.let {
            viewModel.getEmailVerification(it)
        }

        completedOrderCode = arguments?.getString("completedOrderCode")
        paymentType = arguments?.getString("paymentType")
        // A missing map becomes empty, which later skips the whole payment-type block.
        completedOrderHashMap = arguments?.getHashMap(
            "completedOrderHashMap"
        ) ?: hashMapOf()

        // Bundle.getBoolean gives false for a missing key, so arguments without IS_SUCCESS show
        // the payment-check text; only null arguments give null here.
        val isSuccess = arguments?.getBoolean("IS_SUCCESS")

        if (isSuccess == false) {
            binding.aptStartedPrepare.setText(StringResources.order_completed_payment_check)
            binding.aptBlueHeart.hide()
        }

        // The elvis default only applies when arguments is null, since getBoolean already gives
        // false for a missing key.
        comeFromIntent = arguments?.getBoolean("COME_FROM_INTENT") ?: false

        binding.aptOrderCode.text = completedOrderCode

        // Character.toChars is needed because this code point is above 0xFFFF, so it takes two
        // chars and a single Char cannot hold it.
        binding.aptBlueHeart.text = String(Character.toChars(0x1F499))

        paymentType?.let { typeCode ->
            val currentType = PaymentType.entries.firstOrNull {
                it.code == typeCode
            }
            currentType?.let {
                // Even payment types that only set a fixed label are skipped when the details map
                // is empty.
                if (completedOrderHashMap.isNotEmpty()) {
                    when (it) {
                        PaymentType.CREDIT -> {
                            binding.layoutPaymentInfo.apply {
                                paymentTypeSpecificLayout.show()
                                bankIban.show()
                                rlCopyIBANBtn.show()
                                tvPaymentMethodValue.text = getString(StringResources.eft_title)
                                bankName.text = completedOrderHashMap["bankName"]
                                bankIban.text = completedOrderHashMap["bankIbanNo"]
                                bankImage.loadImage(
                                    "https:${completedOrderHashMap["bankLogoUrl"]}"
                                )
                            }
                        }

                        PaymentType.PAYMENT_ON_DELIVERY -> {
                            binding.layoutPaymentInfo.tvPaymentMethodValue.text = getString(
                                StringResources.payment_on_delivery
                            )
                        }

                        PaymentType.CREDIT_CARD -> {
                            binding.layoutPaymentInfo.apply {
                                // When the map's own paymentType matches a fixed name, ignoring
                                // case, that raw value is shown with its original casing; any
                                // other value shows the generic credit-card label.
                                tvPaymentMethodValue.text = if (completedOrderHashMap["paymentType"]
                                        ?.lowercase() == "hepsipay"
                                ) {
                                    completedOrderHashMap["paymentType"]
                                } else {
                                    getString(
                                        StringResources.credit_card
                                    )
                                }
                                paymentTypeSpecificLayout.show()
                                try {
                                    // Both checks ensure that toInt below cannot throw. "1" shows
                                    // the single-payment text and "3" shows "Taksit / 3". Empty or
                                    // non-numeric values leave the installment text as it was.
                                    if (!completedOrderHashMap["installment"].isNullOrEmpty() &&
                                        completedOrderHashMap["installment"]
                                            ?.toIntOrNull() != null
                                    ) {
                                        val installmentCount = completedOrderHashMap["installment"]?.toInt()

                                        installmentNumber.text = if (installmentCount == 1) {
                                            "Tek Çekim"
                                        } else {
                                            "Taksit / $installmentCount"
                                        }
                                    }

                                    bankImage.hide()
                                    // String concatenation turns a missing bank name into "null /
                                    // ".
                                    bankName.text = completedOrderHashMap["bankName"] + " / "

                                    if (!completedOrderHashMap["creditCardPoint"].isNullOrEmpty()) {
                                        // Only the exact lowercase string "true" counts. With
                                        // "true" and an empty amount, the points layout is neither
                                        // shown nor hidden.
                                        if (completedOrderHashMap["creditCardPoint"] == "true") {
                                            if (!completedOrderHashMap["creditCardPointAmount"].isNullOrEmpty()) {
                                                creditCardPointsLayout.show()
                                                creditCardPointsValue.text =
                                                    completedOrderHashMap["creditCardPointAmount"]
                                            }
                                        } else {
                                            creditCardPointsLayout.hide()
                                        }
                                    } else {
                                        creditCardPointsLayout.hide()
                                    }
                                } catch (e: Exception) {
                                    // Any exception in this branch hides the entire payment-info
                                    // layout rather than showing it half-filled.
                                    root.hide()
                                }
                            }
                        }

                        PaymentType.TAKE_YOUR_ORDER_AGAIN -> {
                            binding.layoutPaymentInfo.tvPaymentMethodValue.text = getString(
                                StringResources.free_payment
                            )
                        }

                        PaymentType.PAYCELL -> {
                            binding.layoutPaymentInfo.tvPaymentMethodValue.text = getString(
                                StringResources.pay_cell
                            )
                        }

                        PaymentType.METROPOL -> {
                            binding.layoutPaymentInfo.tvPaymentMethodValue.text = getString(
                                StringResources.metropol_card
                            )
                        }

                        PaymentType.GARANTI -> {
                            binding.layoutPaymentInfo.tvPaymentMethodValue.text = getString(
                                StringResources.garanti_pay
                            )
                        }

                        PaymentType.WorldPay -> {
                            binding.layoutPaymentInfo.tvPaymentMethodValue.text = getString(
                                StringResources.world_pay
                            )
                        }
                    }
                }
            }
        }

        binding.btnGoShopping.setOnClickListener {
            sendToHome()
        }

        binding.layoutPaymentInfo.rlCopyIBANBtn.setOnClickListener {
            // toString turns a missing IBAN into the text "null" on the clipboard.
            copyStringToClipboard(
                context = requireContext(),
                label = "Bank Hesap Numarasi Kopyalandi.",
                text = completedOrderHashMap["bankIbanNo"].toString()
            )
        }

        binding.tvEmailVerification.setOnClickListener {
            // The e-mail is looked up again at click time with the same fallback order as in
            // onViewCreated.
            val email = clientPreferences.customer?.email ?: clientPreferences.customer?.customer?.email
            email?.let {
                viewModel.postEmailVerification(
                    customerCode = it
                )
            }
        }

        // The page state draws the order (lines, totals, addresses) and the e-mail banner.
        observe(viewModel.stateFlow, OrderCompletedStateHandler(this)::invoke)

        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        // It replaces default back handling with the same home route as the button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendToHome()
                }
            }
        )
    }

    private fun sendToHome() {
        // Without COME_FROM_INTENT, the fragment only emits HOME to CheckoutFragment's navigation
        // flow and leaves the move to whoever collects it. Otherwise it navigates to the home page
        // directly.
        if (!comeFromIntent) {
            lifecycleScope.launch {
                CheckoutFragment.navigationState.emit(CheckoutNavigation.HOME)
            }
        } else {
            findNavController().safeNavigate(
                ResourceIds.homePageFragment
            )
        }
    }


    /**
     * Handles the result of a verification post. Null data, a false success flag, or a message
     * without the fixed phrase all lead to a warning dialog. That dialog shows the server message,
     * or the generic error string when the message is null.
     */
    fun handlePostEmailVerificationApiState(
        data: EmailVerificationUiModel?
    ) {
        lifecycleScope.launch {
            // The banner is only hidden when the server confirms the mail was sent
            if (data?.success == true && data.message?.contains("gönderilmiştir") == true) {
                binding.clEmailVerification.hideOutToTop(
                    lifecycleScope,
                    4000L
                )
            } else {
                showDialog(
                    title = requireContext().getString(StringResources.warning),
                    message = data?.message ?: requireContext().getString(
                        StringResources.error
                    )
                )
            }
        }
    }

    /**
     * An empty string leaves the total-amount layout untouched. Any other value shows the layout
     * and writes the text after formatSmallCents.
     */
    fun setTotalAmount(tabby: String) {
        if (tabby.isNotEmpty()) {
            binding.layoutPaymentInfo.totalAmountLayout.show()
            binding.layoutPaymentInfo.totalAmountValue.text = tabby.formatSmallCents()
        }
    }

}
