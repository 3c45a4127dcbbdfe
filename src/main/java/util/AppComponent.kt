package util

import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.rennetor.pelroro.core.MasterPassErrorModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType
import result.ApiErrorResult
import result.DomainResult.DomainSuccess

/**
 * Turns the MasterPass SDK's answers into the app's results: a user-verification request (SMS
 * code or 3-D page) into an ON_VERIFY model with the SDK's response code, and SDK errors into a
 * server error carrying a [MasterPassErrorModel] (code and description).
 */
object AppComponent {

    @JvmStatic
    fun mapVerifyResult(serviceResult: ServiceResult?): DomainSuccess<MasterPassVerificationUiModel>? =
        serviceResult?.let {
            DomainSuccess(
                MasterPassVerificationUiModel(
                    resultType = MasterPassResultType.ON_VERIFY,
                    onVerifyResponseCode = it.responseCode,
                    responseDescription = it.responseDesc.orEmpty()
                )
            )
        }

    @JvmStatic
    fun mapInternalError(internalError: InternalError): ApiErrorResult =
        ApiErrorResult(MasterPassErrorModel(internalError.errorCode.orEmpty(), internalError.errorDesc.orEmpty()))

    @JvmStatic
    fun mapServiceError(serviceError: ServiceError): ApiErrorResult =
        ApiErrorResult(MasterPassErrorModel(serviceError.responseCode.orEmpty(), serviceError.responseDesc.orEmpty()))
}
