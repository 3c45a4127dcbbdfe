package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {
    private var userCards: UserCardContainerModel? = null
    private var doorPaymentType:String? = null
    private var cardCode:String? = null
    private var code = ""
    private var showVoucherPopup = false
    private var phoneNumber:String? = null

    private fun initPaymentOnDelivery() {
        Log.i("Mavi Cart Hatası", "5")
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetUserFactory()
            .getUserCard(
                MaviApplication.getClientPreferences().userMail,
                MaviApplication.getClientPreferences().userToken, "FULL", false
            ).enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {
                    // The loading indicator is hidden only when a body is present, inside the let
                    // below.
                    if (response.isSuccessful) {
                        response.body()?.let { model ->
                            hideLoadingIndicator()
                            // userCards is stored before the checks below, because they read it
                            // through the property rather than the local model.
                            userCards = model
                            updateCart(model)
                            // A null or empty delivery mode code skips the points lookup and
                            // leaves both payment containers as they are.
                            userCards?.deliveryMode?.code?.isNotEmpty()
                                ?.let { isNotEmpty ->
                                    if (isNotEmpty) {
                                        getUsedPelroroCardPointsFromCard(false)
                                        // String?.equals returns false for a null code, so any
                                        // code other than "door-payment" takes the card-payment
                                        // layout.
                                        if (userCards?.deliveryMode?.code.equals("door-payment")) {
                                            showHidePaymentOnDeliveryContainer(true)
                                        } else {
                                            showHidePaymentOnDeliveryContainer(false)
                                        }
                                    }
                                }
                            // phoneNumber is only overwritten when the delivery address has a
                            // non-empty phone, so an earlier value survives an empty one.
                            if (!userCards?.deliveryAddress?.phone.isNullOrEmpty()) {
                                initOTPMessage(userCards?.deliveryAddress?.phone)
                                phoneNumber = userCards?.deliveryAddress?.phone
                            }
                            (activity as? BaseActivity)?.checkCartModificationErrorMessage(userCards)
                        }
                    } else if (response.code() == 400) {
                        hideLoadingIndicator()
                        Log.d("Clear Client", "Logout 9")
                        decodeCardError(response.errorBody())
                    } else {
                        // Any other unsuccessful status clears the stored client preferences and
                        // returns to the main page.
                        hideLoadingIndicator()
                        Log.d("Clear Client", "7")
                        clearClientPreferencesAndReturnMainPage()
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    Logger.debugLog("Log 16")
                    // Reading resources needs an attached activity, so the toast is skipped once
                    // the fragment is detached.
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * true shows the pay-at-door views and hides card payment, MasterPass, payment type and the
     * continue button. false restores them but leaves llUseMasterPassContainer unchanged.
     */
    fun showHidePaymentOnDeliveryContainer(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<LinearLayout>(R.id.llPaymentContainer)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llPaymentAtDoor)
                ?.isVisible(true)
            view?.findViewById<LinearLayout>(R.id.llBtnSendCodeForPaymentOnDelivery)
                ?.isVisible(true)
            view?.findViewById<RelativeLayout>(R.id.rlBtnContinue)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llPaymentType)
                ?.isVisible(false)
            // Door payment also drops the main container's padding and wires the cash and credit
            // selectors.
            setParameterForClickAndCollect()
            setPaymentAtDoorOnClicks()
        } else {
            view?.findViewById<LinearLayout>(R.id.llPaymentContainer)
                ?.isVisible(true)
            view?.findViewById<LinearLayout>(R.id.llPaymentAtDoor)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llBtnSendCodeForPaymentOnDelivery)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llPaymentType)
                ?.isVisible(true)
            view?.findViewById<RelativeLayout>(R.id.rlBtnContinue)
                ?.isVisible(true)
            view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)
                ?.isVisible(true)
        }
    }

    fun setParameterForClickAndCollect() {
        view?.findViewById<LinearLayout>(R.id.llCheckoutPaymentMain)?.setPadding(0,0,0,0)
    }

    /**
     * doorPaymentType stays null until the user taps one of the two options. Each tap marks its
     * own row as selected and the other as unselected, so only one choice shows at a time.
     */
    private fun setPaymentAtDoorOnClicks() {
        view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCash)
            ?.setOnClickListener{
                doorPaymentType = "CASH"
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCash)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_selected)
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCreditCard)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_unselected)
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCash)
                    ?.setTextColor(resources.getColor(R.color.black))
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCreditCard)
                    ?.setTextColor(resources.getColor(R.color.steel))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCash)!!
                    .setImageDrawable(resources.getDrawable(R.drawable.radio_select))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCreditCard)
                    ?.setImageDrawable(resources.getDrawable(R.drawable.radio_null))
            }
        view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCreditCard)
            ?.setOnClickListener{
                doorPaymentType = "CREDIT"
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCreditCard)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_selected)
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCash)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_unselected)
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCreditCard)
                    ?.setTextColor(resources.getColor(R.color.black))
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCash)
                    ?.setTextColor(resources.getColor(R.color.steel))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCreditCard)
                    ?.setImageDrawable(resources.getDrawable(R.drawable.radio_select))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCash)
                    ?.setImageDrawable(resources.getDrawable(R.drawable.radio_null))
            }
    }

    private fun initOTPMessage(phoneNumber:String?){
        val otpMessage1 = SpannableString(getString(R.string.info_pay_at_door_1))
        // SpannableString(null) would fail here; the only caller passes a phone already checked as
        // non-empty.
        val otpMessage2 = SpannableString(phoneNumber)
        val otpMessage3 = SpannableString(getString(R.string.info_pay_at_door_3))
        val otpMessage4 = SpannableString(
            "\"$otpMessage1\" ${getString(R.string.info_pay_at_door_2)} " +
                    "$otpMessage2 " +
                    "$otpMessage3 ${getString(R.string.info_pay_at_door_4)}")
        // These bold spans use fixed character offsets into the assembled text, so they only line
        // up with the current resource strings and phone length. setSpan throws if an end offset
        // passes the text length.
        otpMessage4.setSpan(StyleSpan(Typeface.BOLD), 0, 12, 0)
        otpMessage4.setSpan(StyleSpan(Typeface.BOLD), 35, 63, 0)
        view?.findViewById<ApTextView>(R.id.aptPayAtDoorInfo1)
            ?.text = otpMessage4
        val otpMessage5 = SpannableString(getString(R.string.info_pay_at_door_6))
        val otpMessage6 = SpannableString(
            "${getString(R.string.info_pay_at_door_5)} " +
                    "\"$otpMessage5\" ${getString(R.string.info_pay_at_door_7)}")
        // Same as above: offsets 40 to 50 assume the current lengths of info_pay_at_door_5 and
        // info_pay_at_door_6.
        otpMessage6.setSpan(StyleSpan(Typeface.BOLD), 40, 50, 0)
        view?.findViewById<ApTextView>(R.id.aptPayAtDoorInfo2)
            ?.text = otpMessage6
    }

    fun createDoorPaymentPlaceOrder() {
        createPlaceOrderModel()
    }

    private fun applyVoucher(voucherCode:String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getVoucherFactory()
            .applyVoucher(
                MaviApplication.getClientPreferences().userMail,
                cardCode,
                MaviApplication.getClientPreferences().userToken,
                voucherCode
            ).enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {
                    // The indicator is hidden for every response. Non-400 failures show nothing
                    // else.
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        // A successful call with a null body changes no voucher state.
                        response.body()?.let {
                            (activity as? BaseActivity)?.changeServiceState(false)
                            // showVoucherPopup is only ever set to true in this file.
                            showVoucherPopup = true
                            AnalyticsHelper.getInstance().successfullyUsedCouponCode(voucherCode)
                            changeVoucherCodeButtons(true, voucherCode)
                            // Points are refetched with true here and with false after the initial
                            // cart load.
                            getUsedPelroroCardPointsFromCard(true)
                        }
                    } else if (response.code() == 400) {
                        hideLoadingIndicator()
                        Utils.decodeError(response.errorBody())?.let { mErrorResponses ->
                            for (mErrorResponse in mErrorResponses.errors) {
                                // A maintenance error hands the raw error body to the activity
                                // instead of showing its message.
                                if (mErrorResponse.type == "MobileAppMaintenanceError") {
                                    (activity as? BaseActivity)?.decodeErrorBody(response.errorBody())
                                } else {
                                    showDialog(mErrorResponse.message)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 17")
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * isDelete true means a voucher is applied. The delete button replaces the use button, and the
     * field is locked showing the code. false clears and unlocks the field.
     */
    private fun changeVoucherCodeButtons(isDelete: Boolean, voucherCode:String){
        if (isDelete) {
            view?.findViewById<TextView>(R.id.aptBtnDeleteVoucherCode)
                ?.isVisible(true)
            view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)
                ?.isVisible(false)
            // The listener captures this voucherCode, so deleting removes the code that was
            // applied, not whatever the field now holds.
            view?.findViewById<TextView>(R.id.aptBtnDeleteVoucherCode)?.setOnClickListener {
                deleteVoucher(voucherCode, true)
            }
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.setText(voucherCode)
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.isEnabled = false
        } else {
            view?.findViewById<TextView>(R.id.aptBtnDeleteVoucherCode)
                ?.isVisible(false)
            view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)
                ?.isVisible(true)
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.setText("")
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.isEnabled = true
        }
    }

}
