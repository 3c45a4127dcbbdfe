/*
 * Groups four optional link sections into one settings response, where any section, or its links,
 * may be null.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.profilesettings

data class ProfileSettingsResponseDto(
    val appAgreementNavigationNode: AppAgreementNavigationNodeDto?,
    val appRelatedNavigationNode: AppRelatedNavigationNodeDto?,
    val appServicesNavigationNode: AppServicesNavigationNodeDto?,
    val appSocialNetworkNavigationNode: AppSocialNetworkNavigationNodeDto?,
)
