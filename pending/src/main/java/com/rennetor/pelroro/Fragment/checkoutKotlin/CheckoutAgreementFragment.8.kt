package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel
import com.rennetor.pelroro.Model.ResponseModel.PlaceOrderResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.custom_view.ApTextView
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {

    /**
     * This is lateinit, so check3DResult and do3D throw if it has not been assigned before they
     * run.
     */
    private lateinit var orderCompleteHashMap: HashMap<String, String>
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    /**
     * Fetches the full order details after 3D Secure and opens the order-completed screen. The
     * last argument to startOrderCompletedActivity is true only when the status equals
     * "PAYMENT_AUTHORIZED".
     */
    private fun check3DResult(orderCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetOrdersFactory()
            .getOrdersDetails(
                MaviApplication.getClientPreferences().userMail,
                orderCode,
                MaviApplication.getClientPreferences().userToken,
                "FULL"
            )
            .enqueue(object : Callback<OrderDetailsModel?> {
                override fun onResponse(
                    call: Call<OrderDetailsModel?>,
                    response: Response<OrderDetailsModel?>
                ) {
                    // The indicator is hidden first in both callbacks, so it never stays up
                    // whatever the outcome.
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        val orderDetailsModel = response.body()
                        if (orderDetailsModel == null) {
                        } else if (orderDetailsModel.status.isNullOrEmpty()) {
                            // A null or empty status is reported as a CreditCard order with false,
                            // even for a GarantiPay request, and the analytics step below is
                            // skipped.
                            NavigationHelper.getInstance().startOrderCompletedActivity(
                                checkoutActivity, orderCode, orderCompleteHashMap,
                                "CreditCard", false
                            )
                        } else {
                            // The comparison is exact and case-sensitive. Any other non-empty
                            // status takes the false branch.
                            if (orderDetailsModel.status.equals("PAYMENT_AUTHORIZED")) {
                                if (placeOrderRequestModel?.garantiPay == true) {
                                    NavigationHelper.getInstance().startOrderCompletedActivity(
                                        checkoutActivity,
                                        orderCode,
                                        orderCompleteHashMap,
                                        "GarantiPay",
                                        true
                                    )
                                } else {
                                    NavigationHelper.getInstance().startOrderCompletedActivity(
                                        checkoutActivity, orderCode, orderCompleteHashMap,
                                        "CreditCard", true
                                    )
                                }
                            } else {
                                NavigationHelper.getInstance().startOrderCompletedActivity(
                                    checkoutActivity, orderCode, orderCompleteHashMap,
                                    "CreditCard", false
                                )
                            }
                            // Navigation has already started, so an analytics failure is only
                            // logged and never changes the result.
                            try {
                                // Without an activity or cart, the voucher code is null and its
                                // value falls back to 0.0.
                                AnalyticsHelper.getInstance()
                                    .setUserAttributesForCheckoutCuponCode(
                                        if (checkoutActivity != null && checkoutActivity?.getUserCartModel() != null) checkoutActivity?.getUserCartModel()?.orderVoucherCode else null,
                                        if (checkoutActivity != null && checkoutActivity?.getUserCartModel() != null) checkoutActivity?.getUserCartModel()?.orderVoucherValue?.value ?: 0.0 else 0.0
                                    )
                            } catch (t: Exception) {
                                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
                            }
                        }
                    } else {
                        Logger.debugLog("Log 4")
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(call: Call<OrderDetailsModel?>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 5")
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    private fun showDialogCreditCard(strLocale: String?) {
        // With no checkout activity, dialog is null and every call below does nothing.
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_error)
        val llTitle: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llCloseBtn)
        val textError: ApTextView? = dialog?.findViewById<ApTextView>(R.id.textError)
        // The message is replaced only on this exact string. Otherwise the layout's own text
        // stays.
        if (strLocale.equals("3D Secure is not validated") && textError != null) {
            textError.setText("Limit yetersiz. Kartın bu işlem için yeterli limiti yok.")
        }
        if (llTitle != null) {
            llTitle.setOnClickListener {
                // Closing ends checkout and returns to the basket.
                checkoutActivity?.finish()
                NavigationHelper.getInstance().startBasketActivity(checkoutActivity)
            }
        }
        // The dialog is not cancelable, so only the close button dismisses it.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun showDialog(strLocale: String?) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_error)
        val llTitle: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llCloseBtn)
        val textError: ApTextView? = dialog?.findViewById<ApTextView>(R.id.textError)
        if (textError != null) {
            textError.setText(strLocale)
        }
        if (llTitle != null) {
            llTitle.setOnClickListener {
                dialog?.cancel()
            }
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Handles the place-order response by launching the external wallet app or the 3D Secure
     * screen, or else by showing a failure dialog that ends checkout.
     */
    private fun do3D(placeOrderResponseModel: PlaceOrderResponseModel) {
        // Both conditions are required. A GarantiPay request with any other result detail falls
        // through to the 3D Secure checks.
        if (placeOrderRequestModel?.garantiPay == true && placeOrderResponseModel.getResultDetail()
                .equals("GarantiPayIdCreated")
        ) {
            try {
                val almainIntent =
                    getActivity()?.getPackageManager()
                        ?.getLaunchIntentForPackage("com.garanti.bonusapp")
                val uidValue = placeOrderResponseModel.getGarantiPayId()
                val mercIdTextValue = placeOrderResponseModel.getMerchantId()
                val termIdTextValue = placeOrderResponseModel.getTerminalId()
                almainIntent?.putExtra(
                    "garantiPayId",
                    uidValue
                )
                almainIntent?.putExtra("merchantId", mercIdTextValue)
                almainIntent?.putExtra("terminalId", termIdTextValue)
                // The order data are written to preferences before the external app is launched.
                // Nothing else in this method carries them past startActivity.
                clientPreferences
                    .setOrderComplete(orderCompleteHashMap)
                clientPreferences.completedOrderCode =
                    placeOrderResponseModel.getOrderCode()
                clientPreferences.paymentType = "GarantiPay"
                clientPreferences
                    .setIsSuccess(placeOrderResponseModel.isSuccess)
                // Any exception in this block, including a failed launch, ends in the not-found
                // alert instead of crashing.
                startActivity(almainIntent)
            } catch (e: Exception) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Hata")
                    .setMessage("Bonus Flas Bulunamadi")
                    .setPositiveButton(
                        android.R.string.ok
                    ) { di, i -> do3DLambda48(di, i) }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
        } else {
            if (!placeOrderResponseModel.getResult().isNullOrEmpty()) {
                if (placeOrderResponseModel.getResult().equals("3DS_ENROLLED")) {
                    // The 3D screen needs both the URL and the order code. If either is missing,
                    // the raw result text is shown as the failure message.
                    if (!placeOrderResponseModel.getTdsUrl().isNullOrEmpty()
                        && !placeOrderResponseModel.getOrderCode().isNullOrEmpty()
                    ) {
                        NavigationHelper.getInstance().startSecure3dActivity(
                            checkoutActivity,
                            placeOrderResponseModel.getTdsUrl(),
                            placeOrderResponseModel.getOrderCode()
                        )
                    } else {
                        showFailedOrderDialog(placeOrderResponseModel.getResult())
                    }
                } else {
                    showFailedOrderDialog(placeOrderResponseModel.getResult())
                }
            } else {
                // An empty result has no text of its own, so the generic checkout alert string is
                // shown.
                showFailedOrderDialog(getString(R.string.alert_check_out))
            }
        }
    }

    private fun showFailedOrderDialog(strLocale: String?) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_error)
        val llTitle: LinearLayout? = dialog?.findViewById(R.id.llCloseBtn)
        val textError = dialog?.findViewById<ApTextView>(R.id.textError)
        if (textError != null) {
            textError.setText(strLocale)
        }
        if (llTitle != null) {
            llTitle.setOnClickListener {
                // This dialog keeps the default cancelable setting. Back or an outside tap
                // dismisses it without finishing the activity.
                dialog?.cancel()
                checkoutActivity?.finish()
            }
        }
        dialog?.show()
    }

    private fun showAlertDialog(
        strMessageTitle: String?,
        strMessage: String,
        click: OnClickInterface
    ) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_remove_favorite)
        val llTitle: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llTitle)
        val llReject: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llReject)
        val llAccept: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llAccept)
        val titleText: ApTextView? = dialog?.findViewById<ApTextView>(R.id.titleText)
        val textError = dialog?.findViewById<ApTextView>(R.id.textError)
        if (textError != null) {
            textError.setText(strMessage)
        }
        // With an empty title, the whole title row is hidden, not only the text.
        if (!strMessageTitle.isNullOrEmpty()) {
            if (titleText != null) {
                titleText.isVisible(true)
            }
            if (titleText != null) {
                titleText.setText(strMessageTitle)
            }
        } else {
            if (llTitle != null) {
                llTitle.isVisible(false)
            }
        }
        if (llReject != null) {
            // if decline button is clicked, close the custom dialog
            llReject.setOnClickListener {
                dialog?.cancel()
            }
        }
        if (llAccept != null) {
            // if accept button is clicked, close the custom dialog and notify the caller
            llAccept.setOnClickListener {
                dialog?.cancel()
                // The dialog is closed before the caller is notified, with position always 0.
                click.onItemClicked(llAccept, 0)
            }
        }
        dialog?.show()
    }
}
