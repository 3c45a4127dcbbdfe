/*
 * Pairs optional agreement text with a required, mutable list of link models.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import java.util.ArrayList

data class AgreementUIModel(
    val appText: String? = null,
    val links: ArrayList<LinkUiModel>
)
