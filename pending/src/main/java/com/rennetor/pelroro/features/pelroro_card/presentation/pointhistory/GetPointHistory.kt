/*
 * Loads one page of point history and appends it to pointHistoryList, following the same steps as
 * the employee limit history load. It reads and writes the same isAllHistoryLoaded and pageNo
 * members of the view model, so both loads move and stop one shared paging state. Each response,
 * success or failure, is published through _state with GET_POINT_HISTORY_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.pointhistory

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroPointHistoryRequestDto
import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroPointHistoryRequestDtoBody
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroPointHistoryApiState
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroPointHistoryUiModel
import com.rennetor.pelroro.features.pelroro_card.presentation.pointhistory.PointHistoryViewModel.PageEvent
import device.DeviceInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

fun PointHistoryViewModel.getPointHistory(
    pageNo: Int? = null,
    filterType: Int? = null
) {
    viewModelScope.launch {
        // Once the end flag is set, every later call ends here, with or without pageNo.
        if (isAllHistoryLoaded) {
            return@launch
        }

        // Restarting from a given page clears only pointHistoryList; the end flag is not reset
        // here.
        if (pageNo != null) {
            this@getPointHistory.pageNo = pageNo
            pointHistoryList.clear()
        }

        // The page size comes from the view model, and clientDate is the current epoch time in
        // seconds, as text.
        val request = PelroroPointHistoryRequestDto(
            body = PelroroPointHistoryRequestDtoBody(
                customerCode = getCustomerUseCase.invoke()?.customer?.customerCode ?: "",
                mobileSessionToken = DeviceInfo.getMobileSessionToken(),
                clientDate = (System.currentTimeMillis() / 1000).toString(),
                pageSize = pageSize,
                page = this@getPointHistory.pageNo,
                filterType = filterType
            )
        )

        when (val result = getPointHistoryUseCase.invoke(request, processId, true)) {
            is ApiSuccess -> {
                val data = result.data as PelroroPointHistoryUiModel?
                // An empty page with response code 1404 marks the end of the history.
                if (data?.points.isNullOrEmpty() &&
                    data?.responseCode == 1404
                ) isAllHistoryLoaded = true
                else {
                    // The page advances on every success that is not the end marker; e.g. page 1
                    // returning 15 points appends them and sets pageNo to 2.
                    this@getPointHistory.pageNo = (this@getPointHistory.pageNo + 1)
                    data?.points?.let {
                        pointHistoryList.addAll(it)
                    }
                }

                _state.update {
                    it.copy(
                        event = PageEvent.GET_POINT_HISTORY_RESPONSE_RECEIVED,
                        pointHistory = PelroroPointHistoryApiState.Success(data)
                    )
                }
            }

            is ApiFailure -> {
                // A failure leaves pageNo unchanged, so a retry asks for the same page.
                _state.update {
                    it.copy(
                        event = PageEvent.GET_POINT_HISTORY_RESPONSE_RECEIVED,
                        pointHistory = PelroroPointHistoryApiState.Error(result.err)
                    )
                }
            }
        }
    }
}
