package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ExpandablePaymentDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    private var paymentTypeString: String? = null
    private var doorPaymentType: String? = null
    private var selectedBank: BanksItemModel? = null
    private var selectedMasterPassCard: MasterPassCard? = null
    enum class PaymentType{MASTERPASS,CREDITCARD, DOORCASH,DOORCARD,EFT,FREEPAYMENT,GARANTIPAY }
    private var userCards: UserCardContainerModel? = null

    //gift card
    var totalIndex: Int = 0  //child number
    var code: String = ""

    private fun updateCart(userCards: UserCardContainerModel?){
        if(userCards != null){
            var expandablePaymentDetails: ExpandablePaymentDetails? = this.view?.findViewById(R.id.viewExpandablePaymentDetails)
            expandablePaymentDetails?.setBasket(userCards)
        }
    }

    /**
     * Both stored selections are cleared first, so a bank or MasterPass card chosen under an
     * earlier payment type does not carry over. Only the EFT and MasterPass branches set them
     * again.
     */
    private fun navigateToNextPage() {
        clearAllLoadingIndicator()
        checkoutActivity?.selectedBank = null
        checkoutActivity?.selectedMasterPassCard = null
        // A CreditCardPoint payment is also treated as CREDITCARD.
        if (paymentTypeString == "CreditCard" || paymentTypeString == "CreditCardPoint") {
            checkoutActivity?.paymentType = PaymentType.CREDITCARD
        } else if (paymentTypeString == "MasterPass") {
            checkoutActivity?.paymentType = PaymentType.MASTERPASS
            checkoutActivity?.selectedMasterPassCard = selectedMasterPassCard
        } else if (paymentTypeString == "EFT") {
            var paymentHashMap = HashMap<String, String?>()
            paymentHashMap["paymentType"] = "EFT / Havale"
            paymentHashMap["bankName"] = selectedBank?.name
            paymentHashMap["bankIbanNo"] = selectedBank?.iban
            // bankLogoUrl is only put in the map when a URL exists. bankName and bankIbanNo may be
            // stored as null.
            selectedBank?.bankLogo?.url?.let { paymentHashMap["bankLogoUrl"] = it }
            checkoutActivity?.paymentHashMap = paymentHashMap
            checkoutActivity?.paymentType = PaymentType.EFT
            checkoutActivity?.selectedBank = selectedBank
        } else {
            // This is a case-insensitive match. A null doorPaymentType matches neither this branch
            // nor the CASH one, so the FreePayment and GarantiPay checks are reached.
            if (doorPaymentType.equals("CREDIT", true)) {
                checkoutActivity?.paymentType = PaymentType.DOORCARD
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = getString(R.string.payment_on_delivery)
                paymentHashMap["paymentOnDeliveryType"] = doorPaymentType
                checkoutActivity?.paymentHashMap = paymentHashMap
            } else if (doorPaymentType.equals("CASH", true)) {
                checkoutActivity?.paymentType = PaymentType.DOORCARD
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = getString(R.string.payment_on_delivery)
                paymentHashMap["paymentOnDeliveryType"] = doorPaymentType
                checkoutActivity?.paymentHashMap = paymentHashMap
            } else if (paymentTypeString == "FreePayment") {
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = "FreePayment"
                checkoutActivity?.paymentHashMap = paymentHashMap
                checkoutActivity?.paymentType = PaymentType.FREEPAYMENT
            }
            else if (paymentTypeString == "GarantiPay") {
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = "GarantiPay"
                checkoutActivity?.paymentHashMap = paymentHashMap
                checkoutActivity?.paymentType = PaymentType.GARANTIPAY
            }
        }
        // giftbox info
        val activityPlaceOrderRequestModel = checkoutActivity?.placeOrderRequestModel
        if(activityPlaceOrderRequestModel?.giftBox==true){
            placeOrderRequestModel?.giftBox=true
            placeOrderRequestModel?.giftMessage=activityPlaceOrderRequestModel.giftMessage
        }
        checkoutActivity?.placeOrderRequestModel = placeOrderRequestModel
        // The step changes last, after every payment field above has been written.
        checkoutActivity?.step = CheckoutActivity.CheckoutStep.AGREEMENT
    }



    //gift card

    //  gift card add layout
    private fun addLayout(strGiftCardNo: String?, strGiftCardValue: String?, i: Int) {
        view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)?.let { isVisible(it, true) }

        //get inflater for inflate item_used_gift_card to GiftCardContainer
        val inflater = LayoutInflater.from(context)
        val giftCardAdapter = inflater.inflate(R.layout.item_used_gift_card, view?.findViewById<ViewGroup>(R.id.llUsedGiftCards), false)
        val aptGiftCardNo = giftCardAdapter.findViewById(R.id.aptGiftCardNo) as TextView
        val aptGiftCardValue = giftCardAdapter.findViewById(R.id.aptGiftCardValue) as TextView
        val aptDeleteGiftCard = giftCardAdapter.findViewById(R.id.aptDeleteGiftCard) as TextView
        aptGiftCardNo.text = strGiftCardNo
        aptGiftCardValue.text = strGiftCardValue

        // add id for deleting method
        giftCardAdapter.id = (view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.childCount ?: 0) + 1


        //set onclick
        aptDeleteGiftCard.setOnClickListener {

            val myindex = giftCardAdapter.id
            // check if last child remove parent
            if (totalIndex == 1) {
                view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
                view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)?.let { isVisible(it, false) }

            }
            // deleteGiftCard is only called when this view's id lies within 1..totalIndex.
            for (k in 1..totalIndex) {
                if (k == myindex) {
                    deleteGiftCard(aptGiftCardNo.text.toString())
                    view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeView(giftCardAdapter)
                }
            }


            // give new totalcount
            totalIndex = view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.childCount ?: 0
        }

        view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.addView(giftCardAdapter, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        // totalIndex is refreshed after every add, so the delete handlers see the current count.
        totalIndex = view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.childCount ?: 0

    }

    //delete gift card
    fun deleteGiftCard(giftCardCode: String) {
        showLoadingIndicator()
        val userMail = MaviApplication.getClientPreferences().userMail
        val userCardNo = MaviApplication.getClientPreferences().userCard
        val userToken = MaviApplication.getClientPreferences().userToken
        RestControllerFactory.getInstance().giftCardFactory.deleteGiftCard(
            userMail,
            userCardNo,
            giftCardCode,
            userToken
        ).enqueue(object : Callback<ResponseModel> {
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                hideLoadingIndicator()
                // On success the cart is reloaded through the activity, and the apply button goes
                // back to black text.
                if (response.code() == 200) {
                    checkoutActivity?.getUserCart()
                    checkoutActivity?.getUserCartModel()
                    val btnApplyGiftCardCode: Button? = view?.findViewById(R.id.aptUseGiftCard)
                    if(btnApplyGiftCardCode != null){
                        btnApplyGiftCardCode.setTextColor(resources.getColor(R.color.original_black))
                    }


                } else if (response.code() == 400) {
                    val errorModel = Utils.decodeError(response.errorBody())
                    showToast(errorModel.errors.first().message)
                }
            }
            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                showToast("hata")
            }
        })
    }

    //get user card
    fun getUserCartForGiftCard() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getUserFactory
            .getUserCard(MaviApplication.getClientPreferences().userMail,
                MaviApplication.getClientPreferences().userToken, "FULL", false    )
            .enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.let {
                            // State and views are only updated when the cart has gift cards.
                            // Otherwise userCards keeps its previous value.
                            if (!it.orderGiftCards.isNullOrEmpty()){
                                userCards = response.body()
                                updateCart(userCards)
                                // Rows are cleared before being re-added from the response, so
                                // repeated loads do not duplicate gift cards. Ids restart from 1.
                                view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
                                // When gift cards cover the full amount, the order becomes
                                // FreePayment and the card, payment type and MasterPass sections
                                // are hidden.
                                if(userCards?.chargeAmount?.value == 0.0){
                                    paymentTypeString = "FreePayment"
                                    view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.visibility = View.GONE
                                    view?.findViewById<LinearLayout>(R.id.llPaymentType)?.visibility = View.GONE
                                    view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.visibility = View.GONE
                                    view?.findViewById<View>(R.id.pelroroView)?.visibility = View.GONE
                                }
                                userCards?.orderGiftCards?.forEachIndexed { index, orderGiftCard ->
                                    addLayout(orderGiftCard.cardNumber, orderGiftCard.usedCardPoint?.formattedValue, index)
                                }
                            }
                        }
                    } else if (response.code() == 400) {
                        decodeCardError(response.errorBody())
                    } else {
                        Log.d("Clear Client", "1")
                        clearClientPreferencesAndReturnMainPage()
                    }
                    // Every response path ends by hiding the loading indicator.
                    hideLoadingIndicator()
                }
                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    // The toast is only shown while the fragment is attached. The indicator is
                    // hidden either way.
                    if(activity!=null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }
}
