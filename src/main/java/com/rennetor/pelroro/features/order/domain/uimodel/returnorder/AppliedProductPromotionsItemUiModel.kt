/*
 * Pairs an applied promotion with the order entries it consumed; all fields default to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

import java.util.ArrayList

class  AppliedProductPromotionsItemUiModel (
    val consumedEntries: ArrayList<ConsumedEntriesItemUiModel>? = null,
    val description: String? = null,
    val promotion: PromotionUiModel? = null
)
