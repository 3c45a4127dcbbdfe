/*
 * Carries one promotion applied to products, with consumed entries and details.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

class AppliedProductPromotionsItemDto(
    val consumedEntries: ArrayList<ConsumedEntriesItemDto>?,
    val description: String?,
    val promotion: PromotionDto?
)
