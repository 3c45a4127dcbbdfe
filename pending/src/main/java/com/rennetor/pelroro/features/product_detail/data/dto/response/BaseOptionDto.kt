/*
 * Recursive option tree in which every node may hold nested options, all nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class BaseOptionDto(
    val options: ArrayList<BaseOptionDto?>?,
    val selected: SelectedDto?,
    val variantType: String?,
)
