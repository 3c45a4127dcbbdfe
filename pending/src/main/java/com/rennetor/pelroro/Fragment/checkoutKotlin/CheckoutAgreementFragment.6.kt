package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.custom_view.ApTextView

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {
    /**
     * Kaydedilmiş kartla MasterPass üzerinden ödemeyi başlatır.
     *
     * `onSuccess` durumunda `masterpassCommitPurchase(...)` çağrılır,
     * 3D gerekiyorsa `showValidation3dDialog(...)`, OTP gerekiyorsa `showValidationDialog(...)` çağrılır. `onServiceError`/`onInternalError` durumunda ise dialog gösterilir.
     */
    private fun payWithMasterPassSavedCard(
        model: MasterPassModel?, orderNo: String?, installmentNumber: Int
    ) {
        showLoadingIndicator()
        // If the cart, its charge amount or the formatted value is null, no purchase request is
        // sent.
        checkoutActivity?.userCartModel?.let { cartModel ->
            cartModel.chargeAmount?.formattedValue?.let { priceStr ->
                val totalAmount = cardAmountIntFromString(priceStr)
                // Unlike the CVV variant, this call passes null for the last field argument, so no
                // CVV input goes with it.
                MasterPassServiceManager.getInstance().masterPassServices.purchase(
                    model?.token, checkoutActivity?.selectedMasterPassCard?.name, totalAmount, orderNo, model?.msisdn, installmentNumber, "", "", null,
                    object : PurchaseListener {
                        override fun onSuccess(purchaseResult: PurchaseResult?) {
                            // UI work is posted to the main thread. If the activity is gone, the
                            // indicator is not hidden and the commit is skipped, but the log line
                            // below still runs.
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // The commit uses the token from the purchase result together with
                                // the same order number sent to purchase.
                                masterpassCommitPurchase(purchaseResult?.token, orderNo)
                            }
                            // This log sits outside runOnUiThread, so it is written even when no
                            // commit happens.
                            Logger.debugLog("MasterPass Purchase: Sipariş Oluştu")
                        }
                        override fun onVerifyUser(serviceResult: ServiceResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // Only "5010" opens the 3D dialog. Any other code, including null,
                                // falls through to the OTP dialog, which then chooses its text by
                                // that code.
                                if (serviceResult?.responseCode == "5010") {
                                    showValidation3dDialog(orderNo)
                                    Logger.debugLog("MasterPass Purchase: 3d GEREKLİ")
                                } else {
                                    showValidationDialog(serviceResult?.responseCode, orderNo)
                                    Logger.debugLog("MasterPass Purchase: OTP GEREKLİ")
                                }
                            }
                        }

                        override fun onServiceError(serviceError: ServiceError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // If the description is null or empty, the indicator is hidden but
                                // no dialog is shown and nothing is logged.
                                if (!serviceError?.responseDesc.isNullOrEmpty()) {
                                    showDialog(serviceError?.responseDesc)
                                    Logger.debugLog("MasterPass Purchase: Service Error ${serviceError?.responseCode} ${serviceError?.responseDesc}" +
                                            "Internal Resp Code: ${serviceError?.internalRespCode} serviceError.getMdStatus() ${serviceError?.mdStatus} serviceError.getRefNo(): ${serviceError?.refNo}")
                                }
                            }
                        }

                        override fun onInternalError(internalError: InternalError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // If the code is null or empty, nothing is shown. A code that
                                // showInternalError does not list also shows nothing.
                                if (!internalError?.errorCode.isNullOrEmpty()) {
                                    showInternalError(internalError?.errorCode)
                                    Logger.debugLog("MasterPass Purchase: Internal Error ${internalError?.errorDesc} ${internalError?.errorCode}")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * CVV editText üzerindeki girdi ile kaydedilmiş kart satın alım akışını başlatır.
     *
     * `onSuccess` durumunda `masterpassCommitPurchase(...)` çağrısı yapılır,
     * 3D gerekiyorsa ayrı dialog, OTP gerekiyorsa OTP dialog'u gösterilir.
     */
    private fun payWithMasterPassSavedCardWithCVV(
        model: MasterPassModel?, orderNo: String, installmentNumber: Int
    ) {
        showLoadingIndicator()
        checkoutActivity?.userCartModel?.let { cartModel ->
            cartModel.chargeAmount?.formattedValue?.let { priceStr ->
                val totalAmount = cardAmountIntFromString(priceStr)
                // This differs from the stored-card call only in passing the activity's CVV field,
                // so the CVV is read from that input.
                MasterPassServiceManager.getInstance().masterPassServices.purchase(
                    model?.token, checkoutActivity?.selectedMasterPassCard?.name, totalAmount, orderNo, model?.msisdn, installmentNumber, "", "", checkoutActivity?.cvvEditText,
                    object : PurchaseListener {
                        override fun onSuccess(purchaseResult: PurchaseResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                masterpassCommitPurchase(purchaseResult?.token, orderNo)
                            }
                            Logger.debugLog("MasterPass Purchase: Sipariş Oluştu")
                        }

                        override fun onVerifyUser(serviceResult: ServiceResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // Same routing as the stored-card flow. Only "5010" leads to 3D;
                                // every other code, null included, leads to the OTP dialog.
                                if (serviceResult?.responseCode == "5010") {
                                    Logger.debugLog("MasterPass Purchase: 3D Gerekli")
                                    showValidation3dDialog(orderNo)
                                } else {
                                    Logger.debugLog("MasterPass Purchase: OTP Gerekli")
                                    showValidationDialog(serviceResult?.responseCode, orderNo)
                                }
                            }
                        }

                        override fun onServiceError(masterPassServicesError: ServiceError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                if (!masterPassServicesError?.responseDesc.isNullOrEmpty()) {
                                    showDialog(masterPassServicesError?.responseDesc)
                                    Logger.debugLog("MasterPass Purchase: Service Error ${masterPassServicesError?.responseCode} ${masterPassServicesError?.responseDesc}" +
                                            "Internal Resp Code: ${masterPassServicesError?.internalRespCode} serviceError.getMdStatus() ${masterPassServicesError?.mdStatus} serviceError.getRefNo(): ${masterPassServicesError?.refNo}")
                                }
                            }
                        }

                        override fun onInternalError(internalError: InternalError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                if (!internalError?.errorCode.isNullOrEmpty()) {
                                    showInternalError(internalError?.errorCode)
                                    Logger.debugLog("MasterPass Purchase: Internal Error ${internalError?.errorDesc} ${internalError?.errorCode}")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * İç (internal) hata kodlarını kullanıcıya gösterilecek metne çevirir.
     *
     * Desteklenen kodlar: "GWERROR_51", "E001", "E002", "E003", "E004", "E005", "E007", "E008", "E012"
     *
     * - "GWERROR_51" için showDialogCreditCard(...) ile uyarı gösterilir.
     * - Diğer kodlar için showDialog(...) ile modal uyarı gösterilir.
     */
    private fun showInternalError(errorCode: String?) {
        // Unlisted codes fall through without a dialog. Pairs such as E002/E003, E004/E005 and
        // E007/E008 share one message.
        when (errorCode) {
            "GWERROR_51" -> showDialogCreditCard("Limit yetersiz. Kartın bu işlem için yeterli limiti yok.")
            "E001" -> showDialog("Lütfen internet bağlantınızı kontrol ediniz.")
            "E002" -> showDialog("Lütfen kart numaranızı kontrol ediniz.")
            "E003" -> showDialog("Lütfen kart numaranızı kontrol ediniz.")
            "E004" -> showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.")
            "E005" -> showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.")
            "E007" -> showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
            "E008" -> showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
            "E012" -> showDialog("Lütfen kartınızın son kullanma tarihini kontrol ediniz.")
        }
    }

    /**
     * OTP gerektiren durumlarda onay kodu giriş dialog'unu gösterir.
     *
     * `responseCode` değeri:
     *  - "5001" => Bankanın gönderdiği onay kodu için bilgilendirme metni, resend butonu gizlenir
     *  - "5007" / "5008" => MasterPass'in gönderdiği onay kodu için bilgilendirme metni, resend butonu gösterilir
     *
     * - `llBtnResendValidationCode`: kodu yeniden gönder butonu
     * - `validationText`: bilgilendirme metni
     * - `pin`: onay kodu girişi (MasterPassEditText)
     * - `aptBtnConfirmValidation`: Onay butonu
     */
    private fun showValidationDialog(responseCode: String?, orderNo: String?) {
        // With no activity the dialog is null, and every later dialog call becomes a no-op.
        val dialog = checkoutActivity?.let { act -> Dialog(act) }
        dialog?.setContentView(R.layout.dialog_masterpass_validation)
        val aptBtnValidationConfirm =
            dialog?.findViewById<View>(R.id.aptBtnConfirmValidation) as? ApTextView
        val validationText = dialog?.findViewById<View>(R.id.validationText) as? ApTextView
        val llBtnResendValidation =
            dialog?.findViewById<View>(R.id.llBtnResendValidationCode) as? LinearLayout
        val editTextValidation =
            dialog?.findViewById<View>(R.id.pin) as? MasterPassEditText

        // For any code besides 5001, 5007 and 5008, the layout's default text and button
        // visibility stay as they are.
        when (responseCode) {
            "5001" -> {
                // 5001 hides resend, so only the bank-sent code can be confirmed.
                validationText?.text = "Lütfen bankanızın telefonunuza gönderdiği onay kodunu girin."
                llBtnResendValidation?.isVisible(false)
                aptBtnValidationConfirm?.isVisible(true)
            }

            "5007" -> {
                validationText?.text =
                    "Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu girin."
                // 5007 and 5008 show the same text and both allow resending.
                llBtnResendValidation?.isVisible(true)
                aptBtnValidationConfirm?.isVisible(true)
            }

            "5008" -> {
                validationText?.text =
                    "Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu girin."
                llBtnResendValidation?.isVisible(true)
                aptBtnValidationConfirm?.isVisible(true)
            }
        }

        aptBtnValidationConfirm?.setOnClickListener {
            // The entered code is read before the field is cleared, so the cleared field does not
            // change the submitted value. The dialog is not dismissed here, which leaves it open
            // for another attempt.
            confirmTransaction(editTextValidation?.text.toString(), orderNo)
            editTextValidation?.text?.clear()
        }

        // Resend takes no order number or response code.
        llBtnResendValidation?.setOnClickListener { resendTransaction() }
        dialog?.show()
    }
}
