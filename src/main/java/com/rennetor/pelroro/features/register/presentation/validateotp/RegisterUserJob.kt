/*
 * Fills device details into a registration request, submits it through registerUserUseCase and
 * records the outcome in pageState. The event is REGISTER_USER_RESPONSE_RECEIVED, paired with a
 * Success or Error RegisterUserResultApiState. The device fields are written before the call so
 * that the use case sees them.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import android.os.Build
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultUiModel
import result.DomainResult
import kotlinx.coroutines.flow.update

internal suspend fun ValidateOtpViewModel.registerUserJob(registerUserRequestDto: RegisterUserRequestDto) {
    // The DTO is changed in place. Any deviceID or phoneBrand the caller set is overwritten, and
    // the caller's object keeps the new values after this returns.
    val deviceId = deviceIdProvider.getDeviceId()
    registerUserRequestDto.deviceID = deviceId
    // Phone brand is the device manufacturer
    val manufacturer = Build.MANUFACTURER
    registerUserRequestDto.phoneBrand=manufacturer;
    when (val result = (registerUserUseCase.invoke(registerUserRequestDto, loadingState, true))){
        is DomainResult.DomainSuccess ->{
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.REGISTER_USER_RESPONSE_RECEIVED,
                    registerUserApiState = RegisterUserResultApiState.Success(result.data as RegisterUserResultUiModel?)
                )
            }
        }
        is DomainResult.DomainFailure ->{
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.REGISTER_USER_RESPONSE_RECEIVED,
                    registerUserApiState = RegisterUserResultApiState.Error(result.error)
                )
            }
        }
    }
}
