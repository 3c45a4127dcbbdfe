/*
 * Fetches one page of point history and merges it into the point history view model's paging
 * state. The request carries the customer code, a fresh request token, the time in epoch seconds,
 * the optional day filter, the current page and pageSize. pointHistoryUseCase runs it and updates
 * _loadingState. A 1404 empty page sets isEndReached; other successes bump page and extend
 * _pointHistories. Each outcome posts GET_POINT_HISTORY_RESPONSE_RECEIVED to _pageState.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory

import app.request.RequestHelper
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun PointHistoryViewModel.requestPointHistory(
    resetPage: Int?,
    filter: Int?,
) {
    val pageStateFlow = _pageState
    // This is checked ahead of any reset, so after the end is flagged even a call with resetPage
    // returns without a request.
    if (isEndReached) return
    resetPage?.let {
        page = it
        _pointHistories.clear()
    }
    val deviceStamp = RequestHelper.requestToken()
    // An absent customer yields an empty customer code in the request.
    val customerCode = customerRepository.getCustomer()?.customer?.customerCode ?: ""
    // The time is sent as epoch seconds in text, so 1700000000999 ms gives "1700000000".
    val tokenTime = (System.currentTimeMillis() / 1000).toString()

    val body = PelroroPointHistoryRequestDtoBody(
        customerCode = customerCode,
        requestId = deviceStamp,
        timeStamp = tokenTime,
        startDateDayDifference = filter,
        pageSize = pageSize,
        pageNumber = page,
    )
    val requestDto = PelroroPointHistoryRequestDto(body = body)
    val result =
        pointHistoryUseCase(requestDto, _loadingState, true)

    when (result) {
        is DomainSuccess -> {
            val response = result.data as PelroroPointHistoryUiModel?
            val points = response?.points
            val code = response?.responseCode
            // An empty page with response code 1404 marks the end of the history.
            if (points.isNullOrEmpty() && response != null && code == 1404) {
                isEndReached = true
            } else {
                // Every other success reaches this branch, including a null response or an empty
                // page with a code other than 1404. For example, page 2 returning 10 points
                // becomes page 3 with those 10 points appended.
                page++
                response?.points?.let {
                    _pointHistories.addAll(it)
                }
            }
            pageStateFlow.update { currentState ->
                currentState.copy(
                    pageEvent = PageEvent.GET_POINT_HISTORY_RESPONSE_RECEIVED,
                    pelroroPointHistoryApiState = PelroroPointHistoryApiState.Success(response)
                )
            }
        }

        is DomainFailure -> {
            // A failure keeps page and _pointHistories untouched, so a retry requests the same
            // page.
            pageStateFlow.update { currentState ->
                currentState.copy(
                    pageEvent = PageEvent.GET_POINT_HISTORY_RESPONSE_RECEIVED,
                    pelroroPointHistoryApiState = PelroroPointHistoryApiState.Error(result.error)
                )
            }
        }
    }
}
