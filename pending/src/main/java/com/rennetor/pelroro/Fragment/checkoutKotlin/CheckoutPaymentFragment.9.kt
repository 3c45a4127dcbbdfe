package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.GetPointsForCartModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Payment step of the checkout: sends the chosen payment mode, validates card details,
// shows dialogs and vouchers, and loads the Pelroro card points.
class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var paymentType: PaymentTypes? = null

    private var selectedBank: BanksItemModel? = null
    private var userCards: UserCardContainerModel? = null
    private var paymentTypeString: String? = null
    internal var creditCardNumber: String? = null
    private var creditCardMonth: String? = null
    private var creditCardYear: String? = null
    private var creditCardCvv: String? = null


    private var selectedMasterPassCard: MasterPassCard? = null
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    private var isNeedCVVMasterPass: Boolean = false

    private var checkedCreditCardPoint: Boolean = false
    private var showVoucherPopup: Boolean = false
    private var hasPelroroCardPoint: Boolean = true
    private var code: String = ""

    /**
     * When hasPelroroCardPoint is false, both the container and pelroroView stay hidden whatever
     * isShow says. Showing only reveals the container, never pelroroView.
     */
    private fun showHidePelroroPointContainer(isShow: Boolean) {
        if (hasPelroroCardPoint) {
            if (isShow) {
                view?.findViewById<LinearLayout>(R.id.pelroroPointContainer)?.let { isVisible(it, true) }
            } else {
                view?.findViewById<LinearLayout>(R.id.pelroroPointContainer)?.let { isVisible(it, false) }
                view?.findViewById<View>(R.id.pelroroView)?.let { isVisible(it, false) }
            }
            return
        }
        view?.findViewById<LinearLayout>(R.id.pelroroPointContainer)?.let { isVisible(it, false) }
        view?.findViewById<View>(R.id.pelroroView)?.let { isVisible(it, false) }
    }

    /**
     * Sends the chosen payment mode, then routes on the name. "EFT" continues only once a bank is
     * selected, "PaymentOnDelivery" continues directly, and any other name takes the
     * card/MasterPass path. A missing paymentMode or an unsuccessful response sends the user to
     * the main activity and clears the activity stack.
     */
    private fun callSendPaymentMode(paymentTypeName: String) {
        val callSetPaymentMode = RestControllerFactory.getInstance().setPaymentMode.setPaymentMode(MaviApplication.getClientPreferences().userMail, clientPreferences.userCard, MaviApplication.getClientPreferences().userToken, paymentTypeName)

        callSetPaymentMode!!.enqueue(object : Callback<UserCardContainerModel> {

            override fun onResponse(call: Call<UserCardContainerModel>, response: Response<UserCardContainerModel>) {
                if (response.isSuccessful) {
                    val tempQ = response.body()
                    if (tempQ != null) {
                        hideLoadingIndicator()
                        if (tempQ.paymentMode != null) {
                            if (paymentTypeName == "EFT") {
                                if (selectedBank != null) {
                                    navigateToNextPage()
                                } else {
                                    showDialog(resources.getString(R.string.check_your_EFT))
                                }
                            } else if (paymentTypeName == "PaymentOnDelivery") {
                                navigateToNextPage()
                            } else {
                                // A card number already on the request is kept. The masked PAN
                                // only fills an empty slot, and nothing is stored while
                                // placeOrderRequestModel is null.
                                if (placeOrderRequestModel?.cardNumber == null) {
                                    placeOrderRequestModel?.cardNumber = selectedMasterPassCard?.maskedPan
                                }
                                val checkoutActivity = checkoutActivity
                                    checkoutActivity?.setMasterPassEvents(selectedMasterPassCard, isNeedCVVMasterPass, view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.editText)
                                    // checkedCreditCardPoint is one-shot. It is cleared before
                                    // fetching cards, so the next successful call navigates on
                                    // instead.
                                    if (checkedCreditCardPoint) {
                                        checkedCreditCardPoint = false
                                        getCardsForCardPoint()
                                    } else {
                                        navigateToNextPage()
                                    }
                            }
                        } else {
                            Log.i("CanNotContinue", "4")
                            // The callback can arrive after the fragment is detached, so resources
                            // are only read while it is still added.
                            if (activity != null && isAdded) {
                                showToast(activity?.resources?.getString(R.string.can_not_continue))
                            }
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                        }
                    }
                } else {
                    hideLoadingIndicator()
                    Log.i("CanNotContinue", "5")
                    showToast(getString(R.string.can_not_continue))
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                Logger.debugLog("Log 12")
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * All three checks always run, so each failing field opens its own error dialog and several
     * can stack. The number must be exactly 16 characters and the CVV at least 3.
     */
    private fun checkCreditCardInformations(): Boolean {
        var tempBool = true

        if (creditCardNumber.isNullOrEmpty() || creditCardNumber?.length != 16) {
            tempBool = false
            showDialog(getString(R.string.credit_card_error))
        }

        if (creditCardYear.isNullOrEmpty()) {
            if (creditCardMonth.isNullOrEmpty()) {
                tempBool = false
                showDialog(getString(R.string.credit_card_validate_error))
            }
        }

        // The !! cannot throw here, because isNullOrEmpty short-circuits on null before the length
        // is read.
        if (creditCardCvv.isNullOrEmpty() || creditCardCvv?.length!! < 3) {
            tempBool = false
            showDialog(getString(R.string.credit_card_cvv_error))
        }

        return tempBool
    }

    /**
     * Does nothing while the fragment has no context. Each call builds a new dialog, so dialogs
     * can pile up.
     */
    private fun showDialog(text: String?) {
        val ctx = context
        if (ctx != null) {
            val dialog = Dialog(ctx)
            dialog.setContentView(R.layout.dialog_error)
            val dialogCancel = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)

            val textError = dialog.findViewById<ApTextView>(R.id.textError)
            textError.text = text

            dialogCancel.setOnClickListener { dialog.cancel() }

            dialog.show()
        }
    }

    /**
     * With fromUsePoint true, an existing voucher is reflected on the voucher buttons. With it
     * false, any voucher is deleted and Pelroro points are reset to "0.0".
     */
    fun getUsedPelroroCardPointsFromCard(fromUsePoint: Boolean) {

        Log.i("Mavi Cart Hatas\u0131", "4")
        // Shows the indicator only when progressDialog exists and is not already showing, so it is
        // never shown twice. If it is null, nothing is shown.
        if (progressDialog != null && !progressDialog!!.isShowing) {

            showLoadingIndicator()
        }

        val getUserFactory = RestControllerFactory.getInstance().getUserFactory.getUserCard(MaviApplication.getClientPreferences().userMail, MaviApplication.getClientPreferences().userToken, "FULL", false)

        getUserFactory!!.enqueue(object : Callback<UserCardContainerModel> {

            override fun onResponse(call: Call<UserCardContainerModel>, response: Response<UserCardContainerModel>) {
                if (response.isSuccessful) {
                    val userCardContainerModel = response.body()

                    if (userCardContainerModel != null) {
                        hideLoadingIndicator()

                        // A failure while changing the service state is logged only, so the
                        // returned card is still processed.
                        try {
                            if (activity is BaseActivity) {
                                (activity as BaseActivity?)?.changeServiceState(false)
                            }
                        } catch (e: Exception) {
                            Logger.debugLog("Change State NULL")
                        }


                        // Stored before the branches below, because they and
                        // showAppliedVoucherPopup read userCards rather than the local value.
                        this@CheckoutPaymentFragment.userCards = userCardContainerModel
                        updateCart(userCardContainerModel)

                        userCards?.let {
                            if (fromUsePoint) {
                                var codeApplied = false
                                if (it.orderVoucherValue != null) {
                                    // A voucher counts as applied only with a non-empty code and a
                                    // value other than 0.0. A 0.0 value is handled as no voucher.
                                    if(!it.orderVoucherCode.isNullOrEmpty() && it.orderVoucherValue!!.value != 0.0){
                                        codeApplied = true
                                        // The MasterPass status is re-checked only for the
                                        // MASTER_PASS type or the "CreditCard" string.
                                        if (paymentType == PaymentTypes.MASTER_PASS || paymentTypeString == "CreditCard") {
                                            getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                        }
                                        changeVoucherCodeButtons(true, userCards?.orderVoucherCode)
                                    }
                                }
                                if (!codeApplied) {
                                    changeVoucherCodeButtons(false, null)
                                }
                            } else {
                                it.orderVoucherCode?.let { code ->
                                    if(it.orderVoucherValue?.value != 0.0){
                                        deleteVoucher(code, false)
                                    }
                                }
                                it.amountPaidByPelroro?.let {pointPrice ->
                                    if (pointPrice.value != 0.0) {
                                        applyPelroroCardPoint("0.0", true, false)
                                    }
                                }
                            }

                            // A null or 0.0 amount triggers a fetch of usable points. A non-zero
                            // amount is shown as used, except for EFT transfers, where the points
                            // are reset to "0.0" instead.
                            if (it.amountPaidByPelroro != null) {
                                if (it.amountPaidByPelroro!!.value == 0.0) {
                                    getUseablePelroroCardPointFromCard()
                                } else {
                                    if(paymentType != PaymentTypes.EFT_BANK_TRANSFER)
                                        setUsedBrineRo(it.amountPaidByPelroro!!)
                                    else
                                        applyPelroroCardPoint("0.0", true, false)
                                }

                            } else {
                                getUseablePelroroCardPointFromCard()
                            }

                            try {
                                if (activity is BaseActivity) {
                                    (activity as BaseActivity?)?.checkCartModificationErrorMessage(userCards)
                                }
                            } catch (e: Exception) {
                                // a failing error message check must not stop the payment step
                            }
                        }
                    }

                } else if (response.code() == 400) {
                    // A 400 response is decoded as a card error. Any other failure clears the
                    // client preferences and returns to the main page.
                    Log.d("Clear Client", "Logout 8")
                    decodeCardError(response.errorBody())
                } else {
                    Log.d("Clear Client", "6")
                    clearClientPreferencesAndReturnMainPage()
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                Logger.debugLog("Log 13")
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })

    }

    /**
     * Shown at most once per request, since the flag is cleared before the dialog opens. When a
     * voucher value exists, the message is prefixed with its formatted amount.
     */
    private fun showAppliedVoucherPopup() {
        if (showVoucherPopup) {
            showVoucherPopup = false
            if (userCards != null && userCards!!.orderVoucherValue != null) {
                showDialog(userCards?.orderVoucherValue?.getFormattedValue() + activity?.resources?.getString(R.string.alert_used_voucher_code))
            } else {
              showDialog(activity?.resources?.getString(R.string.alert_used_voucher_code_no_price))
            }
        }
    }


    /**
     * Sets hasPelroroCardPoint from whether the cart reports any points. A null or empty list sets
     * it false, and showHidePelroroPointContainer then keeps the container hidden on every later
     * call.
     */
    private fun getUseablePelroroCardPointFromCard() {
        val email = MaviApplication.getClientPreferences().userMail
        val token = MaviApplication.getClientPreferences().userToken
        val cardId = MaviApplication.getClientPreferences().userCard

        showLoadingIndicator()

        val getPointsFromCart = RestControllerFactory.getInstance().getUserFactory.getPointsFromCart(email, cardId, token)

        getPointsFromCart!!.enqueue(object : Callback<GetPointsForCartModel> {

            override fun onResponse(call: Call<GetPointsForCartModel>, response: Response<GetPointsForCartModel>) {

                if (response.isSuccessful) {
                    response.body()?.let {
                        hideLoadingIndicator()
                        if (!it.points.isNullOrEmpty()) {
                            hasPelroroCardPoint = true
                            setUseablePoint(it.points)
                        } else {
                            hasPelroroCardPoint = false
                            showHidePelroroPointContainer(false)
                        }
                    } ?: run {
                        Logger.debugLog("Log 14")
                        Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Logger.debugLog("Log 14")
                    Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GetPointsForCartModel>, t: Throwable) {
                hideLoadingIndicator()
                Logger.debugLog("Log 15")
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
            }
        })

    }

}
