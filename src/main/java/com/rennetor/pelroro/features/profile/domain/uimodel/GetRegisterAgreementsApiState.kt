/*
 * Register-agreements request state: Initial, Success holding a nullable agreements model, or
 * Error wrapping an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class GetRegisterAgreementsApiState {

    object Initial : GetRegisterAgreementsApiState()

    data class Success(val uiModel: GetRegisterAgreementsUiModel?) : GetRegisterAgreementsApiState()

    data class Error(val error: ApiError) : GetRegisterAgreementsApiState()
}
