/*
 * Loads one page of employee limit history and appends it to employeeLimitHistoryList, running in
 * viewModelScope. It reads and writes state on the view model: isAllHistoryLoaded stops all
 * further loads, pageNo holds the next page to request, and _state receives the result. Passing
 * pageNo restarts paging from that page; omitting it continues from the stored page.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.pointhistory

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroPointHistoryRequestDtoBody
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.EmployeeLimitHistoryApiState
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.EmployeeLimitHistoryUiModel
import com.rennetor.pelroro.features.pelroro_card.presentation.pointhistory.PointHistoryViewModel.PageEvent
import device.DeviceInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

fun PointHistoryViewModel.getEmployeeLimitHistory(
    pageNo: Int? = null,
    filterType: Int? = null
) {
    viewModelScope.launch {
        // This check runs before any reset, so once the end is reached, even a call with pageNo
        // returns without sending a request.
        if (isAllHistoryLoaded) {
            return@launch
        }
        // A non-null pageNo starts a fresh load, so rows from earlier pages are dropped from the
        // list.
        if (pageNo != null) {
            this@getEmployeeLimitHistory.pageNo = pageNo
            employeeLimitHistoryList.clear()
        }

        // The client time is sent in whole seconds, e.g. 1700000000123 ms becomes "1700000000",
        // and page is the stored pageNo after any reset above.
        val request = PelroroPointHistoryRequestDto(
            body = PelroroPointHistoryRequestDtoBody(
                customerCode = getCustomerUseCase.invoke()?.customer?.customerCode.orEmpty(),
                mobileSessionToken = DeviceInfo.getMobileSessionToken(),
                clientDate = (System.currentTimeMillis() / 1000).toString(),
                pageSize = pageSize,
                page = this@getEmployeeLimitHistory.pageNo,
                filterType = filterType
            )
        )

        when (val result = getEmployeeLimitHistoryUseCase.invoke(request, processId, true)) {
            is ApiSuccess -> {
                val data = result.data as EmployeeLimitHistoryUiModel?
                // An empty page with response code 1404 marks the end of the history.
                if (data?.employeeStatisticsLogs.isNullOrEmpty() &&
                    data?.responseCode == 1404
                ) {
                    isAllHistoryLoaded = true
                } else {
                    // Every success that is not the end marker advances the page, even one with a
                    // null body or an empty list and another code; e.g. page 3 returning 20 logs
                    // appends 20 rows and moves to page 4.
                    this@getEmployeeLimitHistory.pageNo = (this@getEmployeeLimitHistory.pageNo + 1)
                    data?.employeeStatisticsLogs?.let {
                        employeeLimitHistoryList.addAll(it)
                    }
                }
                // Success holds only this page's data; the accumulated rows live in
                // employeeLimitHistoryList.
                _state.update {
                    it.copy(
                        event = PageEvent.GET_EMPLOYEE_LIMIT_HISTORY_RESPONSE_RECEIVED,
                        employeeLimitHistory = EmployeeLimitHistoryApiState.Success(data)
                    )
                }
            }
            is ApiFailure -> {
                // On failure, pageNo and the list stay unchanged, so the next call requests the
                // same page again.
                _state.update {
                    it.copy(
                        event = PageEvent.GET_EMPLOYEE_LIMIT_HISTORY_RESPONSE_RECEIVED,
                        employeeLimitHistory = EmployeeLimitHistoryApiState.Error(result.err)
                    )
                }
            }
        }
    }
}
