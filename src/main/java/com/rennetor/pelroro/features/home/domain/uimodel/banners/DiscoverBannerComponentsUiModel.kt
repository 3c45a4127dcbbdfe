/*
 * Groups a list of custom component entries with the section's own title, description and HTML
 * content.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import common.UiModelMarker
import java.util.ArrayList

/**
 * All fields default to null, and orderNumber is a string.
 */
data class DiscoverBannerComponentsUiModel(
    val customComponentItems: ArrayList<CustomComponentListItemUiModel>? = null,
    val description: String? = null,
    val htmlContent: String? = null,
    val orderNumber: String? = null,
    val title: String? = null
) : UiModelMarker
