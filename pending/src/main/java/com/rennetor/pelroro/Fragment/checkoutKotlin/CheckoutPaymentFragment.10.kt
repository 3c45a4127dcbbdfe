package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment() : BaseCheckoutFragmentKotlin() {

    // RequestModel
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    // Model
    private var userCards: UserCardContainerModel? = null

    // PelroroPoint
    private var assignedUseablePelroroPoint: Double = 0.0
    private var hasPelroroCardPoint: Boolean = true

    // Enum

    private var paymentType: PaymentTypes? = null
    private var paymentTypeString: String? = null

    private var code = ""

    private fun setUsedBrineRo(usedPelroroPointModel: PriceModel?) {
        showLoadingIndicator()
        // The amount is shown with a comma as decimal separator, always with two decimals; for
        // example 12.5 is formatted as "12.50" and displayed as "12,50".
        var value: String = String.format("%.2f", usedPelroroPointModel?.value)
        if (value.contains(".")) {
            val usablePoint = value.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (usablePoint[1].length >= 2) {
                value = "${usablePoint.first()},${usablePoint[1].substring(0, 2)}"
                this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(value)

            } else {
                value = "${usablePoint.first()},${usablePoint[1]}0"
                this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(value)

            }

        } else {
            this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(value)

        }
        // Once points are applied, the amount field is locked so the applied value cannot be
        // edited.
        this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled = false
        setFormattedPelroroPoint()
        changeBrineRoButtons(isDelete = false, point = value)
        hideLoadingIndicator()
    }


    private fun showHideGiftCardContainer(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<LinearLayout>(R.id.llGiftCardContainer)?.isVisible(true)
            // Opening the gift card container removes any gift card code already on the cart.
            if (checkoutActivity?.getUserCartModel()?.orderGiftCardCode.isNullOrEmpty().not())
                checkoutActivity?.getUserCartModel()?.let { deleteGiftCard(it.orderGiftCardCode ?: "") }
        } else {
            view?.findViewById<LinearLayout>(R.id.llGiftCardContainer)?.isVisible(false)
        }
    }

    /**
     * Expects a comma-decimal string such as "12,5", which becomes 12.50 before the limits below
     * are applied.
     */
    private fun setUseablePoint(usablePoint: String?) {
        showLoadingIndicator()
        var usedPointStr: String = "0.00"

        if (usablePoint.isNullOrEmpty().not()) {
            usedPointStr = usablePoint ?: "0.00"

            view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(usedPointStr)

            // Input without a comma skips the whole calculation, and assignedUseablePelroroPoint
            // keeps its previous value.
            if (usedPointStr.contains(",")) {
                val tempUsablePoint: String
                val usablePointArr: Array<String> =
                    usedPointStr.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (usablePointArr[1].length >= 2) {

                    tempUsablePoint = "${usablePointArr.first()}.${usablePointArr[1].substring(0, 2)}"
                } else {
                    tempUsablePoint = "${usablePointArr.first()}.${usablePointArr[1]}0"
                }

                var intUsablePoint: Double = tempUsablePoint.toDouble()

                val orderVat: Double? = userCards?.chargeAmount?.value

                // A missing delivery cost counts as zero, so the cap below uses only the charge
                // amount.
                val deliveryCost: Double = try {
                    userCards?.deliveryCost?.value?: 0.0
                } catch (e: Exception) {
                    Logger.debugLog("CheckOut Fragment: DeliveryCost Error")
                    0.0
                }

                // The usable points are capped at the charge amount minus delivery cost. For
                // example, with 100 charged and 10 delivery, an input of 150 becomes 90.
                orderVat?.let {
                    if (intUsablePoint >= (orderVat - deliveryCost)) {
                        intUsablePoint = orderVat - deliveryCost
                    }
                }

                // These branches keep the points just below the payable amount, usually by 0.01.
                // For example, with no voucher and a non-cash-on-delivery payment, 90 becomes
                // 89.99.
                if (userCards?.orderVoucherCode.isNullOrEmpty().not() && orderVat != null && orderVat < intUsablePoint) {
                    intUsablePoint = if (paymentType != PaymentTypes.PAYMENT_ON_DELIVERY) orderVat - 0.01
                    else {
                        try {
                            (orderVat - (userCards?.deliveryCost?.value?: 0.0))
                        } catch (e: Exception) {
                            (intUsablePoint - 0.01)
                        }
                    }
                } else if (userCards?.orderVoucherCode.isNullOrEmpty().not() && orderVat != null && orderVat > intUsablePoint) {
                    if (paymentType == PaymentTypes.PAYMENT_ON_DELIVERY) intUsablePoint -= try {
                        (userCards?.deliveryCost?.value?: 0.0)
                    } catch (e: Exception) {
                        (0.01)
                    }
                } else if (intUsablePoint > 0.00 && userCards?.orderVoucherCode.isNullOrEmpty()) {
                    intUsablePoint -=
                        if (paymentType == PaymentTypes.PAYMENT_ON_DELIVERY) try {
                            (userCards?.deliveryCost?.value?: 0.0)
                        } catch (e: Exception) {
                            (0.01)
                        } else 0.01
                } else if (userCards?.orderVoucherCode.isNullOrEmpty().not() && orderVat != null && orderVat == intUsablePoint) {
                    intUsablePoint -= 0.01
                }

                // EFT bank transfer never shows the points container, even when points remain.
                if (intUsablePoint > 0.00) {
                    if (paymentType != PaymentTypes.EFT_BANK_TRANSFER) {
                        showHidePelroroPointContainer(true)
                        view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.setOnClickListener {
                            usePelroroPointButtonOnClick()
                        }
                    } else {
                        showHidePelroroPointContainer(false)
                    }
                } else if (intUsablePoint > 0.00) {
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.setOnClickListener {
                        usePelroroPointButtonOnClick()
                    }
                }

                // Values of 1.00 or less are divided by 100 and kept at two decimals. Negative
                // results fall back to the parsed input.
                usedPointStr =
                    if (intUsablePoint >= 0.00) {
                        if (intUsablePoint > 1.00) intUsablePoint.toString() else{
                            val bigInt: BigDecimal? = BigDecimal(intUsablePoint.toString())
                            (bigInt!!.setScale(2, BigDecimal.ROUND_HALF_DOWN).divide(BigDecimal(100), BigDecimal.ROUND_HALF_DOWN)!!).toString()
                        }
                    } else tempUsablePoint

                usedPointStr = roundOffTo2DecPlaces(usedPointStr.toFloat()).replace(",", ".")

                assignedUseablePelroroPoint = usedPointStr.toDouble()
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(usedPointStr)

                // The field and button are only enabled when more than 0.10 points are assignable.
                if(assignedUseablePelroroPoint > 0.10) {
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.isClickable = true
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.alpha = 1.0f
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled = true
                } else {
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled = false
                }


            } else {
                if (view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text!!.length > 4)
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(usedPointStr.substring(0, 5))
            }
            hideLoadingIndicator()
            try {
                setFormattedPelroroPoint()
            } catch (w: Exception) {
                Logger.debugLog("CHECKOUT PAYMENT: PELRORO POINT EXCEPTION")
            }

        } else showHidePelroroPointContainer(false)

        // This runs last, so it overrides every container visibility set above. Only
        // hasPelroroCardPoint and the payment type decide the final state.
        if (hasPelroroCardPoint) {
            if (paymentType != PaymentTypes.EFT_BANK_TRANSFER) {
                showHidePelroroPointContainer(true)
            } else {
                showHidePelroroPointContainer(false)
            }
        } else showHidePelroroPointContainer(false)
    }

    /**
     * The result depends on the default locale's decimal separator.
     */
    private fun roundOffTo2DecPlaces(float: Float): String = String.format("%.2f", float)

    /**
     * Resets to credit card payment and drops the prepared order request before MasterPass status
     * is checked again.
     */
    fun changePaymentInformation() {
        placeOrderRequestModel = null
        paymentTypeString = "CreditCard"
        clearCreditCardInformations()
        changeVisibilityWhenNonSelectedCreditCard()
        getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
    }

    private fun changeVisibilityWhenNonSelectedCreditCard() {
        view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.isVisible(true)
        showHidePelroroPointContainer(true)
        view?.findViewById<RelativeLayout>(R.id.rlBtnContinue)?.isVisible(true)
        view?.findViewById<LinearLayout>(R.id.llEftContainer)?.isVisible(false)
        view?.findViewById<LinearLayout>(R.id.llPaymentAtDoor)?.isVisible(false)
        view?.findViewById<LinearLayout>(R.id.llBtnSendCodeForPaymentOnDelivery)?.isVisible(false)
    }

    private fun getCardsForCardPoint() {


        Log.i("Mavi Cart Hatası","5")
        showLoadingIndicator()
        val cartPoint = checkoutActivity?.cartPoint
        // No request is sent without a cart point, and the loading indicator stays shown in that
        // case.
        if (cartPoint != null) {
            RestControllerFactory.getInstance().getGetUserFactory()
                .getUserCartWithCartPoint(
                    MaviApplication.getClientPreferences().userMail,
                    MaviApplication.getClientPreferences().userCard,
                    MaviApplication.getClientPreferences().userToken,
                    "FULL",
                    false,
                    cartPoint
                )
                .enqueue(object : Callback<UserCardContainerModel> {
                    override fun onResponse(
                        call: Call<UserCardContainerModel>,
                        response: Response<UserCardContainerModel>
                    ) {
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            responseBody?.let {
                                userCards = it
                                hideLoadingIndicator()
                                paymentTypeString = "CreditCard"
                                // The response body is stored before updateCart so later point
                                // calculations use the fresh charge and delivery amounts.
                                updateCart(userCards!!)
                            }
                        } else {
                            // A 400 is treated as a card error and decoded. Any other failure
                            // status clears the stored client session and returns to the main
                            // page.
                            if (response.code() == 400) {
                                decodeCardError(response.errorBody())
                            } else {
                                Log.d("Clear Client","1")
                                clearClientPreferencesAndReturnMainPage()
                            }
                        }
                        // The indicator is hidden on every response path, including an empty body.
                        hideLoadingIndicator()
                    }

                    override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                        // The toast needs an attached activity, because the fragment may be
                        // detached by the time the callback runs.
                        if (activity != null && isAdded) {
                            showToast(
                                activity?.resources?.getString(R.string.please_check_connection)
                            )
                        }
                        hideLoadingIndicator()
                    }
                })
        }
    }


}
