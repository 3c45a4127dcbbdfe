/*
 * Holds the state of a paged history screen: two lists for the loaded rows, paging counters, the
 * chosen period, and a page state whose event tells the screen which answer arrived.
 * getPointHistory and getEmployeeLimitHistory each launch their request function in
 * viewModelScope, pass resetPage and filter through unchanged, and return at once. The screen
 * reads pageState, pointHistoryItems and limitHistory.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeStatisticsLogUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPointHistoryUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The customer's point history (an employee's limit history instead), a page at a time, optionally
 * limited to the last 30, 180 or 365 days.
 */
class PointHistoryViewModel(
    val pointHistoryUseCase: GetPointHistoryUseCase,
    val getEmployeeLimitHistoryUseCase: GetEmployeeLimitHistoryUseCase,
    val customerRepository: ClientPreferences
) : ViewModel() {

    /** PointHistoryCallback acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * Ordinal 0, the event the page state starts with, before any answer.
         */
        INITIAL,
        GET_POINT_HISTORY_RESPONSE_RECEIVED,
        GET_EMPLOYEE_LIMIT_HISTORY_RESPONSE_RECEIVED
    }

    /**
     * Starts hidden, so the screen shows no progress indicator before a request.
     */
    internal val _loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    internal val _pageState = MutableStateFlow(
        PointHistoryPageState(
            PageEvent.INITIAL,
            PelroroPointHistoryApiState.Initial,
            EmployeeLimitHistoryApiState.Initial
        )
    )

    /**
     * Read-only view of _pageState for the screen; only code in this module can write it.
     */
    val pageState: StateFlow<PointHistoryPageState> = _pageState.asStateFlow()

    internal val _pointHistories = ArrayList<PointUiModel>()
    /**
     * Returns the backing list itself, not a copy, so it also shows rows added later.
     */
    val pointHistoryItems: List<PointUiModel> get() = _pointHistories

    internal val _employeeLimitHistories = ArrayList<EmployeeStatisticsLogUiModel>()
    /**
     * Refers to the same list as _employeeLimitHistories, so later additions show through it; as a
     * JvmField, Java reads it without a getter.
     */
    @JvmField
    val limitHistory: List<EmployeeStatisticsLogUiModel> = _employeeLimitHistories

    /** The next page to load, and whether the last one has been read. */
    var page = 1
    /**
     * Rows per page, 10, taken from PAGE_SIZE.
     */
    val pageSize = PAGE_SIZE
    var isEndReached = false
    var isFirstLoad = true

    /** The chosen period in days (30, 180, 365), null for the whole history. */
    @JvmField
    var selectedOption: Int? = null

    /**
     * The coroutine lives in viewModelScope, so it is cancelled when the view model is cleared;
     * nothing here cancels an earlier call that is still running.
     */
    fun getPointHistory(resetPage: Int?, filter: Int?) {
        viewModelScope.launch { requestPointHistory(resetPage, filter) }
    }

    fun getEmployeeLimitHistory(resetPage: Int?, filter: Int?) {
        viewModelScope.launch { requestEmployeeLimitHistory(resetPage, filter) }
    }

    companion object {
        /**
         * Compile-time constant, inlined wherever it is read.
         */
        const val PAGE_SIZE = 10
    }
}
