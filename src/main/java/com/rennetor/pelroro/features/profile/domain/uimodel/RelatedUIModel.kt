/*
 * Pairs optional app text with a required, mutable list of links.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import java.util.ArrayList

data class RelatedUIModel(
    val appText: String? = null,
    val links: ArrayList<LinkUiModel>
)
