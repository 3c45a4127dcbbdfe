/*
 * Builds a ProfileSettingsUIModel from a ProfileSettingsResponseDto by mapping each of four
 * optional navigation nodes into its own section model. Each node's link list is handled in the
 * same null-tolerant way before every link passes through the private toUILink. The JvmName
 * annotation fixes the Java-visible class name of these top-level functions.
 */
@file:JvmName("ProfileSettingsResponseDtoKt")

package com.rennetor.pelroro.features.profile.data.dto.response.profilesettings

import com.rennetor.pelroro.features.profile.domain.uimodel.AgreementUIModel
import com.rennetor.pelroro.features.profile.domain.uimodel.LinkUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsUIModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RelatedUIModel
import com.rennetor.pelroro.features.profile.domain.uimodel.ServicesUIModel
import com.rennetor.pelroro.features.profile.domain.uimodel.SocialNetworkUIModel

fun ProfileSettingsResponseDto.toDomain(): ProfileSettingsUIModel {
    // A missing node gives a null section, not an empty one; a node whose links are [a, null]
    // gives a one-element ArrayList, and null links give an empty list.
    val agreement = appAgreementNavigationNode?.let {
        AgreementUIModel(
            appText = it.appText,
            links = ArrayList(it.links.orEmpty().mapNotNull { link -> link?.toUILink() })
        )
    }

    val related = appRelatedNavigationNode?.let {
        RelatedUIModel(
            appText = it.appText,
            links = ArrayList(it.links.orEmpty().mapNotNull { link -> link?.toUILink() })
        )
    }

    val services = appServicesNavigationNode?.let {
        ServicesUIModel(
            appText = it.appText,
            links = ArrayList(it.links.orEmpty().mapNotNull { link -> link?.toUILink() })
        )
    }

    // Only links are mapped here, since SocialNetworkUIModel is built without appText.
    val social = appSocialNetworkNavigationNode?.let {
        SocialNetworkUIModel(
            links = ArrayList(it.links.orEmpty().mapNotNull { link -> link?.toUILink() })
        )
    }

    return ProfileSettingsUIModel(
        agreement = agreement,
        related = related,
        services = services,
        socialNetwork = social
    )
}

/**
 * A null haveImageAndTitle becomes false; the other fields are copied over unchanged.
 */
private fun LinkDto.toUILink(): LinkUiModel {
    return LinkUiModel(
        haveImageAndTitle = haveImageAndTitle ?: false,
        linkName = linkName,
        mobileQuery = mobileQuery,
        url = url
    )
}
