package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.view.View
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {

    private fun resendOtp() {
        showLoadingIndicator()

        // Prefers maviUserModel's contact phone. It falls back to pelroroUserModel's phone number
        // only when maviUserModel is null.
        val phoneNumber = if (MaviApplication.getClientPreferences().maviUserModel == null) {
            MaviApplication.getClientPreferences().pelroroUserModel?.phoneNumber ?: ""
        } else {
            MaviApplication.getClientPreferences().maviUserModel.contactPhone
        }
        MasterPassServiceManager.getInstance().masterPassServices
                .resendOtp(phoneNumber, object : ResendOtpListener {
                    override fun onSuccess(resendOtpResult: ResendOtpResult?) {
                        // The listener's result is moved onto the UI thread. If checkoutActivity
                        // is null, the whole block, including hiding the loader, is skipped.
                        checkoutActivity?.runOnUiThread {
                            showToast("Şifreniz telefonunuza başarıyla gönderildi.")
                            hideLoadingIndicator()
                        }
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        checkoutActivity?.runOnUiThread {
                            showToast(serviceError?.responseDesc)
                            hideLoadingIndicator()
                        }
                    }

                    override fun onInternalError(internalError: InternalError?) {
                        checkoutActivity?.runOnUiThread {
                            showToast(internalError?.errorDesc)
                            hideLoadingIndicator()
                        }
                    }
                })
    }

    private fun verifySmsCode(masterPassEditText: MasterPassEditText, dialog: Dialog?, orderNo: String) {
        showLoadingIndicator()

        // The phone number is chosen by the same rule as in resendOtp, so the OTP is sent and
        // checked against one number.
        val phoneNumber = if (MaviApplication.getClientPreferences().maviUserModel == null) {
            MaviApplication.getClientPreferences().pelroroUserModel?.phoneNumber ?: ""
        } else {
            MaviApplication.getClientPreferences().maviUserModel.contactPhone
        }
        MasterPassServiceManager.getInstance().masterPassServices
                .validateTransaction(masterPassEditText, phoneNumber,
                        object : ValidateTransactionListener {
                            // The dialog is dismissed and the loader hidden before the commit,
                            // which shows the loader again for the backend call. The token may be
                            // null if the result is null.
                            override fun onSuccess(validateTransactionResult: ValidateTransactionResult?) {
                                checkoutActivity?.runOnUiThread {
                                    dialog?.dismiss()
                                    hideLoadingIndicator()
                                    masterpassCommitPurchase(validateTransactionResult?.token, orderNo)
                                }

                                Logger.debugLog("MasterPass Verify Purchase: Sipariş Oluştu")
                            }

                            // The SMS step can still require a further check. The code 5010 opens
                            // the 3D web view, and any other code reopens the OTP dialog with that
                            // code. The toast is shown after the new dialog is opened.
                            override fun onVerifyUser(serviceResult: ServiceResult) {
                                checkoutActivity?.runOnUiThread {
                                    dialog?.dismiss()
                                    hideLoadingIndicator()

                                    // 5010: 3D verification required, otherwise OTP
                                    if (serviceResult.responseCode == "5010") {
                                        showValidation3dDialog(orderNo)
                                        Logger.debugLog("MasterPass Verify Purchase: 3D Gerekli")
                                    } else {
                                        showValidationDialog(serviceResult.responseCode, orderNo)
                                        Logger.debugLog("MasterPass Verify Purchase: OTP Gerekli")
                                    }

                                    showToast(serviceResult.responseDesc)
                                }
                            }

                            override fun onServiceError(serviceError: ServiceError) {
                                checkoutActivity?.runOnUiThread {
                                    dialog?.dismiss()
                                    hideLoadingIndicator()

                                    // 1409: invalid SMS code
                                    if (serviceError.responseCode.equals("1409", true)) {
                                        showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
                                    } else {
                                        showToast(serviceError.responseDesc)
                                    }
                                }

                                Logger.debugLog("MasterPass Verify Purchase: Service Error " + serviceError.responseCode + " " + serviceError.responseDesc)
                            }

                            override fun onInternalError(internalError: InternalError) {
                                hideLoadingIndicator()

                                checkoutActivity?.runOnUiThread {
                                    showInternalError(internalError.errorCode)
                                }

                                Logger.debugLog("MasterPass Verify Purchase: Service Error " + internalError.errorCode + " " + internalError.errorDesc)
                            }

                        })
    }

    /**
     * The order is committed on the backend with the user's mail as identifier, the stored user
     * token and the token from MasterPass validation.
     */
    private fun masterpassCommitPurchase(token: String?, orderNo: String) {
        showLoadingIndicator()

        val maviIdentifier = MaviApplication.getClientPreferences().userMail

        val masterPassCommitPurchaseCall = RestControllerFactory.getInstance().masterPassFactory
                .masterpassCommitPurchase(maviIdentifier, MaviApplication.getClientPreferences().userToken, orderNo, token)
        masterPassCommitPurchaseCall.enqueue(object : Callback<ResponseModel> {
            // Retrofit on Android delivers these callbacks on the main thread, so this callback
            // touches the UI without runOnUiThread.
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                hideLoadingIndicator()

                // Only a 2xx response with a non-null body moves on to check3DResult. A 2xx with
                // an empty body just hides the loader and goes no further.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        check3DResult(orderNo)
                    }
                } else {
                    showCheckOutErrorAndRedirectBasket("Lütfen kart bilgilerinizi kontrol ediniz.")
                }
            }

            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                showCheckOutErrorAndRedirectBasket("Lütfen kart bilgilerinizi kontrol ediniz.")
            }
        })
    }

    private fun showValidation3dDialog(orderNo: String) {
        // No dialog is built while the fragment has no activity, so the dialog and the web view
        // below are null in that case.
        val dialog = if (null == checkoutActivity) {
            null
        } else {
            Dialog(checkoutActivity!!)
        }

        dialog?.setContentView(R.layout.dialog_masterpass_validation_3d)

        // The safe cast yields null when the view is missing or is not a MasterPassWebView.
        val webView = dialog?.findViewById<View>(R.id.webView) as? MasterPassWebView

        // The 3D listener is registered before the dialog is shown, so the web view is bound when
        // it becomes visible.
        MasterPassServiceManager.getInstance().masterPassServices
                .validateTransaction3D(webView, object : ValidateTransaction3DListener {
                    // After 3D succeeds, the result is checked without a separate backend commit
                    // call.
                    override fun onSuccess(validateTransaction3DResult: ValidateTransaction3DResult?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()
                            Logger.debugLog("MasterPass 3D Purchase: Ödeme Başarıyla Tamamlandı")
                            dialog?.dismiss()
                            check3DResult(orderNo)
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()

                            // 5010: 3D verification required, otherwise OTP
                            if (serviceResult?.responseCode == "5010") {
                                Logger.debugLog("MasterPass Verify Purchase: 3D Gerekli")
                                showValidation3dDialog(orderNo)
                            } else {
                                Logger.debugLog("MasterPass Verify Purchase: OTP Gerekli")
                                showValidationDialog(serviceResult?.responseCode, orderNo)
                            }

                            showToast(serviceResult?.responseDesc)
                        }
                    }

                    // A 3D service error is shown in the credit-card dialog, not as a toast.
                    override fun onServiceError(serviceError: ServiceError?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()
                            dialog?.dismiss()
                            showDialogCreditCard(serviceError?.responseDesc)
                        }
                        Logger.debugLog("MasterPass Verify Purchase: Service Error " + serviceError?.responseCode + " " + serviceError?.responseDesc)
                    }

                    override fun onInternalError(internalError: InternalError?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()
                            dialog?.dismiss()
                            showInternalError(internalError?.errorCode)
                        }
                        Logger.debugLog("MasterPass Verify Purchase: Service Error " + internalError?.errorCode + " " + internalError?.errorDesc)
                    }
                })

        // This line is reached after the listener is registered. It does nothing when the dialog
        // could not be created.
        dialog?.show()
    }
}
