package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.ClientPreferences
import com.rennetor.pelroro.Utils.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {
    private var checkedCreditCardPoint = false
    private var creditCardCvv: String? = null
    private var creditCardMonth: String? = null
    private var creditCardYear: String? = null
    private var isNeedCVVMasterPass = false
    private var isSelected3D = false
    private var isUsingCreditPoint = false
    private var payWithSavedCard = false

    // -1: unknown, 0: active master pass account, 1: linked but passive account
    private var masterPassState = -1
    /**
     * Empty until a card number is typed. It is used to reload installment options.
     */
    private var cardFirstSixCharacter = ""

    // 3D Secure can only be switched off for credit cards
    private fun on3DSecureInfoClick(isCreditCard: Boolean) {
        // For debit cards the tap only shows the mandatory-3D notice and leaves isSelected3D as it
        // is.
        if (!isCreditCard) {
            showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.")
        }
    }

    private fun toggle3DSecure() {
        isSelected3D = !isSelected3D
        if (isSelected3D) {
            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
        } else {
            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
        }
    }

    private fun toggleCreditPoint() {
        isUsingCreditPoint = !isUsingCreditPoint
        if (isUsingCreditPoint) {
            checkoutActivity?.setCartPoint(true)
            checkedCreditCardPoint = true
            creditCardCvv = view?.findViewById<EditText>(R.id.aetCVV)?.text.toString()
            // Card registration needs both expiry month and year. The CVV is read from the field
            // before it.
            if (!creditCardYear.isNullOrEmpty() && !creditCardMonth.isNullOrEmpty()) {
                getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
            } else {
                showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.")
            }
            view?.findViewById<ImageView>(R.id.imgCreditBonusInformation)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
        } else {
            checkoutActivity?.setCartPoint(false)
            // Unticking also sets checkedCreditCardPoint to true and registers the card again, now
            // with points off.
            checkedCreditCardPoint = true
            getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
            view?.findViewById<ImageView>(R.id.imgCreditBonusInformation)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
        }
    }

    fun getMasterPassSettings(masterPassEventType: MasterPassEventType) {
        // A dialog that exists but is hidden is shown for any event. CHECK_STATUS and GET_CARDS
        // otherwise run without a loading indicator.
        if (progressDialog != null && progressDialog?.isShowing == false) {
            showLoadingIndicator()
        }
        if (masterPassEventType != MasterPassEventType.CHECK_STATUS && masterPassEventType != MasterPassEventType.GET_CARDS) {
            showLoadingIndicator()
        }
        val pref: ClientPreferences = MaviApplication.getClientPreferences()
        RestControllerFactory.getInstance().masterPassFactory.getMasterPassInformations(
            pref.getUserMail(), pref.getUserToken()
        ).enqueue(
            object : Callback<MasterPassModel?> {
                override fun onResponse(
                    call: Call<MasterPassModel?>,
                    response: Response<MasterPassModel?>
                ) {
                    if (response.isSuccessful) {
                        val model: MasterPassModel? = response.body()
                        if (model != null) {
                            hideLoadingIndicator()
                            // The manager gets the fresh config before dispatch, so the handlers
                            // below use this response.
                            MasterPassServiceManager.getInstance().setConfig(response.body())
                            when (masterPassEventType) {
                                MasterPassEventType.LINK_MASTER_PASS -> linkMasterPass(model)
                                MasterPassEventType.CHECK_STATUS -> {
                                    // Only CHECK_STATUS stores the model in client preferences.
                                    MaviApplication.getClientPreferences()
                                        .setMasterPassModel(response.body())
                                    checkMasterPassState(model)
                                }
                                MasterPassEventType.GET_CARDS -> getMasterPassCards(model)
                                MasterPassEventType.DELETE_CARD -> deleteMasterPassCard(model)
                                MasterPassEventType.REGISTER_CARD -> registerMasterPassCard(model)
                                else -> {
                                }
                            }
                        }
                    } else {
                        // Any HTTP error or network failure falls back to the plain card form,
                        // with no Masterpass state.
                        hideLoadingIndicator()
                        showCreditCardViews(false)
                    }
                }

                override fun onFailure(call: Call<MasterPassModel?>, t: Throwable) {
                    hideLoadingIndicator()
                    showCreditCardViews(false)
                }
            }
        )
    }

    private fun checkMasterPassState(masterPassModel: MasterPassModel) {
        MasterPassServiceManager.getInstance().getMasterPassServices().checkMasterPass(
            masterPassModel.token,
            masterPassModel.msisdn,
            object : CheckMasterPassListener {
                // Everything in this handler is wrapped, so an exception from posting or logging
                // is swallowed.
                override fun onInternalError(ınternalError: InternalError) {
                    try {
                        activity?.runOnUiThread(Runnable {
                            hideLoadingIndicator()
                            showCreditCardViews(false)
                        })
                        Logger.debugLog("MASTERPASS CHECK STATUS: ınternalError" + ınternalError.getErrorCode() + " " + ınternalError.getErrorDesc())
                    } catch (ignored: Exception) {
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    activity?.runOnUiThread(Runnable {
                        hideLoadingIndicator()
                        showCreditCardViews(false)
                    })
                    Logger.debugLog("MASTERPASS CHECK STATUS: serviceError" + serviceError.getResponseCode() + " " + serviceError.getResponseDesc())
                }

                override fun onSuccess(checkMasterPassResult: CheckMasterPassResult) {
                    activity?.runOnUiThread(Runnable { hideLoadingIndicator() })
                    // Only the characters at index 1 and 3 of accountStatus are read, as the
                    // connected and active flags; a status shorter than four characters throws
                    // here.
                    val isConnectedMasterPass: String =
                        checkMasterPassResult.accountStatus.substring(1, 2)
                    val isActiveMasterPass: String =
                        checkMasterPassResult.accountStatus.substring(3, 4)
                    Logger.debugLog("MASTERPASS CHECK STATE: Success" + checkMasterPassResult.accountStatus)
                    activity?.runOnUiThread(Runnable { hideLoadingIndicator() })
                    // active master pass
                    if ("1" == isConnectedMasterPass && "1" == isActiveMasterPass) {
                        masterPassState = 0
                        getMasterPassSettings(MasterPassEventType.GET_CARDS)
                    } else if ("1" == isConnectedMasterPass && "0" == isActiveMasterPass) {
                        // linked but passive master pass
                        masterPassState = 1
                        // Listener callbacks are not assumed to be on the main thread, so every
                        // view change is posted through runOnUiThread.
                        activity?.runOnUiThread {
                            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, true) }
                            view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let { isVisible(it, false) }
                        }
                    } else {
                        activity?.runOnUiThread(Runnable {
                            showCreditCardViews(true)
                            // Installments reload only when a card prefix was already typed; an
                            // empty prefix skips the request.
                            if (cardFirstSixCharacter.length > 0) initPaymentInstallment(
                                cardFirstSixCharacter
                            )
                        })
                    }
                }
            })
    }

    private fun showCreditCardViews(isMasterPass: Boolean) {
        // A linked but passive account (state 1) keeps the "use Masterpass" option visible even on
        // the card form.
        if (masterPassState == 1) {
            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, true) }
        } else {
            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, false) }
        }
        view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let { isVisible(it, true) }
        // With fewer than 5 digits typed, the Masterpass badge on the card field is hidden.
        if ((view?.findViewById<View>(R.id.aetCreditCardNumber) as EditText).text.length < 5) {
            view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.let { isVisible(it, false) }
        }
        view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let { isVisible(it, false) }
        view?.findViewById<LinearLayout>(R.id.rlCheckBoxMasterPassConfim)?.let { isVisible(it, false) }
        initMasterPassCreditCardViews()
        // Leaving the saved-card mode means payment must use the typed card, so the saved-card and
        // CVV flags are cleared.
        payWithSavedCard = false
        isNeedCVVMasterPass = false
    }

    private fun showMasterPassViews() {
        view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, false) }
        view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let { isVisible(it, false) }
        view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let { isVisible(it, true) }
        view?.findViewById<LinearLayout>(R.id.llTurnBackSavedCardsBtn)?.let { isVisible(it, false) }
    }
}
