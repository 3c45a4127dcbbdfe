package com.rennetor.pelroro.features.deeplink.data.dto.response

data class GetDeeplinkResponse(
    val page: String?,
    val parameter: String?
)
