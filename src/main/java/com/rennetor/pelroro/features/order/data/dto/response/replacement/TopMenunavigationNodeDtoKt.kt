/*
 * Passes the node's LinkDto list to the UI model without mapping individual links.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.TopMenunavigationNodeUiModel

fun TopMenunavigationNodeDto.toDomain(): TopMenunavigationNodeUiModel {
    return TopMenunavigationNodeUiModel(links = links)
}
