/*
 * Implements the MasterPass repository over two channels. Wallet operations call methods on a
 * shared SDK services object and suspend until an SDK callback resumes them. Order, token, 3-D
 * link and commit operations go through Retrofit calls run by ApiExecutor and are mapped into
 * DomainResult. The two channels meet in the companion's information field:
 * getMasterPassInformation stores its mapped answer there, and every wallet call except
 * validateTransaction3D reads token, msisdn or referenceNo from it at call time. The top-level
 * helpers emit show and hide states on a progress flow from a given scope.
 */
package com.rennetor.pelroro.features.masterpass.data

import app.masterpass.callback.MasterPassCardCallback
import app.masterpass.callback.MasterPassVerifyCallback
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import cardtek.masterpass.MasterPassServices
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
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
import com.rennetor.pelroro.features.masterpass.data.dto.response.mavi.toDomain
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationUiModel
import core.ApiResult
import flow.LoadingFlow as ProgressFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import loading.LoadingState as ProgressState
import masterpass.data.api.MasterPassApi
import mobi.ixlato.androidcore.data.ApiExecutor
import mobi.ixlato.androidcore.data.Visibility
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import retrofit2.Response

/**
 * The wallet calls go to the MasterPass SDK (the shared services instance the screens build, with
 * the token, phone and reference number of the last getMasterPassInformation answer); the order,
 * token, 3-D and commit calls go to the shop's web services.
 */
class MasterPassRepositoryImpl(private val api: MasterPassApi) : MasterPassRepository {

    companion object {
        /** The wallet settings of the last getMasterPassInformation answer. */
        @JvmStatic
        var information: GetMasterPassInformationUiModel? = null
    }

    /**
     * Has no backing field, so the expression is evaluated again on each access and each wallet
     * call uses whatever it yields at that moment.
     */
    private val services: MasterPassServices
        get() = com.bumptech.glide.d_2.a

    /**
     * These three are read from information on every access rather than captured, so a later
     * getMasterPassInformation answer changes what the following wallet calls send. A missing
     * answer or field gives an empty string.
     */
    private val token: String get() = information?.token.orEmpty()
    private val msisdn: String get() = information?.msisdn.orEmpty()
    private val referenceNo: String get() = information?.referenceNo.orEmpty()

    /** Shows the progress, then waits for the SDK listener that resumes the continuation. */
    private suspend fun wallet(
        showLoading: Boolean,
        loadingFlow: ProgressFlow,
        call: (kotlin.coroutines.Continuation<Any?>) -> Unit
    ): ApiResult {
        // Runs before the suspension, so progress is requested before the SDK call starts; the
        // callbacks below are also handed showLoading and loadingFlow.
        MasterPassProgressHelper.showProgressBar(showLoading, loadingFlow)
        // suspendCancellableCoroutine hands the continuation to call, which passes it into an SDK
        // callback. The coroutine stays suspended until that callback resumes it, and if the
        // coroutine is cancelled first, the suspension ends with CancellationException.
        @Suppress("UNCHECKED_CAST")
        return suspendCancellableCoroutine<Any?> { call(it) } as ApiResult
    }

    override suspend fun linkMasterPassAccount(loadingFlow: ProgressFlow, showLoading: Boolean): ApiResult =
        wallet(showLoading, loadingFlow) {
            // The result arrives through the verify callback's continuation, not as a return value
            // of linkCardToClient.
            services.linkCardToClient(token, msisdn, MasterPassVerifyCallback(showLoading, loadingFlow, it, 2))
        }

    override suspend fun getMasterPassAccountStatus(loadingFlow: ProgressFlow, showLoading: Boolean): ApiResult =
        wallet(showLoading, loadingFlow) {
            services.checkMasterPass(token, msisdn, MasterPassVerifyCallback(showLoading, loadingFlow, it, 1))
        }

    override suspend fun verifyPin(
        pinEditText: MasterPassVerifyPinRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // Uses the other callback constructor, with the continuation first and no trailing number;
        // only msisdn is read from the stored information here.
        services.validateTransaction(pinEditText.pinEditText, msisdn, MasterPassVerifyCallback(it, showLoading, loadingFlow))
    }

    override suspend fun deleteCard(
        masterPassDeleteCardRequestDto: MasterPassDeleteCardRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // The card is identified to the SDK only by its name, alongside token and msisdn.
        services.deleteCard(token, masterPassDeleteCardRequestDto.card.name, msisdn,
            MasterPassVerifyCallback(showLoading, loadingFlow, it, 0))
    }

