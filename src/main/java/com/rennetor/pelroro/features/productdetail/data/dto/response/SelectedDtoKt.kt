/*
 * Converts a selected variant response into its UI model, keeping nulls.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun SelectedDto.toDomain(): SelectedUiModel {
    return SelectedUiModel(
        code = this.code,
        priceData = this.priceData?.toDomain(),
        stock = this.stock?.toDomain(),
        url = this.url,
        variantOptionQualifiers = this.variantOptionQualifiers?.map {
            // Null entries map to null, so [a, null] gives [A, null]; a null list stays null.
            it?.toDomain()
        }?.toCollection(ArrayList())
    )
}
