package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Adapter.InstallmentSpinnerAdapter
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel
import com.rennetor.pelroro.R

// Builds the place-order request for each payment type and sets up the installment spinner.
class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    var creditCardNumber: String? = null
    private var creditCardMonth: String? = null
    private var creditCardYear: String? = null
    private var creditCardCvv: String? = null
    /**
     * Both counts start at "1", so a single payment is sent if no installment is ever picked.
     */
    private var installmentNumber: String = "1"
    private var installmentNumberMasterPass: String = "1"
    private var isUsingCreditPoint: Boolean = false
   
    private var cardCode: String? = null
    private var paymentTypeString: String? = null
    private var bankName: String = ""
    private var isSelected3D: Boolean = false
    private var doorPaymentType: String? = null
     private var  isDebitCard: Boolean = false
     private var selectedBankEftCode: String? = null
     private var selectedBank: BanksItemModel? = null
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null

    /**
     * Fills the installment spinner and keeps installmentNumber in step with the user's choice.
     * List positions map one-to-one to spinner positions.
     */
    private fun initCreditCardInstallments(allInstallments: List<InstallmentModel>) {
        val spnInstallment = view?.findViewById<Spinner>(R.id.spnInstallment)
        // The adapter is only attached while the fragment has a context, but the listener is set
        // either way.
        context?.let { context ->
            spnInstallment?.adapter = InstallmentSpinnerAdapter(
                context,
                R.layout.item_spinner,
                allInstallments,
                layoutInflater
            )
        }
        spnInstallment?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // While credit points are in use, a spinner pick leaves installmentNumber at its
                // last value, which starts as "1". The choice only sticks while points are off.
                if (!isUsingCreditPoint) {
                    val selectedInstallment = allInstallments[position]
                    // A null installmentCount falls back to a single payment, "1".
                    installmentNumber = selectedInstallment.installmentCount?.toString() ?: "1"
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing to do
            }
        }
    }

    /**
     * Builds a fresh request for the current paymentTypeString and hands it to
     * callSendPaymentMode. A null or unmatched type does nothing.
     */
    fun createPlaceOrderModel() {
        when (paymentTypeString) {

            "BKMExpress" -> {
                // No request is sent for this payment type
            }

            "MasterPass" -> {
                placeOrderRequestModel = PlaceOrderRequestModel()
                placeOrderRequestModel?.cartId = cardCode
                placeOrderRequestModel?.installmentNumber = installmentNumberMasterPass


                if (this.bankName?.isEmpty() == true) {
                    placeOrderRequestModel?.creditBankName = ""
                } else {
                    placeOrderRequestModel?.creditBankName = bankName
                }

                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = true
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.isSecure3d = isSelected3D
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                // The store ID is only set when a store has been chosen. Otherwise the field keeps
                // the model's default.
                getCheckoutActivity()?.getSelectedStore()?.let { store ->
                    placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                }

                // MasterPass sends "CreditCard" as the mode, not paymentTypeString, even though
                // the request is flagged as a MasterPass payment.
                callSendPaymentMode("CreditCard")

            }
            "GarantiPay" -> {
                placeOrderRequestModel = PlaceOrderRequestModel()
                placeOrderRequestModel?.cartId = cardCode
                // This uses the MasterPass installment count, not the card spinner's
                // installmentNumber.
                placeOrderRequestModel?.installmentNumber = installmentNumberMasterPass


                if (this.bankName?.isEmpty() == true) {
                    placeOrderRequestModel?.creditBankName = ""
                } else {
                    placeOrderRequestModel?.creditBankName = bankName
                }

                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = true
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                getCheckoutActivity()?.getSelectedStore()?.let { store ->
                    placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                }

                placeOrderRequestModel?.isGarantiPay = true
                // GarantiPay always asks for 3D Secure, whatever isSelected3D holds.
                placeOrderRequestModel?.isSecure3d = true

                callSendPaymentMode(paymentTypeString)
            }
            "EFT" -> {

                // Without a selected bank, no request is built or sent, and placeOrderRequestModel
                // keeps whatever an earlier call left in it. The EFT code sent comes from
                // selectedBankEftCode, not from selectedBank.
                selectedBank?.let {
                    placeOrderRequestModel = PlaceOrderRequestModel()

                    placeOrderRequestModel?.cartId = cardCode

                    // Only the EFT path hides the MasterPass container, and only when a bank is
                    // selected.
                    view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)
                        ?.let { llUseMasterPassContainer ->
                            isVisible(llUseMasterPassContainer, false)

                        }

                    placeOrderRequestModel?.cardNumber = null
                    placeOrderRequestModel?.expiryMonth = null
                    placeOrderRequestModel?.expiryYear = null
                    placeOrderRequestModel?.cvvNumber = null
                    // EFT, free and on-delivery payments are always sent as a single installment.
                    placeOrderRequestModel?.installmentNumber = "1"
                    placeOrderRequestModel?.creditBankName = null
                    placeOrderRequestModel?.doorPaymentType = null
                    placeOrderRequestModel?.selectedEftBank = selectedBankEftCode
                    placeOrderRequestModel?.isPelroroCardRequested = false
                    placeOrderRequestModel?.isMasterpassPayment = false
                    placeOrderRequestModel?.isPaymentCardDebit = false
                    placeOrderRequestModel?.isSecure3d = false
                    placeOrderRequestModel?.csrfToken ="CSRF_TOKEN_PLACEHOLDER"
                    placeOrderRequestModel?.preOrderInformationVersionID = null
                    placeOrderRequestModel?.rightOfWithdrawalContractVersionID =null


                    getCheckoutActivity()?.getSelectedStore()?.let { store ->
                        placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                    }

                	callSendPaymentMode(paymentTypeString)

                } ?: run {
                    showDialog(resources.getString(R.string.check_your_EFT))
                }
            }

            "FreePayment" -> {
                placeOrderRequestModel = PlaceOrderRequestModel()
                placeOrderRequestModel?.cartId = cardCode


                placeOrderRequestModel?.cardNumber = null
                placeOrderRequestModel?.expiryMonth = null
                placeOrderRequestModel?.expiryYear = null
                placeOrderRequestModel?.cvvNumber = null
                placeOrderRequestModel?.installmentNumber = "1"
                placeOrderRequestModel?.creditBankName = null
                placeOrderRequestModel?.doorPaymentType = null
                placeOrderRequestModel?.selectedEftBank = null
                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = false
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.isSecure3d = false
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                // Only free and on-delivery payments set paymentMode on the request. The other
                // types leave it at the model default.
                placeOrderRequestModel?.paymentMode = paymentTypeString

                callSendPaymentMode(paymentTypeString)

            }

            "CreditCard" -> {

                // If the card check fails, nothing is built or sent, and the previous request
                // model is left in place.
                if(checkCreditCardInformations()) {
                    placeOrderRequestModel = PlaceOrderRequestModel()
                    placeOrderRequestModel?.cartId = cardCode
                    placeOrderRequestModel?.cardNumber = creditCardNumber
                    placeOrderRequestModel?.expiryMonth = creditCardMonth
                    placeOrderRequestModel?.expiryYear = creditCardYear
                    placeOrderRequestModel?.cvvNumber = creditCardCvv
                    placeOrderRequestModel?.installmentNumber = installmentNumber
                    placeOrderRequestModel?.creditBankName = bankName
                    placeOrderRequestModel?.doorPaymentType = null
                    placeOrderRequestModel?.selectedEftBank = null
                    placeOrderRequestModel?.isPelroroCardRequested = false
                    placeOrderRequestModel?.isMasterpassPayment = false
                    placeOrderRequestModel?.isPaymentCardDebit = isDebitCard
                    placeOrderRequestModel?.isSecure3d = isSelected3D
                    placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                    placeOrderRequestModel?.preOrderInformationVersionID = null
                    placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                    getCheckoutActivity()?.getSelectedStore()?.let { store ->
                        placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                    }

                    if (isUsingCreditPoint == true) {
                        // This overwrites paymentTypeString, so the mode sent follows the
                        // credit-point flag, not the case label that was matched. A later call to
                        // this method sees "CreditCardPoint" or "CreditCard", not the earlier
                        // value.
                        paymentTypeString = "CreditCardPoint"
                        placeOrderRequestModel?.isCCPoint = true
                        // The point amount is read when the request is built, so it reflects the
                        // bonus amount at send time.
                        placeOrderRequestModel?.ccPointAmount = getBonusAmount()
                    } else {
                        paymentTypeString = "CreditCard"
                        placeOrderRequestModel?.isCCPoint = false
                        placeOrderRequestModel?.ccPointAmount = null
                    }

                     callSendPaymentMode(paymentTypeString)
                }

            }

            "PaymentOnDelivery" -> {



                placeOrderRequestModel = PlaceOrderRequestModel()

                placeOrderRequestModel?.cartId = cardCode

                placeOrderRequestModel?.cardNumber = null
                placeOrderRequestModel?.expiryMonth = null
                placeOrderRequestModel?.expiryYear = null
                placeOrderRequestModel?.cvvNumber = null
                placeOrderRequestModel?.installmentNumber = "1"
                placeOrderRequestModel?.creditBankName = null
                placeOrderRequestModel?.doorPaymentType = doorPaymentType
                placeOrderRequestModel?.selectedEftBank = null
                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = false
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.isSecure3d = false
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                placeOrderRequestModel?.paymentMode = paymentTypeString

                getCheckoutActivity()?.getSelectedStore()?.let { store ->
                    placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                }

                callSendPaymentMode(paymentTypeString)
            }

        }


    }

}
