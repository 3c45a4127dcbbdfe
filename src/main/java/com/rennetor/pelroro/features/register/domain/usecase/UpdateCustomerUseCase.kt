/*
 * Sends a customer update through the register repository, to a URL whose path carries the stored
 * customer's email in place of the {user} placeholder.
 */
package com.rennetor.pelroro.features.register.domain.usecase

import app.di.ClientPreferences
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.domain.RegisterRepository
import flow.LoadingFlow

class UpdateCustomerUseCase(
    private val registerRepository: RegisterRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * Params must be a RegisterUserRequestDto, or the cast throws. If no customer or email is
     * stored, toString on the null gives the text "null", which then goes into the path.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ) =
        registerRepository.updateCustomer(
            params as RegisterUserRequestDto,
            loadingFlow, showLoading,
            preferences.baseUrl + END_POINT_UPDATE_CUSTOMER.replace("{user}", preferences.customer?.email.toString())
        )

    companion object {
        const val END_POINT_UPDATE_CUSTOMER = "/maviwebservices/v2/mavi/users/{user}"
    }

}
