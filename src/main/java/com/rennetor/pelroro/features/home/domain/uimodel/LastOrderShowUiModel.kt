/*
 * Last order's code, status and follow link; statusList defaults to five fixed status codes unless
 * the caller passes another list.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

data class LastOrderShowUiModel(
    val code: String? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null,
    val orderFollowLink: String? = null,
    val statusList: ArrayList<String>? = arrayListOf(
        "STATUS_93",
        "STATUS_1",
        "STATUS_2",
        "STATUS_3",
        "STATUS_4"
    )
)
