/*
 * Wraps a success flag, a message and a nullable list of GiftCardResult items.
 */
package com.rennetor.pelroro.Model.ResponseModel

data class MyGiftCardResponseModel(
    val isSuccess: String?,
    val message: String?,
    val result: List<GiftCardResult>?
)
