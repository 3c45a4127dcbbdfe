/*
 * Holds a group of simple banners plus an orientation flag and before and after text fields.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import common.UiModelMarker
import java.util.ArrayList

/**
 * isHorizontal is a nullable Boolean, so null is distinct from false; every field defaults to
 * null.
 */
data class GroupSimpleBannerUiModel(
    val bannerCollection: ArrayList<BannerCollectionUiModel>? = null,
    val isHorizontal: Boolean? = null,
    val orderNumber: String? = null,
    val appBeforeText: String? = null,
    val appAfterText: String? = null
) : UiModelMarker
