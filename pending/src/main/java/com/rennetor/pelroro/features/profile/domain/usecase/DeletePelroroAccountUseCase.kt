package com.rennetor.pelroro.features.profile.domain.usecase

import Ed.c_2
import Ed.k
import Ed.l_2

import Z6.h_2

import b7.o_2

import com.rennetor.pelroro.features.profile.data.dto.request.DeletePelroroAccountRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository

import flow.LoadingFlow as j_2

class DeletePelroroAccountUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: o_2
) : k<String, ApiResponse<String>> {

    private companion object {
        const val END_POINT_DELETE_PELRORO_ACCOUNT = "/maviwebservices/v2/mavi/customer/veripark/deleteKartusCustomer"
    }

    /**
     * params is never read; the body comes only from stored data.
     */
    override suspend operator fun invoke(
        params: l_2<String>?,
        loadingFlow: j_2?,
        showLoading: Boolean
    ): c_2<ApiResponse<String>> {
        // The base URL is read on each call, so a changed stored value applies to the next
        // request.
        val baseUrl = preferences.c()
        val remoteBaseUrl = "$baseUrl$END_POINT_DELETE_PELRORO_ACCOUNT"
        val loginInformation = preferences.d()
        // Missing login or customer data still sends the request, with an empty customer code.
        val customerCode = loginInformation?.customer?.customerCode ?: ""

        return profileRepository.deletePelroroAccount(
            url = remoteBaseUrl,
            body = DeletePelroroAccountRequestDto(
                tokenid = h_2.m(),
                membership = "3",
                customercode = customerCode
            ),
            loadingFlow = loadingFlow,
            isLoading = showLoading
        )
    }
}
