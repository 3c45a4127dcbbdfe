package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PointHistoryPageState.copy(
    pageEvent: PointHistoryViewModel.PageEvent = this.pageEvent,
    pelroroPointHistoryApiState: PelroroPointHistoryApiState = this.pelroroPointHistoryApiState,
    employeeLimitHistoryApiState: EmployeeLimitHistoryApiState = this.employeeLimitHistoryApiState
) = PointHistoryPageState(pageEvent, pelroroPointHistoryApiState, employeeLimitHistoryApiState)

