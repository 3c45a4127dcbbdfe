/*
 * Wraps a required, mutable list of link models with no other data.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import java.util.ArrayList

data class SocialNetworkUIModel(val links: ArrayList<LinkUiModel>)
