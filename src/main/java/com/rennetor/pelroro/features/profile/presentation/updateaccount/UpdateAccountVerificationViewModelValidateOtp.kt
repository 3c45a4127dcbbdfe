/*
 * Checks an entered one-time password against the backend and reports the verdict through the
 * screen state. Each call builds a body with the phone number, the code, a fresh device stamp and
 * timestamp, and isCreateToken set to false, then awaits validateOtpUseCase with the shared
 * loadingState. Both outcomes raise VALIDATE_OTP_RESPONSE_RECEIVED, so the UI must read
 * validateOtpApiState to tell success from error.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Submits [phoneNumber] and the user-entered [otpCode] for server-side validation.
 */
fun UpdateAccountVerificationViewModel.validateOtp(phoneNumber: String, otpCode: String) {
    // Each call starts its own coroutine, so two quick submissions send two requests, and
    // whichever reply lands last sets validateOtpApiState.
    viewModelScope.launch {
        // No token is asked for with the check. otpCode is passed exactly as given, with no
        // trimming or length check here. timeStamp holds seconds at launch time, e.g. 12345678 ms
        // gives "12345".
        val validateOtpRequestDto = ValidateOtpRequestDto(
            ValidateOtpRequestDtoBody(
                channel = "3".toInt(),
                mobilePhone = phoneNumber,
                requestId = AnalyticsHelper.buildDeviceStamp(),
                storeCode = "0950",
                timeStamp = (System.currentTimeMillis() / 1000).toString(),
                otpCode = otpCode,
                isCreateToken = false
            )
        )

        when (val result = validateOtpUseCase(validateOtpRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                // result.value must be a ValidateOtpUiModel or null. Any other type makes the cast
                // throw inside the coroutine instead of updating the state.
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.VALIDATE_OTP_RESPONSE_RECEIVED,
                        validateOtpApiState = ValidateOtpApiState.Success(
                            result.value as ValidateOtpUiModel?
                        )
                    )
                }
            }
            is DomainError -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.VALIDATE_OTP_RESPONSE_RECEIVED,
                        validateOtpApiState = ValidateOtpApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
