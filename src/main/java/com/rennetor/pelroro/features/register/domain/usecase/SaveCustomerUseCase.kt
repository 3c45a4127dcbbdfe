/*
 * Forwards a customer-save request to the register repository, along with a full URL made from the
 * configured base URL and a fixed save path.
 */
package com.rennetor.pelroro.features.register.domain.usecase

import app.di.ClientPreferences
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.RegisterRepository
import flow.LoadingFlow

class SaveCustomerUseCase(
    private val registerRepository: RegisterRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * Params must be a SaveCustomerRequestDto: null or any other type makes the cast throw before
     * the repository is reached. The loading flow and flag pass through unchanged.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ) =
        registerRepository.saveCustomer(
            params as SaveCustomerRequestDto,
            loadingFlow,
            showLoading,
            with(preferences) { baseUrl + END_POINT_SAVE_CUSTOMER })

    companion object {
        const val END_POINT_SAVE_CUSTOMER =
            "/maviwebservices/v2/mavi/customer/veripark/saveCustomer"
    }

}
