package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.Utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file holds part of the CheckoutPaymentFragment class: the handlers for the
// voucher code and Pelroro points inputs and buttons, and the 3D Secure checkbox setup.
// Members used here but declared in other parts of the class:
//   private fun showDialog(text: String)
//   fun getUsedPelroroCardPointsFromCard(fromUsePoint: Boolean)
//   private fun applyVoucher(voucherCode: String)
//   private fun changeVoucherCodeButtons(isDelete: Boolean, voucherCode: String?)
//   private fun onLocked3DSecureTitleClick(isBasketUpper: Boolean, fragment: CheckoutPaymentFragment, view: View)
//   private fun onUnlocked3DSecureLayoutClick(fragment: CheckoutPaymentFragment, view: View)
//   private fun onUnlocked3DSecureCheckBoxClick(fragment: CheckoutPaymentFragment, view: View)
//   private fun onUnlocked3DSecureTitleClick(fragment: CheckoutPaymentFragment, view: View)
//   private fun onCreditBonusInformationClick(fragment: CheckoutPaymentFragment, view: View)
//   fun getMasterPassSettings(masterPassEventType: MasterPassEventType)
class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var paymentType: PaymentTypes? = null
    private var isSelected3D = false
    private var phoneNumber: String? = null

    private var userCards: UserCardContainerModel? = null
    /**
     * Holds the point awaiting SMS confirmation after the server answers "otpRequired".
     */
    private var usedPelroroCardPoint: String? = null
    private var paymentTypeString: String? = null
    /**
     * True once the user submits points. It is reset only after a successful delete.
     */
    private var usedPelroroPoint = false
    private var cardCode: String? = null


    private var code = ""

    private fun useVoucherCodeButtonOnClick() {
        view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.setOnClickListener {

            if (view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.text.isNullOrEmpty()) {
                showDialog(requireContext().getString(R.string.please_enter_your_discount_code))
            } else {
                view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.text?.let { applyVoucher(it.toString()) }
            }
        }
    }

    /**
     * shouldShowDialog only controls the success message. A failed deletion always shows its
     * dialog, and a network failure always shows a toast.
     */
    fun deleteVoucher(voucherCode: String?, shouldShowDialog: Boolean) {
        // The indicator is started only when a dialog exists and is not already showing, so
        // repeated calls do not stack indicators.
        if (progressDialog != null && progressDialog?.isShowing == false) {
            showLoadingIndicator()
        }
        val apiInterface = RestControllerFactory.getInstance().voucherFactory
        apiInterface.deleteVoucher(
            MaviApplication.getClientPreferences().userMail,
            cardCode,
            voucherCode,
            MaviApplication.getClientPreferences().userToken
        )
            .enqueue(object : Callback<ResponseModel> {
                override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                    if (response.isSuccessful) {
                        if (null != response.body()) {
                            hideLoadingIndicator()
                            if (response.body()!!.success) {
                                // Removing a voucher changes the basket total, so MasterPass
                                // status is checked again for MasterPass and "CreditCard"
                                // payments.
                                if (paymentType == PaymentTypes.MASTER_PASS || paymentTypeString == "CreditCard") {
                                    getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                }
                                if (activity != null && shouldShowDialog) {
                                    showDialog(activity?.resources?.getString(R.string.alert_removed_voucher_vode).toString())
                                }
                                // This brings back the use-voucher button. There is no code to
                                // show, so null is passed.
                                changeVoucherCodeButtons(isDelete = false, null)
                                // Usable points depend on the basket, so they are reloaded after
                                // the voucher is removed.
                                getUsedPelroroCardPointsFromCard(true)
                            } else {
                                showDialog(requireContext().getString(R.string.your_discount_code_deletion_failed))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 18")

                    // The callback can arrive after the fragment is detached, so the toast is
                    // shown only while an activity is attached.
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * The input is sent as typed to applyPelroroCardPoint. usedPelroroPoint is set before the server
     * answers, and only a successful delete resets it.
     */
    private fun usePelroroPointButtonOnClick() {
        if (view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text.isNullOrEmpty()) {
            showDialog("Lütfen kullanmak istediğiniz Kartuş Puan'ı yazınız.")
        } else {
            if (null != userCards?.useablePointsValue) {
                var point: String = view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text.toString()

                if (point.contains(",")) {
                    var stt = point.split(Regex("\\,"))
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    point = if (stt[1].length >= 2) {
                        stt[0] + "." + stt[1].substring(0, 2)
                    } else {
                        stt[0] + "." + stt[1] + "0"
                    }
                }

                if (point.contains(".")) {
                    if (point.length > 7) {
                        point.replace(".", "")
                    }
                }
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text?.let {
                    applyPelroroCardPoint(
                        it.toString(),
                        isDelete = false,
                        shouldShowDialog = false
                    )
                }
                usedPelroroPoint = true
            } else {
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text?.let {
                    applyPelroroCardPoint(
                        it.toString(),
                        isDelete = false,
                        shouldShowDialog = false
                    )
                }
                usedPelroroPoint = true
            }
        }
    }

    fun applyPelroroCardPoint(point: String, isDelete: Boolean, shouldShowDialog: Boolean) {
        if (progressDialog != null && progressDialog?.isShowing == false) {
            showLoadingIndicator()
        }
        val apiInterface = RestControllerFactory.getInstance().spendPelroroCardPoint
        apiInterface.spendPelroroCardPoint(
            MaviApplication.getClientPreferences().userMail,
            cardCode,
            MaviApplication.getClientPreferences().userToken,
            point
        )
            .enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {

                    // The indicator is hidden on every response, whether it succeeded or failed,
                    // before the result is checked.
                    hideLoadingIndicator()

                    if (response.isSuccessful) {
                        if (null != response.body()) {

                            // On delete, the points field is refilled with the point passed in.
                            // From the delete button this is "0.0".
                            changeBrineRoButtons(isDelete, point)

                            try {
                                (activity as? BaseActivity)?.changeServiceState(false)
                            } catch (e: Exception) {
                            }

                            getUsedPelroroCardPointsFromCard(true)

                            if (!isDelete) {
                                showDialog(point + " " + resources.getString(R.string.alert_used_pelroro_point))
                                try {
                                    // The spent amount is locked while it is applied. A successful
                                    // delete enables the field again.
                                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled =
                                        false
                                } catch (e: java.lang.Exception) {
                                    Logger.debugLog(e.toString())
                                }
                            } else {
                                usedPelroroPoint = false
                                if (shouldShowDialog) {
                                    showDialog(resources.getString(R.string.alert_removed_pelroro_point))
                                }
                                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled =
                                    true
                            }

                            // The result matches the combined check used in deleteVoucher. With no
                            // paymentType set, only the "CreditCard" string can trigger the status
                            // check.
                            paymentType?.let {
                                if (paymentTypeString == "CreditCard" || paymentType == PaymentTypes.MASTER_PASS) {
                                    getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                }
                            } ?: run {
                                if (paymentTypeString == "CreditCard") {
                                    getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                }
                            }
                        }
                    } else {
                        // Only 400 responses have their error list decoded. Each entry is handled
                        // in turn, so one response can show several dialogs.
                        if (response.code() == 400) {
                            val errorModel = Utils.decodeError(response.errorBody())
                            errorModel?.let {
                                for (errorContainerModel in it.errors) {
                                    if (errorContainerModel.type == "NumberFormatError") {
                                        showDialog("Lütfen geçerli bir puan yazınız. \n Örneğin: ₺10,00")
                                    } else if (errorContainerModel.message == "otpRequired") {
                                        // The point is kept so the SMS confirmation flow can
                                        // finish spending it. That screen gets the card code, the
                                        // point and the phone number.
                                        usedPelroroCardPoint = point
                                        NavigationHelper.getInstance()
                                            .startSmsConfirmationSixDigitPelroroPointActivity(
                                                context,
                                                cardCode,
                                                point,
                                                phoneNumber
                                            )
                                    } else if (errorContainerModel.type == "MobileAppMaintenanceError") {
                                        (activity as? BaseActivity)?.decodeErrorBody(response.errorBody())
                                    } else if (activity != null) {
                                        if ((activity as? BaseActivity) != null) {
                                            showDialog("Kartuş Puan Kullanılamıyor.")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 19")

                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    private fun changeBrineRoButtons(isDelete: Boolean, point: String?) {
        if (!isDelete) {
            view?.findViewById<TextView>(R.id.aptBtnDeletePelroroPoint)?.let { isVisible(it, true) }

            view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.let { isVisible(it, false) }

            // Deleting spends "0.0" with isDelete set. This is what swaps the buttons back and
            // shows the removal dialog.
            view?.findViewById<TextView>(R.id.aptBtnDeletePelroroPoint)
                ?.setOnClickListener { applyPelroroCardPoint("0.0", true, true) }

        } else {

            // The use button's listener is attached again here, because this branch runs after a
            // successful delete.
            view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)
                ?.setOnClickListener { usePelroroPointButtonOnClick() }
            view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.let { isVisible(it, true) }
            view?.findViewById<TextView>(R.id.aptBtnDeletePelroroPoint)?.let { isVisible(it, false) }

            view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(point)
        }
    }

    /**
     * When isLock is true, 3D Secure is forced on and cannot be turned off here. The layout and
     * checkbox taps only explain that it is mandatory, and with isBasketUpper they do nothing.
     */
    private fun init3DButton(isLock: Boolean, isBasketUpper: Boolean) {
        if (isLock) {
            isSelected3D = true

            view?.findViewById<RelativeLayout>(R.id.rlCheckBox3DSecurity)?.setOnClickListener {
                if (!isBasketUpper) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.")
                }
            }
            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.setOnClickListener {
                if (!isBasketUpper) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.")
                }
            }
            view?.findViewById<TextView>(R.id.aptCheckBox3DSecurityTitle)
                ?.setOnClickListener { onLocked3DSecureTitleClick(isBasketUpper, this, it) }

            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))

            // With isBasketUpper the checked box is dimmed to 0.4 to show it is locked without the
            // usual message. Otherwise it is drawn at full opacity.
            if (isBasketUpper) {
                view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.alpha = 0.4f
            } else {
                view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.alpha = 1.0f
            }

        } else {
            // When unlocked, the box starts unchecked and toggling is left to the
            // onUnlocked3DSecure handlers.
            isSelected3D = false

            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))

            view?.findViewById<RelativeLayout>(R.id.rlCheckBox3DSecurity)?.setOnClickListener {
                onUnlocked3DSecureLayoutClick(this, it)
            }

            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.setOnClickListener {
                onUnlocked3DSecureCheckBoxClick(this, it)
            }

            view?.findViewById<TextView>(R.id.aptCheckBox3DSecurityTitle)?.setOnClickListener {
                onUnlocked3DSecureTitleClick(this, it)
            }

            // The credit bonus information handler is attached only in the unlocked branch.
            view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.setOnClickListener {
                onCreditBonusInformationClick(this, it)
            }
        }
    }

}
