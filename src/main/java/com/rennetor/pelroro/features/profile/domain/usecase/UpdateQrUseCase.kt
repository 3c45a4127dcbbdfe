/*
 * Asks the server for a new customer barcode and, on success, writes it into the locally stored
 * customer. The stored customer is read once before the request; its customerCode goes into an
 * UpdateQrRequestDto along with a device stamp from AnalyticsHelper and a fixed channel value.
 * Whatever the repository returns is passed back unchanged, success or not.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.analytics.AnalyticsHelper
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.UpdateQrRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrUiModel
import flow.LoadingFlow
import core.ApiResult
import result.DomainResult
import result.DomainResult.DomainSuccess
import core.UseCase
import usecase.UseCaseParams

/**
 *  `UpdateQrUseCase`, qr kodunu değiştirmek için kullanılır.
 *
 * */
class UpdateQrUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     *  Service EndPoint'i ayarlamak için kullanılan enpoint'dir
     * */
    private companion object {
        @Deprecated("New not used")
        const val END_POINT_UPDATE_QR =
            "/shopwebservices/v2/shop/customer/veripark/updateCustomerBarcode"
    }

    /**
     *  `invoke` metodu, qr kodunu güncellemek için service çağrısı yapar; başarılı olursa kayıtlı müşterinin barkodunu günceller
     *
     * @param `params` kullanılmaz
     * @param `loadingFlow` ilerleme durumunu kontrol etmek için
     * @param `showLoading` ilerleme durumunu kontrol etmek için
     * */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {

        // Read before the call; a null customer sends an empty customerCode and skips the later
        // save.
        val getCustomerUiModel = preferences.getCustomer()

        val result = profileRepository.getUpdateQr(
            url = preferences.baseUrl + END_POINT_UPDATE_QR,
            params = UpdateQrRequestDto(
                requestId = AnalyticsHelper.buildDeviceStamp(),
                channel = "3",
                customerCode = getCustomerUiModel?.customer?.customerCode ?: ""
            ),
            loadingFlow = loadingFlow,
            showLoading = showLoading
        )

        // Any non-success result leaves the stored customer untouched.
        when (result) {
            is DomainSuccess -> {

                // The saved copy is built from the snapshot taken before the request, changing
                // only mobileBarcode: a success carrying barcode B stores B, a success whose value
                // is null stores a null barcode, and a null inner customer stays null.
                getCustomerUiModel?.let {

                    preferences.saveCustomer(
                        getCustomerUiModel.copy(
                            customer = getCustomerUiModel.customer?.copy(
                                mobileBarcode = (result.value as UpdateQrUiModel?)?.barcode
                            )
                        )
                    )
                }
            }
            else -> Unit
        }

        return result
    }
}
