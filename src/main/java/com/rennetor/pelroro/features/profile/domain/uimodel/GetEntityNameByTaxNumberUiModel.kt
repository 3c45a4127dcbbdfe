/*
 * Holds the tax-number lookup's title, message and validity flag, all nullable.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker
import java.util.UUID

data class GetEntityNameByTaxNumberUiModel(
    val title: String?,
    val message: String?,
    val isValid: Boolean?,
    val uniqueApiRequestId: String? = UUID.randomUUID().toString()
) : UiModelMarker
