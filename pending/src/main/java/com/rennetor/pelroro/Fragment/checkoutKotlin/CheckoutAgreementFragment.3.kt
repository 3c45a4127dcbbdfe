package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.webkit.WebView
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel
import com.rennetor.pelroro.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the checkout agreement texts and version IDs into their web views and the order request,
// and fetches the MasterPass settings before placing the order.
class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {

    /**
     * These stay null until index 3 (withdrawal) or index 0 (pre-order) carries a non-empty
     * version.
     */
    private var rightOfWithdrawalContractVersionID: String? = null
    private var preOrderInformationVersionID: String? = null
    private var masterPassModel: MasterPassModel? = null

    /**
     * Agreements are matched by position: 0 is the pre-order information (text and version), 1 the
     * pre-information text, 2 the distance sales text, 3 the right of withdrawal (text and
     * version). An empty list changes nothing, and a shorter list fills only the views its indexes
     * reach.
     */
    private fun initCheckOutAgreements(agreementResponseModelList: List<AgreementResponseModel>) {
        if (agreementResponseModelList.isNotEmpty()) {
            if (agreementResponseModelList.first().text.isNullOrEmpty().not()) {
                // DOM storage and vertical scrolling are set on each view before its HTML is
                // loaded as UTF-8.
                getView()?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.settings?.domStorageEnabled = true
                getView()?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.isVerticalScrollBarEnabled = true
                getView()?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.loadData(agreementResponseModelList.first().text.toString(), "text/html", "UTF-8")
            }

            if (agreementResponseModelList.first().version.isNullOrEmpty().not()) {
                preOrderInformationVersionID = agreementResponseModelList.first().version.toString()
                // The request model is read from the activity, updated and written back. If the
                // activity or its model is null, the version is not recorded.
                val placeOrderRequestModel = getCheckoutActivity()?.placeOrderRequestModel
                placeOrderRequestModel?.preOrderInformationVersionID = this.preOrderInformationVersionID
                getCheckoutActivity()?.placeOrderRequestModel = placeOrderRequestModel
            }

            if (1 < agreementResponseModelList.size) {
                if (agreementResponseModelList[1].text.isNullOrEmpty().not()) {
                    getView()?.findViewById<WebView>(R.id.wvPreInformationContract)?.settings?.domStorageEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvPreInformationContract)?.isVerticalScrollBarEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvPreInformationContract)?.loadData(agreementResponseModelList[1].text.toString(), "text/html", "UTF-8")
                }
            }

            if (2 < agreementResponseModelList.size) {
                if (agreementResponseModelList[2].text.isNullOrEmpty().not()) {
                    getView()?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.settings?.domStorageEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.isVerticalScrollBarEnabled = true
                    if (agreementResponseModelList[2].text != null) {
                        getView()?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.loadData(agreementResponseModelList[2].text.toString(), "text/html", "UTF-8")
                    }
                }
            }

            if (3 < agreementResponseModelList.size) {
                if (agreementResponseModelList[3].text.isNullOrEmpty().not()) {
                    getView()?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.settings?.domStorageEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.isVerticalScrollBarEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.loadData(agreementResponseModelList[3].text.toString(), "text/html", "UTF-8")
                }

                if (agreementResponseModelList[3].version.isNullOrEmpty().not()) {
                    rightOfWithdrawalContractVersionID = agreementResponseModelList[3].version.toString()
                    val placeOrderRequestModel = getCheckoutActivity()?.placeOrderRequestModel
                    placeOrderRequestModel?.rightOfWithdrawalContractVersionID = rightOfWithdrawalContractVersionID
                    getCheckoutActivity()?.placeOrderRequestModel = placeOrderRequestModel
                }
            }
        }
    }

    private fun getMasterPassSettingsAndCallPlaceOrder() {
        showLoadingIndicator()

        val clientPreferences = MaviApplication.getClientPreferences()
        RestControllerFactory.getInstance().masterPassFactory.getMasterPassInformations(
            clientPreferences.userMail,
            clientPreferences.userToken
        ).enqueue(object : Callback<MasterPassModel> {
            // A failed request only hides the indicator and places no order.
            override fun onFailure(call: Call<MasterPassModel>, t: Throwable) {
                hideLoadingIndicator()
            }

            override fun onResponse(call: Call<MasterPassModel>, response: Response<MasterPassModel>) {
                if (response.isSuccessful) {
                    // The order is placed only after a successful response that has a body, and
                    // the service config is set before that call.
                    response.body()?.let {
                        MasterPassServiceManager.getInstance().setConfig(it)

                        masterPassModel = it
                        val selectedMasterPassCard = getCheckoutActivity()?.selectedMasterPassCard
                        val needCVVMasterPass = getCheckoutActivity()?.needCVVMasterPass
                        // The CVV flag counts only when a card is selected. With no card, or a
                        // null flag, the order is placed with false.
                        selectedMasterPassCard?.let {
                            if (needCVVMasterPass == true) {
                                callPlaceOrder(true)
                            } else {
                                callPlaceOrder(false)
                            }
                        } ?: kotlin.run {
                            callPlaceOrder(false)
                        }
                    }
                }
            }
        })
    }
}
