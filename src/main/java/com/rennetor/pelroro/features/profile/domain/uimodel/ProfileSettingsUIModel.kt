/*
 * Groups four optional profile-settings sections; each defaults to null, so any subset can be
 * built.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker

data class ProfileSettingsUIModel(
    val agreement: AgreementUIModel? = null,
    val related: RelatedUIModel? = null,
    val services: ServicesUIModel? = null,
    val socialNetwork: SocialNetworkUIModel? = null,
):UiModelMarker
