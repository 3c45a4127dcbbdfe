/*
 * Turns a delivery-modes response into a UI model with three lists: every mode mapped as is, a
 * display list, and the modes whose code contains "hepsiekspress". In the display list those modes
 * collapse into one grouped entry, and modes with null or "clickAndCollect-kargo" codes are
 * dropped. Only the first default mode keeps its default flag.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.DeliveryModesDetailDto
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain
import java.util.ArrayList

data class DeliveryModesResponse(
    val deliveryModes: ArrayList<DeliveryModesDetailDto>?,
    val giftNote: Boolean?
) {
    fun toDomain(): DeliveryModesUiModel {
        val deliveryModesListModify: ArrayList<DeliveryModesDetailUiModel?> = arrayListOf()
        val hepsiDeliveryModeList: ArrayList<DeliveryModesDetailUiModel?> = arrayListOf()
        var isFilled: Boolean = false
        deliveryModes?.let {
            // Display-list index of the grouped hepsiekspress entry; -1 until the first such mode
            // appears.
            var index: Int = -1
            var currentPosition = 0
            it.forEach { item ->
                if (item?.code != null && !item.code.contains("clickAndCollect-kargo") &&
                    !item.code.contains("hepsiekspress")
                ) {
                    deliveryModesListModify.add(item.toDomain())
                } else if (item?.code?.contains("hepsiekspress") == true) {
                    hepsiDeliveryModeList.add(item.toDomain())
                    // if first time add "hepsi express" data to all list
                    if (index == -1) {
                        val hepsiList = arrayListOf(item.toDomain())
                        val first = hepsiList.first()
                        // earlier modes may have been skipped, so the list can be shorter than currentPosition
                        val position = minOf(currentPosition, deliveryModesListModify.size)
                        deliveryModesListModify.add(
                            position,
                            DeliveryModesDetailUiModel(
                                code = first.code,
                                name = "",
                                deliveryCost = null,
                                isDefault = first.isDefault,
                                description = first.description,
                                isSelected = first.isSelected,
                                hepsiEkspressList = hepsiList
                            )
                        )
                        index = position
                    } else {
                        // Later hepsiekspress modes only join the group's list; the group's code
                        // and default and selection flags come from the first one.
                        deliveryModesListModify[index]?.hepsiEkspressList?.add(item.toDomain())
                    }
                }
                currentPosition++
            }
        }

        // Keep only the first default delivery mode as default
        deliveryModesListModify.forEach {

            // Clearing before checking lets the first default keep its flag while each later one
            // loses it.
            if (isFilled) it?.isDefault = false
            if (it?.isDefault == true) isFilled = true
        }

        // Maps all items, including those dropped from the display list.
        val modelList = deliveryModes?.map { item -> item?.toDomain() }
        return DeliveryModesUiModel(
            (modelList ?: arrayListOf<DeliveryModesDetailUiModel?>()) as ArrayList<DeliveryModesDetailUiModel?>,
            deliveryModesListModify,
            hepsiDeliveryModeList,
            giftNote
        )
    }
}
