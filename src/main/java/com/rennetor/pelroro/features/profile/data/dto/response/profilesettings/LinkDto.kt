/*
 * Describes one link, and each of its four fields may be null.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.profilesettings

data class LinkDto(
    val haveImageAndTitle: Boolean?,
    val linkName: String?,
    val mobileQuery: String?,
    val url: String?,
)
