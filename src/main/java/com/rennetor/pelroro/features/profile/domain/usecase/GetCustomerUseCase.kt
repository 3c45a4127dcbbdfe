package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel
import flow.LoadingFlow
import core.ApiResult
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainResult.DomainFailure
import core.UseCase
import usecase.UseCaseParams

class GetCustomerUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    companion object {
        const val END_POINT_GET_CUSTOMER = "/maviwebservices/v2/mavi/customer/veripark/getCustomerInfo"
        const val END_POINT_GET_CUSTOMER_OLD = "/maviwebservices/v2/mavi/customer/veripark/getCustomer"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        params as GetCustomerRequestDto
        // newRequest selects both this endpoint and the repository call below, so the two must
        // stay in step.
        val path = preferences.baseUrl + if(params.newRequest) END_POINT_GET_CUSTOMER else END_POINT_GET_CUSTOMER_OLD

        if(params.newRequest) {
            // accessToken is cleared for the new endpoint. Only the old call receives the params
            // unchanged.
            return profileRepository.getCustomer(path, params.copy(accessToken = null),loadingFlow, showLoading)
        }

        // On the old path, errors pass through as a new DomainResult carrying the same error.
        val response = profileRepository.getCustomerOld(path, params, loadingFlow, showLoading)

        // The old endpoint only returns the customer, so it is merged into the cached model.
        return when(response){
            is DomainSuccess -> {
                // Throws if the success data is not a CustomerUiModel. With no cached customer the
                // result is DomainSuccess(null). isMobileCustomer mirrors isPelroroMember.
                val customer = response.data as CustomerUiModel?
                DomainSuccess(preferences.getCustomer()?.copy(
                    customer = customer,
                    email = customer?.email,
                    isPelroroMember = customer?.isPelroroMember,
                    isWebCustomer = customer?.isWebMember,
                    isMobileCustomer = customer?.isPelroroMember,
                ))
            }
            is DomainFailure -> DomainResult(response.error)
        }
    }
}
