package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.content.Context
import android.util.Log
import cardtek.masterpass.util.MasterPassInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.PlaceOrderResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Final checkout step that places the order and sends the user to completion, 3D Secure or
 * MasterPass depending on the response.
 */
class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {

    /**
     * Built fresh inside onResponse before any branch writes to it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderCompleteHashMap: HashMap<String, String?>
    /**
     * Passed unchanged to the MasterPass payment after the order is created.
     */
    private var masterPassModel: MasterPassModel? = null
    /**
     * Built by the checkout flow and sent as the order body. The order-code branch replaces it
     * with the activity's copy.
     */
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null

    // Sends the order, then completes it, starts a 3D or MasterPass flow, or shows errors.
    private fun callPlaceOrder(isNeedCVVMasterPass: Boolean) {
        // Sent to the server as text. It is "true" only when CCPoint is exactly true, and null or
        // false both give "false".
        var agreementValue = "false"
        if (placeOrderRequestModel?.getCCPoint() != null) {
            if (placeOrderRequestModel?.getCCPoint() == true) {
                agreementValue = "true";
            }
        }

        showLoadingIndicator();
        // GarantiPay orders keep the cart id already set on the model. Every other order,
        // including a null flag, takes the stored user cart.
        if (placeOrderRequestModel?.getGarantiPay() == null || placeOrderRequestModel?.getGarantiPay() == false)
        {
            placeOrderRequestModel?.setCartId(MaviApplication.getClientPreferences()
                    .userCard)
        }

        RestControllerFactory.getInstance().getPlaceOrderFactory()
                .createNewPlaceOlder(
                        MaviApplication.getClientPreferences().userMail,
                        MaviApplication.getClientPreferences().userToken,
                        agreementValue, placeOrderRequestModel)
                .enqueue(object : Callback<PlaceOrderResponseModel> {
                    override fun onResponse(
                            call: Call<PlaceOrderResponseModel>,
                            response: Response<PlaceOrderResponseModel>
                    ) {
                        // Any 2xx response comes here. A null body skips every branch and only the
                        // loading indicator is hidden.
                        if (response.isSuccessful) {
                            val placeOrderResponseModel = response.body()

                            if (placeOrderResponseModel != null) {
                                if (placeOrderResponseModel.getErrorMessages() != null &&
                                        placeOrderResponseModel.getErrorMessages().isNotEmpty()) {
                                    // Only the first server message and its code are shown, and
                                    // nothing after this reaches the completion screens.
                                    showAlertDialog("", placeOrderResponseModel.getErrorMessages()
                                            ?.first()?.getMessage(),
                                            placeOrderResponseModel.getErrorMessages().first()
                                                    .getCode())

                                    return;
                                }

                                orderCompleteHashMap = hashMapOf()
                                hideLoadingIndicator()

                                if (placeOrderResponseModel.isSuccess()) {

                                    if (placeOrderResponseModel.getResult() != null &&
                                            placeOrderResponseModel.getResult().isNotEmpty()) {

                                        if (placeOrderRequestModel?.getGarantiPay() == null || placeOrderRequestModel?.getGarantiPay() == false) {
                                            // GarantiPay orders carry no card number, so no masked
                                            // card is stored for them.
                                            orderCompleteHashMap["hidedCreditCard"] =
                                                    hideCreditCard(placeOrderRequestModel?.getCardNumber())
                                        }
                                        orderCompleteHashMap["installment"] = placeOrderRequestModel?.getInstallmentNumber()
                                        // The logo URL comes from the payment screen's map under
                                        // the key "bankUrl".
                                        orderCompleteHashMap["bankLogoUrl"] = checkoutActivity?.getPaymentHashMap()?.get("bankUrl")
                                        // Stringifying a nullable Boolean gives "true", "false" or
                                        // the literal "null".
                                        orderCompleteHashMap["creditCardPoint"] = placeOrderRequestModel?.getCCPoint().toString()
                                        // The point amount is kept only when points were used, so
                                        // a null or false flag stores null rather than a stale
                                        // amount.
                                        if(placeOrderRequestModel?.getCCPoint() != true) {
                                            orderCompleteHashMap["creditCardPointAmount"] = null
                                        } else {
                                            orderCompleteHashMap["creditCardPointAmount"] = placeOrderRequestModel?.getCcPointAmount().toString()
                                        }

                                        // Only this exact result string starts 3D Secure. Any
                                        // other non-empty result is treated as a finished order.
                                        if (placeOrderResponseModel.getResult() == "3DS_ENROLLED") {
                                            //3D ilgili işlemler burada yapılıyor
                                            do3D(placeOrderResponseModel)
                                        } else {
                                            // Free and card orders differ only in the label passed
                                            // to the completion screen.
                                            if (CheckoutPaymentFragment.PaymentType.FREEPAYMENT == checkoutActivity?.getPaymentType()) {
                                                //Free Payment siparişi tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "FreePayment",
                                                                true
                                                        )
                                            } else {
                                                //Kredi kartı ile sipariş tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "CreditCard",
                                                                true
                                                        )
                                            }
                                        }
                                    } else if (placeOrderResponseModel.getOrderCode() != null &&
                                            placeOrderResponseModel.getOrderCode().isNotEmpty()) {
                                        /*
                                        Sonuç boş, sipariş kodu dolu: EFT, Kapıda Ödeme veya kart ile oluşturulan sipariş.
                                     */

                                        hideLoadingIndicator()
                                        // From here on the order-code branch reads the activity's
                                        // current request model rather than the one sent, so the
                                        // EFT, door-payment and card checks below all see that
                                        // model.
                                        placeOrderRequestModel =
                                                checkoutActivity?.getPlaceOrderRequestModel()

                                        // EFT is checked before door payment, so a model carrying
                                        // both is recorded as EFT. A model with neither is treated
                                        // as a card order.
                                        if (placeOrderRequestModel != null &&
                                                placeOrderRequestModel?.getSelectedEftBank() != null) {
                                            //EFT siparişi oluşturuldu.

                                            orderCompleteHashMap["paymentType"] =
                                                    PaymentTypes.EFT_BANK_TRANSFER.toString()
                                            orderCompleteHashMap["bankName"] =
                                                    checkoutActivity?.getSelectedBank()?.getName()
                                            orderCompleteHashMap["bankIbanNo"] =
                                                    checkoutActivity?.getSelectedBank()?.getIban()
                                            // Replaces the payment-screen logo with the chosen EFT
                                            // bank's logo.
                                            orderCompleteHashMap["bankLogoUrl"] =
                                                    checkoutActivity?.getSelectedBank()
                                                            ?.getBankLogo()?.getUrl()

                                            NavigationHelper.getInstance()
                                                    .startOrderCompletedActivity(
                                                            checkoutActivity as Context?,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            orderCompleteHashMap,
                                                            "EFT",
                                                            true
                                                    )
                                        } else if (placeOrderRequestModel != null &&
                                                placeOrderRequestModel?.getDoorPaymentType() != null) {
                                            // Kapıda Ödeme siparişi oluşturuldu.
                                            orderCompleteHashMap["paymentType"] =
                                                    PaymentTypes.PAYMENT_ON_DELIVERY.toString()
                                            orderCompleteHashMap["paymentOnDeliveryType"] =
                                                    placeOrderRequestModel?.getDoorPaymentType()

                                            NavigationHelper.getInstance()
                                                    .startOrderCompletedActivity(
                                                            checkoutActivity as Context?,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            orderCompleteHashMap,
                                                            "PaymentOnDelivery",
                                                            true
                                                    )
                                        } else {

                                            orderCompleteHashMap["hidedCreditCard"] =
                                                    hideCreditCard(placeOrderRequestModel?.getCardNumber())
                                            orderCompleteHashMap["installment"] =
                                                    placeOrderRequestModel?.getInstallmentNumber()
                                            orderCompleteHashMap["bankLogoUrl"] =
                                                    checkoutActivity?.getPaymentHashMap()
                                                            ?.get("bankUrl")

                                            // Same free or card split as the result path, using
                                            // the refreshed request model.
                                            if (CheckoutPaymentFragment.PaymentType.FREEPAYMENT == checkoutActivity?.getPaymentType()) {
                                                //Free Payment siparişi tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "FreePayment",
                                                                true
                                                        );
                                            } else {
                                                //Kredi kartı ile sipariş tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "CreditCard",
                                                                true
                                                        );
                                            }
                                        }
                                        // The checkout activity is closed only on the order-code
                                        // path. The result path leaves it open while 3D runs or
                                        // the completion screen starts.
                                        checkoutActivity?.finish()
                                    }

                                    // Runs on both success sub-paths, even when neither a result
                                    // nor an order code came back. A failure is only logged so it
                                    // cannot stop the order flow, and a missing voucher value is
                                    // sent as 0.0.
                                    try {
                                        AnalyticsHelper.getInstance()
                                                .setUserAttributesForCheckoutCuponCode(
                                                        checkoutActivity?.getUserCartModel()?.getOrderVoucherCode(),
                                                        checkoutActivity?.getUserCartModel()?.getOrderVoucherValue()?.getValue() ?: 0.0
                                                )
                                    } catch (e: Exception) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
                                    }
                                } else {
                                    // An unsuccessful response still fills the summary, because
                                    // the 3D and MasterPass paths below continue the payment with
                                    // it.
                                    orderCompleteHashMap["hidedCreditCard"] = hideCreditCard(
                                            placeOrderRequestModel?.getCardNumber())

                                    orderCompleteHashMap["installment"] =
                                            placeOrderRequestModel?.getInstallmentNumber()
                                    orderCompleteHashMap["bankLogoUrl"] =
                                            checkoutActivity?.getPaymentHashMap()
                                                    ?.get("bankUrl")

                                    // A 3D URL takes priority over an order code. With neither
                                    // present the order is reported as failed.
                                    if (placeOrderResponseModel.getTdsUrl() != null &&
                                            placeOrderResponseModel.getTdsUrl().isNotEmpty()) {
                                        //3D secure'ye gidilmesi gerekiyor.
                                        do3D(placeOrderResponseModel)
                                    } else if (placeOrderResponseModel.getOrderCode() != null &&
                                            placeOrderResponseModel.getOrderCode().isNotEmpty()) {
                                        // The MasterPass flow runs only when a MasterPass card is
                                        // selected. Otherwise an order code alone counts as a
                                        // failed checkout.
                                        if (checkoutActivity != null &&
                                                checkoutActivity?.getSelectedMasterPassCard() != null) {
                                            if (isNeedCVVMasterPass) {
                                                //Masterpass ile CVV gerekli bir ödeme yapıldı
                                                if (MaviApplication.getClientPreferences().userToken != null &&
                                                        MaviApplication.getClientPreferences().userToken.isNotEmpty()) {
                                                    // The 3D return URL embeds the user cart and session
                                                    // token, so it must be set before the payment call
                                                    // that can open 3D.
                                                    MasterPassInfo.setResultUrl3D("https://www.shop.example/" +
                                                            "/shopwebservices/v2/shop/checkout/" +
                                                            MaviApplication.getClientPreferences().userCard +
                                                            "/callback/secure3d?CSRFToken=" +
                                                            MaviApplication.getClientPreferences().userToken)

                                                    // Installment is stored as text, and a non-numeric
                                                    // value makes toInt throw here.
                                                    getCreatedOrderInformationsAndPayWithMasterPass(
                                                            MasterPassEventType.PAY_WITH_CVV,
                                                            masterPassModel,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            placeOrderRequestModel?.getInstallmentNumber()?.toInt()
                                                    )
                                                }
                                            } else {
                                                //Masterpass ile CVV gerekmeyen bir ödeme yapıldı
                                                if (MaviApplication.getClientPreferences().userToken != null &&
                                                        MaviApplication.getClientPreferences().userToken.isNotEmpty()) {
                                                    MasterPassInfo.setResultUrl3D("https://www.shop.example/" +
                                                            "/shopwebservices/v2/shop/checkout/" +
                                                            MaviApplication.getClientPreferences().userCard +
                                                            "/callback/secure3d?CSRFToken=" +
                                                            MaviApplication.getClientPreferences().userToken)

                                                    // Same as the CVV flow above except for the event
                                                    // type, and it needs the same return URL set first.
                                                    getCreatedOrderInformationsAndPayWithMasterPass(
                                                            MasterPassEventType.PAY_WITHOUT_CVV,
                                                            masterPassModel,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            placeOrderRequestModel?.getInstallmentNumber()?.toInt()
                                                    )
                                                }
                                            }
                                        } else {
                                            showFailedOrderDialog(getString(R.string.alert_check_out))
                                        }
                                    } else {
                                        showFailedOrderDialog(getString(R.string.alert_check_out))
                                    }
                                }
                            }
                        } else {
                            // Only 400 is parsed for messages. Every other non-2xx code, server
                            // errors included, is handled as a lost session.
                            if (response.code() == 400) {
                                // Bad Request geldiyse
                                hideLoadingIndicator()
                                val listType = object : TypeToken<ErrorContainerModel?>() {

                                }.type
                                try {
                                    // A malformed or empty error body fails here or on the next
                                    // line, and the catch turns that into the generic toast.
                                    val response1 = Gson().fromJson<ErrorContainerModel>(response.errorBody()?.charStream(), listType)
                                    response1.getErrors()?.forEach {
                                        if (it.getMessage() != null && !it.getMessage().isEmpty()) {
                                            // One dialog is opened per error that has a non-empty
                                            // message, so several errors give several stacked
                                            // dialogs.
                                            showAlertDialogAndGoToBasket(
                                                    "",
                                                    it.getMessage()
                                            )
                                        }
                                    }
                                } catch (exception: Exception) {
                                    showToast("Siparişiniz tamamlanamıyor.")
                                }
                            } else {
                                Log.i("Clear Client", "Ayrı Bi kafa")
                                // Stored session data is wiped before navigating, so the main
                                // screen opens logged out and the checkout stack is killed.
                                clearClientPreferences()
                                showToast("Lütfen üye girişi yapınız.")
                                NavigationHelper.getInstance()
                                        .startMainActivityByKillingActivities(checkoutActivity as Context?)
                            }
                        }
                        // Runs for every branch that did not return early, including 3D and
                        // MasterPass hand-offs.
                        hideLoadingIndicator()
                    }

                    // Called when no usable HTTP response arrived, so the user is asked to check
                    // the connection.
                    override fun onFailure(call: Call<PlaceOrderResponseModel>, t: Throwable) {
                        Logger.debugLog("Log 3")
                        showToast(resources.getString(R.string.please_check_connection))
                        hideLoadingIndicator()
                    }
                })
    }

}
