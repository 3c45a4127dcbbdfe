/*
 * Describes one delivery mode from a response, with every field nullable. hepsiEkspressList holds
 * further entries of this same type, so entries can nest inside each other.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class DeliveryModesDetailDto(
    val code: String?,
    val deliveryCost: PriceDto?,
    val description: String?,
    val description2: String?,
    val hepsiEkspressDeliveryMode: ArrayList<HepsiEkspressDeliveryDto?>?,
    val isDefault: Boolean?,
    val isReturnDefaultFlag: Boolean?,
    val isSameDay: Boolean?,
    val isBankTransferAllowed: Boolean?,
    val name: String?,
    val paymentTypePrice: PriceDto?,
    val isSelected: Boolean?,
    val hepsiEkspressList: ArrayList<DeliveryModesDetailDto?>?,
    val hepsiDeliveryDayText: String?
)
