/*
 * Declares the suspend operations for the checkout payment step: cart and point lookups, payment
 * modes, installments, banks, vouchers, HepsiPay account linking and stored cards, and code checks
 * for payment on delivery and card points. Each call takes its endpoint URL from the caller
 * instead of holding one. Each call also takes a LoadingFlow and a showLoading flag and answers
 * with a plain ApiResult, which the caller must unpack for itself. The interface keeps no state of
 * its own, so any order between calls, such as sending a code before validating it, is up to
 * callers.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain

import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ApplyVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.DeleteVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetBanksRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCalculatedCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPaymentModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetUserCartWithCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SetPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidatePaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import flow.LoadingFlow
import core.ApiResult

/**
 * Every method takes its parameters in the same order: an optional request DTO, then loadingFlow,
 * then showLoading, then the URL string, and each returns ApiResult. Keeping that order for any
 * new method keeps the methods interchangeable for callers that pass these arguments by position.
 */
interface CheckoutPaymentRepository {
    /**
     * The request DTO is the only input that varies by cart. The loading arguments and the URL are
     * passed the same way as in every other method here.
     */
    suspend fun getUserCartWithCartPoint(
        params: GetUserCartWithCartPointRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getUserCartWithCartPointUrl: String
    ): ApiResult

    suspend fun getPaymentModes(
        getPaymentModesRequestDto: GetPaymentModesRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getPaymentModesUrl: String
    ): ApiResult

    suspend fun getInstallments(
        params: GetInstallmentsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getInstallmentsUrl: String
    ): ApiResult

    /**
     * applyVoucher and deleteVoucher take separate DTO types and separate URLs. The interface does
     * not link a delete to an earlier apply, so the caller must supply whatever identifies the
     * voucher.
     */
    suspend fun applyVoucher(
        params: ApplyVoucherRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        applyVoucherUrl: String
    ): ApiResult

    suspend fun deleteVoucher(
        params: DeleteVoucherRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        deleteVoucherUrl: String
    ): ApiResult

    suspend fun setPaymentMode(
        params: SetPaymentModeRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        setPaymentModeUrl: String
    ): ApiResult

    suspend fun getCalculatedCart(
        params: GetCalculatedCartRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getCalculatedCartUrl: String
    ): ApiResult

    suspend fun getPointsForCart(
        params: GetPointsForCartRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getPointsForCartUrl: String
    ): ApiResult

    /**
     * Spending card points is a single call here. The verification-code pair further down is
     * declared separately, and nothing in this interface makes one depend on the other.
     */
    suspend fun spendPelroroCartPoint(
        params: SpendPelroroCartPointRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        spendPelroroCartPointUrl: String
    ): ApiResult

    suspend fun getBanks(
        params: GetBanksRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getBanksUrl: String
    ): ApiResult

    suspend fun getCardBonusPoint(
        params: GetCardBonusPointRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getCardBonusPointUrl: String
    ): ApiResult

    /**
     * Account link start and OTP validate are two independent calls with their own DTOs and URLs.
     * Any value the start response gives for the OTP step has to be carried over by the caller.
     */
    suspend fun postHepsiPayAccountLinkStart(
        hepsiPayAccountLinkStart: HepsiPayAccountLinkStartRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        hepsiPayAccountLinkStartUrl: String
    ): ApiResult

    suspend fun postHepsiPayAccountLinkOTPValidate(
        hepsiPayAccountLinkOtpValidate: HepsiPayAccountLinkOTPValidateRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        hepsiPayAccountOtpValidateUrl: String
    ): ApiResult

    /**
     * This is the first of three calls with no request DTO. For these, the URL is the only input
     * that tells the implementation what to fetch.
     */
    suspend fun getHepsiPayAccountAvailabilityCheck(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        accountAvailabilityCheckUrl: String
    ): ApiResult

    suspend fun getHepsiPayStoredCardList(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        hepsiPayStoredCardListUrl: String
    ): ApiResult

    suspend fun getPrioritySavedCardPaymentMode(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        prioritySavedCardPaymentModeUrl: String
    ): ApiResult

    /**
     * Sending and validating the payment-on-delivery code are separate calls. No code or session
     * passes between them through this interface.
     */
    suspend fun sendPaymentOnDeliveryVerificationCode(
        sendPaymentOnDeliveryVerificationCodeRequestDto: SendPaymentOnDeliveryVerificationCodeRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        sendPaymentOnDeliveryVerificationCodeUrl: String
    ): ApiResult

    suspend fun validatePaymentOnDeliveryVerificationCode(
        validatePaymentOnDeliveryVerificationCodeRequestDto: ValidatePaymentOnDeliveryVerificationCodeRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        validatePaymentOnDeliveryVerificationCodeUrl: String
    ): ApiResult

    /**
     * Pairs with validateUsePelroroCardPointVerificationCode. Its request type is
     * ValidateUsePelroroCardPointRequestDto, not a "...VerificationCode..." type.
     */
    suspend fun sendUsePelroroCardPointVerificationCode(
        sendUsePelroroCardPointVerificationCodeRequestDto: SendUsePelroroCardPointVerificationCodeRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        sendUsePelroroCardPointVerificationCodeUrl: String
    ): ApiResult

    /**
     * This takes ValidateUsePelroroCardPointRequestDto, whose name omits the "VerificationCode"
     * part that the method and URL parameter names carry.
     */
    suspend fun validateUsePelroroCardPointVerificationCode(
        validateUsePelroroCardPointRequestDto: ValidateUsePelroroCardPointRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        validateUsePelroroCardPointVerificationCodeUrl: String
    ): ApiResult
}
