/*
 * Holds a nullable success flag and two nullable message strings, shaped like
 * IsUserExistsResponse.
 */
package com.rennetor.pelroro.features.login.data.dto.response

data class LoginResponse(
    val success: Boolean?,
    val message: String?,
    val message2: String?
)
