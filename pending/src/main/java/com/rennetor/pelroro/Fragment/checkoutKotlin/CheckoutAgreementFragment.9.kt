package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutPaymentFragment.PaymentType
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {

    /**
     * Set masterpass card informations
     */
    @SuppressLint("SetTextI18n")
    private fun initSavedMasterpassInfo() {
        // `also` rather than `?.also`, so this block runs even when there is no activity or order
        // model; every read of placeModel below must stay null-safe.
        checkoutActivity?.placeOrderRequestModel.also { placeModel ->
            requireView().findViewById<View>(R.id.llSavedEftContainer)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                .isVisible(true)
            requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
                .isVisible(false)
            checkoutActivity?.apply {
                paymentHashMap?.apply {
                    get("bankUrl")?.also {
                        // The stored bankUrl is appended to the storefront host. Nothing is loaded
                        // when the key is absent.
                        val url = "https://www.storefront.example${it}"
                        Utils.dowlandedImageURLIntoImageView(
                            context,
                            url,
                            view?.findViewById(R.id.ivSelectedBankLogo),
                            0,
                            0
                        )
                    }
                }
            }
            requireView().findViewById<ApTextView>(R.id.aptSelectedCreditCardNumber).text =
                checkoutActivity?.selectedMasterPassCard?.maskedPan

            requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text =
                "Kredi/Banka Kartı/${placeModel?.installmentNumber} ${getString(R.string.installment_text)}"

            requireView().findViewById<ApTextView>(R.id.aptSelectedCreditCardNumber).text =
                checkoutActivity?.selectedMasterPassCard?.maskedPan

            requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text =
                "Kredi/Banka Kartı/${placeModel?.installmentNumber} ${getString(R.string.installment_text)}"
        }
    }

    /**
     * Set credit card infromations
     */
    @SuppressLint("SetTextI18n")
    private fun initSavedCreditCardInfo() {
        // Same rule as the Masterpass variant: placeModel may be null and the block still runs.
        checkoutActivity?.placeOrderRequestModel.also { placeModel ->
            requireView().findViewById<View>(R.id.llSavedEftContainer)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                .isVisible(true)
            requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
                .isVisible(false)
            checkoutActivity?.apply {
                paymentHashMap?.apply {
                    get("bankUrl")?.also {
                        // Same URL rule as the Masterpass variant: no bankUrl entry means no logo
                        // request.
                        val url = "https://www.storefront.example${it}"
                        Utils.dowlandedImageURLIntoImageView(
                            context,
                            url,
                            view?.findViewById(R.id.ivSelectedBankLogo),
                            0,
                            0
                        )
                    }
                }
            }
            requireView().findViewById<ApTextView>(R.id.aptSelectedCreditCardNumber).text =
                hideCreditCard(placeModel?.cardNumber)
            requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text =
                "Kredi/Banka Kartı/${placeModel?.installmentNumber} ${getString(R.string.installment_text)}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSavedPaymentOnDelivery() {
        // placeModel may be null here. The container toggles below run either way.
        checkoutActivity?.placeOrderRequestModel.also { placeModel ->
            requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llSavedEftContainer)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
                .isVisible(true)
            requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryName).text = getString(R.string.payment_on_delivery)
            // Kotlin's nullable `equals` returns false for a null doorPaymentType, so a missing
            // type falls into the cash branch.
            if (placeModel?.doorPaymentType.equals("CREDIT")) {
                requireView().findViewById<View>(R.id.ivPaymentOnDeliveryIcon).isVisible(false)
                requireView().findViewById<ImageView>(R.id.ivPaymentOnDeliveryIcon).setImageDrawable(resources.getDrawable(R.drawable.debit_card))
                requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryTypeName).text = getString(R.string.credit_card)
            } else {
                requireView().findViewById<View>(R.id.ivPaymentOnDeliveryIcon).isVisible(false)
                requireView().findViewById<ImageView>(R.id.ivPaymentOnDeliveryIcon).setImageDrawable(resources.getDrawable(R.drawable.cash_money))
                requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryTypeName).text = getString(R.string.cash)
            }
            // Runs after the door-payment setup so the FreePayment label overwrites the cash or
            // credit text set above.
            if (PaymentType.FREEPAYMENT == checkoutActivity?.paymentType) {
                requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryTypeName).text = "FreePayment"
                requireView().findViewById<View>(R.id.aptPaymentOnDeliveryName).isVisible(false)
            }
            // GarantiPay reuses the card-information container. It must come last so it overrides
            // the payment-on-delivery visibility chosen above.
            if (PaymentType.GARANTIPAY == checkoutActivity?.paymentType){
                requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text = "GarantiPay"
                requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                    .isVisible(true)
                requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer).isVisible(false)
            }
        }
    }

    /**
     * Set EFT informations
     */
    @SuppressLint("SetTextI18n")
    private fun initSavedEftInfo() {
        var eftService: BanksItemModel? = null
        // selectedBank may be null. The name then renders as "EFT/Havale/null" and the IBAN text
        // is cleared.
        checkoutActivity?.selectedBank.also {
            eftService = it
        }
        requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
            .isVisible(false)
        requireView().findViewById<View>(R.id.llSavedEftContainer)
            .isVisible(true)
        requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
            .isVisible(false)
        requireView().findViewById<TextView>(R.id.aptEFTBankCompanyName).text = "EFT/Havale/${eftService?.name}"
        requireView().findViewById<ApTextView>(R.id.aptEFTBankIBANNo).text = eftService?.iban
        eftService?.bankLogo?.also {
            it.url?.also {
                // An empty logo path skips the request entirely, so the logo view keeps whatever
                // it already showed.
                if (it.isNotEmpty()) {
                    Picasso.get().load("https://www.storefront.example$it")
                        .into(view?.findViewById<ImageView>(R.id.ivSelectedEFTBankLogo),
                            object : Callback {
                                // The Picasso callback may fire after the load finishes. The
                                // visibility of ivSelectedBankLogo follows the load result.
                                override fun onSuccess() {
                                    requireView().findViewById<View>(R.id.ivSelectedBankLogo)
                                        .isVisible(true)
                                }

                                override fun onError(e: Exception) {
                                    requireView().findViewById<View>(R.id.ivSelectedBankLogo)
                                        .isVisible(false)
                                }
                            })
                }
            }
        }

        // The listener captures eftService as it was when this method ran, so later bank changes
        // need this method to run again.
        requireView().findViewById<RelativeLayout>(R.id.rlCopyIBANBtn).setOnClickListener {
            context?.also { ctx ->
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "IBAN No" is only the clip's label; the copied text is the IBAN itself, or null
                // when no bank is selected.
                val clip = ClipData.newPlainText("IBAN No", eftService?.iban)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, ctx.resources.getString(R.string.copied_iban), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hide middle values of given credit card infotmation
     */
    private fun hideCreditCard(creditCardNumber: String?): String? {
        var tmp: String? = ""
        // Only a 16-character number is masked. Null, empty or any other length shows the
        // check-your-card dialog and returns an empty string, which then becomes the shown card
        // text.
        if (!creditCardNumber.isNullOrEmpty() && (creditCardNumber.length == 16)) {
            tmp = creditCardNumber.substring(0,4) + " "
            // Keeps the first six and last two digits, e.g. "1234567890123456" becomes "1234 56**
            // **** **56".
            tmp += creditCardNumber.substring(4,6) + "** **** **"
            tmp += creditCardNumber.substring(14,16)
        } else {
            showDialog("Lütfen kart numaranızı kontrol ediniz.")
            return ""
        }
        return tmp
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this fragment from the default EventBus when the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
