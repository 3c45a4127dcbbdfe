/*
 * Holds only an optional list of links, with no label text.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.profilesettings

data class AppSocialNetworkNavigationNodeDto(

    val links: ArrayList<LinkDto>?,
)
