package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState

/**
 * State of the point history page. It holds both the point history and the employee limit history
 * responses.
 */
data class PointHistoryPageState(
    @JvmField val pageEvent: PointHistoryViewModel.PageEvent,
    @JvmField val pelroroPointHistoryApiState: PelroroPointHistoryApiState,
    @JvmField val employeeLimitHistoryApiState: EmployeeLimitHistoryApiState
)
