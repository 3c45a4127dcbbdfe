package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.RequestModel.CardBonusRequestModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.CardBonusResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.custom_view.MaviButton
import java.text.DecimalFormat
import java.text.NumberFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var totalPrice: String? = null
    private var usedPelroroCardPoint: String? = null
    private var paymentType: PaymentTypes? = null
    private var code: String = ""
    private var isNeedCVVMasterPass: Boolean = false
    private var payWithSavedCard: Boolean = false
    private var selectedMasterPassCard: MasterPassCard? = null

    private fun showInternalError(errorCode: String)
    {
        // Error codes not listed here show no dialog.
        when(errorCode){
            "E001" -> {
                showDialog("Lütfen internet bağlantınızı kontrol ediniz.")
            }
            "E002", "E003" -> {
                showDialog("Lütfen kart numaranızı kontrol ediniz.")
            }
            "E004", "E005" -> {
                showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.")
            }
            "E007", "E008" -> {
                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
            }
            "E012" -> {
                showDialog("Lütfen kartınızın son kullanma tarihini kontrol ediniz.")
            }
        }
    }

    private fun linkMasterPass(masterpassModel: MasterPassModel){
        MasterPassServiceManager.getInstance().masterPassServices.linkCardToClient(
            masterpassModel.token,masterpassModel.msisdn,object : LinkCardToClientListener{
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    // MasterPass callbacks may arrive off the main thread, so UI work is posted to
                    // it. This is skipped when the fragment has no activity, while logging still
                    // runs.
                    activity?.runOnUiThread {
                        showValidationDialog(serviceResult.responseCode)
                        hideLoadingIndicator()
                    }
                    Logger.debugLog("MASTERPASS LINK: onVerifyUser"+ serviceResult.responseCode)
                }
                override fun onServiceError(serviceError: ServiceError) {
                    activity?.runOnUiThread {
                        showDialog("${serviceError.responseDesc} ${serviceError.responseCode}")
                        hideLoadingIndicator()
                    }
                    Logger.debugLog("MASTERPASS LINK: onServiceError"+ serviceError.responseCode+" "+serviceError.responseDesc)
                }
                override fun onInternalError(internalError: InternalError) {
                    activity?.runOnUiThread {
                        hideLoadingIndicator()
                        showInternalError(internalError.errorCode)
                    }
                    Logger.debugLog("MASTERPASS LINK: onInternalError"+ internalError.errorCode)
                }
            }
        )
    }

    /**
     * Price format
     */
    private fun setFormattedPelroroPoint() {
        view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.addTextChangedListener(object : TextWatcher {
            var current = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The use-points button stays dimmed and unclickable while the field is empty or
                // reads as zero.
                if (s.isNotEmpty() && s.toString() != "0.0" && s.toString() != "0.00") {
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)!!.isClickable = true
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)!!.alpha = 1F
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)!!.isEnabled = true
                } else {
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)!!.isClickable = false
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)!!.alpha = 0.4F
                }
                // current holds the last text this watcher wrote, so its own output is not
                // reformatted a second time.
                if (s.toString() != current && s.isNotEmpty()) {
                    // The listener is detached while the text is rewritten, because setText would
                    // otherwise call onTextChanged again and reformat without end.
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)!!.removeTextChangedListener(this)
                    // Strips dot, comma and dollar signs so the input is treated as whole minor
                    // units; typing "1234" gives 1234, shown below as 12.34.
                    val cleanString = s.replace("[$,.]".toRegex(), "")
                    val parsed = cleanString.toDouble()
                    // The default-locale currency format with an empty symbol gives locale
                    // grouping and two decimals without a currency sign.
                    val formatted = NumberFormat.getCurrencyInstance() as DecimalFormat
                    val symbols = formatted.decimalFormatSymbols
                    symbols.currencySymbol = ""
                    formatted.decimalFormatSymbols = symbols
                    current = formatted.format(parsed / 100)
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(current)
                    // Keeps the cursor at the end so the next digit is appended after the
                    // reformatted text.
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setSelection(current.length)
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.addTextChangedListener(this)
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun initSelectedMasterPassCard(selectedMasterPassCard: MasterPassCard){
        this.selectedMasterPassCard = selectedMasterPassCard
        view?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.button?.text = selectedMasterPassCard.maskedPan
        // The first six characters of the masked PAN are passed to the installment lookup, so
        // maskedPan must have at least six characters or substring throws.
        getUserCardAndCallPaymentInstallment(selectedMasterPassCard.maskedPan.substring(0,6),true)
        payWithSavedCard = true
        // A saved MasterPass card is paid with and needs no CVV entry.
        isNeedCVVMasterPass = false
    }

    private fun getCreditBonusPoint(cardBonusRequestModel: CardBonusRequestModel) {
        showLoadingIndicator()

        RestControllerFactory.getInstance().getCardBonusPoint.getCardBonusPoint2(
            MaviApplication.getClientPreferences().userMail,
            "Bearer " + MaviApplication.getClientPreferences().userToken,
            MaviApplication.getClientPreferences().userCard,
            cardBonusRequestModel,
            MaviApplication.getClientPreferences().userToken
        ).enqueue(object : Callback<CardBonusResponseModel> {
            override fun onResponse(call: Call<CardBonusResponseModel>, response: Response<CardBonusResponseModel>) {
                hideLoadingIndicator()

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let {
                        // The panel appears only when status is "success" in any letter case,
                        // points are non-zero, and the showCreditCardPoint preference is "true".
                        // Otherwise it is hidden.
                        if ((responseBody.status?.lowercase().equals("success") && responseBody.points.toDouble() != 0.0)) {
                            if (MaviApplication.getClientPreferences().showCreditCardPoint.equals("true")) {
                                view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.isVisible(true)
                                bonusAmount = responseBody.points.toDouble()
                                // The bonus shown is capped at the order total, so 150 points on a
                                // 120 total shows 120. If totalPrice is null the cap is 0.0.
                                if (bonusAmount > (totalPrice?.toDouble() ?: 0.0)) bonusAmount = totalPrice?.toDouble() ?: 0.0
                                val bonus = "$bonusAmount ${responseBody.currency}"
                                view?.findViewById<TextView>(R.id.aptCreditBonusTitle)?.text = resources.getString(R.string.credit_bonus_title,bonus)
                            } else
                                view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.isVisible(false)
                        } else
                            view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.isVisible(false)
                    }
                } else {
                    if (response.code() == 400) {
                        try {
                            val type = object : TypeToken<ErrorContainerModel>() {}.type
                            // Any failure while parsing the error body is swallowed, leaving the
                            // panel in its current state.
                            val errorResponse = Gson().fromJson(response.errorBody()?.charStream(), type) as ErrorContainerModel
                            if (errorResponse.errors != null) {
                                // decodeErrorBody runs once for each entry in errors.
                                for (e in errorResponse.errors!!) {
                                    decodeErrorBody(response.errorBody())
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

            }


            override fun onFailure(call: Call<CardBonusResponseModel>, t: Throwable) {
                hideLoadingIndicator()

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 900 -> {
                if (resultCode == Activity.RESULT_OK) {
                    createDoorPaymentPlaceOrder()
                }
            }
            requestCode == 809 -> {
                if (resultCode == Activity.RESULT_OK) {
                    paymentType = data?.getSerializableExtra("paymentType") as PaymentTypes
                    initPaymentType(paymentType!!)
                }
            }
            requestCode == 809 -> {
                if (resultCode == Activity.RESULT_OK) {
                    paymentType = data?.getSerializableExtra("paymentType") as PaymentTypes
                    initPaymentType(paymentType!!)
                    Log.i("denemedeneme",paymentType.toString())
                }
            }

            (requestCode == 2000 && resultCode == Activity.RESULT_OK) -> {
                val selectedCardMasterPass = data?.getSerializableExtra("selectedMasterPassCard")
                selectedCardMasterPass?.let {
                    initSelectedMasterPassCard(it as MasterPassCard)
                }
            }
            else -> {
                if (requestCode == 901) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Points are reapplied from the card only when an amount was entered. The
                        // buttons and the dialog update in either case.
                        if (!usedPelroroCardPoint.isNullOrEmpty()) {
                            getUsedPelroroCardPointsFromCard(true)
                        }
                        changeBrineRoButtons(false,usedPelroroCardPoint)
                        showDialog("${usedPelroroCardPoint} ${activity?.resources?.getString(R.string.alert_used_pelroro_point)}")
                    } else {
                        val emptyPoint = view?.findViewById<TextView>(R.id.pelroroUsingInfo)
                        emptyPoint?.visibility = View.VISIBLE
                    }
                }
                if (requestCode == 816 && resultCode == Activity.RESULT_OK) {
                    getUserCartForGiftCard()
                }
                if (requestCode == 817 && resultCode == Activity.RESULT_OK) {
                    getUserCartForGiftCard()
                }
                // This runs for every request code not matched above, whatever the result code.
                // For 816 and 817 with RESULT_OK the cart is therefore requested twice.
                getUserCartForGiftCard()
            }
        }

    }

    /**
     * Gift Card Use
     * */
    private fun useGiftCardCode(code: String) {
        this.showLoadingIndicator()
        RestControllerFactory.getInstance().giftCardFactory.useGiftCard(
            MaviApplication.getClientPreferences().userMail,
            MaviApplication.getClientPreferences().userCard,
            code,
            MaviApplication.getClientPreferences().userToken,
            false,
            null
        ).enqueue(object : Callback<UserCardContainerModel> {
            // A response of any status only hides the loading indicator.
            override fun onResponse(call: Call<UserCardContainerModel>, response: Response<UserCardContainerModel>) {
                this@CheckoutPaymentFragment.hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                this@CheckoutPaymentFragment.hideLoadingIndicator()
                // The toast is shown only while the fragment is still attached.
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))
            }
        })
    }

}
