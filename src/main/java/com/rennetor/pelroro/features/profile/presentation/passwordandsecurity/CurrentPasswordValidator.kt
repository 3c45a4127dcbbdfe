/*
 * Checks the current-password field: any non-empty text is valid, and only an empty string returns
 * invalid with a prompt to enter it.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import app.password.PasswordInvalid
import app.password.PasswordValidationResult as FormResult
import app.password.PasswordValid
import app.res.StringResources

fun validateCurrentPassword(currentPassword: String): FormResult {
	return when {
		currentPassword.isEmpty() -> PasswordInvalid(StringResources.password_and_security_please_enter_your_current_password)
		else -> {
			PasswordValid.INSTANCE
		}
	}
}
