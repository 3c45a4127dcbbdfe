/*
 * Sets the page event back to INITIAL and leaves every other field of the page state as it was.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun PasswordAndSecurityViewModel.clearPageEvent() {
	pageStateFlow.update {
		it.copy(
			pageEvent = PageEvent.INITIAL
		)
	}
}
