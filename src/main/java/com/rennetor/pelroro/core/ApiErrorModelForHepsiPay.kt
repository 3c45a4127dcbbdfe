package com.rennetor.pelroro.core

import androidx.annotation.Keep

/**
 * Error body of the HepsiPay calls: the kind of response, whether it succeeded, and its message.
 */
@Keep
data class ApiErrorModelForHepsiPay(
    val type: String?,
    val success: Boolean?,
    val message: String?
)
