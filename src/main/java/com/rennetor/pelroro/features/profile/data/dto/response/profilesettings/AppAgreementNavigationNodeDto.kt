/*
 * Pairs optional label text with an optional list of links.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.profilesettings

data class AppAgreementNavigationNodeDto(

    val appText: String?,
    val links: ArrayList<LinkDto>?,
)
