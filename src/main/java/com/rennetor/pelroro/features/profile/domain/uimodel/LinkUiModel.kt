/*
 * Describes a link by name, URL and mobile query; every field is optional and defaults to null.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

data class LinkUiModel(
    val haveImageAndTitle: Boolean? = null,
    val linkName: String? = null,
    val mobileQuery: String? = null,
    val url: String? = null
)
