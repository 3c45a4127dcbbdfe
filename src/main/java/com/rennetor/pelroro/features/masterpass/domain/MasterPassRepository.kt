/*
 * Declares the suspend operations a MasterPass data source must offer, each returning one
 * ApiResult that the caller has to inspect for success or failure. Every method takes a
 * LoadingFlow and a showLoading flag, so each call site decides whether progress is reported for
 * that request. The interface holds no state and fixes no call order between its methods. The
 * first eleven methods take no URL parameter, while the last eight take their endpoint as a
 * string, so callers of those must resolve the address before calling.
 */
package com.rennetor.pelroro.features.masterpass.domain

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CreateNewPlaceOrderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPass3dsLinkRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassCommitPurchaseRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassInformationRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassTokenRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.SecurePaymentRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MPPurchaseRegisteredCardRequestModel
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassDeleteCardRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterAndPurchaseRequestModel
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassValidateTransaction3DRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.CommitPaymentRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.GetMasterPassInformationRequestDto
import flow.LoadingFlow
import core.ApiResult

/**
 * Any class implementing this type must provide every method below, so adding or changing a
 * signature here breaks each implementation until it is updated.
 */
interface MasterPassRepository {
    /**
     * Takes no request body, only the loading controls, so the caller cannot pass account details
     * through this signature.
     */
    suspend fun linkMasterPassAccount(
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getMasterPassAccountStatus(
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * The parameter named pinEditText is a MasterPassVerifyPinRequestDto request object, not a
     * view, so callers build the request before calling.
     */
    suspend fun verifyPin(
        pinEditText: MasterPassVerifyPinRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult


    suspend fun deleteCard(
        masterPassDeleteCardRequestDto: MasterPassDeleteCardRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Takes no input, so the caller cannot choose through this signature which transaction the
     * code is resent for.
     */
    suspend fun resendOtp(
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun getUserCards(
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * The parameter named webView is a MasterPassValidateTransaction3DRequestDto request object,
     * not a view.
     */
    suspend fun validateTransaction3D(
        webView: MasterPassValidateTransaction3DRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun purchaseWithRegisteredCard(
        requestModel: MPPurchaseRegisteredCardRequestModel,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun registerCard(
        requestModel: MasterPassRegisterCardRequestModel,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    suspend fun registerAndPurchase(
        requestModel: MasterPassRegisterAndPurchaseRequestModel,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult

    /**
     * Takes the same MasterPassRegisterAndPurchaseRequestModel type as registerAndPurchase, so one
     * built request fits either method and the caller's choice of method decides which operation
     * runs.
     */
    suspend fun directPurchase(
        requestModel: MasterPassRegisterAndPurchaseRequestModel,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult


    /**
     * From here to the end, every method also takes its endpoint URL, with no default value, so
     * the caller must always supply it.
     */
    suspend fun getMasterPassInformation(
        params: GetMasterPassInformationRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult

    suspend fun postCreateNewPlaceOrder(
        params: CreateNewPlaceOrderRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        createNewPlaceOrderUrl : String
    ): ApiResult

    suspend fun postMasterPassInformation(
        params: MasterPassInformationRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        masterPassInformationUrl: String
    ): ApiResult

    suspend fun postMasterPassToken(
        params: MasterPassTokenRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        masterPassTokenUrl: String
    ): ApiResult

    /**
     * Takes a CommitPaymentRequestDto from the mavi request package, which is a different type
     * from the MasterPassCommitPurchaseRequestDto taken by postMasterPassCommitPurchase, so the
     * two requests are not interchangeable.
     */
    suspend fun commitPayment(
        params: CommitPaymentRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult

    suspend fun postMasterPass3dsLink(
        params: MasterPass3dsLinkRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        masterPass3dsUrl: String
    ): ApiResult

    suspend fun postSecurePayment(
        params: SecurePaymentRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        securePaymentUrl: String
    ): ApiResult

    suspend fun postMasterPassCommitPurchase(
        params: MasterPassCommitPurchaseRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        masterPassCommitPurchaseUrl: String
    ): ApiResult
}
