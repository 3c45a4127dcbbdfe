/*
 * Loads one page of employee limit history for the point history view model. A request is built
 * from the customer code, a request token, epoch seconds, the optional day filter, page and
 * pageSize, and goes to the use case, which also drives _loadingState. On success the view model
 * either flags the end or advances page and appends the logs. Success and failure both post
 * GET_EMPLOYEE_LIMIT_HISTORY_RESPONSE_RECEIVED to _pageState.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory

import app.request.RequestHelper
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryApiState
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryViewModel.PageEvent
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun PointHistoryViewModel.requestEmployeeLimitHistory(
    resetPage: Int?,
    filter: Int?,
) {
    val pageStateFlow = _pageState
    // This check runs before the reset, so once isEndReached is set no request is made, even when
    // resetPage is given.
    if (isEndReached) return
    // A non-null resetPage restarts paging at that page and drops the logs gathered so far.
    resetPage?.let {
        page = it
        _employeeLimitHistories.clear()
    }
    val deviceStamp = RequestHelper.requestToken()
    val customerCode = customerRepository.getCustomer()?.customer?.customerCode ?: ""
    // Milliseconds are divided by 1000, so 1700000000123 becomes "1700000000".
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
        getEmployeeLimitHistoryUseCase(requestDto, _loadingState, true)

    when (result) {
        is DomainSuccess -> {
            val response = result.data as EmployeeLimitHistoryUiModel?
            val logs = response?.employeeStatisticsLogs
            val code = response?.responseCode

            // An empty page with response code 1404 marks the end of the history.
            if (logs.isNullOrEmpty() && response != null && code == 1404) {
                isEndReached = true
            } else {
                // Any other success advances page, even a null response or an empty page with
                // another code. For example, page 3 returning 20 logs leaves page 4 and 20 more
                // entries.
                page++
                response?.employeeStatisticsLogs?.let {
                    _employeeLimitHistories.addAll(it)
                }
            }

            pageStateFlow.update { currentState ->
                currentState.copy(
                    pageEvent = PageEvent.GET_EMPLOYEE_LIMIT_HISTORY_RESPONSE_RECEIVED,
                    employeeLimitHistoryApiState = EmployeeLimitHistoryApiState.Success(response)
                )
            }
        }

        is DomainFailure -> {
            // Page and list are left as they were, so the next call asks for the same page again.
            pageStateFlow.update { currentState ->
                currentState.copy(
                    pageEvent = PageEvent.GET_EMPLOYEE_LIMIT_HISTORY_RESPONSE_RECEIVED,
                    employeeLimitHistoryApiState = EmployeeLimitHistoryApiState.Error(result.error)
                )
            }
        }
    }
}
