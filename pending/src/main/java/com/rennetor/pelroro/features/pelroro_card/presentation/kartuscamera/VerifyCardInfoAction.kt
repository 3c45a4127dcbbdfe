/*
 * Sends the scanned card's holder name, reformatted expiry date and last four card digits, along
 * with the stored customer code, to verifyCardInfoUseCase. It then records the result in
 * pageState. Both success and failure set VERIFY_ID_CARD_RESPONSE_RECEIVED, so observers tell them
 * apart by the type of verifyCardInfoApiState.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera

import com.rennetor.pelroro.common.util.DateFormatPattern
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.VerifyCardInfoApiState
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.VerifyCardInfoUiModel
import com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera.PelroroCameraViewModel.PageEvent
import format.DateFormatUtil
import info.CardInfo
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import core.ApiResult
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun PelroroCameraViewModel.verifyCardInfo(creditCardInfoUiModel: CardInfo) {
    // With no stored customer, or no code, an empty string is sent instead of failing.
    val customerCode = appPreferences.getCustomerUiModel()?.customer?.customerCode ?: ""
    // The expiry date is converted from PATTERN_2 to PATTERN_3, and becomes empty when missing or
    // when convert returns null. takeLast(4) turns "4111222233334444" into "4444", and returns the
    // whole string when it has fewer than four characters.
    val dto = VerifyCardInfoRequestDto(
        customerCode = customerCode,
        firstName = creditCardInfoUiModel.firstName ?: "",
        lastName = creditCardInfoUiModel.lastName ?: "",
        expireDate = DateFormatUtil.convert(
            currentPattern = DateFormatPattern.PATTERN_2,
            targetPattern = DateFormatPattern.PATTERN_3,
            dateStr = creditCardInfoUiModel.expireDate ?: ""
        ) ?: "",
        cardNumber = creditCardInfoUiModel.cardNumber?.takeLast(4) ?: "",
        requestMode = 3
    )
    verifyCardInfoUseCase(
        verifyCardInfoRequestDto = dto
    ).let { result: ApiResult<VerifyCardInfoUiModel> ->
        when (result) {
            is ApiSuccess -> {
                // copy keeps all other state fields. The event is set on both branches, so it
                // fires even on failure.
                pageState.update {
                    it.copy(
                        verifyCardInfoApiState = VerifyCardInfoApiState.Success(result.data),
                        event = PageEvent.VERIFY_ID_CARD_RESPONSE_RECEIVED
                    )
                }
            }

            is ApiFailure -> {
                pageState.update {
                    it.copy(
                        verifyCardInfoApiState = VerifyCardInfoApiState.Error(result.error),
                        event = PageEvent.VERIFY_ID_CARD_RESPONSE_RECEIVED
                    )
                }
            }
        }
    }
}
