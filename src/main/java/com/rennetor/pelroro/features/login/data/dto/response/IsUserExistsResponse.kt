/*
 * Holds a nullable success flag and two nullable message strings read from a response.
 */
package com.rennetor.pelroro.features.login.data.dto.response

data class IsUserExistsResponse(
    val success: Boolean?,
    val message: String?,
    val message2: String?
)
