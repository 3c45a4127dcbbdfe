package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.RequestModel.CardBonusRequestModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.custom_view.MaviEditText
import com.rennetor.pelroro.custom_view.MaviMasterPass

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var creditCardCvv: String? = null
    private var creditCardMonth: String? = null
    private var creditCardNumber: String? = null
    private var creditCardYear: String? = null
    private var phoneNumber: String? = null
    private var totalPrice: String? = null

    /**
     * Kredi kartı ay/yıl ve CVV alanlarını kontrol eden method. Ay ve yıl
     * alanlarının ikisi de boş ise veya CVV alanı 3 haneden kısa ise hata
     * mesajı gösterilir.
     *
     * @return Bilgiler geçerli ise true, değil ise false döner
     */
    private fun checkSaveMasterPassInformations(): Boolean {
        var isValidCreditCardDate = true
        // The date check fails only when both year and month are null or empty. One filled value
        // is enough to pass here.
        if (creditCardYear.isNullOrEmpty() && creditCardMonth.isNullOrEmpty()) {
            showDialog(getString(R.string.credit_card_validate_error))
            isValidCreditCardDate = false
        }
        val aetCVV = view?.findViewById<EditText>(R.id.aetCVV)
        // The length is read from the on-screen aetCVV field, not from creditCardCvv. A missing
        // view or empty text counts as 0 and fails.
        val isValidCVVInformation = (aetCVV?.text?.length ?: 0) >= 3
        if (!isValidCVVInformation) {
            showDialog(getString(R.string.credit_card_cvv_error))
        }
        // Both checks always run before the results are combined, so both error dialogs can appear
        // in a single call.
        return isValidCreditCardDate && isValidCVVInformation
    }

    /**
     * MasterPass servislerine gönderilmesi için tel numarasını initialize eden method.
     *
     * @param phoneNumber Tel numarasi.
     */
    fun initPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Sanal cüzdandan seçilen kartı MasterPass sistemine kaydeden method.
     * Doğrulama gerekirse SMS doğrulama dialogu gösterilir.
     *
     * @param model Kartın kayıt edilmesi için gerekli bilgileri barındıran POJO
     */
    private fun registerMasterPassCard(model: MasterPassModel) {
        // Register, resend and validate all go through this one shared service instance.
        val masterPassServices = MasterPassServiceManager.getInstance().masterPassServices
        masterPassServices.registerCard(
            model.token,
            view?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.getEditText(),
            creditCardMonth?.toInt() ?: 0,
            creditCardYear?.toInt() ?: 0,
            view?.findViewById<MaviEditText>(R.id.aetMasterPassCardName)?.text,
            model.referenceNo,
            view?.findViewById<CompoundButton>(R.id.cbMasterPassTermsAndConditions),
            object : RegisterCardListener {
                override fun onSuccess(registerCardResult: RegisterCardResult) {
                    // Callbacks are moved to the UI thread only while the fragment has an
                    // activity. If it has none, the UI work is skipped, since requireActivity
                    // would throw.
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            hideLoadingIndicator()
                            // When result is false, the returned card number is stored and
                            // checkout continues. When it is true, the card list is reloaded and
                            // the save checkbox is cleared.
                            if (!registerCardResult.result) {
                                creditCardNumber = registerCardResult.card.cardNumber
                                // A null creditCardCvv sends the card to the bonus-point query,
                                // using the CVV typed into aetCVV. Otherwise the order is built,
                                // but only if checkCreditCardInformations passes.
                                if (creditCardCvv == null) {
                                    val cardBonusRequestModel = CardBonusRequestModel()
                                    cardBonusRequestModel.number = creditCardNumber
                                    cardBonusRequestModel.expiryMonth = creditCardMonth
                                    cardBonusRequestModel.expiryYear = creditCardYear
                                    val cvvTextField =
                                        view?.findViewById<EditText>(R.id.aetCVV)
                                    // If the field is not found, this turns a null into the text
                                    // "null".
                                    cardBonusRequestModel.cvv = cvvTextField?.text.toString()
                                    cardBonusRequestModel.price = totalPrice
                                    getCreditBonusPoint(cardBonusRequestModel)
                                } else {
                                    if (checkCreditCardInformations()) {
                                        createPlaceOrderModel()
                                    }
                                }
                            } else {
                                // The card list is refreshed through the settings call before the
                                // save checkbox is unchecked.
                                getMasterPassSettings(MasterPassEventType.GET_CARDS)
                                Logger.debugLog("MASTERPASS REGISTER CARD: Kart eklendi.")
                                changeMasterPassCheckBoxStatue(false)
                            }
                        }
                    }
                }

                // The loading indicator is hidden after the dialog opens. The log line runs
                // whether or not the fragment is attached.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showValidationDialog(serviceResult.responseCode)
                            hideLoadingIndicator()
                        }
                    }
                    Logger.debugLog("MASTERPASS REGISTER CARD: onVerifyUser" + serviceResult.responseCode)
                }

                override fun onServiceError(serviceError: ServiceError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showDialog(
                                serviceError.responseDesc + " " + serviceError.responseCode
                            )
                            hideLoadingIndicator()
                        }
                    }
                    Logger.debugLog(
                        "MASTERPASS REGISTER CARD: onVerifyUser" + serviceError.responseCode + " " + serviceError.responseDesc
                    )
                }

                override fun onInternalError(internalError: InternalError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            hideLoadingIndicator()
                            showInternalError(internalError.errorCode)
                        }
                    }
                    Logger.debugLog("MASTERPASS REGISTER CARD: onInternalError" + internalError.errorCode)
                }
            }
        )
    }

    /**
     * SMS Doğrulama için Gerekli Dialogu oluşturan method.
     */
    private fun showValidationDialog(webServiceMessage: String) {
        // Nothing is shown when the fragment has no context, because requireContext would throw.
        if (context != null) {
            val builder = Dialog(
                requireContext()
            )
            builder.setContentView(R.layout.dialog_masterpass_validation)
            val confirmSmsButton = builder.findViewById<ApTextView>(R.id.aptBtnConfirmValidation)
            val dialogMessage = builder.findViewById<ApTextView>(R.id.validationText)
            val resendSmsLayout = builder.findViewById<LinearLayout>(R.id.llBtnResendValidationCode)
            val smsEditText = builder.findViewById<MasterPassEditText>(R.id.pin)
            val webServiceDefaultMessage =
                "Lütfen bankanızın telefonunuza gönderdiği onay kodunu giriniz."
            val webServiceAlternativeMessage =
                "Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu giriniz."
            // The response code sets the wording and whether resend is offered. 5001 hides resend,
            // while 5007 and 5008 show it with the alternative text. Any other code leaves the
            // layout's default visibility and message.
            when (webServiceMessage) {
                "5001" -> {
                    dialogMessage.text = webServiceDefaultMessage
                    isVisible(resendSmsLayout, false)
                    isVisible(confirmSmsButton, true)
                }

                "5008" -> {
                    dialogMessage.text = webServiceAlternativeMessage
                    isVisible(resendSmsLayout, true)
                    isVisible(confirmSmsButton, true)
                }

                "5007" -> {
                    dialogMessage.text = webServiceAlternativeMessage
                    isVisible(resendSmsLayout, true)
                    isVisible(confirmSmsButton, true)
                }

                else -> {}
            }
            // Both listeners are attached for every code, including codes that fall into the empty
            // else branch.
            confirmSmsButton.setOnClickListener { verifySmsCode(smsEditText, builder) }
            resendSmsLayout.setOnClickListener { resendOtp() }
            builder.show()
        }
    }

    /**
     * Sends phoneNumber as set by initPhoneNumber, which stays null until that call. Every
     * callback hides the loading indicator shown here, but only while attached.
     */
    private fun resendOtp() {
        showLoadingIndicator()
        val masterPassServices = MasterPassServiceManager.getInstance().masterPassServices
        masterPassServices.resendOtp(
            phoneNumber, object : ResendOtpListener {
                override fun onSuccess(resendOtpResult: ResendOtpResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showToast("Şifreniz telefonunuza başarıyla gönderildi.")
                            hideLoadingIndicator()
                        }
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showToast(
                                serviceError.responseDesc
                            )
                            hideLoadingIndicator()
                        }
                    }
                }

                override fun onInternalError(internalError: InternalError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showDialog(internalError.errorDesc)
                            hideLoadingIndicator()
                        }
                    }
                }
            }
        )
    }

    /**
     * SMS ile gelen şifreyi onaylatan method.
     *
     * @param smsEditText SMS doğrulamayı yapmaya yarıyan EditText
     * @param dialog      Doğrulama için gösterilen View
     */
    private fun verifySmsCode(smsEditText: MasterPassEditText?, dialog: Dialog) {
        // The loading indicator shown here is hidden in each callback. In onInternalError it is
        // hidden before the attachment check.
        showLoadingIndicator()
        val masterPassServices = MasterPassServiceManager.getInstance().masterPassServices
        masterPassServices.validateTransaction(
            smsEditText, phoneNumber, object : ValidateTransactionListener {
                override fun onSuccess(validateTransactionResult: ValidateTransactionResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            // Dismissing before the reload keeps the dialog from staying over the
                            // refreshed card list.
                            dialog.dismiss()
                            hideLoadingIndicator()
                            getMasterPassSettings(MasterPassEventType.GET_CARDS)
                        }
                    }
                }

                // The open dialog is dismissed before a new one is built for the new response
                // code, so only one validation dialog is on screen.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            dialog.dismiss()
                            hideLoadingIndicator()
                            showValidationDialog(serviceResult.responseCode)
                            showToast(serviceResult.responseDesc)
                        }
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            dialog.dismiss()
                            hideLoadingIndicator()
                            // Code 1409 gets a fixed dialog text and is compared
                            // case-insensitively. Every other service error shows its own
                            // description as a toast.
                            if (serviceError.responseCode.equals(
                                    "1409", ignoreCase = true
                                )
                            ) {
                                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
                            } else {
                                showToast(
                                    serviceError.responseDesc
                                )
                            }
                        }
                    }
                }

                override fun onInternalError(internalError: InternalError) {
                    hideLoadingIndicator()
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showInternalError(
                                internalError.errorCode
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the delete confirmation dialog.
     */
    private fun showDeleteConfirmationDialog() {
        if (context != null) {
            val builder = Dialog(
                requireContext()
            )
            builder.setContentView(R.layout.dialog_masterpass_delete_card)
            val btnConfirmDeleteMasterpassCard =
                builder.findViewById<View>(R.id.aptBtnConfirmDeleteMasterpassCard) as? ApTextView
            val btnCancelDeleteMasterpassCard =
                builder.findViewById<View>(R.id.aptBtnCancelDeleteMasterpassCard) as? ApTextView
            btnCancelDeleteMasterpassCard?.setOnClickListener {
                builder.dismiss()
            }
            // The dialog and the clicked view are handed to confirmDeleteCard along with this
            // fragment.
            btnConfirmDeleteMasterpassCard?.setOnClickListener { confirmDeleteCard(this, builder, it) }
            builder.show()
        }
    }
}