    override suspend fun resendOtp(loadingFlow: ProgressFlow, showLoading: Boolean): ApiResult =
        wallet(showLoading, loadingFlow) {
            services.resendOtp(msisdn, MasterPassVerifyCallback(showLoading, loadingFlow, it, 4))
        }

    override suspend fun getUserCards(loadingFlow: ProgressFlow, showLoading: Boolean): ApiResult =
        wallet(showLoading, loadingFlow) {
            // Sends referenceNo rather than msisdn, and resumes through a card callback instead of
            // a verify callback.
            services.getCards(token, referenceNo, MasterPassCardCallback(showLoading, loadingFlow, it, 1))
        }

    override suspend fun validateTransaction3D(
        webView: MasterPassValidateTransaction3DRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // Reads nothing from information; the request's web view is handed straight to the SDK.
        services.validateTransaction3D(webView.masterPassWebView, MasterPassCardCallback(showLoading, loadingFlow, it, 4))
    }

    override suspend fun purchaseWithRegisteredCard(
        requestModel: MPPurchaseRegisteredCardRequestModel,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // A non-null craftGateToken replaces the stored token: craftGateToken = null sends
        // information.token, while craftGateToken = "t2" sends "t2". The CVV is passed as the
        // field object itself and may be null.
        services.purchase(requestModel.craftGateToken ?: token, requestModel.cardName, requestModel.amount,
            requestModel.orderNo, msisdn, requestModel.installmentCount, "", "", requestModel.cvvEditText,
            MasterPassCardCallback(showLoading, loadingFlow, it, 2))
    }

    override suspend fun registerCard(
        requestModel: MasterPassRegisterCardRequestModel,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // The card number goes as the SDK edit-text field and the terms as the CheckBox view
        // itself; token and referenceNo come from the stored information.
        services.registerCard(token, requestModel.cardNoEditText, requestModel.month, requestModel.year,
            requestModel.cardName, referenceNo, requestModel.cbTermAndConditions,
            MasterPassCardCallback(showLoading, loadingFlow, it, 3))
    }

    override suspend fun registerAndPurchase(
        requestModel: MasterPassRegisterAndPurchaseRequestModel,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // Sends the stored token, msisdn and referenceNo together with the card fields and order
        // data, and resumes through a verify callback.
        services.registerAndPurchase(token, requestModel.cardNumber, requestModel.cvv, requestModel.expireMonth,
            requestModel.expireYear, requestModel.cardName, requestModel.cardHolderName, requestModel.amount,
            requestModel.orderNo, msisdn, requestModel.installmentCount, referenceNo, requestModel.termAndConditions,
            MasterPassVerifyCallback(showLoading, loadingFlow, it, 3))
    }

    override suspend fun directPurchase(
        requestModel: MasterPassRegisterAndPurchaseRequestModel,
        loadingFlow: ProgressFlow,
        showLoading: Boolean
    ): ApiResult = wallet(showLoading, loadingFlow) {
        // Takes the same request model as registerAndPurchase, but sends neither cardName,
        // termAndConditions nor referenceNo.
        services.directPurchase(token, requestModel.cardNumber, requestModel.cvv, requestModel.expireMonth,
            requestModel.expireYear, requestModel.cardHolderName, requestModel.amount, requestModel.orderNo,
            msisdn, requestModel.installmentCount, MasterPassCardCallback(showLoading, loadingFlow, it, 0))
    }

