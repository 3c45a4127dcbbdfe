/*
 * Submits the SMS code the user entered for phone to validateOtpUseCase and records
 * VALIDATE_OTP_RESPONSE_RECEIVED with a ValidateOtpApiState in pageState. The request builds its
 * own requestId and timestamp, so neither value matches what the earlier send request carried.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel
import result.DomainResult
import kotlinx.coroutines.flow.update

internal suspend fun ValidateOtpViewModel.validateOtpJob(
    phone: String,
    smsCode: String,
    isFromResetPassword: Boolean
) {
    // This body has the same fields as the send request, plus otpCode and isCreateToken.
    // isFromResetPassword is forwarded unchanged as isCreateToken.
    val validateOtpRequestDtoBody = ValidateOtpRequestDtoBody(
        channel = "3".toInt(),
        mobilePhone = phone,
        requestId = AnalyticsHelper.buildDeviceStamp(),
        storeCode = "0950",
        timeStamp = System.currentTimeMillis().div(1000).toString(),
        otpCode = smsCode,
        isCreateToken = isFromResetPassword
    )

    // Only the body is passed here; unlike the send request, no token from sendOtpTokenProvider is
    // attached.
    val validateOtpRequestDto = ValidateOtpRequestDto(body = validateOtpRequestDtoBody)

    // When isFromResetPassword is true the body carries isCreateToken = true, and when it is false
    // it carries false. In both cases the outcome arrives under the same event.
    when (val result = (validateOtpUseCase.invoke(
        validateOtpRequestDto,
        loadingState,
        true
    ))) {
        is DomainResult.DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.VALIDATE_OTP_RESPONSE_RECEIVED,
                    validateOtpApiState = ValidateOtpApiState.Success(result.data as ValidateOtpUiModel?)
                )
            }
        }

        is DomainResult.DomainFailure -> {
            // The failure branch emits the same event as success. Observers must check whether
            // validateOtpApiState is Success or Error to know the result.
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.VALIDATE_OTP_RESPONSE_RECEIVED,
                    validateOtpApiState = ValidateOtpApiState.Error(result.error)
                )
            }
        }
    }
}
