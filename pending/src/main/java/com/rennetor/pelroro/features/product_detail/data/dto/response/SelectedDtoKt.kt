/*
 * Turns a selected-variant response into its UI model by copying code and url as they are and
 * passing price, stock and each qualifier through their own mappers.
 */
@file:JvmName("SelectedDtoKt")

package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.SelectedUiModel
import com.rennetor.pelroro.features.product_list.data.dto.response.toDomain
import com.rennetor.pelroro.features.product_list.domain.VariantOptionQualifierUiModel

import java.util.ArrayList

/**
 * Nulls pass through: a null nested object, a null list or a null list element stays null.
 */
fun SelectedDto.toDomain(): SelectedUiModel {
    return SelectedUiModel(
        code = this.code,
        priceData = this.priceData?.toDomain(),
        stock = this.stock?.toDomain(),
        url = this.url,
        variantOptionQualifiers =
            this.variantOptionQualifiers?.map { it?.toDomain() } as ArrayList<VariantOptionQualifierUiModel?>?
    )
}
