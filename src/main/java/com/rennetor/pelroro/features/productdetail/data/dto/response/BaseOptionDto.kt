/*
 * Recursive option tree: each node holds a nullable list of child nodes, a selected value and a
 * variant type.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import java.util.ArrayList

data class BaseOptionDto(
    val options: ArrayList<BaseOptionDto?>?,
    val selected: SelectedDto?,
    val variantType: String?
)
