/*
 * Declares the register feature's data operations. Each one suspends, takes a request DTO, a
 * LoadingFlow with a showLoading flag and the endpoint URL from its caller, and returns an
 * ApiResult.
 */
package com.rennetor.pelroro.features.register.domain

import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import flow.LoadingFlow
import core.ApiResult

interface RegisterRepository {
    suspend fun saveCustomer(
        params: SaveCustomerRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean,
        saveCustomerUrl: String
    ): ApiResult

    suspend fun registerUser(
        params: RegisterUserRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        registerUserUrl: String
    ): ApiResult

    /**
     * Takes the same request type and URL parameter name as registerUser, so callers choose the
     * update endpoint through that URL.
     */
    suspend fun updateCustomer(
        params: RegisterUserRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        registerUserUrl: String
    ): ApiResult
}
