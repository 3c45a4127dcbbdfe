/*
 * Carries the data for creating a user address, together with the outcome of that request.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel
import common.UiModelMarker

/**
 * All properties default to null, so any subset may be supplied.
 */
data class CreateUserAddressUiModel(
    val addressTitle: String? = null,
    val country: CountryUiModel? = null,
    val firstName: String? = null,
    val id: String? = null,
    val lastName: String? = null,
    val line1: String? = null,
    val postalCode: String? = null,
    val errorMessage: String? = null,
    val isSuccess: Boolean? = null,
) : UiModelMarker
