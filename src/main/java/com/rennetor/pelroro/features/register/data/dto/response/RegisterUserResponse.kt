/*
 * Holds a nullable success flag and message for a registration result.
 */
package com.rennetor.pelroro.features.register.data.dto.response

data class RegisterUserResponse(
    val success: Boolean?,
    val message: String?
)
