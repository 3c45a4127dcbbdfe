/*
 * Models the customer loyalty details call as Initial, Success with a nullable UI model, or Error
 * holding an ApiError.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class GetCustomerLoyaltyDetailsApiState {
    /**
     * Declaring Initial as a data object gives it a readable toString, unlike the plain object in
     * EmployeeLimitHistoryApiState.
     */
    data object Initial : GetCustomerLoyaltyDetailsApiState()
    data class Success(val uiModel: GetCustomerLoyaltyDetailsUiModel?) : GetCustomerLoyaltyDetailsApiState()
    data class Error(val error: ApiError): GetCustomerLoyaltyDetailsApiState()
}
