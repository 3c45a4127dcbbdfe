package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera

import androidx.lifecycle.viewModelScope
import app.request.RequestHelper
import app.analytics.CardData
import com.rennetor.pelroro.common.util.DateFormatPattern
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import extensions.stringToDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

fun PelroroCameraViewModel.getCustomer() {
    viewModelScope.launch {
        val result = getCustomerUseCase.invoke(
            GetCustomerRequestDto(
                sp.getCustomer()?.customer?.mobilePhone,
                "3",
                RequestHelper.requestToken(),
                "0950",
                (System.currentTimeMillis() / 1000).toString(),
                newRequest = false
            ),
            loadingState,
            false
        )
        // Success and error set the same pageEvent. Observers tell them apart only through
        // getCustomerApiState.
        when (result) {
            is DomainSuccess -> {
                // The card number is stored before the event is published, so observers reacting
                // to it can already read it from sp.
                val customer = result.data as GetCustomerUiModel?
                sp.setPelroroCardNumber(customer?.customer?.cardNumber)
                uiState.update {
                    it.copy(
                        pageEvent = PelroroCameraViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        getCustomerApiState = GetCustomerApiState.Success(customer)
                    )
                }
            }
            is DomainFailure -> {
                uiState.update {
                    it.copy(
                        pageEvent = PelroroCameraViewModel.PageEvent.GET_CUSTOMER_RESPONSE_RECEIVED,
                        getCustomerApiState = GetCustomerApiState.Error(result.error)
                    )
                }
            }
            null -> {}
        }
    }
}

fun PelroroCameraViewModel.setPageNavigateToNextScreen() {
    viewModelScope.launch {
        uiState.update {
            it.copy(pageEvent = PelroroCameraViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN)
        }
    }
}

fun PelroroCameraViewModel.verifyCardInfo(cardInfo: CardData) {
    viewModelScope.launch {
        val result = verifyCardInfoUseCase.invoke(
            VerifyCardInfoRequestDto(
                customerCode = sp.getCustomer()?.customer?.customerCode.orEmpty(),
                firstName = cardInfo.name.orEmpty(),
                lastName = cardInfo.surname.orEmpty(),
                birthDate = stringToDate(
                    cardInfo.dateOfBirth.orEmpty(),
                    DateFormatPattern.PATTERN_2,
                    DateFormatPattern.PATTERN_3
                ).orEmpty(),
                tcknLast4Digit = cardInfo.idNo?.reversed()?.take(4)?.reversed().orEmpty(),
                channel = 3
            ),
            loadingState,
            true
        )
        // As with getCustomer, both outcomes share one event, and verifyCardInfoApiState carries
        // the difference.
        when (result) {
            is DomainSuccess -> {
                uiState.update {
                    it.copy(
                        pageEvent = PelroroCameraViewModel.PageEvent.VERIFY_ID_CARD_RESPONSE_RECEIVED,
                        verifyCardInfoApiState = VerifyCardInfoApiState.Success(result.data as VerifyCardInfoUiModel?)
                    )
                }
            }
            is DomainFailure -> {
                uiState.update {
                    it.copy(
                        pageEvent = PelroroCameraViewModel.PageEvent.VERIFY_ID_CARD_RESPONSE_RECEIVED,
                        verifyCardInfoApiState = VerifyCardInfoApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
