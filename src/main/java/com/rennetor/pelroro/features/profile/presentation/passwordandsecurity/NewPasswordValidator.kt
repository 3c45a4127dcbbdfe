/*
 * Checks a proposed new password and returns either valid or invalid with a message resource.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import app.password.PasswordInvalid
import app.password.PasswordValidationResult as FormResult
import app.password.PasswordValid
import app.res.StringResources
import app.ui.text.isStrongPassword

fun validateNewPassword(newPassword: String): FormResult {
	return when {
		newPassword.isEmpty() -> PasswordInvalid(StringResources.password_and_security_please_enter_your_new_password)
		// Length is tested first, so "abc" fails without reaching isStrongPassword, while a string
		// of 8 or more characters must still pass isStrongPassword.
		newPassword.length < 8 || !isStrongPassword(newPassword) -> PasswordInvalid(
			StringResources.email_length_valid_prompt_and_password_validation_message
		)

		else -> {
			PasswordValid.INSTANCE
		}
	}
}