    override suspend fun getMasterPassInformation(
        params: GetMasterPassInformationRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult = web(showLoading, loadingFlow, { api.getMasterPassInformation("$url/${params.user}/getMasterPassInfo") }) {
        // The mapped answer replaces information, which the wallet calls then read. A success with
        // a null body skips this block, so information keeps its previous value while the result
        // carries null. Example: url "base" and user "u1" call "base/u1/getMasterPassInfo".
        it.toDomain().also { info -> information = info }
    }

    override suspend fun postCreateNewPlaceOrder(
        params: CreateNewPlaceOrderRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        createNewPlaceOrderUrl: String
    ): ApiResult = web(showLoading, loadingFlow, {
        // isCCPoint goes in the query string and the placeholder DTO as the request body, so
        // isCCPoint = true calls createNewPlaceOrderUrl + "?isCCPoint=true".
        api.createPlaceOrder("$createNewPlaceOrderUrl?isCCPoint=${params.isCCPoint}", params.placeHolderRequestDto)
    }) { it.toDomain() }

    override suspend fun postMasterPassInformation(
        params: MasterPassInformationRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        masterPassInformationUrl: String
    ): ApiResult = web(showLoading, loadingFlow, { api.getMasterPassResponse(masterPassInformationUrl) }) { it.toDomain() }

    override suspend fun postMasterPassToken(
        params: MasterPassTokenRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        masterPassTokenUrl: String
    ): ApiResult = web(showLoading, loadingFlow, {
        // Example: orderId 42 and binNumber 123456 call masterPassTokenUrl +
        // "?orderId=42&binNumber=123456".
        api.getMasterPassToken("$masterPassTokenUrl?orderId=${params.orderId}&binNumber=${params.binNumber}")
    }) { it.toDomain() }

    override suspend fun commitPayment(
        params: CommitPaymentRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        url: String
    ): ApiResult = web(showLoading, loadingFlow, {
        // url and user are joined with no separator, so url must already end where the user
        // segment begins. Example: url "base/", user "u1", orderCode "A" and token "t" call
        // "base/u1/masterpassCommitPurchase?orderCode=A&token=t".
        api.commitPayment("$url${params.user}/masterpassCommitPurchase?orderCode=${params.orderCode}&token=${params.token}")
    }) { it.toDomain() }

    override suspend fun postMasterPass3dsLink(
        params: MasterPass3dsLinkRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        masterPass3dsUrl: String
    ): ApiResult = web(showLoading, loadingFlow, { api.get3dsLink("$masterPass3dsUrl?orderId=${params.orderId}") }) {
        it.toDomain()
    }

    override suspend fun postSecurePayment(
        params: SecurePaymentRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        securePaymentUrl: String
    ): ApiResult = web(showLoading, loadingFlow, { api.securePayment(securePaymentUrl) }) { it.toDomain() }

    override suspend fun postMasterPassCommitPurchase(
        params: MasterPassCommitPurchaseRequestDto,
        loadingFlow: ProgressFlow,
        showLoading: Boolean,
        masterPassCommitPurchaseUrl: String
    ): ApiResult = web(showLoading, loadingFlow, {
        // Builds the same query as commitPayment, but on a full URL given by the caller with no
        // user segment.
        api.commitPurchase("$masterPassCommitPurchaseUrl?orderCode=${params.orderCode}&token=${params.token}")
    }) { it.toDomain() }

    /** One web-service call, its answer mapped by [map], its failure to the domain error types. */
    private suspend fun <T, R> web(
        showLoading: Boolean,
        loadingFlow: ProgressFlow,
        request: suspend () -> Response<T>,
        map: (T) -> R
    ): DomainResult<R?> = when (val response = ApiExecutor.execute(request, showLoading, loadingFlow)) {
        is Success -> DomainSuccess(response.value?.let(map))
        is Failure -> when (val error = response.error) {
            is ApiHttpError -> DomainFailure(ApiErrorResult(errorModel { error.errorBody?.string() }))
            is Authentication -> DomainFailure(ApiErrorFailure(errorModel { error.errorBody?.string() }))
            is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
            is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
            // ApiEmptyError is matched by equality rather than by type. HTTP and authentication
            // failures carry the parsed error body, while connection and unknown errors keep their
            // cause. A Success with a null value becomes DomainSuccess(null) without calling map.
            ApiEmptyError -> DomainFailure(DomainEmpty)
            else -> throw NoWhenBranchMatchedException()
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The body is passed as a lambda so that reading it happens inside the try: a read failure or
     * malformed JSON yields null instead of throwing.
     */
    private fun errorModel(body: () -> String?): ApiErrorModel? = try {
        // Gson returns null for a null input, so a missing error body also gives a null model.
        Gson().fromJson(body(), ApiErrorModel::class.java)
    } catch (e: Exception) {
        // A null model still produces a DomainFailure; only the error detail is lost.
        null
    }
}

/**
 * The emit runs in a new coroutine of the receiver scope, so it can happen after this function
 * returns; a null flow emits nothing.
 */
internal fun CoroutineScope.hideProgress(progressFlow: ProgressFlow) {
    launch {
        progressFlow?.emit(ProgressState(Visibility.HIDE))
    }
}

/**
 * Uses the same launch-and-emit pattern as hideProgress, but with Visibility.SHOW.
 */
internal fun CoroutineScope.showProgressBar(progressFlow: ProgressFlow) {
    launch {
        progressFlow?.emit(ProgressState(Visibility.SHOW))
    }
}

/** A scope on the main thread for the progress emits. */
internal fun mainScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)
