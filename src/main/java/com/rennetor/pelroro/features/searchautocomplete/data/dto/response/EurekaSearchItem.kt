package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel

data class EurekaSearchItem(
    val itemId: String? = null,
    val itemProperties: EurekaSearchItemProperties? = null,
    val itemVariants: List<EurekaSearchItemVariant>? = null,
    var type: Int? = null
) {
    /**
     * Arguments are positional and any null link in a chain yields null; stock comes from the
     * first variant only, so an empty or missing list gives null.
     */
    fun toDomain(): SearchAutoCompleteItemUiModel {
        return SearchAutoCompleteItemUiModel(
            this.itemProperties?.itemCard?.name,
            this.itemProperties?.itemCard?.id,
            this.itemProperties?.itemCard?.itemId,
            this.itemProperties?.itemCard?.url,
            this.itemProperties?.itemCard?.originalPrice?.tRY?.toFloat(),
            this.itemProperties?.itemCard?.price?.tRY?.toFloat(),
            null,
            null,
            this.itemProperties?.itemCard?.discount?.tRY?.let {
                // Created only when a discount amount exists, paired with a fixed 1.0f.
                SearchAutoCompleteDiscountUiModel(
                    1.0f,
                    it.toFloat()
                )
            },
            null,
            null,
            null,
            null,
            this.itemProperties?.itemCard?.imageUrl?.let { arrayListOf(it) },
            null,
            this.type,
            this.itemVariants?.firstOrNull()?.inStock
        )
    }
}
