/*
 * Represents a get-customer call as not yet run, succeeded with a nullable model, or failed.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer

import core.ApiError

sealed class GetCustomerApiState {
    object Initial : GetCustomerApiState()
    data class Success(val uiModel: GetCustomerUiModel?) : GetCustomerApiState()
    data class Error(val error: ApiError) : GetCustomerApiState()
}
